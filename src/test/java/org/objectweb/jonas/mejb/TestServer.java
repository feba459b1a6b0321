/*
 * Starts one shared server for all tests when the class is first initialised. It picks a free
 * registry port and a free IIOP port, turns monitoring on and sets a warning threshold, then keeps
 * a registry client for the registry port. Any failure surfaces as ExceptionInInitializerError,
 * and later uses of the class then fail with NoClassDefFoundError.
 */
package org.objectweb.jonas.mejb;

import java.net.ServerSocket;
import java.rmi.registry.LocateRegistry;
import java.rmi.registry.Registry;
import java.util.Properties;

import org.objectweb.jonas_ejb.MEJBServer;

/** The start, run once for all tests, on free ports, with monitoring on. */
final class TestServer {

    static final String NAME = "test-server";

    static final int THRESHOLD = 200;

    static final MEJBServer SERVER;

    static final Registry REGISTRY;

    static final int IIOP_PORT;

    static {
        try {
            int port = freePort();
            IIOP_PORT = freePort();
            Properties settings = new Properties();
            settings.setProperty("mejb.registry.port", String.valueOf(port));
            settings.setProperty("mejb.iiop.port", String.valueOf(IIOP_PORT));
            settings.setProperty("mejb.server.name", NAME);
            settings.setProperty("mejb.monitoring", "true");
            settings.setProperty("mejb.warning.threshold", String.valueOf(THRESHOLD));
            SERVER = MEJBServer.start(settings);
            REGISTRY = LocateRegistry.getRegistry("localhost", port);
        } catch (Exception e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    /**
     * Binding port 0 lets the system choose an unused port. Try-with-resources closes the socket
     * before the number is returned, so the server can bind that port afterwards.
     */
    private static int freePort() throws Exception {
        try (ServerSocket socket = new ServerSocket(0)) {
            return socket.getLocalPort();
        }
    }

    private TestServer() {
    }
}
