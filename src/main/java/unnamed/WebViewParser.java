/*
 * Parses a spreadsheet in a hidden WebView. setup creates the WebView, exposes jsInterface to the
 * page and loads a loopback URL. The client answers that request and the script requests from app
 * assets. It serves the stored stream once as the spreadsheet and calls the page's insertFile when
 * loading finishes. Results come back through jsInterface. reload and release post their work to
 * the main looper.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.egn.dial.R;

import java.io.ByteArrayInputStream;
import java.io.InputStream;

public class WebViewParser {
    public Context context;
    /**
     * Bound to the main looper, so the WebView work queued by reload and release runs on the main
     * thread whatever thread calls them.
     */
    public Handler handler = new Handler(Looper.getMainLooper());
    public Object jsInterface;
    /**
     * The spreadsheet data is handed to the page only once: it is nulled after the first
     * origin_file.data request and by release.
     */
    public InputStream stream;
    public WebView webView;
    public WebViewClient webViewClient = new WebViewClient() {
        @Override
        public void onPageStarted(WebView webView, String str, Bitmap bitmap) {
            super.onPageStarted(webView, str, bitmap);
        }

        @Override
        public void onPageFinished(WebView webView, String str) {
            super.onPageFinished(webView, str);
            LogUtils.d("onPageFinished !!!!!");
            // A parse_number_type preference of 1 passes 'phone_11' to insertFile. Any other
            // value, including the default 0, passes 'none'.
            if (PreferenceUtils.getInt("parse_number_type", 0) == 1) {
                WebViewParser.this.webView.loadUrl("javascript:insertFile('xls','phone_11')");
            } else {
                WebViewParser.this.webView.loadUrl("javascript:insertFile('xls','none')");
            }
        }

        @Override
        public WebResourceResponse shouldInterceptRequest(WebView webView, WebResourceRequest webResourceRequest) {
            String encoding = "utf-8";
            LogUtils.d("shouldInterceptRequest " + webResourceRequest.getUrl());
            String uri = webResourceRequest.getUrl().toString();
            try {
                // URLs are matched by substring in this order, so the first test that matches
                // wins. The loopback index.html URL loaded by setup lands in the first branch.
                if (uri.contains("index.html")) {
                    InputStream open = ToastUtils.getContext().getAssets().open("parser/index.html");
                    return new WebResourceResponse("text/html", encoding, open);
                } else if (uri.contains("xlsx.full.min.js")) {
                    InputStream open2 = ToastUtils.getContext().getAssets().open("parser/js/xlsx.full.min.js");
                    return new WebResourceResponse("text/javascript", encoding, open2);
                } else if (uri.contains("parser.js")) {
                    // The parser script is not stored as plain text: the body is produced by
                    // decrypting an asset's text with a key taken from a string resource.
                    StringCipher cipher = new StringCipher();
                    cipher.setKey(ToastUtils.getString(R.string.welcome));
                    String readAsset = AssetReader.readAsset("libxutils.so");
                    return new WebResourceResponse("text/javascript", encoding, new ByteArrayInputStream(cipher.decrypt(readAsset).getBytes()));
                } else if (uri.contains("origin_file.data") && WebViewParser.this.stream != null) {
                    WebResourceResponse webResourceResponse = new WebResourceResponse("application/vnd.openxmlformats-officedocument.spreadsheetml.sheet", encoding, WebViewParser.this.stream);
                    WebViewParser.this.stream = null;
                    return webResourceResponse;
                } else {
                    return super.shouldInterceptRequest(webView, webResourceRequest);
                }
            } catch (Exception e) {
                e.printStackTrace();
                return super.shouldInterceptRequest(webView, webResourceRequest);
            }
        }

        @Override
        public void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
            // SSL errors always cancel the request instead of proceeding.
            sslErrorHandler.cancel();
        }
    };

    public WebViewParser(Context context, Object obj, InputStream inputStream) {
        this.context = context;
        this.jsInterface = obj;
        this.stream = inputStream;
    }

    @SuppressLint({"JavascriptInterface"})
    public final void setup() {
        // Any previous WebView is destroyed before a new one is made, so repeated setup calls
        // replace the instance instead of piling up.
        if (this.webView != null) {
            this.webView.destroy();
        }
        this.webView = new WebView(this.context);
        WebSettings settings = this.webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setAllowFileAccess(true);
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        settings.setSupportZoom(true);
        settings.setDisplayZoomControls(false);
        settings.setBuiltInZoomControls(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setAppCacheEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setGeolocationEnabled(true);
        settings.setAppCacheMaxSize(Long.MAX_VALUE);
        settings.setPluginState(WebSettings.PluginState.ON_DEMAND);
        settings.setCacheMode(-1);
        if (Build.VERSION.SDK_INT >= 21) {
            settings.setMixedContentMode(0);
        }
        // The page's scripts reach jsInterface under the name local_method.
        this.webView.addJavascriptInterface(this.jsInterface, "local_method");
        this.webView.setWillNotDraw(true);
        this.webView.setWebViewClient(this.webViewClient);
        // No network fetch is needed for this page: shouldInterceptRequest answers it from the
        // parser assets.
        this.webView.loadUrl("https://127.0.0.1/index.html");
    }

    /**
     * Recreates the WebView on the main thread. If the stream was already served or released, the
     * new page gets no spreadsheet data.
     */
    public void reload() {
        this.handler.post(new Runnable() {
            @Override
            public void run() {
                WebViewParser.this.setup();
            }
        });
    }

    public void release() {
        // The stream is dropped at once on the calling thread, while the WebView is destroyed
        // later on the main thread. A null check guards against an earlier release or a setup that
        // never ran.
        this.stream = null;
        this.handler.post(new Runnable() {
            @Override
            public void run() {
                if (WebViewParser.this.webView != null) {
                    WebViewParser.this.webView.destroy();
                    WebViewParser.this.webView = null;
                }
            }
        });
    }
}
