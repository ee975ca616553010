package com.cyreto.nanbeilianmeng;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.io.IOException;
import java.net.URI;
import java.util.concurrent.Callable;

import mallserver.MallServer;

import org.junit.Before;
import org.junit.runner.RunWith;

/** Base of the tests: the mall server replacement in this JVM, fresh from its seed for each test. */
@RunWith(AppRunner.class)
public abstract class MallTest {
    protected static MallServer server;

    @Before
    public void startServer() throws IOException {
        if (server == null) {
            server = new MallServer().start(URI.create(System.getProperty("mall.server")).getPort());
        }
        server.reset();
    }

    /** Runs the main looper until the condition holds (replies arrive from the server's threads). */
    protected static void waitFor(Callable<Boolean> condition) {
        long end = System.currentTimeMillis() + 10000;
        try {
            while (System.currentTimeMillis() < end) {
                shadowOf(Looper.getMainLooper()).idle();
                if (condition.call()) {
                    return;
                }
                Thread.sleep(10);
            }
        } catch (Exception e) {
            throw new AssertionError(e);
        }
        fail("timed out waiting for the app");
    }
}
