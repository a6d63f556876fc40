/*
 * Reads a named file from the app's assets, using the context ToastUtils provides, into a String.
 * It returns an empty string if opening or reading fails, and the finally block closes the stream
 * in every case.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class AssetReader {
    public static String readAsset(String fileName) {
        InputStream inputStream = null;
        try {
            inputStream = ToastUtils.getContext().getAssets().open(fileName);
            byte[] buffer = new byte[1024];
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            while(true){
                int read = inputStream.read(buffer);
                // Each chunk of up to 1024 bytes is appended. A read of -1 marks the end of the
                // stream and returns all the bytes gathered; toString decodes them with the
                // platform default charset.
                if (read > 0) {
                    out.write(buffer, 0, read);
                }else{
                    return out.toString();
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
            return "";
        } finally {
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException ignored) {
                }
            }
        }
    }
}
