package unnamed;

import android.content.Context;

import com.bumptech.glide.request.RequestOptions;

/**
 * A load being set up by RequestManager: the options and the model to load.
 */
public class RequestBuilder<TranscodeType> {
    public final Glide glide;
    public final RequestManager requestManager;
    public final Class<TranscodeType> transcodeClass;
    public final Context context;
    public RequestOptions requestOptions = new RequestOptions();
    public Object model;

    public RequestBuilder(Glide glide, RequestManager requestManager, Class<TranscodeType> transcodeClass,
                          Context context) {
        this.glide = glide;
        this.requestManager = requestManager;
        this.transcodeClass = transcodeClass;
        this.context = context;
    }

    public RequestBuilder<TranscodeType> apply(RequestOptions options) {
        requestOptions = requestOptions.apply(options);
        return this;
    }

    public RequestBuilder<TranscodeType> load(String string) {
        model = string;
        return this;
    }
}
