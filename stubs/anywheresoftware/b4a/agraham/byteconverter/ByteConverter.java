// Stand-in for Andrew Graham's ByteConverter library (anywheresoftware.b4a.agraham.byteconverter), written from its callers (big-endian).
package anywheresoftware.b4a.agraham.byteconverter;

import java.io.UnsupportedEncodingException;
import java.nio.ByteBuffer;

public class ByteConverter {
	public byte[] StringToBytes(String text, String encoding) throws UnsupportedEncodingException {
		// Android also takes the JDK's "x-" charset names without their prefix (x-UnicodeBig).
		if (!java.nio.charset.Charset.isSupported(encoding) && encoding.startsWith("x-")) encoding = encoding.substring(2);
		return text.getBytes(encoding);
	}

	public String StringFromBytes(byte[] data, String encoding) throws UnsupportedEncodingException {
		return new String(data, encoding);
	}

	/** Two upper-case hex digits per byte. */
	public String HexFromBytes(Object data) {
		StringBuilder sb = new StringBuilder();
		for (byte b : (byte[]) data)
			sb.append(String.format("%02X", b & 0xff));
		return sb.toString();
	}

	public byte[] IntsToBytes(int[] values) {
		ByteBuffer b = ByteBuffer.allocate(values.length * 4);
		for (int v : values)
			b.putInt(v);
		return b.array();
	}
}
