package unnamed;

import android.content.Context;

import com.egn.dial.R;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;

/**
 * Shares a web link to a WeChat chat or to Moments through the WeChat SDK; without WeChat on the
 * phone it only says so.
 */
public class WeChatShareHelper {

    public void shareToSession(Context context, String url, String title, String des) {
        share(url, title, des, SendMessageToWX.Req.WXSceneSession);
    }

    public void shareToTimeline(Context context, String url, String title, String des) {
        share(url, title, des, SendMessageToWX.Req.WXSceneTimeline);
    }

    public void share(String url, String title, String des, int scene) {
        IWXAPI api = WeChatApiHolder.getOrCreateApi();
        if (!api.isWXAppInstalled()) {
            ToastUtils.show(R.string.wx_not_installed);
            return;
        }
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = url;
        WXMediaMessage message = new WXMediaMessage(webpage);
        message.title = title;
        message.description = des;
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = "webpage" + System.currentTimeMillis();
        req.message = message;
        req.scene = scene;
        api.sendReq(req);
    }
}
