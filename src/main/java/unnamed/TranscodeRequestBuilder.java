/*
 * Concrete Glide transition options type that adds nothing to its base.
 */
package unnamed;
import com.bumptech.glide.TransitionOptions;

public final class TranscodeRequestBuilder<TranscodeType> extends
        TransitionOptions<TranscodeRequestBuilder<TranscodeType>, TranscodeType> {

}
