/*
 * Shows the cloud collaboration intro page in a WebView, unless the account already has cloud
 * data. onCreate sets up the WebView and the create-team and join-team buttons, then asks
 * CloudSyncClient for the cloud info. On success it stores the result, opens CloudActivity and
 * closes itself; on error it loads the intro URL instead. The nested ChromeClient holds the
 * fullscreen-video state and the pending file-chooser callback. It shares them with the activity
 * through fileCallback, onActivityResult and onBackPressed.
 */
package org.yy.dial.cloud;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.egn.dial.R;

import org.yy.dial.base.BaseActivity;
import org.yy.dial.base.MAppliction;
import org.yy.dial.cloud.api.bean.Cloud;

import unnamed.CloudDesBinding;
import unnamed.CloudDesCallback;
import unnamed.CloudEvent;
import unnamed.CloudSyncClient;
import unnamed.CreateTeamDialog;
import unnamed.InputDialog;
import unnamed.SearchCallback;
import unnamed.ToastUtils;
import org.greenrobot.eventbus.EventBus;

/** 云协同介绍页面 */
public class CloudDesActivity extends BaseActivity {
	/**
	 * Set in onCreate before any listener or callback is registered; every handler below reads its
	 * views through it.
	 */
	public CloudDesBinding binding;

	/** 用于 webview 的文件选择结果回调 */
	public ValueCallback<Uri[]> fileCallback;

	/** 管理加载云协同状态的 presenter */
	public CloudSyncClient presenter;

	/** 处理 webview 的全屏自定义视图、进度、标题与文件选择 */
	public ChromeClient chromeClient = new ChromeClient();

	/**
	 * Inner class so it can reach binding, fileCallback, setStatusBarVisible and
	 * startActivityForResult of the enclosing activity.
	 */
	public class ChromeClient extends WebChromeClient {
		/**
		 * Non-null exactly while a fullscreen view replaces the page; isCustomViewShown and
		 * onHideCustomView rely on this.
		 */
		public View customView;
		public View originalView;
		public CustomViewCallback customViewCallback;

		@Override
		public void onReceivedTitle(WebView view, String title) {
			super.onReceivedTitle(view, title);
			// The page title replaces the header text each time the WebView reports one.
			binding.titleTV.setText(title);
		}

		@Override
		public void onProgressChanged(WebView view, int newProgress) {
			super.onProgressChanged(view, newProgress);
			// The bar is visible while loading and hidden once progress reaches 100, so a finished
			// page leaves no bar behind.
			if (newProgress < 100) {
				binding.progressBar.setVisibility(View.VISIBLE);
				binding.progressBar.setProgress(newProgress);
			} else {
				binding.progressBar.setVisibility(View.GONE);
			}
		}

		/** 全屏显示自定义视图 */
		@Override
		public void onShowCustomView(View view, CustomViewCallback callback) {
			// Swaps the page container for the fullscreen view under the same parent; the
			// container is kept in originalView so onHideCustomView can put it back.
			ViewGroup parent = (ViewGroup) binding.contentView.getParent();
			parent.removeView(binding.contentView);
			parent.addView(view);

			customView = view;
			originalView = binding.contentView;
			customViewCallback = callback;

			setStatusBarVisible(false);
		}

		@Override
		public void onHideCustomView() {
			// Tells the WebView the view is gone, then clears the callback so a second call cannot
			// notify it twice.
			if (customViewCallback != null) {
				customViewCallback.onCustomViewHidden();
				customViewCallback = null;
			}
			// Restores only while a fullscreen view is shown, so a call with nothing shown, for
			// example from onBackPressed, changes nothing.
			if (customView != null) {
				setStatusBarVisible(true);
				ViewGroup parent = (ViewGroup) customView.getParent();
				parent.removeView(customView);
				parent.addView(originalView);
				customView = null;
			}
		}

		public boolean isCustomViewShown() {
			return customView != null;
		}

		/** 处理文件选择 */
		@Override
		public boolean onShowFileChooser(WebView webView,
				ValueCallback<Uri[]> filePathCallback,
				FileChooserParams fileChooserParams) {
			// Kept on the activity until handleFileResult answers it; returning true means the
			// WebView waits for that answer.
			CloudDesActivity.this.fileCallback = filePathCallback;
			Intent i = new Intent(Intent.ACTION_GET_CONTENT);
			i.addCategory(Intent.CATEGORY_OPENABLE);
			i.putExtra("return-data", true);
			i.setType("*/*");
			// setType allows any file, while the page's accept types, passed as EXTRA_MIME_TYPES,
			// narrow what the chooser offers.
			i.putExtra(Intent.EXTRA_MIME_TYPES, fileChooserParams.getAcceptTypes());
			// The same request code is checked in onActivityResult to route the result back to
			// handleFileResult.
			startActivityForResult(Intent.createChooser(i, "文件选择"), 1000_0);
			return true;
		}

		public void handleFileResult(int resultCode, Intent intent) {
			// Nothing is pending, for example after an earlier result, so the result is dropped.
			if (fileCallback == null) {
				return;
			}
			// Stays null when the user cancels or no intent comes back; the WebView takes null as
			// a cancelled choice.
			Uri[] uris = null;
			if (resultCode == Activity.RESULT_OK && intent != null) {
				String fileUrl = intent.getDataString();
				ClipData clip = intent.getClipData();
				// Each clip item becomes one URI; picking three files gives a three-item array.
				if (clip != null) {
					uris = new Uri[clip.getItemCount()];
					for (int i = 0; i < clip.getItemCount(); i++) {
						ClipData.Item item = clip.getItemAt(i);
						uris[i] = item.getUri();
					}
				}
				// A data string, when present, is used instead as a one-item array.
				if (fileUrl != null) {
					uris = new Uri[]{Uri.parse(fileUrl)};
				}
			}
			fileCallback.onReceiveValue(uris);
			// Cleared so each chooser request is answered once.
			fileCallback = null;
		}
	}

	/** 设置是否显示状态栏，不显示时窗口全屏 */
	public final void setStatusBarVisible(boolean visible) {
		// setFlags with FLAG_FULLSCREEN as the mask changes only that flag: it is cleared when
		// visible and set when hidden.
		int flag = visible ? 0 : WindowManager.LayoutParams.FLAG_FULLSCREEN;
		getWindow().setFlags(flag, WindowManager.LayoutParams.FLAG_FULLSCREEN);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		binding = CloudDesBinding.inflate(getLayoutInflater());
		setContentView(binding.getRootView());

		binding.backBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				finish();
			}
		});

		WebSettings settings = binding.webview.getSettings();
		settings.setJavaScriptEnabled(true);
		settings.setJavaScriptCanOpenWindowsAutomatically(true);
		settings.setAllowFileAccess(true);
		settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
		settings.setSupportZoom(true);
		settings.setBuiltInZoomControls(true);
		settings.setUseWideViewPort(true);
		settings.setLoadWithOverviewMode(true);
		settings.setAppCacheEnabled(true);
		settings.setDomStorageEnabled(true);
		settings.setGeolocationEnabled(true);
		settings.setAppCacheMaxSize(Long.MAX_VALUE);
		settings.setPluginState(WebSettings.PluginState.ON_DEMAND);
		settings.setCacheMode(WebSettings.LOAD_DEFAULT);
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
			settings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
		}
		binding.webview.setWebChromeClient(chromeClient);
		binding.webview.setWebViewClient(new WebViewClient() {
			@Override
			public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
				super.shouldOverrideUrlLoading(view, request);
				// Returning true stops the WebView from loading the URL. Only URLs starting with
				// "http", which covers https, load inside it; a "tel:" link returns true.
				return !request.getUrl().toString().startsWith("http");
			}
		});

		binding.btnCreate.setOnClickListener(view -> {
			CreateTeamDialog dialog = new CreateTeamDialog(this);
			dialog.show();
		});

		binding.btnAdd.setOnClickListener(view -> {
			InputDialog inputDlg = new InputDialog(this,
				R.string.join_team, new CloudDesCallback(this));
			// The dialog requires input; the entered team id goes to CloudDesCallback, which holds
			// this activity.
			inputDlg.setRequired(true);
			inputDlg.setHint(R.string.input_team_id);
			inputDlg.show();
		});

		// Created before loadCloudInfo, which uses it straight away.
		presenter = new CloudSyncClient();
		loadCloudInfo();
	}

	/** 加载云协同信息，成功后跳转到 CloudActivity，失败时显示介绍页 */
	public void loadCloudInfo() {
		showLoading();
		presenter.loadCloud(new SearchCallback<Cloud>() {
			@Override
			public void onSuccess(Cloud cloud) {
				dismissLoading();
				// Stored on the app-wide user and posted on EventBus, so other screens see the new
				// cloud before this one closes.
				MAppliction.currentUser.cloud = cloud;
				EventBus.getDefault().post(new CloudEvent(cloud));
				startActivity(new Intent(CloudDesActivity.this, CloudActivity.class));
				finish();
			}

			@Override
			public void onError(String error) {
				// The intro page loads only when the cloud info cannot be fetched.
				CloudDesActivity.this.binding.webview.loadUrl("https://app.example/cloud/des");
				dismissLoading();
			}
		});
	}

	/** 申请加入一个团队 */
	public void joinTeam(String id) {
		showLoading();
		presenter.joinTeam(id, new SearchCallback<Object>() {
			@Override
			public void onSuccess(Object result) {
				dismissLoading();
				ToastUtils.show(R.string.join_request_success);
			}

			@Override
			public void onError(String error) {
				dismissLoading();
				ToastUtils.show(error);
			}
		});
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Only the file chooser's request code reaches handleFileResult.
		if (requestCode == 1000_0) {
			if (chromeClient != null) {
				chromeClient.handleFileResult(resultCode, data);
			}
		}
	}

	@Override
	public void onBackPressed() {
		// A press while fullscreen only leaves fullscreen. Otherwise it goes back one page, or
		// closes the activity.
		if (chromeClient.isCustomViewShown()) {
			chromeClient.onHideCustomView();
			return;
		}
		if (binding.webview.canGoBack()) {
			binding.webview.goBack();
		} else {
			super.onBackPressed();
		}
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// Lets the client release its work so no callback reaches this finished activity.
		if (presenter != null) {
			presenter.release();
		}
	}
}
