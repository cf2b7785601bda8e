// Stand-in for the B4X library code module DBUtils, which B4X compiles into the app's package;
// written from its callers (backuprestore, editabletable, rapcharts, stdeplacer, sttransferone, stvoirtable(new)).
package com.norvator;

import android.database.Cursor;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.sql.SQL;

/** Runs the SQL it is given; values always go in as parameters. */
public class dbutils {
    private static List args(Object[] values) {
        List l = new List();
        l.Initialize();
        for (Object v : values)
            l.Add(v);
        return l;
    }

    /** Inserts each map as one row (keys are the column names), all in one transaction. */
    public static String _insertmaps(BA _ba, SQL _sql, String _tablename, List _listofmaps) throws Exception {
        _sql.BeginTransaction();
        try {
            for (int i = 0; i < _listofmaps.getSize(); i++) {
                Map m = new Map();
                m.setObject((Map.MyMap) _listofmaps.Get(i));
                StringBuilder cols = new StringBuilder(), marks = new StringBuilder();
                Object[] values = new Object[m.getSize()];
                for (int k = 0; k < m.getSize(); k++) {
                    cols.append(k == 0 ? "" : ", ").append('[').append(m.GetKeyAt(k)).append(']');
                    marks.append(k == 0 ? "?" : ", ?");
                    values[k] = m.GetValueAt(k);
                }
                _sql.ExecNonQuery2("INSERT INTO [" + _tablename + "] (" + cols + ") VALUES (" + marks + ")", args(values));
            }
            _sql.TransactionSuccessful();
        } finally {
            _sql.EndTransaction();
        }
        return "";
    }

    public static String _executecommand(BA _ba, SQL _sql, String _query, String[] _stringargs) throws Exception {
        _sql.ExecNonQuery2(_query, args(_stringargs == null ? new Object[0] : _stringargs));
        return "";
    }

    /**
     * The rows of a query, each a list of its column values as strings. A statement that is not a
     * query (callers pass UPDATEs too) is executed and gives an empty list.
     */
    public static List _executeaslist(BA _ba, SQL _sql, String _query, String[] _stringargs) throws Exception {
        List rows = new List();
        rows.Initialize();
        String head = _query.trim().toLowerCase(BA.cul);
        if (!(head.startsWith("select") || head.startsWith("with") || head.startsWith("pragma"))) {
            _executecommand(_ba, _sql, _query, _stringargs);
            return rows;
        }
        Cursor c = _sql.ExecQuery2(_query, _stringargs);
        try {
            while (c.moveToNext()) {
                java.util.ArrayList<Object> row = new java.util.ArrayList<>();
                for (int i = 0; i < c.getColumnCount(); i++)
                    row.add(c.getString(i));
                rows.Add(row);
            }
        } finally {
            c.close();
        }
        return rows;
    }
}
