// Stand-in for the B4A runtime's AsyncStreams (anywheresoftware.b4a.randomaccessfile), written from its callers: a reader thread raising
// <event>_NewData(byte[]), <event>_Error and <event>_Terminated on the BA, and a writer thread draining a queue.
package anywheresoftware.b4a.randomaccessfile;

import anywheresoftware.b4a.BA;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Arrays;
import java.util.Locale;
import java.util.concurrent.LinkedBlockingQueue;

public class AsyncStreams {
	private static final byte[] STOP = new byte[0];
	private BA ba;
	private String event;
	private InputStream in;
	private OutputStream out;
	private Thread writer;
	private final LinkedBlockingQueue<byte[]> queue = new LinkedBlockingQueue<>();
	private volatile boolean closed;

	/** in or out may be null for a one-way stream. */
	public void Initialize(BA ba, Object in, Object out, String eventName) {
		this.ba = ba;
		this.event = eventName.toLowerCase(Locale.ROOT);
		this.in = (InputStream) in;
		this.out = (OutputStream) out;
		closed = false;
		if (in != null)
			start(this::readLoop, "reader");
		if (out != null)
			writer = start(this::writeLoop, "writer");
	}

	private Thread start(Runnable r, String what) {
		Thread t = new Thread(r, "AsyncStreams " + what + " " + event);
		t.setDaemon(true);
		t.start();
		return t;
	}

	private void readLoop() {
		byte[] buf = new byte[8192];
		try {
			int n;
			while ((n = in.read(buf)) != -1)
				if (n > 0)
					ba.raiseEventFromUI(this, event + "_newdata", (Object) Arrays.copyOf(buf, n));
			if (!closed)
				ba.raiseEventFromUI(this, event + "_terminated");
		} catch (IOException e) {
			failed(e);
		}
	}

	private void writeLoop() {
		try {
			while (true) {
				byte[] b = queue.take();
				if (b == STOP)
					return;
				out.write(b);
				out.flush();
			}
		} catch (IOException e) {
			failed(e);
		} catch (InterruptedException e) {
			Thread.currentThread().interrupt();
		}
	}

	private void failed(IOException e) {
		if (closed)
			return;
		ba.setLastException(e);
		ba.raiseEventFromUI(this, event + "_error");
	}

	public void Write(byte[] data) {
		Write2(data, 0, data.length);
	}

	/** Queues a copy; the writer thread sends it. */
	public void Write2(byte[] data, int start, int length) {
		if (closed || out == null)
			throw new IllegalStateException("AsyncStreams is not open for writing");
		queue.add(Arrays.copyOfRange(data, start, start + length));
	}

	public int getOutputQueueSize() {
		return queue.size();
	}

	/** Lets the writer send what is queued (waiting at most 2 seconds), then closes both streams. */
	public void Close() throws IOException {
		if (closed)
			return;
		closed = true;
		if (writer != null) {
			queue.add(STOP);
			try {
				writer.join(2000);
			} catch (InterruptedException e) {
				Thread.currentThread().interrupt();
			}
		}
		if (in != null)
			in.close();
		if (out != null)
			out.close();
	}
}
