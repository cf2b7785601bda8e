// Stand-in for the B4A runtime's SQL library (anywheresoftware.b4a.sql.SQL with CursorWrapper and ResultSetWrapper), written from its callers, over android.database.sqlite.
package anywheresoftware.b4a.sql;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.collections.List;
import java.util.ArrayList;

public class SQL {
	private SQLiteDatabase db;
	private final ArrayList<Object[]> batch = new ArrayList<>();

	/** Opens dir/fileName; creates it only when createIfNecessary. */
	public void Initialize(Object dir, String fileName, boolean createIfNecessary) {
		int flags = SQLiteDatabase.OPEN_READWRITE | SQLiteDatabase.NO_LOCALIZED_COLLATORS;
		if (createIfNecessary)
			flags |= SQLiteDatabase.CREATE_IF_NECESSARY;
		db = SQLiteDatabase.openDatabase(new java.io.File(String.valueOf(dir), fileName).getPath(), null, flags);
	}

	public void ExecNonQuery(String statement) {
		db.execSQL(statement);
	}

	public void ExecNonQuery2(String statement, List args) {
		db.execSQL(statement, args(args));
	}

	private static Object[] args(List args) {
		return args == null || !args.IsInitialized() ? new Object[0] : args.getObject().toArray();
	}

	public Cursor ExecQuery(String query) {
		return db.rawQuery(query, null);
	}

	public Cursor ExecQuery2(String query, String[] args) {
		return db.rawQuery(query, args);
	}

	public void BeginTransaction() {
		db.beginTransaction();
	}

	public void TransactionSuccessful() {
		db.setTransactionSuccessful();
	}

	public void EndTransaction() {
		db.endTransaction();
	}

	public void AddNonQueryToBatch(String statement, List args) {
		batch.add(new Object[] { statement, args(args) });
	}

	/**
	 * Runs the queued statements in one transaction and clears the queue. The result comes later as
	 * eventName_NonQueryComplete(success) with the returned object as sender.
	 */
	public Object ExecNonQueryBatch(BA ba, String eventName) {
		// The batch runs at once on the calling thread, and this call returns only after the
		// transaction ends, whereas B4A's SQL runs ExecNonQueryBatch on a background thread; only
		// the completion event is still delivered afterwards.
		Object sender = new Object();
		ArrayList<Object[]> todo = new ArrayList<>(batch);
		batch.clear();
		boolean ok = true;
		db.beginTransaction();
		try {
			for (Object[] s : todo)
				db.execSQL((String) s[0], (Object[]) s[1]);
			db.setTransactionSuccessful();
		} catch (RuntimeException e) {
			ok = false;
			ba.setLastException(e);
		} finally {
			db.endTransaction();
		}
		ba.raiseEventFromUI(sender, eventName.toLowerCase(java.util.Locale.ROOT) + "_nonquerycomplete", ok);
		return sender;
	}

	public void Close() {
		if (db != null)
			db.close();
	}

	public static class CursorWrapper extends AbsObjectWrapper<Cursor> {
		/** Exact column name first, then the name ignoring case. */
		protected int column(String name) {
			Cursor c = getObject();
			int i = c.getColumnIndex(name);
			if (i >= 0)
				return i;
			String[] names = c.getColumnNames();
			for (i = 0; i < names.length; i++)
				if (names[i].equalsIgnoreCase(name))
					return i;
			throw new IllegalArgumentException("column '" + name + "' does not exist");
		}

		public int getRowCount() {
			return getObject().getCount();
		}

		public int getColumnCount() {
			return getObject().getColumnCount();
		}

		public void setPosition(int row) {
			getObject().moveToPosition(row);
		}

		public String GetColumnName(int index) {
			return getObject().getColumnName(index);
		}

		public String GetString(String column) {
			return getObject().getString(column(column));
		}

		public String GetString2(int index) {
			return getObject().getString(index);
		}

		public int GetInt(String column) {
			return getObject().getInt(column(column));
		}

		public Long GetLong(String column) {
			return getObject().getLong(column(column));
		}

		public Double GetDouble(String column) {
			return getObject().getDouble(column(column));
		}

		public double GetDouble2(int index) {
			return getObject().getDouble(index);
		}

		public byte[] GetBlob(String column) {
			return getObject().getBlob(column(column));
		}

		public byte[] GetBlob2(int index) {
			return getObject().getBlob(index);
		}

		public void Close() {
			getObject().close();
		}
	}

	/** The same cursor read forward with NextRow. */
	public static class ResultSetWrapper extends CursorWrapper {
		public boolean NextRow() {
			return getObject().moveToNext();
		}
	}
}
