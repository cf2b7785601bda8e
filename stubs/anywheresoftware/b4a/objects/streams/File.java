// Stand-in for the B4A runtime's File keyword and stream wrappers (anywheresoftware.b4a.objects.streams.File), written from its callers, over java.io and the app's assets.
package anywheresoftware.b4a.objects.streams;

import android.content.Context;
import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.nio.charset.StandardCharsets;

public class File {
	/** The folder name that stands for the APK's assets (read-only). */
	private static final String ASSETS = "AssetsDir";
	/** Read by reflection (editabletable): assets are never unpacked to a folder here. */
	public static String virtualAssetsFolder = null;

	private static Context context() {
		return BA.applicationContext;
	}

	public static String getDirAssets() {
		return ASSETS;
	}

	public static String getDirInternal() {
		return context().getFilesDir().toString();
	}

	public static String getDirInternalCache() {
		return context().getCacheDir().toString();
	}

	private static boolean isAssets(Object dir) {
		return ASSETS.equals(dir);
	}

	private static java.io.File file(Object dir, String name) {
		return new java.io.File(String.valueOf(dir), name);
	}

	/** Asset names are tried as given, then lower-cased. */
	private static InputStream openAsset(String name) throws IOException {
		try {
			return context().getAssets().open(name);
		} catch (IOException e) {
			String lower = name.toLowerCase(java.util.Locale.ROOT);
			if (lower.equals(name))
				throw e;
			return context().getAssets().open(lower);
		}
	}

	public static boolean Exists(Object dir, String name) {
		if (!isAssets(dir))
			return file(dir, name).exists();
		try (InputStream in = openAsset(name)) {
			return true;
		} catch (IOException e) {
			return false;
		}
	}

	public static boolean Delete(Object dir, String name) {
		return !isAssets(dir) && file(dir, name).delete();
	}

	public static String Combine(String dir, String name) {
		return file(dir, name).toString();
	}

	public static InputStreamWrapper OpenInput(Object dir, Object name) throws IOException {
		String n = String.valueOf(name);
		InputStreamWrapper w = new InputStreamWrapper();
		w.setObject(isAssets(dir) ? openAsset(n) : new FileInputStream(file(dir, n)));
		return w;
	}

	public static OutputStreamWrapper OpenOutput(Object dir, String name, boolean append) throws IOException {
		if (isAssets(dir))
			throw new IOException("Assets are read-only: " + name);
		OutputStreamWrapper w = new OutputStreamWrapper();
		w.setObject(new FileOutputStream(file(dir, name), append));
		return w;
	}

	public static void Copy(Object dir1, String name1, Object dir2, String name2) throws IOException {
		try (InputStream in = OpenInput(dir1, name1).getObject(); OutputStream out = OpenOutput(dir2, name2, false).getObject()) {
			Copy2(in, out);
		}
	}

	/** Copies everything; leaves both streams open. */
	public static void Copy2(InputStream in, OutputStream out) throws IOException {
		byte[] buf = new byte[8192];
		int n;
		while ((n = in.read(buf)) != -1)
			out.write(buf, 0, n);
		out.flush();
	}

	public static String ReadString(Object dir, String name) throws IOException {
		try (InputStream in = OpenInput(dir, name).getObject()) {
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			Copy2(in, out);
			return new String(out.toByteArray(), StandardCharsets.UTF_8);
		}
	}

	public static void WriteString(Object dir, String name, String text) throws IOException {
		try (OutputStream out = OpenOutput(dir, name, false).getObject()) {
			out.write(text.getBytes(StandardCharsets.UTF_8));
		}
	}

	public static class InputStreamWrapper extends AbsObjectWrapper<InputStream> {
		public void InitializeFromBytesArray(byte[] buffer, int start, int length) {
			setObject(new ByteArrayInputStream(buffer, start, length));
		}

		public void Close() throws IOException {
			getObject().close();
		}
	}

	public static class OutputStreamWrapper extends AbsObjectWrapper<OutputStream> {
		public void InitializeToBytesArray(int startSize) {
			setObject(new ByteArrayOutputStream(Math.max(startSize, 32)));
		}

		public byte[] ToBytesArray() {
			return ((ByteArrayOutputStream) getObject()).toByteArray();
		}

		public void Close() throws IOException {
			getObject().close();
		}
	}

	public static class TextReaderWrapper extends AbsObjectWrapper<BufferedReader> {
		public void Initialize(InputStream in) {
			setObject(new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8)));
		}

		public void Initialize2(InputStream in, String encoding) throws IOException {
			setObject(new BufferedReader(new InputStreamReader(in, encoding)));
		}

		/** Null at the end of the stream. */
		public String ReadLine() throws IOException {
			return getObject().readLine();
		}

		public void Close() throws IOException {
			getObject().close();
		}
	}

	public static class TextWriterWrapper extends AbsObjectWrapper<BufferedWriter> {
		public void Initialize(OutputStream out) {
			setObject(new BufferedWriter(new OutputStreamWriter(out, StandardCharsets.UTF_8)));
		}

		public void Initialize2(OutputStream out, String encoding) throws IOException {
			setObject(new BufferedWriter(new OutputStreamWriter(out, encoding)));
		}

		public void WriteLine(String text) throws IOException {
			getObject().write(text);
			getObject().write('\n');
		}

		public void Flush() throws IOException {
			getObject().flush();
		}

		public void Close() throws IOException {
			getObject().close();
		}
	}
}
