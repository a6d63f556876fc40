/*
 * Strategies that turn a source size and a target size into a scale factor and a decode mode. Only
 * PowerOfTwoMemoryStrategy returns MEMORY; every other strategy returns QUALITY. The shared
 * instances are built in the static block, DEFAULT is FILL, and STRATEGY_KEY is an option whose
 * default is FILL.
 */
package unnamed;

public abstract class SampleScaleStrategy {
    public static final SampleScaleStrategy CLAMPED_FIT;
    public static final SampleScaleStrategy DEFAULT;
    public static final SampleScaleStrategy FILL;
    public static final SampleScaleStrategy FIT;
    public static final SampleScaleStrategy ORIGINAL_SIZE;
    public static final Option<SampleScaleStrategy> STRATEGY_KEY;

    public enum DecodeMode {
        MEMORY,
        QUALITY
    }

    public abstract DecodeMode getDecodeMode(int sourceWidth, int sourceHeight, int targetWidth, int targetHeight);

    public abstract float getScaleFactor(int sourceWidth, int sourceHeight, int targetWidth, int targetHeight);

    public static class OriginalSizeStrategy extends SampleScaleStrategy {
        @Override
        public float getScaleFactor(int sourceWidth, int sourceHeight, int targetWidth, int targetHeight) {
            return 1.0f;
        }

        @Override
        public DecodeMode getDecodeMode(int sourceWidth, int sourceHeight, int targetWidth, int targetHeight) {
            return DecodeMode.QUALITY;
        }
    }

    public static class FillStrategy extends SampleScaleStrategy {
        @Override
        public float getScaleFactor(int sourceWidth, int sourceHeight, int targetWidth, int targetHeight) {
            // Uses the larger ratio so that both sides cover the target. For example, 400x200 into
            // 100x100 gives max(0.25, 0.5) = 0.5.
            return Math.max((float) targetWidth / sourceWidth, (float) targetHeight / sourceHeight);
        }

        @Override
        public DecodeMode getDecodeMode(int sourceWidth, int sourceHeight, int targetWidth, int targetHeight) {
            return DecodeMode.QUALITY;
        }
    }

    public static class ClampedFitStrategy extends SampleScaleStrategy {
        @Override
        public float getScaleFactor(int sourceWidth, int sourceHeight, int targetWidth, int targetHeight) {
            // Never scales up. For example, 50x50 into 100x100 gives FIT's 2.0, which is clamped
            // to 1.0. FIT is read at call time and is assigned first in the static block.
            return Math.min(1.0f, SampleScaleStrategy.FIT.getScaleFactor(sourceWidth, sourceHeight, targetWidth, targetHeight));
        }

        @Override
        public DecodeMode getDecodeMode(int sourceWidth, int sourceHeight, int targetWidth, int targetHeight) {
            return DecodeMode.QUALITY;
        }
    }

    public static class FitStrategy extends SampleScaleStrategy {
        @Override
        public float getScaleFactor(int sourceWidth, int sourceHeight, int targetWidth, int targetHeight) {
            // Uses the smaller ratio so that both sides fit. For example, 400x200 into 100x100
            // gives 0.25.
            return Math.min((float) targetWidth / sourceWidth, (float) targetHeight / sourceHeight);
        }

        @Override
        public DecodeMode getDecodeMode(int sourceWidth, int sourceHeight, int targetWidth, int targetHeight) {
            return DecodeMode.QUALITY;
        }
    }

    public static class PowerOfTwoStrategy extends SampleScaleStrategy {
        @Override
        public float getScaleFactor(int sourceWidth, int sourceHeight, int targetWidth, int targetHeight) {
            // Uses integer division. For example, 1000x800 into 300x300 gives min(2, 3) = 2, so
            // the factor is 1/2. A ratio of 0 means the source is smaller than the target and is
            // kept at 1.0.
            int ratio = Math.min(sourceHeight / targetHeight, sourceWidth / targetWidth);
            if (ratio == 0) {
                return 1.0f;
            }
            return 1.0f / Integer.highestOneBit(ratio);
        }

        @Override
        public DecodeMode getDecodeMode(int sourceWidth, int sourceHeight, int targetWidth, int targetHeight) {
            return DecodeMode.QUALITY;
        }
    }

    public static class PowerOfTwoMemoryStrategy extends SampleScaleStrategy {
        @Override
        public float getScaleFactor(int sourceWidth, int sourceHeight, int targetWidth, int targetHeight) {
            float max = Math.max((float) sourceHeight / targetHeight, (float) sourceWidth / targetWidth);
            int ceiling = (int) Math.ceil((double) max);
            int highestBit = Math.max(1, Integer.highestOneBit(ceiling));
            // Rounds the ratio up to a power of two. For 1000x800 into 300x300, the max is 3.33,
            // the ceiling is 4, and the factor is 1/4. A ceiling of 3 gives a highest bit of 2,
            // which is shifted up to 4. Math.max keeps the divisor at least 1 when the ceiling is
            // 0.
            return 1.0f / ((float) (highestBit << (highestBit < ceiling ? 1 : 0)));
        }

        @Override
        public DecodeMode getDecodeMode(int sourceWidth, int sourceHeight, int targetWidth, int targetHeight) {
            return DecodeMode.MEMORY;
        }
    }

    static {
        FIT = new FitStrategy();
        FILL = new FillStrategy();
        // These two instances are created but not kept.
        new PowerOfTwoStrategy();
        new PowerOfTwoMemoryStrategy();
        CLAMPED_FIT = new ClampedFitStrategy();
        ORIGINAL_SIZE = new OriginalSizeStrategy();
        DEFAULT = FILL;
        // A lookup with no value set for this option yields FILL.
        STRATEGY_KEY = Option.of("com.bumptech.glide.load.resource.bitmap.Downsampler.DownsampleStrategy", DEFAULT);
    }
}
