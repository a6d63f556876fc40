package org.yy.dial.fb.api;

import org.yy.dial.base.api.BaseResponse;
import org.yy.dial.fb.api.bean.Feedback;

import unnamed.kd1;
import unnamed.ud1;
import unnamed.zc1;

/**
 * 意见反馈
 */

public interface FeedbackApi {

    /**
     * Relative endpoint api/fb; the only argument is the Feedback built from the entered content.
     */
    @kd1("api/fb")
    ud1<BaseResponse> feedback(@zc1 Feedback feedback);
}
