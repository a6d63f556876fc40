/*
 * Checks whether the camera id parses as an integer, only logging a debug message when it does
 * not, and then carries on. It fetches a ProfileProvider from the encoders built for that camera
 * and wraps it in a ProfileWrapper.
 */
package unnamed;

public class Camera2CamcorderProfileLoader {

    public Camera2CamcorderProfileLoader(String cameraId,
            CameraCharacteristicsCompat config) {

        try {
            Integer.parseInt(cameraId);
        }catch( NumberFormatException e){
            android.util.Log.d("Camera2CamcorderProfileProvider","Camera id is not an integer: "+cameraId+", unable to create " +
                    "CamcorderProfileProvider");
        }
        ProfileProvider provider = EncoderFactory.createEncoders(cameraId,config).get(ProfileProvider.class);
        new ProfileWrapper(provider);

    }
}
