/*
 * Wraps an object that must be an InputConfiguration behind a holder chosen by API level, and
 * delegates equality, hashing, text and retrieval to that holder. wrap() returns null for null
 * input and on devices below M. From S upward it uses AndroidSTypeImpl, which adds no behaviour of
 * its own to BaseImpl.
 */
package unnamed;

import android.hardware.camera2.params.InputConfiguration;
import android.os.Build;

import java.util.Objects;

public final class InputConfigurationWrapper {

  /** Internal holder of InputConfiguration compat implementation. */
  public final ConfigurationHolder impl;
  public InputConfigurationWrapper(ConfigurationHolder impl) {
    this.impl = impl;
  }

  /**
   * Wrap a {@link InputConfiguration} to a {@link InputConfigurationWrapper} object.
   *
   * <p>This method returns {@code null} for platform versions lower than {@link Build.VERSION_CODES#M}.
   */
  public static InputConfigurationWrapper wrap(
      Object inputConfiguration) {
    if (inputConfiguration == null) {
      return null;
    }
    int apiLevel = Build.VERSION.SDK_INT;
    if (apiLevel < Build.VERSION_CODES.M) {
      return null;
    } else if (apiLevel >= Build.VERSION_CODES.S) {
      return new InputConfigurationWrapper(new AndroidSTypeImpl(inputConfiguration));
    } else {
      return new InputConfigurationWrapper(new BaseImpl(inputConfiguration));
    }
  }

  @Override
  public boolean equals(Object o) {
    if (!(o instanceof InputConfigurationWrapper)) {
      return false;
    }
    InputConfigurationWrapper inputConfig = (InputConfigurationWrapper) o;
    // Two wrappers are equal when their holders are. BaseImpl decides this by comparing the
    // wrapped configurations, so wrappers built on different API paths can still compare equal.
    return impl.equals(inputConfig.impl);
  }

  @Override
  public int hashCode() {
    return impl.hashCode();
  }

  @Override
  public String toString() {
    return impl.toString();
  }

    public Object getConfiguration() {
        return impl.getConfiguration();
  }

  public static final class AndroidSTypeImpl extends BaseImpl {
    public AndroidSTypeImpl(Object inputConfiguration) {
      super(inputConfiguration);
    }
  }

  public static class BaseImpl implements ConfigurationHolder {

    public final InputConfiguration inputConfiguration;

    public BaseImpl(Object inputConfiguration) {
      // The cast happens here, so an argument that is not an InputConfiguration fails at
      // construction with ClassCastException.
      this.inputConfiguration = ((InputConfiguration) inputConfiguration);
    }

    @Override
    public Object getConfiguration() {
      return inputConfiguration;
    }

    @Override
    public boolean equals(Object o) {
      // Any ConfigurationHolder is accepted, not only BaseImpl, as long as its getConfiguration()
      // returns an equal object.
      if (!(o instanceof ConfigurationHolder)) {
        return false;
      }
      ConfigurationHolder other = (ConfigurationHolder) o;
      return Objects.equals(inputConfiguration, other.getConfiguration());

    }

    @Override
    public int hashCode() {
      return inputConfiguration.hashCode();
    }

    @Override
    public String toString() {
      return inputConfiguration.toString();
    }
  }

  public interface ConfigurationHolder {

    Object getConfiguration();
  }
}
