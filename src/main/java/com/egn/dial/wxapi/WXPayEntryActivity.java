package com.egn.dial.wxapi;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseResp;

import org.greenrobot.eventbus.EventBus;

import unnamed.PayResultEvent;

/**
 * Opened by WeChat with the outcome of a WeChat Pay request; posts it as PayResultEvent for the
 * buy screen, which then asks the server. Closes at once.
 */
public class WXPayEntryActivity extends WXEntryActivity {

    @Override
    public void onResp(BaseResp resp) {
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            EventBus.getDefault().post(new PayResultEvent(resp.errCode));
        }
    }
}
