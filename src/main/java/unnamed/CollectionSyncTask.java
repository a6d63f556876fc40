/*
 * Uploads every local collection that has a server id and is not marked synced (Sync not 1), then
 * marks each row the server returns as synced and posts a TaskUploadEvent with the server's
 * lastUpdate. It returns true when nothing is pending or the upload succeeded, and false on an
 * error response or any exception.
 */
package unnamed;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.greendao.query.QueryBuilder;

import com.egn.dial.R;

import java.util.List;

import org.yy.dial.base.MAppliction;
import org.yy.dial.base.api.BaseResponse;
import org.yy.dial.bean.Collection;
import org.yy.dial.cloud.api.bean.UploadResult;
import org.yy.dial.greendao.CollectionDao;

/**
 * 同步收藏
 */
public class CollectionSyncTask
{
    public DaoSession daoSession;

    public CollectionSyncTask()
    {
        daoSession = DaoManager2.getInstance().getSession();
    }

    public boolean syncCollections()
    {
        final CloudSyncClient syncClient = new CloudSyncClient();

        QueryBuilder<Collection> queryBuilder = daoSession.getCollectionDao().queryBuilder();
        queryBuilder.where(CollectionDao.Properties.SId.isNotNull(),
                CollectionDao.Properties.Sync.notEq(1));
        List<Collection> list = queryBuilder.list();

        // An empty pending list counts as success, and no upload is attempted.
        if (list.isEmpty())
        {
            return true;
        }

        try
        {
            BaseResponse<UploadResult<Collection>> response = syncClient.uploadCollections(list);
            if (!BaseResponse.resultOk(response))
            {
                ToastUtils.show(response.message);
                // Status 830 with a signed-in user also clears that user's cloud field and posts a
                // CloudEvent with null, after the message toast has already been shown.
                if (response.status == 830
                        && MAppliction.currentUser != null)
                {
                    MAppliction.currentUser.cloud = null;
                    EventBus.getDefault().post(new CloudEvent(null));
                }
                return false;
            }
            for (Collection collection : response.data.list)
            {
                // Each returned row is first re-read from the database so that only the sync flag
                // changes before update writes it back.
                daoSession.getCollectionDao().refresh(collection);
                collection.setSync(1);
                daoSession.getCollectionDao().update(collection);
            }
            EventBus.getDefault().post(new TaskUploadEvent(3,
                    response.data.lastUpdate));
            return true;
        } catch (Exception e)
        {
            e.printStackTrace();
            ToastUtils.show(R.string.unknow_error);
            return false;
        }
    }
}
