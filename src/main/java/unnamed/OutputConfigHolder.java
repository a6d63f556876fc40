package unnamed;

/**
 * Holds an output configuration of a capture session.
 */
public abstract class OutputConfigHolder {
    public final Object outputConfiguration;

    public OutputConfigHolder(Object outputConfiguration) {
        this.outputConfiguration = outputConfiguration;
    }

    public abstract Object getOutputConfiguration();

    public abstract String getPhysicalCameraId();

    public abstract void setPhysicalCameraId(String physicalCameraId);
}
