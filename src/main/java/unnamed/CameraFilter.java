package unnamed;

import java.util.List;

/**
 * Picks cameras; getLensFacing gives the wanted lens facing, or null for any.
 */
public interface CameraFilter {
    Integer getLensFacing();

    List<CameraInfo> filter(List<CameraInfo> cameraInfos);
}
