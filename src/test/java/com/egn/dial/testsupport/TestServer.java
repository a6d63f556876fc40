package com.egn.dial.testsupport;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.lang.reflect.Field;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.Map;
import java.util.function.BooleanSupplier;

import org.yy.dial.base.api.ApiRetrofit;
import org.yy.dial.stubserver.DialServer;

/**
 * The server stand-in for tests: a fresh DialServer on a free loopback port, with ApiRetrofit
 * pointed at it (system property dial.api.url).
 */
public final class TestServer {

    private static DialServer server;

    private TestServer() {
    }

    /** Starts a fresh stand-in (empty state) and makes the next ApiRetrofit.getInstance() use it. */
    public static DialServer start() {
        stop();
        server = new DialServer();
        try {
            server.start(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        System.setProperty("dial.api.url", server.baseUrl());
        // ApiRetrofit keeps its first instance (and the base URL it was built with) in a static.
        ApiRetrofit.mApiRetrofit = null;
        return server;
    }

    public static void stop() {
        if (server != null) {
            server.stop();
            server = null;
        }
    }

    /** Runs the main looper (where BaseRepository delivers results) until done holds, up to 10 s. */
    public static void await(BooleanSupplier done) {
        for (int i = 0; !done.getAsBoolean(); i++) {
            if (i > 1000) {
                throw new AssertionError("timed out waiting for the server answer");
            }
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /**
     * Test-only payment: marks the stand-in's stored order paid and its user unexpired, by writing
     * the server's state (nothing in the server itself does this).
     */
    public static void payOrder(String orderId) {
        try {
            Object order = ((Map<?, ?>) get(server, "orders")).get(orderId);
            set(order, "paid", true);
            Object account = ((Map<?, ?>) get(server, "accounts")).get(get(order, "userId"));
            set(account, "expire", false);
            set(account, "expireTime", "2099-12-31T00:00:00.000Z");
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private static Object get(Object owner, String name) throws ReflectiveOperationException {
        Field f = owner.getClass().getDeclaredField(name);
        f.setAccessible(true);
        return f.get(owner);
    }

    private static void set(Object owner, String name, Object value) throws ReflectiveOperationException {
        Field f = owner.getClass().getDeclaredField(name);
        f.setAccessible(true);
        f.set(owner, value);
    }
}
