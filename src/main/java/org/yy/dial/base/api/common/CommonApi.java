package org.yy.dial.base.api.common;

import okhttp3.ResponseBody;
import retrofit2.http.GET;
import retrofit2.http.Url;
import rx.Observable;

public interface CommonApi {

    /**
     * The argument is used as the URL, either absolute or resolved against the base URL.
     */
    @GET
    Observable<ResponseBody> request(@Url String params);
}
