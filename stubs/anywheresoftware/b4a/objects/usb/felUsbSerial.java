// Stand-in for the B4A USB serial library class felUsbSerial (anywheresoftware.b4a.objects.usb), written from its callers: a small
// USB serial driver (FTDI and CDC-ACM adapters) over android.hardware.usb, raising <event>_DataAvailable(byte[]) while reading.
package anywheresoftware.b4a.objects.usb;

import android.content.Context;
import android.hardware.usb.UsbConstants;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbDeviceConnection;
import android.hardware.usb.UsbEndpoint;
import android.hardware.usb.UsbInterface;
import android.hardware.usb.UsbManager;
import anywheresoftware.b4a.BA;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.Locale;

public class felUsbSerial {
	/** Size of each read from the device. */
	public static int BUFFER_READ_SIZE = 256;
	private static final int FTDI_VENDOR = 0x0403;
	private UsbDeviceConnection connection;
	private UsbInterface dataInterface;
	private UsbEndpoint in, out;
	private int controlInterface;
	private boolean ftdi;
	private int baudRate = 9600, dataBits = 8, flowControl;
	private String event;
	private volatile Thread reader;

	/** Opens the device and claims the first interface with bulk in and out endpoints (or the given one). */
	public void Initialize(String eventName, Object device, int interfaceIndex) throws IOException {
		event = eventName.toLowerCase(Locale.ROOT);
		UsbDevice d = (UsbDevice) device;
		connection = ((UsbManager) BA.applicationContext.getSystemService(Context.USB_SERVICE)).openDevice(d);
		if (connection == null)
			throw new IOException("Cannot open USB device " + d.getDeviceName());
		ftdi = d.getVendorId() == FTDI_VENDOR;
		for (int i = 0; i < d.getInterfaceCount() && dataInterface == null; i++) {
			UsbInterface f = d.getInterface(i);
			if (f.getInterfaceClass() == UsbConstants.USB_CLASS_COMM)
				controlInterface = f.getId();
			if (interfaceIndex >= 0 && i != interfaceIndex)
				continue;
			in = out = null;
			for (int e = 0; e < f.getEndpointCount(); e++) {
				UsbEndpoint ep = f.getEndpoint(e);
				if (ep.getType() != UsbConstants.USB_ENDPOINT_XFER_BULK)
					continue;
				if (ep.getDirection() == UsbConstants.USB_DIR_IN)
					in = ep;
				else
					out = ep;
			}
			if (in != null && out != null)
				dataInterface = f;
		}
		if (dataInterface == null || !connection.claimInterface(dataInterface, true)) {
			connection.close();
			connection = null;
			throw new IOException("No usable serial interface on " + d.getDeviceName());
		}
		if (ftdi)
			control(0x40, 0, 0, 0, null); // reset
		else
			control(0x21, 0x22, 0x03, controlInterface, null); // DTR and RTS on
		applyLineSettings();
	}

	private void control(int type, int request, int value, int index, byte[] data) throws IOException {
		if (connection.controlTransfer(type, request, value, index, data, data == null ? 0 : data.length, 1000) < 0)
			throw new IOException("USB control transfer failed (request " + request + ")");
	}

	/** 8N1-style line coding with the current baud rate, data bits and flow control. */
	private void applyLineSettings() throws IOException {
		if (connection == null)
			return;
		// Both branches always set no parity and one stop bit. The FTDI data request carries only
		// the data bits, and bytes 4 and 5 of the CDC line coding are zero. The library's
		// felUsbSerial also lets StopBits and Parity be set.
		if (ftdi) {
			int divisor3 = Math.round(24000000f / baudRate); // 3 MHz clock, in eighths
			int[] fraction = { 0, 3, 2, 4, 1, 5, 6, 7 };
			int divisor = divisor3 >> 3 | fraction[divisor3 & 7] << 14;
			if (divisor == 1)
				divisor = 0;
			else if (divisor == 0x4001)
				divisor = 1;
			control(0x40, 3, divisor & 0xffff, divisor >> 16, null);
			control(0x40, 4, dataBits, 0, null);
			int[] modes = { 0, 0x100, 0x200, 0x400 };
			control(0x40, 2, flowControl == 3 ? 0x1311 : 0, modes[flowControl & 3], null);
		} else {
			byte[] coding = { (byte) baudRate, (byte) (baudRate >> 8), (byte) (baudRate >> 16), (byte) (baudRate >> 24), 0, 0,
					(byte) dataBits };
			control(0x21, 0x20, 0, controlInterface, coding);
		}
	}

	public void setBaudRate(int baud) throws IOException {
		baudRate = baud;
		applyLineSettings();
	}

	public void setDataBits(int bits) throws IOException {
		dataBits = bits;
		applyLineSettings();
	}

	/** 0 off, 1 RTS/CTS, 2 DSR/DTR, 3 XON/XOFF (FTDI only). */
	public void setFlowControl(int mode) throws IOException {
		flowControl = mode;
		applyLineSettings();
	}

	public void Write(byte[] data) throws IOException {
		for (int offset = 0; offset < data.length;) {
			int n = connection.bulkTransfer(out, data, offset, data.length - offset, 2000);
			if (n < 0)
				throw new IOException("USB write failed");
			offset += n;
		}
	}

	/** Reads on a background thread and raises <event>_DataAvailable(byte[]) on ba. */
	public void StartReading(final BA ba) {
		final byte[] buf = new byte[Math.max(BUFFER_READ_SIZE, 64)];
		Thread t = new Thread(() -> {
			while (reader == Thread.currentThread()) {
				int n = connection.bulkTransfer(in, buf, buf.length, 200);
				if (n <= 0)
					continue;
				ByteArrayOutputStream data = new ByteArrayOutputStream(n);
				int packet = in.getMaxPacketSize();
				for (int p = 0; p < n; p += packet) {
					int skip = ftdi ? 2 : 0; // FTDI puts two status bytes before each packet
					data.write(buf, p + skip, Math.max(0, Math.min(packet, n - p) - skip));
				}
				if (data.size() > 0)
					ba.raiseEventFromUI(this, event + "_dataavailable", (Object) data.toByteArray());
			}
		}, "felUsbSerial " + event);
		t.setDaemon(true);
		reader = t;
		t.start();
	}

	public void Close() {
		Thread t = reader;
		reader = null;
		if (t != null) {
			try {
				t.join(500);
			} catch (InterruptedException e) {
				Thread.currentThread().interrupt();
			}
		}
		if (connection != null) {
			connection.releaseInterface(dataInterface);
			connection.close();
			connection = null;
		}
	}
}
