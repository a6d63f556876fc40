package unnamed;

public final class CameraErrorHelper {

    public static CameraUnavailableError createFrom(CameraAccessError error) {
        return new CameraUnavailableError(error);
    }
}
