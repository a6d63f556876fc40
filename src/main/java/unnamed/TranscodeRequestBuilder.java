package unnamed;

/**
 * Self-typed so inherited builder methods return this class and chained calls stay typed.
 */
public final class TranscodeRequestBuilder<TranscodeType> extends
        BaseRequestBuilder<TranscodeRequestBuilder<TranscodeType>, TranscodeType> {

}
