/*
 * Lets an image loader read local files. FileFactory builds a FileLoader around a FileOpener, and
 * the loader keys each File with ObjectKey and hands out a FileFetcher. The fetcher opens the file
 * in loadData and closes the opened object in cleanup. Two openers are supplied, one producing an
 * InputStream and one a read-only ParcelFileDescriptor, so the same loader and fetcher serve
 * either data type.
 */
package unnamed;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.Priority;

import android.os.ParcelFileDescriptor;
import android.util.Log;

import androidx.annotation.NonNull;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

public class FileLoader<Data> implements ModelLoader<File, Data> {

    public final FileOpener<Data> fileOpener;

    public FileLoader(FileOpener<Data> opener) {
        fileOpener = opener;
    }

    @Override
    public LoadData<Data> buildLoadData(@NonNull File file, int width, int height, @NonNull Options options) {
        // width, height and options are not part of the key, so requests of any size for the same
        // File share one ObjectKey.
        return new LoadData<>(new ObjectKey(file),
                new FileFetcher<>(file, fileOpener));
    }

    @Override
    public boolean handles(@NonNull File file) {
        // Accepts every File, whether or not it exists. A missing file shows up later as
        // onLoadFailed from the fetcher.
        return true;
    }

    //返回输入流的
    public static class FileInputStreamFactory
            extends FileFactory<InputStream> {
        public FileInputStreamFactory() {
            super(
                    new FileOpener<InputStream>() {
                        @Override
                        public void close(InputStream inputStream) throws IOException {
                            inputStream.close();
                        }

                        @Override
                        public Class<InputStream> getDataClass() {
                            return InputStream.class;
                        }

                        @Override
                        public InputStream open(File file) throws FileNotFoundException {
                            // FileInputStream throws FileNotFoundException when the path is
                            // missing, is a directory or cannot be read. loadData reports this as
                            // a failure.
                            return new FileInputStream(file);
                        }
                    });
        }
    }

    public static class FileFactory<Data> implements ModelLoaderFactory<File, Data> {
        public final FileOpener<Data> fileOpener;

        public FileFactory(FileOpener<Data> fileOpener) {
            this.fileOpener = fileOpener;
        }

        @NonNull
        @Override
        public final ModelLoader<File, Data> build(@NonNull MultiModelLoaderFactory multiFactory) {
            // multiFactory is not consulted. Each call returns a new loader that shares this
            // factory's opener.
            return new FileLoader<>(fileOpener);
        }
    }

    /**
     * 打开和关闭文件对应的数据（流/描述符）
     * @param <Data>
     */
    public interface FileOpener<Data> {
        /** Closes the given data object (typically a {@link java.io.InputStream}). */
        void close(Data obj) throws IOException;
        Class<Data> getDataClass();
        /**
         * A FileNotFoundException from open is caught by the fetcher and sent to onLoadFailed.
         * Other exceptions are not caught there.
         */
        Data open(File file) throws FileNotFoundException;
    }


    /**
     * 文件描述符工厂
     */
    public static class ParcelFileDescriptorFactory
            extends FileFactory<ParcelFileDescriptor> {
        public ParcelFileDescriptorFactory() {
            super(
                    new FileOpener<ParcelFileDescriptor>() {
                        @Override
                        public void close(ParcelFileDescriptor parcelFileDescriptor) throws IOException {
                            parcelFileDescriptor.close();
                        }

                        @Override
                        public Class<ParcelFileDescriptor> getDataClass() {
                            return ParcelFileDescriptor.class;
                        }

                        @Override
                        public ParcelFileDescriptor open(File file) throws FileNotFoundException {
                            // Opened read-only. The descriptor has to be released through close,
                            // which cleanup calls.
                            return ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY);
                        }
                    });
        }
    }

    /**
     * 文件数据取出器
     * @param <Data>
     */
    public static final class FileFetcher<Data> implements DataFetcher<Data> {

        public final File file;
        public final FileOpener<Data> opener;
        /**
         * Set by loadData and read by cleanup. It stays null when opening failed, so cleanup then
         * has nothing to close.
         */
        public Data data;

        public FileFetcher(File file, FileOpener<Data> opener) {
            this.file = file;
            this.opener = opener;
        }

        @Override
        public void loadData(@NonNull Priority priority, @NonNull DataCallback<? super Data> callback) {
            try {
                data = opener.open(file);
            } catch (FileNotFoundException e) {
                Log.isLoggable("FileLoader", Log.DEBUG);
                callback.onLoadFailed(e);
                // Returning here means onDataReady is never also called after a failure.
                return;
            }
            callback.onDataReady(data);
        }

        // Closes the opened data, if any.
        @Override
        public void cleanup() {
            // Errors while closing are swallowed, so cleanup never throws IOException.
            if (data != null) {
                try {
                    opener.close(data);
                } catch (IOException e) {
                    // Ignored.
                }
            }
        }

        // Data comes from a local file.
        @NonNull
        @Override
        public DataSource getDataSource() {
            return DataSource.LOCAL;
        }

        // Class of the data produced by the opener.
        @NonNull
        @Override
        public Class<Data> getDataClass() {
            return opener.getDataClass();
        }

        @Override
        public void cancel() {
            // Do nothing.
        }
    }
}
