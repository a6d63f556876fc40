package unnamed;


import com.egn.dial.R;

import org.greenrobot.eventbus.EventBus;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.yy.dial.base.api.BaseResponse;
import org.yy.dial.base.api.BaseSubscriber;
import org.yy.dial.bean.Collection;
import org.yy.dial.bean.Contact;
import org.yy.dial.cloud.api.bean.DownloadBody;

import rx.Observable;

/**
 * Lists the team's cloud task lists page by page (pages from 0) and downloads one, with all its
 * contacts, into a new local list.
 */
public class FetchPresenter extends TaskListPresenter {

    public FetchView view;

    public FetchPresenter(FetchView view) {
        super(view);
        this.view = view;
    }

    @Override
    public void onLoadMoreError(String msg) {
        view.showLoadMoreError(msg);
    }

    /** Downloads the cloud list's contacts page by page, then saves them as a new local list. */
    public void fetchCollection(final Collection cloud) {
        final LoadingDialog dialog = new LoadingDialog(view.getContext());
        dialog.show();
        addSubscription(Observable.fromCallable(() -> download(cloud)), new BaseSubscriber<BaseResponse>() {
            @Override
            public void onError(int code, String msg) {
                dialog.dismiss();
                ToastUtils.show(msg);
            }

            @Override
            public void onSuccess(BaseResponse response) {
                dialog.dismiss();
                ToastUtils.show(R.string.fetch_success);
                LeadinEvent event = new LeadinEvent();
                event.success = true;
                EventBus.getDefault().post(event);
            }
        });
    }

    /** A failed page is returned as it came; on success the saved local list is the data. */
    public BaseResponse download(Collection cloud) throws IOException {
        List<Contact> contacts = new ArrayList<>();
        for (int p = 0; ; p++) {
            BaseResponse<List<Contact>> response = api.downloadTask(new DownloadBody(cloud.sId, p)).execute().body();
            if (response == null) {
                throw new IOException("no response");
            }
            if (!BaseResponse.resultOk(response)) {
                return response;
            }
            contacts.addAll(response.data);
            if (response.data.size() < PAGE_SIZE) {
                break;
            }
        }
        Collection collection = new Collection();
        collection.setName(cloud.name);
        collection.setSId(cloud.sId);
        collection.setTime(System.currentTimeMillis());
        collection.setTotal(contacts.size());
        collection.setDialCount(cloud.dialCount);
        collection.setConnectedCount(cloud.connectedCount);
        collection.setCallConnectedCount(cloud.callConnectedCount);
        collection.setCallUnconnectedCount(cloud.callUnconnectedCount);
        collection.setCanExport(cloud.canExport);
        // The local copy matches the cloud until it is dialled.
        collection.setSync(1);
        DaoSession session = DaoManager2.getInstance().getSession();
        long id = session.getCollectionDao().insert(collection);
        for (Contact contact : contacts) {
            contact.setId(null);
            contact.setCollectionId(id);
        }
        session.getContactDao().insertInTx(contacts);
        BaseResponse<Collection> result = new BaseResponse<>();
        result.status = 200;
        result.data = collection;
        return result;
    }

    public interface FetchView extends TaskListView {
        void showLoadMoreError(String msg);
    }
}
