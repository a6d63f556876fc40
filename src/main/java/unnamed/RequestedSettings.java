package unnamed;

/**
 * Settings requested for a camera; SettingsHolder reads none of them.
 */
public final class RequestedSettings {
}
