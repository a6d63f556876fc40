/*
 * Runs a WebSocket server on the device's local network address so a computer on the same network
 * can push a contact file for import. Startup picks a host from the Wi-Fi connection info, or from
 * a wlan0, eth0 or ap0 interface when Wi-Fi is off. It then starts the server on the current port
 * and moves to the next port, up to 4350, when the address is taken. Server callbacks run off the
 * UI thread: they store the single active connection in a shared field and post UI changes back
 * with runOnUiThread. The client sends a text frame holding the file path, then a binary frame
 * with the contents, which goes to the presenter. When the import finishes, the server replies
 * "success" and the screen closes on success.
 */
package org.yy.dial.leadin;

import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import com.egn.dial.R;
import com.kingja.loadsir.callback.Callback;
import com.kingja.loadsir.core.LoadService;
import com.kingja.loadsir.core.LoadSir;

import java.io.File;
import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.InterfaceAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.nio.ByteBuffer;
import java.util.Enumeration;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.yy.dial.base.BaseActivity;

import unnamed.ErrorCallback;
import unnamed.FileLeadinPresenter;
import org.java_websocket.handshake.ClientHandshake;
import unnamed.ImportFailDialog;
import unnamed.ImportResultListener;
import unnamed.BackgroundExecutor;
import unnamed.PcLeadinPresenter;
import unnamed.LogUtils;
import unnamed.PcBinding;
import unnamed.ToastUtils;
import unnamed.Navigator;
import org.java_websocket.WebSocket;
import unnamed.LoadingCallback;
import org.java_websocket.server.WebSocketServer;

/**
 * PC导入界面
 */
public class PCActivity extends BaseActivity implements ImportResultListener {
    /**
     * Matches the first dotted run of four digit groups in a host address string, so IPv4
     * addresses pass and IPv6 text without an embedded IPv4 part is passed over.
     */
    private static final Pattern IP_PATTERN = Pattern.compile("\\d+\\.\\d+\\.\\d+\\.\\d+", Pattern.CASE_INSENSITIVE);

    private PcBinding binding;
    /**
     * Starting port, restored by resetPort and raised by retryWithNextPort on a bind conflict;
     * startServerOnWifi always uses the current value.
     */
    private int port = 4345;
    private WebSocketServer server;
    /**
     * Most recently opened client; set on a server thread in onOpen and cleared by closeServer,
     * onClose or the state button, so only one client is tracked at a time.
     */
    private WebSocket connection;

    private LoadService loadService;
    private FileLeadinPresenter presenter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = PcBinding.inflate(getLayoutInflater());
        setContentView(binding.getRootView());

        binding.backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // 复制地址
        binding.tvUrl.setOnClickListener(v -> Navigator.copyText(this, binding.tvUrl.getText().toString()));

        // 关闭连接
        binding.btnState.setOnClickListener(v -> {
            // Closing the socket lets the server's onClose switch the screen back to the waiting
            // state.
            if (connection != null) {
                connection.close();
                connection = null;
            }
        });
        binding.tvDownload.setOnClickListener(v -> {
            DownloadManager mgr = null;
            try {
                mgr = (DownloadManager) getSystemService(Context.DOWNLOAD_SERVICE);
                Uri downUri = Uri.parse("https://files.example/%E8%87%AA%E5%8A%A8%E6%8B%A8%E5%8F%B7%E6%A8%A1%E6%9D%BF.xlsx");
                DownloadManager.Request request = new DownloadManager.Request(downUri)
                        .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
                        .setTitle(getString(R.string.template_download_title))
                        .setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, "自动拨号模板.xlsx");
                // The download runs in the system DownloadManager; the toast only confirms that it
                // was queued.
                mgr.enqueue(request);
                ToastUtils.show(R.string.download_started);
            } catch (Exception e) {
                // DownloadManager.Request throws IllegalArgumentException for a URI that is not
                // http or https.
                if (e instanceof IllegalArgumentException) {
                    ToastUtils.show(R.string.invalid_url_error);
                } else {
                    ToastUtils.show(R.string.unknow_error);
                }
            }
        });

        Intent intent = getIntent();
        // Passed on unchanged to the presenter as its mode flag.
        boolean customMode = intent.getBooleanExtra("key", false);
        presenter = new PcLeadinPresenter(this, this, customMode);

        // LoadSir wraps layoutContent, so the loading, error and success states replace only that
        // area; reload rebuilds the server from the first port.
        loadService = LoadSir.getDefault().register(binding.layoutContent, new Callback.OnReloadListener() {
            @Override
            public void onReload(View v) {
                loadService.showCallback(LoadingCallback.class);
                closeServer();
                resetPort();
                startServerOnWifi();
            }
        });
        resetPort();
        startServerOnWifi();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        LogUtils.d("onDestroy");
        // Stopping the server here releases the bound port when the screen goes away.
        closeServer();
    }

    /**
     * Tears down in order: the client socket first, then the server. server is cleared even if
     * stop() is interrupted, so later UI callbacks that check server != null skip their updates.
     */
    private void closeServer() {
        if (connection != null) {
            connection.close();
            connection = null;
        }
        if (server == null) {
            return;
        }
        try {
            server.stop();
        } catch (InterruptedException e) {
            e.printStackTrace();
        } finally {
            server = null;
        }
    }

    private String formatIpAddress(int ipAddress) {
        return (ipAddress & 0xFF) + "." +
                ((ipAddress >> 8) & 0xFF) + "." +
                ((ipAddress >> 16) & 0xFF) + "." +
                (ipAddress >> 24 & 0xFF);
    }

    /**
     * Fallback for when Wi-Fi is off. It scans interfaces whose display name contains wlan0, eth0
     * or ap0, skips link-local addresses, and starts the server on the first address the IP
     * pattern matches. It returns false when nothing matches or enumeration throws.
     */
    private boolean startServerFromInterfaces() {
        try {
            Enumeration<NetworkInterface> enumeration = NetworkInterface.getNetworkInterfaces();
            NetworkInterface networkInterface;
            boolean match;
            while (enumeration.hasMoreElements()) {
                networkInterface = enumeration.nextElement();
                if (TextUtils.isEmpty(networkInterface.getDisplayName())) {
                    continue;
                }
                match = networkInterface.getDisplayName().contains("wlan0")
                        || networkInterface.getDisplayName().contains("eth0")
                        || networkInterface.getDisplayName().contains("ap0");
                if (!match) {
                    continue;
                }
                List<InterfaceAddress> addressList = networkInterface.getInterfaceAddresses();
                for (InterfaceAddress interfaceAddress : addressList) {
                    InetAddress inetAddress = interfaceAddress.getAddress();
                    if (inetAddress.isLinkLocalAddress()) {
                        continue;
                    }
                    Matcher matcher = IP_PATTERN.matcher(inetAddress.getHostAddress());
                    if (matcher.find()) {
                        startSocketServer(matcher.group(), port);
                        return true;
                    }
                }
            }
        } catch (SocketException e) {
            e.printStackTrace();
        }
        return false;
    }

    private void startSocketServer(String host, int port) {
        // Every callback below runs on the library's own threads, not the UI thread.
        server = new WebSocketServer(new InetSocketAddress(host, port)) {
            @Override
            public void onOpen(WebSocket connection, ClientHandshake handshakedata) {
                LogUtils.d("onOpen " + connection.getRemoteSocketAddress().getHostString());
                PCActivity.this.connection = connection;
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        showConnectedState();
                    }
                });
            }

            @Override
            public void onMessage(WebSocket conn, String message) {
                LogUtils.d("onMessage " + message);
                // Stores only the last path component as the connection's attachment. On Android,
                // "/home/u/list.xlsx" gives "list.xlsx". The next binary frame reads it back as
                // the message path.
                conn.setAttachment(new File(message).getName());
            }

            @Override
            public void onMessage(WebSocket conn, ByteBuffer message) {
                super.onMessage(conn, message);
                LogUtils.d("onMessage buffer " );
                // Tells the client that the upload was received and processing has begun.
                conn.send("start");
                PcLeadinPresenter.Message msg = new PcLeadinPresenter.Message();
                msg.path = (String) conn.getAttachment();
                msg.buffer = message;
                presenter.submit(msg);
            }

            @Override
            public void onClose(WebSocket conn, int code, String reason, boolean remote) {
                LogUtils.d("onClose "  + conn.getRemoteSocketAddress().getHostString());
                // Drops the stored connection even if a different client closed, so the screen
                // returns to waiting for a new device.
                if (connection != null) {
                    connection.close();
                    connection = null;
                }
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (server != null) {
                            showOpenedState();
                        }
                    }
                });
            }

            @Override
            public void onError(WebSocket conn, Exception ex) {
                // A bind conflict reported asynchronously takes the same port-retry path as one
                // thrown by start().
                if (ex instanceof IOException && ex.getMessage().contains("Address already in use")) {
                    retryWithNextPort();
                } else {
                    ex.printStackTrace();
                    LogUtils.d("onError " + ex.getMessage());
                    loadService.showCallback(ErrorCallback.class);
                    closeConnection(conn);
                }
            }

            // Called once the server is listening. The UI switch is skipped when closeServer ran
            // in between and cleared server.
            @Override
            public void onStart() {
                LogUtils.d("onStart");
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (server != null) {
                            showOpenedState();
                            loadService.showSuccess();
                        }
                    }
                });
            }
        };
        try {
            server.start();
        } catch (Exception e) {
            if (e instanceof IOException && e.getMessage().contains("Address already in use")) {
                retryWithNextPort();
            }
        }
    }

    /**
     * Deletes the attachment only when it is a File that still exists; other attachment types are
     * left alone.
     */
    private void closeConnection(WebSocket conn) {
        if (conn == null) {
            return;
        }
        Object o = conn.getAttachment();
        if (o != null && (o instanceof File)) {
            File file = (File) o;
            if (file.exists()) {
                file.delete();
            }
        }
    }

    /**
     * Tries ports 4345 through 4350. For example, with 4345 and 4346 busy, the server ends up on
     * 4347. Once a conflict occurs at 4350, an error toast and the error page are shown instead.
     */
    private void retryWithNextPort() {
        if (port < 4350) {
            port++;
            closeServer();
            startServerOnWifi();
        } else {
            runOnUiThread(() -> {
                ToastUtils.show(R.string.port_conflict_error);
                loadService.showCallback(ErrorCallback.class);
            });
        }
    }

    private void startServerOnWifi() {
        WifiManager wifiManager = (WifiManager) getApplicationContext().getSystemService(WIFI_SERVICE);
        // With Wi-Fi disabled, a hotspot or wired interface may still carry an address, so the
        // interfaces are tried before reporting an error.
        if (!wifiManager.isWifiEnabled()) {
            if (startServerFromInterfaces()) {
                return;
            }
            // The error page is posted through a Handler on the calling thread instead of being
            // shown immediately.
            new Handler().post(new Runnable() {
                @Override
                public void run() {
                    loadService.showCallback(ErrorCallback.class);
                }
            });
            ToastUtils.show(R.string.wifi_not_open);
            return;
        }
        int ipAddress = wifiManager.getConnectionInfo().getIpAddress();
        String host = formatIpAddress(ipAddress);
        // The connection info gives address 0 when Wi-Fi is on but not associated with a network.
        if ("0.0.0.0".equals(host)) {
            new Handler().post(new Runnable() {
                @Override
                public void run() {
                    loadService.showCallback(ErrorCallback.class);
                }
            });
            ToastUtils.show(R.string.wifi_not_open);
            return;
        }
        startSocketServer(host, port);
    }

    private void resetPort() {
        port = 4345;
    }

    private void showOpenedState() {
        binding.tvOpenUrl.setVisibility(View.VISIBLE);
        binding.tvUrl.setVisibility(View.VISIBLE);
        binding.tvFillIp.setVisibility(View.VISIBLE);
        binding.layoutIp.setVisibility(View.VISIBLE);
        binding.tvConnectDevice.setVisibility(View.VISIBLE);
        binding.tvDragFile.setVisibility(View.GONE);
        binding.tvWaitComplete.setVisibility(View.GONE);

        LogUtils.d(server.getAddress().getHostString());
        binding.tvIp.setText(server.getAddress().getHostString() + ":" + port);
        binding.tvState.setText(R.string.service_opened);
        binding.btnState.setImageResource(R.drawable.icon_signal);
    }

    /**
     * Hides the connection instructions, shows the upload prompts, and turns the state button into
     * a disconnect control.
     */
    private void showConnectedState() {
        binding.tvOpenUrl.setVisibility(View.GONE);
        binding.tvUrl.setVisibility(View.GONE);
        binding.tvFillIp.setVisibility(View.GONE);
        binding.layoutIp.setVisibility(View.GONE);
        binding.tvConnectDevice.setVisibility(View.GONE);
        binding.tvDragFile.setVisibility(View.VISIBLE);
        binding.tvWaitComplete.setVisibility(View.VISIBLE);

        binding.tvState.setText(R.string.device_connected);
        binding.btnState.setImageResource(R.drawable.icon_disconnect);
    }

    @Override
    public void onImportResult(boolean success) {
        // Runs on a background thread: it clears any attached file, notifies the client, and
        // finishes the screen only on success. The failure dialog is shown right away on the
        // calling thread.
        BackgroundExecutor.execute(new Runnable() {
            @Override
            public void run() {
                closeConnection(connection);
                if (connection != null) {
                    connection.send("success");
                }
                if (success) {
                    finish();
                }
            }
        });
        if (!success) {
            new ImportFailDialog(this, false).show();
        }
    }
}
