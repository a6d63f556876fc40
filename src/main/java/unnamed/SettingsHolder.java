package unnamed;

public final class SettingsHolder {
  public SettingsHolder(y5 requestedSettings) {
  }
}
