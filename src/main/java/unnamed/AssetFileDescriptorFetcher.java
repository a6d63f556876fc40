package unnamed;

import android.content.res.AssetManager;
import android.os.ParcelFileDescriptor;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.data.DataFetcher;

import java.io.IOException;

/**
 * Opens an asset as a ParcelFileDescriptor.
 */
public class AssetFileDescriptorFetcher implements DataFetcher<ParcelFileDescriptor> {
    public final AssetManager assetManager;
    public final String assetPath;
    public ParcelFileDescriptor data;

    public AssetFileDescriptorFetcher(AssetManager assetManager, String assetPath) {
        this.assetManager = assetManager;
        this.assetPath = assetPath;
    }

    @Override
    public void loadData(Priority priority, DataCallback<? super ParcelFileDescriptor> callback) {
        try {
            data = assetManager.openFd(assetPath).getParcelFileDescriptor();
        } catch (IOException e) {
            callback.onLoadFailed(e);
            return;
        }
        callback.onDataReady(data);
    }

    @Override
    public void cleanup() {
        if (data != null) {
            try {
                data.close();
            } catch (IOException e) {
                // Ignored.
            }
        }
    }

    @Override
    public void cancel() {
    }

    @Override
    public Class<ParcelFileDescriptor> getDataClass() {
        return ParcelFileDescriptor.class;
    }

    @Override
    public DataSource getDataSource() {
        return DataSource.LOCAL;
    }
}
