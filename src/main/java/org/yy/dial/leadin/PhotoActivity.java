/*
 * Builds a list of phone numbers in an editable text box from text recognised by OcrEngine. The
 * sources are a gallery image, a full-size camera photo, or live frames from CameraHelper. The OCR
 * model loads on a background thread at creation behind a loading dialog, and recognition does
 * nothing until the engine reports ready. Gallery and camera results are appended directly.
 * Live-scan hits pause the camera and open a dialog for choosing numbers, which are appended when
 * picked. Permission requests use codes 7, 8 and 9, and the PermissionHelper callback maps them
 * back to the gallery, photo and scan actions. The import button hands the text to the publisher,
 * and a successful result closes the screen.
 */
package org.yy.dial.leadin;

import android.Manifest;
import android.app.Dialog;
import android.content.ContentResolver;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.FileProvider;

import com.egn.dial.R;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.yy.dial.base.BaseActivity;

import unnamed.BackgroundExecutor;
import unnamed.Callback3;
import unnamed.CameraHelper;
import unnamed.FileLeadinPresenter;
import unnamed.ImportResultListener;
import unnamed.LabeledToggle;
import unnamed.LogUtils;
import unnamed.OcrEngine;
import unnamed.OcrImportDialog;
import unnamed.PermissionHelper;
import unnamed.PhotoBinding;
import unnamed.LoadingDialog;
import unnamed.BitmapRotator;
import unnamed.StringPublisher;
import unnamed.ToastUtils;

/**
 * 拍照导入页面
 */
public class PhotoActivity extends BaseActivity implements ImportResultListener {
    /**
     * Absolute path of the file the camera app was asked to write; read back when request 8
     * returns.
     */
    private String currentPhotoPath;
    private PermissionHelper permissionHelper;
    private FileLeadinPresenter presenter;
    private PhotoBinding binding;
    private CameraHelper cameraHelper;
    /**
     * Created with the activity; init loads the model, and release is called in onDestroy.
     */
    private OcrEngine ocrEngine = new OcrEngine();
    private OcrImportDialog ocrDialog;
    private Dialog loadingDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = PhotoBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Together these let the box wrap and grow without a line limit, and replace any length
        // filter with one that never truncates.
        binding.editText.setHorizontallyScrolling(false);
        binding.editText.setMaxLines(Integer.MAX_VALUE);
        binding.editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(Integer.MAX_VALUE)});

        binding.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // 导入按钮
        binding.importButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Surrounding whitespace is dropped, so a box holding only blank lines counts as
                // empty.
                String str = binding.editText.getText().toString().trim();
                if (TextUtils.isEmpty(str)) {
                    ToastUtils.show(R.string.not_empty);
                    return;
                }
                // presenter and permissionHelper are assigned later in onCreate; click handlers
                // can run only after onCreate returns, so both are set by then.
                presenter.submit(str);
            }
        });

        Intent intent = getIntent();
        boolean customMode = intent.getBooleanExtra("key", false);
        presenter = new StringPublisher(this, customMode);

        // 选择照片
        binding.btnGallery.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Live scanning is stopped first so its camera is released before another screen
                // takes over.
                stopCamera();
                // When permission is not yet granted, requestPermission returns false and the
                // action resumes in onGranted under the same request code.
                if (!permissionHelper.requestPermission(PhotoActivity.this, 7,
                        new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                        getString(R.string.permission_photo_gallery_des))) {
                    return;
                }
                Intent intent = new Intent(Intent.ACTION_PICK, null);
                intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
                startActivityForResult(intent, 7);
            }
        });

        // 拍照导入
        binding.btnTakePhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                stopCamera();
                if (!permissionHelper.requestPermission(PhotoActivity.this, 8, new String[]{Manifest.permission.CAMERA},
                        getString(R.string.permission_take_photo_des))) {
                    return;
                }
                takePhoto();
            }
        });

        // 扫描导入
        binding.btnScan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The scan button toggles live recognition on and off.
                if (cameraHelper.isOpen()) {
                    stopCamera();
                } else {
                    startCamera();
                }
            }
        });

        // Request codes must match the ones passed to requestPermission: 7 is the gallery pick, 8
        // the camera photo, 9 the live scan.
        permissionHelper = new PermissionHelper(new PermissionHelper.PermissionCallback() {
            @Override
            public void onGranted(int request) {
                switch (request) {
                    case 7:
                        Intent intent = new Intent(Intent.ACTION_PICK, null);
                        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
                        startActivityForResult(intent, 7);
                        break;
                    case 8:
                        takePhoto();
                        break;
                    case 9:
                        cameraHelper.open();
                        break;
                }
            }

            @Override
            public void onDenied(int request) {
                switch (request) {
                    case 7:
                        ToastUtils.show(R.string.need_permission);
                        break;
                    case 8:
                        ToastUtils.show(R.string.photo_need_permission);
                        break;
                    case 9:
                        ToastUtils.show(R.string.scan_need_permission);
                        break;
                }
            }
        });
        loadModelInBackground();
        // bitmapCallback is a field initialiser, so it already exists when passed here.
        cameraHelper = new CameraHelper(this, binding.previewView, binding.viewMask, this, bitmapCallback);
    }

    @Override
    public void onDestroy() {
        // The OCR engine is released before the base class teardown.
        if (ocrEngine != null) {
            ocrEngine.release();
        }
        super.onDestroy();
        permissionHelper.release();
        permissionHelper = null;
    }

    /**
     * Shows the loading dialog on the UI thread, then loads the model in the background. The
     * dialog is hidden on success; on failure an error toast is shown and the dialog is hidden.
     */
    private void loadModelInBackground() {
        setLoading(true);
        BackgroundExecutor.execute(new Runnable() {
            @Override
            public void run() {
                if (initOcrModel()) {
                    hideLoadingOnUiThread();
                } else {
                    showUnknownError();
                }
            }
        });
    }

    private void hideLoadingOnUiThread() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                setLoading(false);
            }
        });
    }

    private boolean initOcrModel() {
        String modelPath = "models/ch_PP-OCRv2";
        return ocrEngine.init(this, modelPath);
    }

    private void showUnknownError() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ToastUtils.show(R.string.unknown_error);
                setLoading(false);
            }
        });
    }

    private void startCamera() {
        binding.btnScan.setSelected(true);
        binding.viewMask.setVisibility(View.VISIBLE);
        // The selected state and mask are set before the permission check, so they stay on while
        // the permission prompt is pending.
        if (!permissionHelper.requestPermission(this, 9, new String[]{Manifest.permission.CAMERA},
                getString(R.string.permission_scan_des))) {
            return;
        }
        cameraHelper.open();
    }

    private void stopCamera() {
        binding.btnScan.setSelected(false);
        binding.viewMask.setVisibility(View.GONE);
        cameraHelper.close();
    }

    /**
     * Does nothing when no app can handle ACTION_IMAGE_CAPTURE or the file cannot be created.
     * Otherwise the camera writes the full image to a FileProvider URI. The authority built from
     * the package name must match the provider declared for the app.
     */
    private void takePhoto() {
        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        if (takePictureIntent.resolveActivity(getPackageManager()) != null) {
            File photoFile = null;
            try {
                photoFile = createImageFile();
            } catch (IOException ex) {
                ex.printStackTrace();
                ToastUtils.show(ex.getMessage());
            }
            if (photoFile != null) {
                Uri photoURI = FileProvider.getUriForFile(
                        this, getPackageName() + ".img.fileprovider", photoFile);
                currentPhotoPath = photoFile.getAbsolutePath();
                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);
                startActivityForResult(takePictureIntent, 8);
            }
        }
    }

    /**
     * File.createTempFile inserts random characters between the prefix and suffix, giving a name
     * like "JPEG_" plus a yyyyMMdd_HHmmss stamp, an underscore, digits and ".bmp". When
     * getExternalFilesDir returns null, the system temp directory is used.
     */
    private File createImageFile() throws IOException {
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
        String imageFileName = "JPEG_" + timeStamp + "_";
        File storageDir = getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        File image = File.createTempFile(
                imageFileName,
                ".bmp",
                storageDir
        );
        return image;
    }

    @Override
    public void finish() {
        LogUtils.d("finish");
        // Live scanning is stopped before the activity closes.
        if (cameraHelper.isOpen()) {
            stopCamera();
        }
        super.finish();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick or capture arrives with a non-OK result and is ignored.
        if (resultCode != RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case 7:
                if (data != null) {
                    try {
                        ContentResolver resolver = getContentResolver();
                        Uri originalUri = data.getData();
                        // The picked image is decoded at full size through the content resolver.
                        Bitmap bitmap = MediaStore.Images.Media.getBitmap(resolver, originalUri);
                        String[] proj = {MediaStore.Images.Media.DATA};
                        Cursor cursor = managedQuery(originalUri, proj, null, null, null);
                        cursor.moveToFirst();
                        recognize(bitmap);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                break;
            case 8:
                if (currentPhotoPath != null) {
                    ExifInterface exif = null;
                    try {
                        exif = new ExifInterface(currentPhotoPath);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    // Photos saved by the camera app may be stored sideways and record their turn
                    // in EXIF. BitmapRotator applies it so the text reaches OCR upright.
                    int orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_UNDEFINED);
                    Bitmap bitmap = BitmapRotator.rotate(BitmapFactory.decodeFile(currentPhotoPath), orientation);
                    recognize(bitmap);
                } else {
                    LogUtils.warn("currentPhotoPath is null");
                }
                break;
        }
    }

    /**
     * Shows the loading dialog, runs OCR on a background thread, then hides it on the UI thread.
     * If the engine is not ready, it only hides the dialog. An empty result gives a toast, and any
     * other result is appended as-is, with no separator added.
     */
    public void recognize(Bitmap bitmap) {
        setLoading(true);
        BackgroundExecutor.execute(new Runnable() {
            @Override
            public void run() {
                if (ocrEngine == null || !ocrEngine.isReady()) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            setLoading(false);
                        }
                    });
                    return;
                }
                String recognized = ocrEngine.recognize(bitmap);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        setLoading(false);
                        if (TextUtils.isEmpty(recognized)) {
                            ToastUtils.show(R.string.photo_no_number);
                        } else {
                            binding.editText.append(recognized);
                        }
                    }
                });
            }
        });
    }

    /**
     * Returns early once the activity is destroyed, because background work calls this through
     * runOnUiThread after teardown may have begun. One dialog is created lazily and reused, and
     * isShowing stops a second show or a dismiss of a hidden dialog.
     */
    public void setLoading(boolean loading) {
        if (isDestroyed()) {
            return;
        }
        if (loading) {
            if (loadingDialog == null) {
                loadingDialog = new LoadingDialog(this);
            }
            if (!loadingDialog.isShowing()) {
                loadingDialog.show();
            }
        } else {
            if (loadingDialog != null && loadingDialog.isShowing()) {
                loadingDialog.dismiss();
            }
        }
    }

    /**
     * Receives live-scan frames from CameraHelper; any exception is caught and printed so it does
     * not propagate into the helper.
     */
    private CameraHelper.BitmapCallback bitmapCallback = new CameraHelper.BitmapCallback() {
        @Override
        public void onBitmap(Bitmap bitmap) {
            try {
                handleCapturedBitmap(bitmap);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    /**
     * Frames resume once the choice dialog is closed, so a new hit can open another dialog.
     */
    private DialogInterface.OnDismissListener dismissListener = new DialogInterface.OnDismissListener() {
        @Override
        public void onDismiss(DialogInterface dialog) {
            cameraHelper.setPaused(false);
        }
    };

    /**
     * Returns when the engine is not ready or nothing is recognised. On a hit, the camera is
     * paused before the dialog is posted to the UI thread, so further frames cannot stack dialogs.
     */
    private void handleCapturedBitmap(Bitmap bitmap) {
        if (ocrEngine == null || !ocrEngine.isReady()) {
            return;
        }
        String recognized = ocrEngine.recognize(bitmap);
        if (!TextUtils.isEmpty(recognized)) {
            cameraHelper.setPaused(true);
            showOcrDialog(bitmap, recognized);
        }
    }

    private void showOcrDialog(final Bitmap bitmap, final String recognized) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (ocrDialog != null && ocrDialog.isShowing()) {
                    ocrDialog.dismiss();
                }
                // One toggle per recognised line, pre-checked when the box already contains that
                // text as a substring. For example, with "123\n456" recognised and "456\n" in the
                // box, 123 starts unchecked and 456 checked.
                String[] nums = recognized.split("\n");
                String currentText = binding.editText.getText().toString();
                List<LabeledToggle> list = new ArrayList<>();
                for (String num : nums) {
                    boolean checked = currentText.contains(num);
                    list.add(new LabeledToggle(num, checked));
                }
                ocrDialog = new OcrImportDialog(PhotoActivity.this, bitmap, list, textCallback);
                ocrDialog.setOnDismissListener(dismissListener);
                ocrDialog.show();
            }
        });
    }

    /**
     * Appends each number chosen in the dialog on its own line.
     */
    private Callback3<List<String>> textCallback = new Callback3<List<String>>() {
        @Override
        public void onResult(List<String> numbers) {
            for (String number : numbers) {
                binding.editText.append(number + "\n");
            }
        }
    };

    @Override
    public void onImportResult(boolean success) {
        // Only success triggers an action here; the screen closes.
        if (success) {
            finish();
        }
    }
}
