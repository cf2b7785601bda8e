// Stand-in for the central station's database server (outside the program), which the app reaches through
// dbrequestmanagerb/dbrequestmanageronly at http://<serverip>:17178: it decodes their requests, runs each named
// command of commands.properties as SQL on its own SQLite database (schema central.sql) and answers with the rows.
package server;

import android.database.Cursor;
import android.database.sqlite.SQLiteCursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteProgram;
import android.database.sqlite.SQLiteStatement;
import anywheresoftware.b4a.randomaccessfile.B4XSerializator;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.StringReader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;

/**
 * POST /?method=query|command|batch, body: serialized Map {"klerkid", "limit", "commands": List of Map
 * {"command": name, "params": List}}. Answer: serialized Map {"columns": List of names, "rows": List of Lists};
 * command and batch (one transaction) answer one row [affected rows] per command. Errors: status 500, the
 * message as text.
 */
public class CentralServer {
	private final HttpServer http;
	private final SQLiteDatabase db;
	private final Properties commands = new Properties();
	private final B4XSerializator ser = new B4XSerializator();

	/** On 127.0.0.1; the database file gets central.sql when it is new. The server answers on its own thread. */
	public static CentralServer start(int port, File dbFile) throws IOException {
		return new CentralServer(port, dbFile);
	}

	/** At the port of the system property central.port (17178 by default). */
	public static CentralServer start(File dbFile) throws IOException {
		return start(Integer.getInteger("central.port", 17178), dbFile);
	}

	private CentralServer(int port, File dbFile) throws IOException {
		commands.load(new StringReader(resource("commands.properties")));
		db = SQLiteDatabase.openOrCreateDatabase(dbFile, null);
		if (db.getVersion() == 0) {
			db.beginTransaction();
			try {
				for (String s : statements(resource("central.sql")))
					db.execSQL(s);
				db.setVersion(1);
				db.setTransactionSuccessful();
			} finally {
				db.endTransaction();
			}
		}
		http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
		http.createContext("/", this::handle);
		http.start();
	}

	/** Stops taking requests (waiting for one in progress, which needs this server's lock), then closes the database. */
	public void stop() {
		http.stop(0);
		synchronized (this) {
			db.close();
		}
	}

	private static String resource(String name) throws IOException {
		try (InputStream in = CentralServer.class.getResourceAsStream(name)) {
			if (in == null)
				throw new IOException("server/" + name + " is not on the class path");
			return new String(in.readAllBytes(), StandardCharsets.UTF_8);
		}
	}

	/** Splits a script at lines ending in ';' (a trigger ends at "END;"), skipping "--" comment lines. */
	private static List<String> statements(String script) {
		List<String> l = new ArrayList<>();
		StringBuilder sb = new StringBuilder();
		for (String line : script.split("\r?\n")) {
			String t = line.trim();
			if (t.isEmpty() || t.startsWith("--"))
				continue;
			sb.append(line).append('\n');
			String s = sb.toString().trim().toUpperCase();
			boolean trigger = s.matches("(?s)CREATE\\s+(TEMP\\S*\\s+)?TRIGGER.*");
			if (trigger ? s.endsWith("END;") : t.endsWith(";")) {
				l.add(sb.toString().trim());
				sb.setLength(0);
			}
		}
		if (sb.toString().trim().length() > 0)
			l.add(sb.toString().trim());
		return l;
	}

	private void handle(HttpExchange ex) throws IOException {
		byte[] answer;
		int status = 200;
		try {
			String q = ex.getRequestURI().getQuery();
			String method = q != null && q.startsWith("method=") ? q.substring(7) : "";
			Map<?, ?> req = (Map<?, ?>) ser.ConvertBytesToObject(ex.getRequestBody().readAllBytes());
			answer = ser.ConvertObjectToBytes(run(method, req));
		} catch (Exception e) {
			System.err.println("CentralServer: " + e);
			answer = String.valueOf(e.getMessage() != null ? e.getMessage() : e).getBytes(StandardCharsets.UTF_8);
			status = 500;
		}
		ex.sendResponseHeaders(status, answer.length);
		try (OutputStream out = ex.getResponseBody()) {
			out.write(answer);
		}
	}

	private synchronized Map<String, Object> run(String method, Map<?, ?> req) {
		List<?> cmds = (List<?>) req.get("commands");
		ArrayList<Object> columns = new ArrayList<>();
		ArrayList<Object> rows = new ArrayList<>();
		if (method.equals("query")) {
			Map<?, ?> c = (Map<?, ?>) cmds.get(0);
			List<?> params = (List<?>) c.get("params");
			int limit = ((Number) req.get("limit")).intValue();
			try (Cursor cu = db.rawQueryWithFactory((d, driver, table, query) -> {
				bind(query, params);
				return new SQLiteCursor(driver, table, query);
			}, sql(c), null, null)) {
				for (String n : cu.getColumnNames())
					columns.add(n);
				while ((limit <= 0 || rows.size() < limit) && cu.moveToNext()) {
					ArrayList<Object> row = new ArrayList<>();
					for (int i = 0; i < cu.getColumnCount(); i++)
						row.add(value(cu, i));
					rows.add(row);
				}
			}
		} else if (method.equals("command") || method.equals("batch")) {
			columns.add("AffectedRows");
			db.beginTransaction();
			try {
				for (Object o : cmds) {
					Map<?, ?> c = (Map<?, ?>) o;
					try (SQLiteStatement st = db.compileStatement(sql(c))) {
						bind(st, (List<?>) c.get("params"));
						ArrayList<Object> row = new ArrayList<>();
						row.add(st.executeUpdateDelete());
						rows.add(row);
					}
				}
				db.setTransactionSuccessful();
			} finally {
				db.endTransaction();
			}
		} else
			throw new IllegalArgumentException("Unknown method: " + method);
		HashMap<String, Object> m = new HashMap<>();
		m.put("columns", columns);
		m.put("rows", rows);
		return m;
	}

	private String sql(Map<?, ?> c) {
		String name = String.valueOf(c.get("command"));
		String s = commands.getProperty(name, commands.getProperty(name.toLowerCase()));
		if (s == null)
			throw new IllegalArgumentException("Unknown command: " + name);
		return s;
	}

	private static void bind(SQLiteProgram p, List<?> params) {
		for (int i = 0; i < params.size(); i++) {
			Object v = params.get(i);
			if (v == null)
				p.bindNull(i + 1);
			else if (v instanceof Double || v instanceof Float)
				p.bindDouble(i + 1, ((Number) v).doubleValue());
			else if (v instanceof Number)
				p.bindLong(i + 1, ((Number) v).longValue());
			else if (v instanceof Boolean)
				p.bindLong(i + 1, (Boolean) v ? 1 : 0);
			else if (v instanceof byte[])
				p.bindBlob(i + 1, (byte[]) v);
			else
				p.bindString(i + 1, v.toString());
		}
	}

	private static Object value(Cursor cu, int i) {
		switch (cu.getType(i)) {
		case Cursor.FIELD_TYPE_NULL:
			return null;
		case Cursor.FIELD_TYPE_INTEGER:
			long n = cu.getLong(i);
			return n == (int) n ? (Object) (int) n : (Object) n;
		case Cursor.FIELD_TYPE_FLOAT:
			return cu.getDouble(i);
		case Cursor.FIELD_TYPE_BLOB:
			return cu.getBlob(i);
		default:
			return cu.getString(i);
		}
	}
}
