package unnamed;

import android.content.Context;
import android.media.MediaRecorder;

import java.io.File;

/**
 * Records calls when "recorder_open" is on (started by MAService when the call goes off hook).
 */
public class CallRecorder {
    public static CallRecorder instance;

    public MediaRecorder recorder;

    public static synchronized CallRecorder getInstance() {
        if (instance == null) {
            instance = new CallRecorder();
        }
        return instance;
    }

    public void start(Context context, String number) {
        stop();
        File dir = new File(context.getExternalFilesDir(null), "record");
        dir.mkdirs();
        try {
            recorder = new MediaRecorder();
            recorder.setAudioSource(MediaRecorder.AudioSource.VOICE_COMMUNICATION);
            recorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
            recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
            recorder.setOutputFile(new File(dir, number + "_" + System.currentTimeMillis() + ".m4a").getAbsolutePath());
            recorder.prepare();
            recorder.start();
        } catch (Exception e) {
            e.printStackTrace();
            recorder = null;
        }
    }

    public void stop() {
        if (recorder == null) {
            return;
        }
        try {
            recorder.stop();
        } catch (Exception e) {
            e.printStackTrace();
        }
        recorder.release();
        recorder = null;
    }
}
