package unnamed;

/**
 * Session settings of a use case: the capture template type.
 */
public final class PreviewSize {
    public final int targetType;

    public PreviewSize(int targetType) {
        this.targetType = targetType;
    }

    public static final class Builder {
        public int targetType;

        public Builder setTargetType(int targetType) {
            this.targetType = targetType;
            return this;
        }

        public PreviewSize build() {
            return new PreviewSize(targetType);
        }
    }
}
