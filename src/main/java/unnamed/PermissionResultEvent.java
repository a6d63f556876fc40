package unnamed;

/**
 * Outcome of a permission request made through PermissionActivity (also sent when its dialog is
 * cancelled, with every permission denied).
 */
public class PermissionResultEvent {
    public final int requestCode;
    public final String[] permissions;
    public final int[] grantResults;

    public PermissionResultEvent(int requestCode, String[] permissions, int[] grantResults) {
        this.requestCode = requestCode;
        this.permissions = permissions;
        this.grantResults = grantResults;
    }
}
