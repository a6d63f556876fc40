package unnamed;

import android.content.Context;
import android.net.Uri;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;

/**
 * Takes a file the PC page uploaded over the WebSocket (its name and bytes), stores it in the
 * cache folder and reads it like a picked document: .xls/.xlsx as a workbook, anything else as text.
 */
public class PcLeadinPresenter extends FileLeadinPresenter<PcLeadinPresenter.Message> {
    public Context context;
    public boolean customMode;

    public PcLeadinPresenter(ImportResultListener listener, Context context, boolean customMode) {
        super(listener);
        this.context = context.getApplicationContext();
        this.customMode = customMode;
    }

    @Override
    public void deliver(Message message) {
        String name = message.path == null ? "upload.txt" : new File(message.path).getName();
        File file = new File(context.getCacheDir(), "pc_" + System.currentTimeMillis() + "_" + name);
        try {
            try (FileOutputStream out = new FileOutputStream(file)) {
                ByteBuffer buffer = message.buffer.duplicate();
                byte[] bytes = new byte[buffer.remaining()];
                buffer.get(bytes);
                out.write(bytes);
            }
            FileSelectedEvent event = new FileSelectedEvent();
            event.uri = Uri.fromFile(file);
            String lower = name.toLowerCase();
            event.mimeType = lower.endsWith(".xlsx") ? "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet"
                    : lower.endsWith(".xls") ? "application/vnd.ms-excel" : "text/plain";
            new DocumentLoaderTask(listener, context, customMode).onFileSelected(event);
        } catch (IOException e) {
            e.printStackTrace();
            publishResult(null);
        } finally {
            file.delete();
        }
    }

    public static class Message {
        public String path;
        public ByteBuffer buffer;
    }
}
