/*
 * Retrofit interface that sends an int version as the "version" query parameter to api/version and
 * returns a wrapped Version.
 */
package org.yy.dial.update.api;

import org.yy.dial.base.api.BaseResponse;
import org.yy.dial.update.api.bean.Version;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface UpdateApi {

    @GET("api/version")
    Call<BaseResponse<Version>> checkVersion(@Query("version") int version);
}
