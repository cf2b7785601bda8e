// Stand-in for the B4A runtime's SocketWrapper (anywheresoftware.b4a.objects.SocketWrapper), written from its callers.
package anywheresoftware.b4a.objects;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.NetworkInterface;
import java.net.Socket;
import java.util.Collections;

import anywheresoftware.b4a.BA;

/** A TCP client socket; Connect runs in the background and raises <event>_Connected(success). */
public class SocketWrapper {
    private String eventName;
    private volatile Socket socket;

    public void Initialize(String eventName) {
        this.eventName = eventName.toLowerCase(BA.cul);
        socket = new Socket();
    }

    public void Connect(final BA ba, final String host, final int port, final int timeoutMs) {
        final Socket s = socket;
        new Thread(() -> {
            boolean ok = false;
            try {
                s.connect(new InetSocketAddress(host, port), timeoutMs);
                ok = true;
            } catch (IOException e) {
                ba.setLastException(e);
            }
            ba.raiseEventFromDifferentThread(SocketWrapper.this, null, 0, eventName + "_connected", false, new Object[]{ok});
        }).start();
    }

    public InputStream getInputStream() throws IOException {
        return socket.getInputStream();
    }

    public OutputStream getOutputStream() throws IOException {
        return socket.getOutputStream();
    }

    public void Close() throws IOException {
        if (socket != null)
            socket.close();
    }

    /** Only used to learn the device's addresses. */
    public static class ServerSocketWrapper {
        public void Initialize(BA ba, int port, String eventName) {
        }

        /** The IPv4 address of the Wi-Fi interface, or 127.0.0.1 when there is none. */
        public String GetMyWifiIP() throws IOException {
            return address(true);
        }

        /** The first IPv4 address that is not the loopback, or 127.0.0.1. */
        public String GetMyIP() throws IOException {
            return address(false);
        }

        private static String address(boolean wifiOnly) throws IOException {
            for (NetworkInterface ni : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                if (wifiOnly && !ni.getName().startsWith("wlan"))
                    continue;
                for (InetAddress a : Collections.list(ni.getInetAddresses()))
                    if (a instanceof Inet4Address && !a.isLoopbackAddress())
                        return a.getHostAddress();
            }
            return "127.0.0.1";
        }
    }
}
