/*
 * Feeds a RecyclerView with a fixed list of four share targets, each a title, an icon and a type
 * code. onCreateViewHolder inflates item_share, and onBindViewHolder stores the ShareItem for that
 * position in the holder. The holder's click listener then dispatches on the stored item's type.
 * Types 0 and 1 pass the SocialShare's url, title and description to the WeChat helper, 2 opens
 * the system chooser for a plain-text send, and 3 shows a QR code dialog. After any click, the
 * optional callback receives the clicked item.
 */
package unnamed;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.egn.dial.R;

import org.yy.dial.share.bean.SocialShare;

public class ShareAdapter extends RecyclerView.Adapter<ShareAdapter.ShareViewHolder> {
    public SocialShare socialShare;

    public WeChatShareHelper wechatHelper;

    public Callback3 shareCallback;

    /**
     * The type code, not the array position, picks the action: the third entry is type 3 and the
     * fourth is type 2, so reordering the array changes only the display order.
     */
    public ShareItem[] items = {
            new ShareItem("微信好友", R.drawable.icon_wx_session, 0),
            new ShareItem("朋友圈", R.drawable.icon_wx_timeline, 1),
            new ShareItem("二维码", R.drawable.icon_share_qrcode, 3),
            new ShareItem("更多", R.drawable.icon_share_more, 2),
    };

    public ShareAdapter(SocialShare socialShare, WeChatShareHelper wechatHelper, Callback3 shareCallback) {
        this.socialShare = socialShare;
        this.wechatHelper = wechatHelper;
        this.shareCallback = shareCallback;
    }

    @Override
    public void onBindViewHolder(ShareViewHolder shareViewHolder, int i) {
        shareViewHolder.bind(items[i]);
    }

    @Override
    public ShareViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());

        return new ShareViewHolder(
                inflater.inflate(R.layout.item_share, viewGroup, false)
        );
    }

    @Override
    public int getItemCount() {
        return items.length;
    }

    public class ShareViewHolder extends RecyclerView.ViewHolder {
        public ImageView iconView;

        public TextView titleView;

        public ShareItem item;

        public ShareViewHolder(View itemView) {
            super(itemView);

            // The listener is set once per holder and reads the item field at click time, so a
            // recycled holder acts on whatever bind stored last.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    switch (item.getType()) {
                        case 0:
                            wechatHelper.shareToSession(v.getContext(), socialShare.getUrl(), socialShare.getTitle(), socialShare.getDes());
                            break;
                        case 1:
                            wechatHelper.shareToTimeline(v.getContext(), socialShare.getUrl(), socialShare.getTitle(), socialShare.getDes());
                            break;
                        case 2:
                            Intent textIntent = new Intent();
                            textIntent.setAction(Intent.ACTION_SEND);
                            textIntent.setType("text/plain");
                            textIntent.putExtra(Intent.EXTRA_SUBJECT, "应用分享");
                            // Description and url are joined with no separator, for example "abc"
                            // and "xyz" become "abcxyz".
                            textIntent.putExtra(Intent.EXTRA_TEXT, socialShare.getDes() + socialShare.getUrl());

                            Intent intent = Intent.createChooser(textIntent, socialShare.getTitle());
                            // FLAG_ACTIVITY_NEW_TASK lets the chooser start even when the view's
                            // context is not an Activity.
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            v.getContext().startActivity(intent);
                            break;
                        case 3:
                            QrcodeShareDialog qrcodeShareDialog = new QrcodeShareDialog(v.getContext());
                            qrcodeShareDialog.show();
                            break;
                    }

                    // Runs for every type, including one that matches no case, after the chosen
                    // action has started.
                    if (null != shareCallback) {
                        shareCallback.onResult(item);
                    }
                }
            });

            iconView = itemView.findViewById(R.id.img);
            titleView = itemView.findViewById(R.id.title);
        }

        public void bind(ShareItem item) {
            this.item = item;

            titleView.setText(item.getTitle());
            iconView.setImageResource(item.getIcon());
        }
    }
}
