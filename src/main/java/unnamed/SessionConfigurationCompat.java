/*
 * Gives callers one camera2 session configuration API across Android versions. Below API 28,
 * BaseImpl just stores the values. From API 28, ApiLevel28Impl builds a platform
 * SessionConfiguration and reads through to it. The outer class only forwards to the chosen impl,
 * including for equals and hashCode. Two static helpers convert between lists of wrapper and
 * platform output configurations. Both impls copy the output list into an unmodifiable list when
 * they are built.
 */
package unnamed;

import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.params.OutputConfiguration;
import android.hardware.camera2.params.SessionConfiguration;
import android.os.Build;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Executor;

public final class SessionConfigurationCompat {

    /**
     * Chosen once in the constructor by API level, and never replaced.
     */
    public final SessionConfigurationImpl impl;

    public SessionConfigurationCompat(int sessionType,
            List<OutputConfigurationWrapper> outputConfigurations,
            Executor executor,
            CameraCaptureSession.StateCallback stateCallback) {
        // API 28 is the split point: below it nothing is built on the platform side.
        if (Build.VERSION.SDK_INT < 28) {
            impl =
                    new BaseImpl(sessionType, outputConfigurations, executor, stateCallback);
        } else {
            impl = new ApiLevel28Impl(sessionType, outputConfigurations, executor, stateCallback);
        }
    }

    /**
     * Unwraps each wrapper with a cast and keeps the order. getOutputConfiguration must return a
     * platform OutputConfiguration, or the cast throws. ApiLevel28Impl calls this.
     */
    public static List<OutputConfiguration> toOutputConfigurations(
            List<OutputConfigurationWrapper> outputConfigs) {
        ArrayList<OutputConfiguration> configs = new ArrayList<>(outputConfigs.size());
        for (OutputConfigurationWrapper config : outputConfigs) {
            OutputConfiguration outputConfig = (OutputConfiguration) config.getOutputConfiguration();
            configs.add(outputConfig);
        }
        return configs;
    }

    /**
     * Wraps each element in order, giving a list of the same size.
     */
    public static List<OutputConfigurationWrapper> fromOutputConfigurations(
            List<OutputConfiguration> outputConfigs) {
        ArrayList<OutputConfigurationWrapper> configs = new ArrayList<>(outputConfigs.size());
        for (OutputConfiguration outputConfig : outputConfigs) {
            configs.add(OutputConfigurationWrapper.wrap(outputConfig));
        }
        return configs;
    }

    public List<OutputConfigurationWrapper> getOutputConfigurations() {
        return impl.getOutputConfigurations();
    }

    public int getSessionType() {
        return impl.getSessionType();
    }

    public CameraCaptureSession.StateCallback getStateCallback() {
        return impl.getStateCallback();
    }

    /**
     * Equal only when the other object is also a compat wrapper and the two impls are equal. A
     * BaseImpl never equals an ApiLevel28Impl, because each impl's equals checks for its own
     * class.
     */
    @Override
    public boolean equals(Object o) {
        if (!(o instanceof SessionConfigurationCompat)) {
            return false;
        }
        SessionConfigurationCompat other = (SessionConfigurationCompat) o;
        return impl.equals(other.impl);
    }

    /**
     * Returns the platform SessionConfiguration on API 28 and later, and null below that, because
     * BaseImpl has nothing to unwrap.
     */
    public Object getUnwrapped() {
        return impl.getUnwrapped();
    }

    @Override
    public int hashCode() {
        return impl.hashCode();
    }

    public Executor getExecutor() {
        return impl.getExecutor();
    }

    /**
     * With BaseImpl this is its field, which starts as null and is assigned nowhere in this class.
     */
    public InputConfigurationWrapper getInputConfiguration() {
        return impl.getInputConfiguration();
    }

    /**
     * BaseImpl only stores the parameters and nothing here reads them back; ApiLevel28Impl passes
     * them on to the platform object.
     */
    public void setSessionParameters(CaptureRequest sessionParameters) {
        impl.setSessionParameters(sessionParameters);
    }

    /**
     * The contract both version-specific impls meet; every outer accessor forwards to it.
     */
    public interface SessionConfigurationImpl {
        Object getUnwrapped();

        List<OutputConfigurationWrapper> getOutputConfigurations();

        int getSessionType();

        CameraCaptureSession.StateCallback getStateCallback();

        InputConfigurationWrapper getInputConfiguration();

        Executor getExecutor();

        void setSessionParameters(CaptureRequest sessionParameters);

    }

    /**
     * Plain value holder used below API 28; getUnwrapped returns null.
     */
    public static final class BaseImpl implements SessionConfigurationImpl {
        public final Executor executor;
        public int sessionType;
        public final List<OutputConfigurationWrapper> outputConfigurations;
        public final CameraCaptureSession.StateCallback stateCallback;
        public CaptureRequest sessionParameters;
        public InputConfigurationWrapper inputConfiguration = null;

        public BaseImpl(
                int sessionType,
                List<OutputConfigurationWrapper> outputConfigurations,
                Executor executor,
                CameraCaptureSession.StateCallback stateCallback) {
            this.sessionType = sessionType;
            // Copied before being wrapped, so later changes to the caller's list do not alter this
            // configuration. Callers also cannot modify it through getOutputConfigurations.
            this.outputConfigurations =
                    Collections.unmodifiableList(new ArrayList<>(outputConfigurations));
            this.stateCallback = stateCallback;
            this.executor = executor;
        }

        public InputConfigurationWrapper getInputConfiguration() {
            return inputConfiguration;
        }

        public CameraCaptureSession.StateCallback getStateCallback() {
            return stateCallback;
        }

        public Executor getExecutor() {
            return executor;
        }

        public List<OutputConfigurationWrapper> getOutputConfigurations() {
            return outputConfigurations;
        }

        public Object getUnwrapped() {
            return null;
        }

        /**
         * Compares the input configuration, the session type and the outputs element by element,
         * in order. Executor, state callback and session parameters are ignored, so two
         * configurations that differ only in callback are equal.
         */
        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof BaseImpl)) {
                return false;
            }
            BaseImpl other = (BaseImpl) o;
            if (!Objects.equals(inputConfiguration, other.inputConfiguration)
                    || sessionType != other.sessionType
                    || outputConfigurations.size() != other.outputConfigurations.size()) {
                return false;
            }
            for (int i = 0; i < outputConfigurations.size(); i++) {
                if (!outputConfigurations.get(i).equals(other.outputConfigurations.get(i))) {
                    return false;
                }
            }
            return true;
        }

        public int getSessionType() {
            return sessionType;
        }

        /**
         * Mixes the same three fields as equals; (x << 5) - x equals x * 31, and subtraction binds
         * tighter than XOR. For an empty output list (hash 1), no input (0) and session type 0,
         * this gives 31 ^ 1 = 30, then 930 ^ 0 = 930, then 28830 ^ 0 = 28830.
         */
        @Override
        public int hashCode() {
            int result = 31 ^ outputConfigurations.hashCode();
            result = (result << 5) - result ^ (inputConfiguration == null ? 0
                    : inputConfiguration.hashCode());
            result = (result << 5) - result ^ sessionType;
            return result;
        }

        @Override
        public void setSessionParameters(CaptureRequest sessionParameters) {
            this.sessionParameters = sessionParameters;
        }
    }

    /**
     * Thin wrapper over a platform SessionConfiguration; every value except the cached output list
     * is read straight from it.
     */
    public static final class ApiLevel28Impl implements SessionConfigurationImpl {
        public final SessionConfiguration sessionConfiguration;
        public final List<OutputConfigurationWrapper> outputConfigurations;

        /**
         * Takes an existing SessionConfiguration typed as Object and casts it, so any other type
         * throws ClassCastException. The outputs are wrapped once here and cached.
         */
        public ApiLevel28Impl(Object sessionConfigObject) {
            sessionConfiguration = (SessionConfiguration) sessionConfigObject;
            outputConfigurations = Collections.unmodifiableList(SessionConfigurationCompat
                    .fromOutputConfigurations(sessionConfiguration.getOutputConfigurations()));
        }

        public ApiLevel28Impl(
                int sessionType,
                List<OutputConfigurationWrapper> outputConfigurations,
                Executor executor,
                CameraCaptureSession.StateCallback stateCallback) {
            // Builds the platform object from the unwrapped outputs, then goes through the Object
            // constructor so both paths end in the same state.
            this(new SessionConfiguration(sessionType,
                    toOutputConfigurations(outputConfigurations), executor, stateCallback));
        }

        @Override
        public InputConfigurationWrapper getInputConfiguration() {
            return InputConfigurationWrapper.wrap(
                    sessionConfiguration.getInputConfiguration());
        }

        @Override
        public CameraCaptureSession.StateCallback getStateCallback() {
            return sessionConfiguration.getStateCallback();
        }

        @Override
        public Executor getExecutor() {
            return sessionConfiguration.getExecutor();
        }

        @Override
        public List<OutputConfigurationWrapper> getOutputConfigurations() {
            return outputConfigurations;
        }

        @Override
        public Object getUnwrapped() {
            return sessionConfiguration;
        }

        /**
         * Delegates to the platform SessionConfiguration's equals; a null configuration matches
         * only another null.
         */
        @Override
        public boolean equals(Object o) {
            if (!(o instanceof ApiLevel28Impl)) {
                return false;
            }
            ApiLevel28Impl other = (ApiLevel28Impl) o;

            return Objects.equals(sessionConfiguration, other.sessionConfiguration);
        }

        @Override
        public int getSessionType() {
            return sessionConfiguration.getSessionType();
        }

        @Override
        public int hashCode() {
            return sessionConfiguration.hashCode();
        }

        @Override
        public void setSessionParameters(CaptureRequest sessionParameters) {
            sessionConfiguration.setSessionParameters(sessionParameters);
        }
    }
}
