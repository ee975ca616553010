package com.cyreto.nanbeilianmeng;

import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;

/**
 * Robolectric, the app's host here, with the setting that points the app at this machine: before
 * any Application starts, mall.server names a free port of the loopback address, where MallTest
 * starts the mall server replacement.
 */
public class AppRunner extends RobolectricTestRunner {
    static {
        try (ServerSocket socket = new ServerSocket(0, 0, InetAddress.getLoopbackAddress())) {
            System.setProperty("mall.server", "http://127.0.0.1:" + socket.getLocalPort());
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    public AppRunner(Class<?> testClass) throws InitializationError {
        super(testClass);
    }
}
