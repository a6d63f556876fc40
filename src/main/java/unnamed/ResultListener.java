/*
 * Single-method callback that receives an EncoderContext as its result.
 */
package unnamed;

public interface ResultListener {
    void onResult(EncoderContext encoderContext);
}
