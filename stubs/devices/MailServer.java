// Stand-in for the owner's mail server (SMTP; the settings EMAILSERVER/EMAILPORT point at 127.0.0.1:2525):
// it listens on 127.0.0.1, takes any login, and keeps each message it is given with its envelope.
package devices;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public final class MailServer {
    /** One message as received: the envelope recipients and the message text (headers and body). */
    public static final class Mail {
        public final List<String> to = new ArrayList<>();
        public String data = "";
    }

    private final ServerSocket server;
    private final List<Mail> mails = new ArrayList<>();

    private MailServer(int port) throws IOException {
        server = new ServerSocket();
        server.setReuseAddress(true);
        server.bind(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port));
        Thread t = new Thread(this::accept, "mail-" + port);
        t.setDaemon(true);
        t.start();
    }

    public static MailServer start(int port) throws IOException {
        return new MailServer(port);
    }

    private void accept() {
        while (!server.isClosed()) {
            try (Socket s = server.accept()) {
                session(new BufferedReader(new InputStreamReader(s.getInputStream(), StandardCharsets.UTF_8)), s.getOutputStream());
            } catch (IOException e) {
                // closed, or a client that went away
            }
        }
    }

    private static void reply(OutputStream out, String line) throws IOException {
        out.write((line + "\r\n").getBytes(StandardCharsets.UTF_8));
        out.flush();
    }

    private void session(BufferedReader in, OutputStream out) throws IOException {
        reply(out, "220 localhost ESMTP");
        Mail mail = new Mail();
        for (String line; (line = in.readLine()) != null; ) {
            String cmd = line.length() < 4 ? line.toUpperCase() : line.substring(0, 4).toUpperCase();
            switch (cmd) {
                case "EHLO":
                    reply(out, "250-localhost");
                    reply(out, "250 AUTH PLAIN LOGIN");
                    break;
                case "AUTH":
                    // LOGIN asks for the user and the password; PLAIN may come with its answer or after a prompt
                    String[] a = line.split(" ");
                    int prompts = a[1].equalsIgnoreCase("LOGIN") ? 2 : a.length > 2 ? 0 : 1;
                    for (int i = 0; i < prompts; i++) {
                        reply(out, "334 ");
                        in.readLine();
                    }
                    reply(out, "235 accepted");
                    break;
                case "MAIL":
                    mail = new Mail();
                    reply(out, "250 OK");
                    break;
                case "RCPT":
                    mail.to.add(line.substring(line.indexOf('<') + 1, line.lastIndexOf('>')));
                    reply(out, "250 OK");
                    break;
                case "DATA":
                    reply(out, "354 end with .");
                    StringBuilder sb = new StringBuilder();
                    for (String d; (d = in.readLine()) != null && !d.equals("."); )
                        sb.append(d.startsWith(".") ? d.substring(1) : d).append("\n");
                    mail.data = sb.toString();
                    synchronized (mails) {
                        mails.add(mail);
                    }
                    // The message stays in memory and is never relayed or delivered, though the
                    // reply tells the client it was queued.
                    reply(out, "250 queued");
                    break;
                case "QUIT":
                    reply(out, "221 bye");
                    return;
                // Every other command, known or not, is answered 250 OK here, whereas an SMTP
                // server answers an unrecognized command with 500 or 502.
                default: // HELO, RSET, NOOP
                    reply(out, "250 OK");
            }
        }
    }

    /** The messages received so far. */
    public List<Mail> mails() {
        synchronized (mails) {
            return new ArrayList<>(mails);
        }
    }

    public void stop() throws IOException {
        server.close();
    }
}
