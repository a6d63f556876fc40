/*
 * Retrofit endpoint declarations for login, registration, captcha, verification code, profile
 * modification, password reset and account deletion. Each method returns an unexecuted Call whose
 * path is resolved against the client's base URL. auth and delete send no body.
 */
package org.yy.dial.login.api;

import org.yy.dial.base.api.BaseResponse;
import org.yy.dial.login.api.bean.LoginBody;
import org.yy.dial.login.api.bean.ModifyBody;
import org.yy.dial.login.api.bean.User;
import org.yy.dial.login.api.bean.WxLoginBody;

import retrofit2.http.Body;
import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.POST;

public interface UserApi {
    @GET("captcha")
    Call<BaseResponse> captcha();

    @POST("user/registerV2")
    Call<BaseResponse<User>> register(@Body LoginBody body);

    @POST("user/login")
    Call<BaseResponse<User>> login(@Body LoginBody body);

    @POST("user/auth")
    Call<BaseResponse<User>> auth();

    @POST("user/modify")
    Call<BaseResponse<User>> modify(@Body ModifyBody body);

    @POST("user/wxlogin")
    Call<BaseResponse<User>> wxlogin(@Body WxLoginBody body);

    @POST("pwd/reset")
    Call<BaseResponse<String>> resetPwd(@Body LoginBody body);

    @POST("user/code")
    Call<BaseResponse> code(@Body LoginBody body);

    @POST("user/delete")
    Call<BaseResponse> delete();
}
