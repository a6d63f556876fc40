/*
 * Lets the user pick a spreadsheet or plain-text file in the system document picker and pass it to
 * a DocumentLoaderTask for import, or download a template workbook through DownloadManager. On
 * Android M and later the picker opens only once PermissionHelper reports request code 5 as
 * granted, so a tap may go through the permission callback before the chooser appears. The picker
 * result comes back in onActivityResult under request code 100 and is wrapped in a
 * FileSelectedEvent for the presenter. The presenter reports back through onImportResult, which
 * closes the screen on success or shows ImportFailDialog on failure.
 */
package org.yy.dial.leadin;

import android.Manifest;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;

import com.egn.dial.R;

import org.yy.dial.base.BaseActivity;

import unnamed.ActivityFileBinding;
import unnamed.FileLeadinPresenter;
import unnamed.FileSelectedEvent;
import unnamed.DocumentLoaderTask;
import unnamed.ImportFailDialog;
import unnamed.ImportResultListener;
import unnamed.PermissionHelper;
import unnamed.ToastUtils;

public class FileActivity extends BaseActivity implements ImportResultListener {
    public ActivityFileBinding binding;
    public FileLeadinPresenter fileLeadinPresenter;
    public PermissionHelper permissionHelper;

    /**
     * Returns early when requestPermission yields false. The onGranted callback for request code 5
     * calls this method again, so the chooser opens after the grant. Below M no runtime check is
     * made here.
     */
    public final void openFileChooser() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            String permission = Manifest.permission.WRITE_EXTERNAL_STORAGE;

            if (!permissionHelper.requestPermission(this, 5, new String[]{permission}, getString(R.string.permission_file_gallery_des))) {
                return;     // 先授予权限
            }
        }
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        // The wildcard type together with EXTRA_MIME_TYPES limits the picker to the three listed
        // types: legacy Excel, xlsx and plain text.
        intent.setType("*/*");
        intent.putExtra(Intent.EXTRA_MIME_TYPES, new String[]{
                "application/vnd.ms-excel",
                "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet",
                "text/plain"
        });
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        // Request code 100 must match the check in onActivityResult, or the pick is ignored.
        startActivityForResult(intent, 100);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks, other request codes and results without a Uri are dropped without any
        // message.
        if (resultCode == RESULT_OK && requestCode == 100 && data != null && data.getData() != null) {
            Uri uri = data.getData();

            FileSelectedEvent event = new FileSelectedEvent();
            event.uri = uri;

            fileLeadinPresenter.onFileSelected(event);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityFileBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        // Must be created before any tap can reach openFileChooser, which dereferences it.
        // onDestroy releases it.
        permissionHelper = new PermissionHelper(new PermissionHelper.PermissionCallback() {
            @Override
            public void onGranted(int requestCode) {
                switch (requestCode) {
                    case 5:
                        openFileChooser();
                        break;
                }
            }

            @Override
            public void onDenied(int requestCode) {
                switch (requestCode) {
                    case 5:
                        // 没权限不能选择文件
                        ToastUtils.show(R.string.choose_file_need_permission);
                        break;
                }
            }
        });

        binding.fileButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openFileChooser();        // 最终也是转去读取文件内容
            }
        });

        // The boolean extra "key" is true when LeadinCustomActivity starts this screen and absent,
        // so false, when LeadinStepActivity starts it. This activity is passed both as the context
        // and as the ImportResultListener.
        fileLeadinPresenter = new DocumentLoaderTask(this, this, getIntent().getBooleanExtra("key", false));

        binding.downloadButton.setOnClickListener(v -> {
            try {
                DownloadManager downloadManager = (DownloadManager) getSystemService(Context.DOWNLOAD_SERVICE);
                String downloadUrl = "https://downloads.example/%E8%87%AA%E5%8A%A8%E6%8B%A8%E5%8F%B7%E6%A8%A1%E6%9D%BF.xlsx";
                Uri uri = Uri.parse(downloadUrl);
                DownloadManager.Request request = new DownloadManager.Request(uri);
                request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
                request.setTitle(getString(R.string.template_download_title));
                // Saves into the public Downloads directory. The notification stays visible after
                // completion.
                request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, "自动拨号模板.xlsx");
                downloadManager.enqueue(request);

                ToastUtils.show(R.string.download_started);
            } catch (Exception e) {
                if (e instanceof IllegalArgumentException) {
                    ToastUtils.show(R.string.invalid_url_error);
                } else {
                    ToastUtils.show(R.string.unknow_error);
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        permissionHelper.release();
    }

    @Override
    public void onImportResult(boolean success) {
        // Success finishes this screen and returns to whichever screen launched it. Failure keeps
        // this screen open and shows the dialog.
        if (success) {
            finish();
        } else {
            new ImportFailDialog(this).show();
        }
    }
}
