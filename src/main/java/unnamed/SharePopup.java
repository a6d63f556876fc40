package unnamed;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.egn.dial.R;

import org.yy.dial.share.bean.SocialShare;

/**
 * Bottom popup of the settings tab's share entry: WeChat chat, Moments, QR code or the system
 * share sheet; it closes after a choice.
 */
public class SharePopup extends PopupWindow {

    public SharePopup(Context context, String name, String summary, String url) {
        super(LayoutInflater.from(context).inflate(R.layout.popup_share, null),
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        setBackgroundDrawable(new ColorDrawable(0));
        setOutsideTouchable(true);
        View root = getContentView();
        RecyclerView list = root.findViewById(R.id.share_list);
        list.setLayoutManager(new GridLayoutManager(context, 4));
        list.setAdapter(new ShareAdapter(new SocialShare(name, summary, url), new WeChatShareHelper(),
                new Callback3<ShareItem>() {
                    @Override
                    public void onResult(ShareItem item) {
                        dismiss();
                    }
                }));
        root.findViewById(R.id.share_cancel).setOnClickListener(v -> dismiss());
    }
}
