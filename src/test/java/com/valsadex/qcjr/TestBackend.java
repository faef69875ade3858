package com.valsadex.qcjr;

import static org.junit.Assert.assertTrue;

import com.valsadex.qcjr.stubserver.StubServer;

import java.io.IOException;
import java.util.function.BooleanSupplier;

import org.robolectric.shadows.ShadowLooper;

/** The stand-in backend, started once per test JVM, with the app's server setting pointed at it. */
public final class TestBackend {

    private TestBackend() {
    }

    public static void start() throws IOException {
        if (System.getProperty("qcjr.server") == null) {
            System.setProperty("qcjr.server", "http://127.0.0.1:" + new StubServer().start(0));
        }
    }

    /** Runs the main looper until cond holds: replies arrive on background threads. */
    public static void waitFor(BooleanSupplier cond) {
        long end = System.currentTimeMillis() + 10000;
        while (!cond.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            ShadowLooper.idleMainLooper();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
