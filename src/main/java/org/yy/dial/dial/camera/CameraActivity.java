/*
 * Camera screen that reads text from preview frames with an OCR engine and lets the user dial one
 * of the recognized lines. onCreate asks for the camera permission under request code 4 and starts
 * the scanner once it is granted. Each frame goes to cameraCallback, which loads the model on
 * first use, runs recognition and, on non-empty text, pauses the scanner and shows a dialog of
 * lines. Choosing a line goes through dialCallback to dial it, store a call record and trim stored
 * records to the newest 100. everDialed survives recreation through the saved state and makes a
 * back press return result 200.
 */
package org.yy.dial.dial.camera;

import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;

import com.egn.dial.R;

import java.util.Arrays;

import org.yy.dial.bean.CallRecord;
import org.yy.dial.dial.BaseDialActivity;
import org.yy.dial.greendao.CallRecordDao;

import unnamed.ActivityCameraBinding;
import unnamed.Analytics;
import unnamed.CameraScanner;
import unnamed.DaoManager2;
import unnamed.DialEvent;
import unnamed.OcrEngine;
import unnamed.PermissionHelper;
import unnamed.ResultCallback;
import unnamed.ResultDialog;
import unnamed.ToastUtils;
import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.query.QueryBuilder;
import org.greenrobot.greendao.Property;

/**
 * 通过相机识别文字
 */
public class CameraActivity extends BaseDialActivity {

    public ActivityCameraBinding binding;
    public PermissionHelper permissionHelper;
    public CameraScanner cameraManager;
    public ResultDialog resultDialog;

    /**
     * Created up front but initialized only on the first frame, through loadModel.
     */
    public OcrEngine ocrEngine = new OcrEngine();
    public CameraScanner.ScanCallback cameraCallback = new CameraScanner.ScanCallback() {
        @Override
        public void onFrame(Bitmap bitmap) {
            // If initialization fails, modelLoaded stays false, so every later frame retries it
            // and is dropped while the engine is not ready.
            loadModel();
            if (!ocrEngine.isReady()) {
                return;
            }

            String content = null;
            try {
                content = ocrEngine.recognize(bitmap);
                // An empty result leaves the scanner alone so the next frame is tried; exceptions
                // from recognize are printed and swallowed so one bad frame does not stop
                // scanning.
                if (!TextUtils.isEmpty(content)) {
                    cameraManager.pause(false);
                    showResultDialog(bitmap, content);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    /**
     * Set only from initOcrEngine's return value.
     */
    public boolean modelLoaded = false;

    /**
     * True once any number has been dialed from this screen; saved under the "ever_dial" key.
     */
    public boolean everDialed = false;
    public DialogInterface.OnDismissListener dismissListener = new DialogInterface.OnDismissListener() {
        @Override
        public void onDismiss(final DialogInterface dialog) {
            // Counterpart of the pause(false) call made when a result dialog is shown.
            cameraManager.pause(true);
        }
    };

    public ResultCallback<String> dialCallback = new ResultCallback<String>() {
        @Override
        public void onResult(final String number) {
            saveCallRecord(number);
        }
    };

    public final void loadModel() {
        if (modelLoaded) {
            return;
        }
        modelLoaded = initOcrEngine();
    }

    @Override public void onDestroy() {
        try {
            if (resultDialog != null && resultDialog.isShowing()) {
                // The listener is cleared first so this teardown dismissal does not call pause on
                // the scanner being destroyed.
                resultDialog.setOnDismissListener(null);
                resultDialog.dismiss();
            }
            if (ocrEngine != null) {
                ocrEngine.release();
            }
            // Any exception in this cleanup is printed, and super.onDestroy still runs.
            permissionHelper.release();
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onDestroy();
    }


    @Override public void onSaveInstanceState(final Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBoolean("ever_dial", everDialed);
    }

    @Override public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityCameraBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.backButton.setOnClickListener(v -> onBackPressed());

        if (savedInstanceState != null) {
            everDialed = savedInstanceState.getBoolean("ever_dial");
        }

        cameraManager = new CameraScanner(this, binding.previewView, binding.overlay, this, cameraCallback);

        permissionHelper = new PermissionHelper(new PermissionHelper.PermissionCallback() {
            @Override
            public void onGranted(final int code) {
                // Matches the request code passed to requestPermission below; other codes are
                // ignored.
                switch (code) {
                    case 4:
                        cameraManager.start();
                        break;
                }
            }

            @Override
            public void onDenied(final int code) {
                switch (code) {
                    case 4:
                        ToastUtils.show(R.string.scan_need_permission);
                        break;
                }
            }
        });

        // A true return starts the scanner at once; otherwise starting waits for onGranted.
        if (permissionHelper.requestPermission(this, 4, new String[]{"android.permission.CAMERA"}, getString(R.string.permission_scan_des))) {
            cameraManager.start();
        }
    }


    @Override
    public void finish() {
        if (cameraManager.isRunning()) {
            cameraManager.stop();
        }
        super.finish();
    }

    @Override
    public void onBackPressed() {
        if (everDialed) {
            // Result code 200 tells the caller that at least one number was dialed.
            setResult(200);
        }
        super.onBackPressed();
    }

    public final boolean initOcrEngine() {
        return ocrEngine.init(this, "models/ch_PP-OCRv2");
    }

    public final void saveCallRecord(String number) {
        // Set before dialing so a later back press reports it.
        everDialed = true;
        dial(new DialEvent(number, DialEvent.Source.CAMERA));
        final CallRecord callRecord = new CallRecord();
        callRecord.setNumber(number);
        callRecord.setTime(System.currentTimeMillis());

        final AbstractDao session = DaoManager2.getInstance().getSession().getCallRecordDao();
        // The new record is inserted before pruning, so it counts toward the 100 kept.
        session.insert(callRecord);

        // keep only the newest 100 records, delete the rest
        final QueryBuilder queryBuilder = session.queryBuilder();
        queryBuilder.orderDesc(new Property[]{CallRecordDao.Properties.Time});
        // With 103 rows sorted newest first, offset 100 selects the oldest 3, which deleteInTx
        // removes in one transaction.
        queryBuilder.offset(100);
        // SQLite treats a negative limit as no limit, so every row past the first 100 is selected.
        queryBuilder.limit(-1);
        session.deleteInTx(queryBuilder.build().list());

        Analytics.getInstance().event("识别拨号");
    }

    public final void showResultDialog(final Bitmap bitmap, final String result) {
        // runOnUiThread puts the dialog work on the UI thread, whichever thread delivered the
        // frame.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // A dialog still showing is dismissed before the new one replaces it.
                if (resultDialog != null && resultDialog.isShowing()) {
                    resultDialog.dismiss();
                }
                // Each line of recognized text becomes one choice, so "abc\n123" gives two
                // entries.
                final String[] split = result.split("\n");
                resultDialog = new ResultDialog(CameraActivity.this, bitmap, Arrays.asList(split), dialCallback);
                resultDialog.setOnDismissListener(dismissListener);
                resultDialog.show();
            }
        });
    }
}
