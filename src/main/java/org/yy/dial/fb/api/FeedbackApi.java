/*
 * Retrofit interface that posts a Feedback as the JSON body to api/fb and returns an RxJava
 * Observable of BaseResponse.
 */
package org.yy.dial.fb.api;

import org.yy.dial.base.api.BaseResponse;
import org.yy.dial.fb.api.bean.Feedback;

import retrofit2.http.POST;
import rx.Observable;
import retrofit2.http.Body;

/**
 * 意见反馈
 */

public interface FeedbackApi {

    @POST("api/fb")
    Observable<BaseResponse> feedback(@Body Feedback feedback);
}
