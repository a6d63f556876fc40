package org.yy.dial.base;

import android.os.Build;
import android.view.View;
import android.view.Window;

import androidx.appcompat.app.AppCompatActivity;

import unnamed.LoadingDialog;

/**
 * Base of every screen: a loading indicator and the status bar colour.
 */
public class BaseActivity extends AppCompatActivity {

    public final StatusBar statusBar = new StatusBar();
    private LoadingDialog loadingDialog;

    public void showLoading() {
        if (isFinishing()) {
            return;
        }
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this);
        }
        loadingDialog.show();
    }

    public void hideLoading() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    public void dismissLoading() {
        hideLoading();
    }

    @Override
    protected void onDestroy() {
        hideLoading();
        super.onDestroy();
    }

    /** Colours the window's status bar; darkIcons asks for dark icons on a light colour. */
    public class StatusBar {
        public void setColor(int color, boolean darkIcons) {
            Window window = getWindow();
            window.setStatusBarColor(color);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                View decor = window.getDecorView();
                int flags = decor.getSystemUiVisibility();
                flags = darkIcons ? flags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                        : flags & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
                decor.setSystemUiVisibility(flags);
            }
        }
    }
}
