/*
 * Receives a file shared from another app, lets the user choose whether to import it as numbers or
 * as custom content, and hands it to a background loader. parseIntent takes the URI from the
 * intent data, falling back to the first clip-data item, and stores it with the intent's MIME type
 * in shareParams; with no URI it shows a toast and closes. Each choice button sets customMode
 * before submitting, and onImportResult reads that flag to open the matching follow-up screen. A
 * failed import shows a dialog that closes the activity when dismissed.
 */
package org.yy.dial.leadin;

import android.app.Dialog;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import com.egn.dial.R;

import org.yy.dial.base.BaseActivity;

import unnamed.Analytics2;
import unnamed.DocumentLoaderTask;
import unnamed.FileSelectedEvent;
import unnamed.ImportFailDialog;
import unnamed.ImportResultListener;
import unnamed.ShareBinding;
import unnamed.ToastUtils;

public class ShareActivity extends BaseActivity implements ImportResultListener {

    /**
     * Set by whichever button was tapped; onImportResult relies on it to choose between the custom
     * and step import screens.
     */
    public boolean customMode = false;
    public ShareBinding binding;
    /**
     * Null until parseIntent finds a URI; the buttons that submit it only become visible after it
     * is set.
     */
    public FileSelectedEvent shareParams;

    /**
     * Starts in a waiting state with the choice controls hidden and reveals them only once a URI
     * is found; also called from onNewIntent so a reused activity picks up the new share.
     */
    public void parseIntent() {
        binding.progressBar.setVisibility(View.VISIBLE);
        binding.btnCustom.setVisibility(View.GONE);
        binding.btnNumber.setVisibility(View.GONE);
        binding.tvTypeTip.setVisibility(View.GONE);
        binding.tvTitle.setText(R.string.receive_share_file_waitting);

        Intent intent = getIntent();
        Uri uri = intent.getData();
        // Shared content may arrive only as clip data
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN && uri == null && intent.getClipData() != null) {
            // Only the first clip item is read; any further shared items are ignored.
            final ClipData.Item content = intent.getClipData().getItemAt(0);
            if (content != null)
                uri = content.getUri();
        }
        if (uri != null) {
            binding.progressBar.setVisibility(View.GONE);
            binding.btnCustom.setVisibility(View.VISIBLE);
            binding.btnNumber.setVisibility(View.VISIBLE);
            binding.tvTypeTip.setVisibility(View.VISIBLE);
            binding.tvTitle.setText(R.string.choose_import_content);

            shareParams = new FileSelectedEvent();
            shareParams.uri = uri;
            shareParams.mimeType = intent.getType();
        } else {
            ToastUtils.show(R.string.receive_share_file_error);
            finish();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Analytics2.init(getApplicationContext());
        binding = ShareBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.btnNumber.setOnClickListener(v -> {
            customMode = false;
            binding.progressBar.setVisibility(View.VISIBLE);
            binding.btnCustom.setVisibility(View.GONE);
            binding.btnNumber.setVisibility(View.GONE);
            binding.tvTypeTip.setVisibility(View.GONE);
            binding.tvTitle.setText(R.string.parse_share_file_waitting);

            // This activity is passed as the result listener, so the outcome comes back through
            // onImportResult with customMode already fixed for this submission.
            new DocumentLoaderTask(this, this, customMode).submit(shareParams);
        });
        binding.btnCustom.setOnClickListener(v -> {
            customMode = true;
            binding.progressBar.setVisibility(View.VISIBLE);
            binding.btnCustom.setVisibility(View.GONE);
            binding.btnNumber.setVisibility(View.GONE);
            binding.tvTypeTip.setVisibility(View.GONE);
            binding.tvTitle.setText(R.string.parse_share_file_waitting);

            new DocumentLoaderTask(this, this, customMode).submit(shareParams);
        });
        // Listeners are attached before parseIntent so the buttons work as soon as it makes them
        // visible.
        parseIntent();
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent must come first because parseIntent reads getIntent(), which would otherwise
        // still return the intent the activity was created with.
        setIntent(intent);
        parseIntent();
    }

    @Override
    public void onImportResult(boolean succ) {
        if (succ) {
            // customMode true opens LeadinCustomActivity, false opens LeadinStepActivity; the
            // share screen itself is closed.
            finish();
            startActivity(customMode ? new Intent(this, LeadinCustomActivity.class) : new Intent(this, LeadinStepActivity.class));
        } else {
            showDialogAndFinish();
        }
    }

    /**
     * The activity stays open while the dialog is showing and finishes only when the dialog is
     * dismissed.
     */
    public final void showDialogAndFinish() {
        Dialog dialog = new ImportFailDialog(this);
        dialog.setOnDismissListener(dialog1 -> finish());
        dialog.show();
    }
}
