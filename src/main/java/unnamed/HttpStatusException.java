/*
 * An IOException that carries an HTTP status code, where -1 means no code was given; every
 * constructor chains to the four-argument one.
 */
package unnamed;

import java.io.IOException;

public final class HttpStatusException extends IOException {
    public static final long serialVersionUID = 1;

    public HttpStatusException(int httpCode) {
        // A code of 404, for example, yields "Http request failed with status code: 404".
        this("Http request failed with status code: " + httpCode, httpCode);
    }

    public HttpStatusException(String msg) {
        this(msg, -1);
    }

    public HttpStatusException(String msg, int httpCode) {
        this(msg, httpCode, null);
    }

    private final int httpCode;

    public HttpStatusException(String msg, int httpCode, Throwable err) {
        super(msg, err);
        this.httpCode = httpCode;
    }

    public int getHttpCode() {
        return httpCode;
    }
}
