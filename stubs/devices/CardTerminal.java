// Stand-in for a Heartland SIP card terminal (Ingenico iSC250 in TCP/IP mode, what globalpayments-sdk's
// DeviceType.HPA_ISC250 drives): it listens on 127.0.0.1 and speaks the SDK's HPA framing, each message
// a 2-byte big-endian length then the <SIP> XML. It keeps every request and answers LaneOpen, LaneClose
// and Reset (the SDK's cancel) with success, and approves Sale and Refund for the requested amount.
package devices;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class CardTerminal {
    private final ServerSocket server;
    private final List<String> requests = new ArrayList<>();
    private int transactionId = 1000;

    private CardTerminal(int port) throws IOException {
        server = new ServerSocket();
        server.setReuseAddress(true);
        server.bind(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port));
        daemon(this::accept, "card-terminal-" + port);
    }

    /** Starts a terminal on 127.0.0.1:port (the program connects to module1._ipcreditcard:12345). */
    public static CardTerminal start(int port) throws IOException {
        return new CardTerminal(port);
    }

    private static void daemon(Runnable r, String name) {
        Thread t = new Thread(r, name);
        t.setDaemon(true);
        t.start();
    }

    private void accept() {
        while (!server.isClosed()) {
            try {
                Socket s = server.accept();
                // the SDK keeps its connection open between messages, and a new Connect opens another
                daemon(() -> serve(s), "card-terminal-lane");
            } catch (IOException e) {
                // closed
            }
        }
    }

    private void serve(Socket s) {
        try (Socket socket = s; DataInputStream in = new DataInputStream(socket.getInputStream())) {
            OutputStream out = socket.getOutputStream();
            while (true) {
                byte[] msg = new byte[in.readUnsignedShort()];
                in.readFully(msg);
                String request = new String(msg, StandardCharsets.UTF_8);
                synchronized (requests) {
                    requests.add(request);
                    requests.notifyAll();
                }
                byte[] answer = answer(request).getBytes(StandardCharsets.UTF_8);
                out.write(new byte[] {(byte) (answer.length >> 8), (byte) answer.length});
                out.write(answer);
                out.flush();
            }
        } catch (IOException e) {
            // the lane went away
        }
    }

    private String answer(String request) {
        String type = field(request, "Request");
        StringBuilder sb = new StringBuilder("<SIP><Version>1.0</Version><ECRId>1004</ECRId>");
        sb.append("<Response>").append(type).append("</Response>");
        sb.append("<RequestId>").append(field(request, "RequestId")).append("</RequestId>");
        sb.append("<MultipleMessage>0</MultipleMessage><Result>0</Result><ResultText>SUCCESS</ResultText>");
        if (type.equals("Sale") || type.equals("Refund")) {
            int id;
            synchronized (this) {
                id = ++transactionId;
            }
            sb.append("<ResponseCode>00</ResponseCode><ResponseText>APPROVAL</ResponseText>");
            sb.append("<TransactionId>").append(id).append("</TransactionId>");
            sb.append("<ReferenceNumber>").append(id).append("</ReferenceNumber>");
            sb.append("<ApprovalCode>A").append(id).append("</ApprovalCode>");
            // amounts travel in cents, as the SDK sends BaseAmount
            sb.append("<AuthorizedAmount>").append(field(request, "BaseAmount")).append("</AuthorizedAmount>");
            sb.append("<CardType>VISA</CardType><MaskedPAN>************1111</MaskedPAN><CardAcquisition>Insert</CardAcquisition>");
            sb.append("<SignatureLine>0</SignatureLine><PinVerified>1</PinVerified>");
            sb.append("<TransactionTime>").append(new SimpleDateFormat("MMddyyHHmmss").format(new Date())).append("</TransactionTime>");
        }
        return sb.append("</SIP>").toString();
    }

    private static String field(String xml, String tag) {
        Matcher m = Pattern.compile("<" + tag + ">([^<]*)</" + tag + ">").matcher(xml);
        return m.find() ? m.group(1) : "";
    }

    /** The requests received so far, each as its <SIP> XML. */
    public List<String> requests() {
        synchronized (requests) {
            return new ArrayList<>(requests);
        }
    }

    public void stop() throws IOException {
        server.close();
    }
}
