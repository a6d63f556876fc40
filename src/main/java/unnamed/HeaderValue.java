package unnamed;

/**
 * One header value of LazyHeaders, built when the headers are first read.
 */
public interface HeaderValue {
    String getValue();
}
