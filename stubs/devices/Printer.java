// Stand-in for a network receipt/kitchen printer (raw TCP, port 9100 by default): it listens on
// 127.0.0.1 and keeps the bytes of each print job (one connection = one job) as received.
package devices;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public final class Printer {
    private final ServerSocket server;
    private final List<byte[]> jobs = new ArrayList<>();

    private Printer(int port) throws IOException {
        server = new ServerSocket();
        server.setReuseAddress(true);
        server.bind(new java.net.InetSocketAddress(InetAddress.getByName("127.0.0.1"), port));
        Thread t = new Thread(this::accept, "printer-" + port);
        t.setDaemon(true);
        t.start();
    }

    /** Starts a printer on 127.0.0.1:port (the port a setting names; 9100 by default). */
    public static Printer start(int port) throws IOException {
        return new Printer(port);
    }

    private void accept() {
        while (!server.isClosed()) {
            try (Socket s = server.accept(); InputStream in = s.getInputStream()) {
                ByteArrayOutputStream job = new ByteArrayOutputStream();
                byte[] buf = new byte[4096];
                for (int n; (n = in.read(buf)) > 0; ) job.write(buf, 0, n);
                synchronized (jobs) {
                    jobs.add(job.toByteArray());
                    jobs.notifyAll();
                }
            } catch (IOException e) {
                // closed, or a client that went away: the next connection is a new job
            }
        }
    }

    /** The jobs received so far, each as its bytes. */
    public List<byte[]> jobs() {
        synchronized (jobs) {
            return new ArrayList<>(jobs);
        }
    }

    /** Everything received so far, as ISO-8859-1 text (receipt printers take single-byte code pages). */
    public String text() {
        StringBuilder sb = new StringBuilder();
        for (byte[] j : jobs()) sb.append(new String(j, StandardCharsets.ISO_8859_1));
        return sb.toString();
    }

    /** Waits up to ms for at least n jobs. */
    public boolean awaitJobs(int n, long ms) throws InterruptedException {
        long end = System.currentTimeMillis() + ms;
        synchronized (jobs) {
            while (jobs.size() < n && System.currentTimeMillis() < end) jobs.wait(Math.max(1, end - System.currentTimeMillis()));
            return jobs.size() >= n;
        }
    }

    public void stop() throws IOException {
        server.close();
    }
}
