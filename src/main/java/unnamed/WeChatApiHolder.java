/*
 * Keeps one process-wide WeChat IWXAPI in a static field. getOrCreateApi creates it on first use,
 * while getApi returns the field as is, which is null until initApi has run.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * 全局暴露微信API的类
 */
public class WeChatApiHolder {
    public static IWXAPI api;

    public static IWXAPI getApi() {
        return api;
    }

    public static IWXAPI getOrCreateApi() {
        if (null == api) {
            initApi();
        }

        return api;
    }

    /**
     * Each call creates and registers a fresh api and registers another broadcast receiver on the
     * context that ToastUtils provides.
     */
    public static void initApi() {
        Context context = ToastUtils.getContext();
        // 初始化api
        api = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID", true);
        // 将应用的appId注册到微信
        api.registerApp("YOUR_WECHAT_APP_ID");

        // 动态监听微信启动广播进行注册到微信
        context.registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // Re-registers the app id on whatever api the field holds when WeChat sends its
                // refresh broadcast.
                getApi().registerApp("YOUR_WECHAT_APP_ID");
            }
        }, new IntentFilter("com.tencent.mm.plugin.openapi.Intent.ACTION_REFRESH_WXAPP"));
    }
}
