/*
 * A final class whose only member is a constructor taking requested settings.
 */
package unnamed;

public final class SettingsHolder {
  public SettingsHolder(RequestedSettings requestedSettings) {
  }
}
