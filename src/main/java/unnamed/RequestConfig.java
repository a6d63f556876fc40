package unnamed;

import android.hardware.camera2.CaptureRequest;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Capture request options set by key.
 */
public final class RequestConfig implements Config {
    public final Map<CaptureRequest.Key<?>, Object> options;

    public RequestConfig(Map<CaptureRequest.Key<?>, Object> options) {
        this.options = Collections.unmodifiableMap(new LinkedHashMap<>(options));
    }

    public static final class RequestConfigBuilder {
        public final Map<CaptureRequest.Key<?>, Object> options = new LinkedHashMap<>();

        public <T> RequestConfigBuilder set(CaptureRequest.Key<T> key, T value) {
            options.put(key, value);
            return this;
        }

        public <T> RequestConfigBuilder setCaptureRequestOption(CaptureRequest.Key<T> key, T value) {
            return set(key, value);
        }

        public RequestConfig build() {
            return new RequestConfig(options);
        }
    }
}
