package com.lorviro.worldcuptwo;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.lorviro.worldcuptwo.activity.SplashScreenActivity;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.net.ProxySelector;
import java.net.SocketAddress;
import java.net.URI;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Collections;
import java.util.List;
import java.util.function.BooleanSupplier;

import stubserver.StandInServer;

/**
 * Shared test helper: runs the stand-in server on 127.0.0.1:8790 (the address the splash asks)
 * and idles Robolectric's paused main looper until a test's condition holds.
 */
public class StandIn {

    public static final int PORT = 8790;
    public static final Path DATA = Paths.get("stubs/data").toAbsolutePath();

    private static StandInServer server;
    private static Path serving;

    /** Starts the server on stubs/data once (a server already bound to the port is used as it is). */
    public static void serverUp() {
        serverOn(DATA);
    }

    /** Serves dataDir on port 8790, restarting the server when it serves another folder. */
    public static synchronized void serverOn(Path dataDir) {
        localOnly();
        if (server != null && dataDir.equals(serving)) {
            return;
        }
        serverDown();
        try {
            server = StandInServer.start(PORT, dataDir);
            serving = dataDir;
        } catch (RuntimeException e) {
            if (!dataDir.equals(DATA)) {
                throw e;
            }
        }
    }

    /**
     * Rows ask googleapis.com for video titles and load img.youtube.com and firebasestorage images:
     * any host but 127.0.0.1 is sent to a closed local port, so no run reaches outside.
     */
    private static void localOnly() {
        ProxySelector.setDefault(new ProxySelector() {
            @Override
            public List<Proxy> select(URI uri) {
                if ("127.0.0.1".equals(uri.getHost())) {
                    return Collections.singletonList(Proxy.NO_PROXY);
                }
                return Collections.singletonList(new Proxy(Proxy.Type.HTTP, new InetSocketAddress("127.0.0.1", 9)));
            }

            @Override
            public void connectFailed(URI uri, SocketAddress sa, IOException e) {
            }
        });
    }

    /** Stops the server this JVM started, so the settings address answers nothing. */
    public static synchronized void serverDown() {
        if (server != null) {
            server.stop();
            server = null;
            serving = null;
        }
    }

    public static void idleUntil(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 30000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (done.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                fail("condition not met within 30 s");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }

    /** Runs the splash against the server until it finishes, so every setting is stored as the app stores it. */
    public static void storeSettings() {
        serverUp();
        ActivityController<SplashScreenActivity> splash =
                Robolectric.buildActivity(SplashScreenActivity.class).setup();
        idleUntil(() -> splash.get().isFinishing());
    }
}
