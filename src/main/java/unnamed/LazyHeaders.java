/*
 * HTTP headers for Glide requests. Each header name maps to a list of value sources, which
 * getHeaders joins on first use into one comma-separated string per name and then caches. Builder
 * starts from a default map that holds a User-Agent taken from the http.agent system property,
 * with unsafe characters replaced, when that property is set. Equality and hashing use the source
 * map, not the joined strings.
 */
package unnamed;
import com.bumptech.glide.load.model.Headers;

import android.text.TextUtils;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class LazyHeaders implements Headers {

    /**
     * A read-only view over the map passed in, not a copy; buildHeaders reads its values only when
     * it runs.
     */
    public final Map<String, List<HeaderValue>> headers;
    /**
     * Null until the first getHeaders call; volatile so the double-checked lock in getHeaders
     * makes the fully built map visible to other threads.
     */
    public volatile Map<String, String> headersCache;

    public LazyHeaders(Map<String, List<HeaderValue>> headers) {
        this.headers = Collections.unmodifiableMap(headers);
    }

    @Override
    public Map<String, String> getHeaders() {
        // The unlocked check lets later calls skip locking, and the second check inside the lock
        // stops two threads from both building the map.
        if (headersCache == null) {
            synchronized (this) {
                if (headersCache == null) {
                    headersCache = Collections.unmodifiableMap(buildHeaders());
                }
            }
        }
        return headersCache;
    }

    public final Map<String, String> buildHeaders() {
        final Map<String, String> headers = new HashMap<String, String>();
        for (Map.Entry<String, List<HeaderValue>> entry : this.headers.entrySet()) {
            String value = buildHeaderValue(entry.getValue());
            // A name whose values are all empty gets no entry at all, rather than an empty string.
            if (!TextUtils.isEmpty(value)) {
                headers.put(entry.getKey(), value);
            }
        }
        return headers;
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof LazyHeaders) {
            LazyHeaders other = (LazyHeaders) o;
            return headers.equals(other.headers);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return headers.hashCode();
    }

    @Override
    public String toString() {
        return "LazyHeaders{"
                + "headers=" + headers
                + '}';
    }

    /**
     * Skips null or empty values and puts commas only between the ones it keeps, e.g. values "a",
     * "", "b" give "a,b".
     */
    public final String buildHeaderValue(List<HeaderValue> values) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0, size = values.size(); i < size; i++) {
            String value = values.get(i).getValue();
            if (TextUtils.isEmpty(value)) {
                continue;
            }
            if (sb.length() > 0) {
                sb.append(',');
            }
            sb.append(value);
        }
        return sb.toString();
    }

    public static final class Builder {
        /**
         * Set during class initialization before DEFAULT_HEADERS, whose static block below reads
         * it.
         */
        public static final String DEFAULT_USER_AGENT = getDefaultUserAgent();
        public static final Map<String, List<HeaderValue>> DEFAULT_HEADERS;

        static {
            Map<String, List<HeaderValue>> temp = new HashMap<String, List<HeaderValue>>(2);
            // With no http.agent property the default map stays empty, so built headers carry no
            // User-Agent.
            if (!TextUtils.isEmpty(DEFAULT_USER_AGENT)) {
                temp.put("User-Agent", Collections.<HeaderValue>singletonList(new StringHeaderFactory(DEFAULT_USER_AGENT)));
            }
            DEFAULT_HEADERS = Collections.unmodifiableMap(temp);
        }

        /**
         * Starts as the shared unmodifiable default map; build wraps whatever map this field holds
         * at that moment.
         */
        public Map<String, List<HeaderValue>> headers = DEFAULT_HEADERS;

        public static String getDefaultUserAgent() {
            String defaultUserAgent = System.getProperty("http.agent");
            // A null or empty property is returned as it is, without filtering.
            if (TextUtils.isEmpty(defaultUserAgent)) {
                return defaultUserAgent;
            }
            int length = defaultUserAgent.length();
            StringBuilder sb = new StringBuilder(defaultUserAgent.length());
            // Each character maps to exactly one output character, so the result keeps the
            // property's length, e.g. "é" becomes "?".
            for (int i = 0; i < length; i++) {
                char c = defaultUserAgent.charAt(i);
                // Control characters (except tab) and non-ASCII characters become '?'.
                if ((c > '\u001F' || c == '\t') && c < '\u007F') {
                    sb.append(c);
                } else {
                    sb.append('?');
                }
            }
            return sb.toString();
        }

        public LazyHeaders build() {
            return new LazyHeaders(headers);
        }
    }

    /**
     * Value source that returns the fixed string given to its constructor. equals and hashCode
     * call methods on that string, so they throw if it is null.
     */
    public static final class StringHeaderFactory implements HeaderValue {

        public final String value;

        public StringHeaderFactory(String value) {
            this.value = value;
        }

        @Override
        public String getValue() {
            return value;
        }

        @Override
        public boolean equals(Object o) {
            if (o instanceof StringHeaderFactory) {
                StringHeaderFactory other = (StringHeaderFactory) o;
                return value.equals(other.value);
            }
            return false;
        }

        @Override
        public int hashCode() {
            return value.hashCode();
        }

        @Override
        public String toString() {
            return "StringHeaderFactory{"
                    + "value='" + value + '\''
                    + '}';
        }
    }
}
