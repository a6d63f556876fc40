/*
 * Turns a camera provider's id list into the ids that pass an optional CameraFilter, wrapping
 * access failures in CameraException. With no filter, every available id is returned. Otherwise
 * findLensFacingId may pick one of ids "0" and "1" to drop. The remaining ids are turned into
 * CameraInfo objects, filtered, and mapped back to ids.
 */
package unnamed;

import android.hardware.camera2.CameraCharacteristics;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class CameraIdFilter {

    public static List<String> filterCameraIds(CameraProvider cameraProvider,
                                               CameraFilter cameraFilter)
            throws CameraException {
        try {
            List<String> ids = new ArrayList<>();
            // Arrays.asList gives a fixed-size view, so results are collected in a separate
            // ArrayList.
            List<String> availableCameraIds = Arrays.asList(cameraProvider.getCameraInfoSource().getCameraIdList());
            if (cameraFilter == null) {
                ids.addAll(availableCameraIds);
                return ids;
            }

            String skippedCameraId;
            try {
                Integer lensFacingInteger = cameraFilter.getLensFacing();
                skippedCameraId = findLensFacingId(cameraProvider.getCameraInfoSource(),
                        lensFacingInteger,
                        availableCameraIds);
            } catch (IllegalStateException e) {
                skippedCameraId = null;
            }

            List<CameraInfo> availableCameraInfos = new ArrayList<>();
            for (String cameraId : availableCameraIds) {
                if (cameraId.equals(skippedCameraId)) {
                    continue;
                }
                availableCameraInfos.add(cameraProvider.getCameraInfo(cameraId));
            }

            List<CameraInfo> filteredCameraInfo = cameraFilter.filter(availableCameraInfos);
            for (CameraInfo cameraInfo : filteredCameraInfo) {
                // Relies on the filter returning CameraInfoImpl objects such as those from
                // getCameraInfo; any other implementation fails this cast.
                ids.add(((CameraInfoImpl) cameraInfo).getCameraId());
            }
            return ids;
        } catch (CameraAccessError e) {
            throw new CameraException(CameraErrorHelper.createFrom(e));
        } catch (CameraUnavailableError exception) {
            throw new CameraException(exception);
        }
    }

    /**
     * Returns the id of a camera to skip when cameras "0" and "1" both exist and the other one
     * already has the requested lens facing (1 = back, 0 = front).
     */
    public static String findLensFacingId(CameraInfoSource cameraInfoSource,
                                          Integer lensFacing,
                                          List<String> availableCameraIds)
            throws CameraAccessError {
        String id = null;
        if (lensFacing == null) {
            return null;
        }

        // Example: with ids "0", "1" and "2" and lensFacing 1, if camera "0" reports LENS_FACING 1
        // then "1" is returned. Any other facing value, or a missing "0" or "1", gives null.
        if (availableCameraIds.contains("0") && availableCameraIds.contains("1")) {
            if (lensFacing.intValue() == 1) {
                if (cameraInfoSource.getCharacteristics("0").get(CameraCharacteristics.LENS_FACING).intValue() == 1) {
                    id = "1";
                }
            } else if (lensFacing.intValue() == 0) {
                if (cameraInfoSource.getCharacteristics("1").get(CameraCharacteristics.LENS_FACING).intValue() == 0) {
                    id = "0";
                }
            }
        }
        return id;
    }
}
