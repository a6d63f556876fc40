/*
 * Adapts a platform OutputConfiguration to OutputConfigHolder. The configuration is held as an
 * Object and its type is checked each time it is read through getOutputConfiguration.
 * getPhysicalCameraId always returns null, while setPhysicalCameraId forwards to the platform
 * object.
 */
package unnamed;

import androidx.core.util.Preconditions;
import android.hardware.camera2.params.OutputConfiguration;
import android.view.Surface;

public class OutputConfigurationWrapper extends OutputConfigHolder {

    public OutputConfigurationWrapper(Surface surface) {
        this(new OutputConfiguration(surface));
    }

    public static OutputConfigurationWrapper wrap(OutputConfiguration outputConfigurationCompat) {
        return new OutputConfigurationWrapper(outputConfigurationCompat);
    }

    @Override
    public String getPhysicalCameraId() {
        return null;
    }

    @Override
    public Object getOutputConfiguration() {
        // Throws IllegalArgumentException if the held object is not an OutputConfiguration.
        Preconditions.checkArgument(outputConfiguration instanceof OutputConfiguration);
        return outputConfiguration;
    }

    public OutputConfigurationWrapper(Object o) {
        super(o);
    }

    @Override
    public void setPhysicalCameraId(String physicalCameraId) {
        OutputConfiguration configuration = (OutputConfiguration) getOutputConfiguration();
        configuration.setPhysicalCameraId(physicalCameraId);
    }
}
