// Stand-in for the B4X library class B4XTable, which B4X compiles into the app's package;
// written from its caller (editabletable: the grid of a settings table, and the picker of keypad images).
package com.norvator;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.TextView;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;

/**
 * A paged table (a designer custom view). SetData takes one array per row; row ids count from 1 in
 * that order. Each column has one cell panel per visible row plus the header (CellsLayouts item 0),
 * whose view 0 is the label showing the value. The search field keeps the rows whose searchable
 * columns contain its text. Raises DataUpdated after each page change and CellClicked(columnId, rowId).
 * Frozen columns and sorting are not offered: the callers switch sorting off.
 */
public class b4xtable extends B4AClass.ImplB4AClass implements BA.SubDelegator {
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;

    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "com.norvator.b4xtable");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
        }
        _class_globals();
    }

    public static class _b4xtablecolumn {
        public boolean IsInitialized;
        public Object Title;
        public String Id;
        public int Width;
        public boolean Sortable;
        public boolean Searchable;
        public int ColumnType;
        public List CellsLayouts;

        public void Initialize() {
            IsInitialized = true;
            Title = "";
            Id = "";
            Width = 0;
            Sortable = false;
            Searchable = false;
            ColumnType = 0;
            CellsLayouts = new List();
        }

        @Override
        public String toString() {
            return BA.TypeToString(this, false);
        }
    }

    public anywheresoftware.b4a.keywords.Common __c = null;
    public int _column_type_text = 0;
    public int _column_type_numbers = 0;
    public List _columns = null;
    public List _visiblerowids = null;
    public int _rowheight = 0;
    public int _maximumrowsperpage = 0;
    public int _numberoffrozencolumns = 0;
    public boolean _allowsmallrowheightmodifications = false;
    public String _stringto = "";
    public String _stringoutof = "";
    public B4XViewWrapper _mbase = null;
    public B4XViewWrapper _lblfromto = null;
    public B4XViewWrapper _lblback = null;
    public B4XViewWrapper _lblnext = null;
    public B4XViewWrapper _lbllast = null;
    public b4xfloattextfield _searchfield = null;
    public Object _mcallback = null;
    public String _meventname = "";
    private final java.util.ArrayList<Object[]> rows = new java.util.ArrayList<>();
    private final java.util.ArrayList<Integer> shown = new java.util.ArrayList<>();
    private int page = 1, rowsPerPage = 0;
    private FrameLayout grid;
    private HorizontalScrollView hsv;

    public String _class_globals() throws Exception {
        _column_type_text = 1;
        _column_type_numbers = 2;
        _columns = new List();
        _visiblerowids = new List();
        _rowheight = Common.DipToCurrent(40);
        _maximumrowsperpage = 0;
        _numberoffrozencolumns = 0;
        _allowsmallrowheightmodifications = true;
        _stringto = " - ";
        _stringoutof = " / ";
        return "";
    }

    public String _initialize(BA _ba, Object _callback, String _eventname) throws Exception {
        innerInitialize(_ba);
        _mcallback = _callback;
        _meventname = _eventname.toLowerCase(BA.cul);
        _columns.Initialize();
        _visiblerowids.Initialize();
        return "";
    }

    private TextView label(Context c, String text, View.OnClickListener click) {
        TextView t = new TextView(c);
        t.setText(text);
        t.setGravity(Gravity.CENTER);
        t.setTextColor(0xFF000000);
        if (click != null)
            t.setOnClickListener(click);
        return t;
    }

    public String _designercreateview(PanelWrapper _base, LabelWrapper _lbl, Map _props) throws Exception {
        _mbase = b4xdialog.wrap(_base.getObject());
        Context c = _base.getObject().getContext();
        _searchfield = new b4xfloattextfield();
        _searchfield._initialize(ba, Common.DipToCurrent(200), Common.DipToCurrent(50));
        ((EditText) _searchfield._gettextfield().getObject()).addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            public void afterTextChanged(Editable s) {
                page = 1;
                refresh();
            }
        });
        _lblfromto = b4xdialog.wrap(label(c, "", null));
        _lblback = b4xdialog.wrap(label(c, "<", v -> go(page - 1)));
        _lblnext = b4xdialog.wrap(label(c, ">", v -> go(page + 1)));
        _lbllast = b4xdialog.wrap(label(c, ">>", v -> go(Integer.MAX_VALUE)));
        hsv = new HorizontalScrollView(c);
        grid = new FrameLayout(c);
        hsv.addView(grid, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
        ViewGroup b = _base.getObject();
        b4xdialog.add(b, (View) _searchfield._mbase.getObject(), 0, 0, 0, 0);
        for (B4XViewWrapper l : new B4XViewWrapper[] {_lblfromto, _lblback, _lblnext, _lbllast})
            b4xdialog.add(b, (View) l.getObject(), 0, 0, 0, 0);
        b4xdialog.add(b, hsv, 0, 0, 0, 0);
        return "";
    }

    private void go(int p) {
        try {
            _setcurrentpage(p);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public _b4xtablecolumn _addcolumn(Object _title, int _columntype) throws Exception {
        _b4xtablecolumn col = new _b4xtablecolumn();
        col.Initialize();
        col.Title = _title;
        col.Id = String.valueOf(_title);
        col.ColumnType = _columntype;
        col.Width = Common.DipToCurrent(120);
        col.Sortable = true;
        col.Searchable = _columntype == _column_type_text;
        col.CellsLayouts = null;
        _columns.Add(col);
        return col;
    }

    public _b4xtablecolumn _getcolumn(String _id) throws Exception {
        for (int i = 0; i < _columns.getSize(); i++)
            if (((_b4xtablecolumn) _columns.Get(i)).Id.equals(_id))
                return (_b4xtablecolumn) _columns.Get(i);
        return null;
    }

    /** Creates, for each column, the header cell and one cell per row of a page. */
    public String _buildlayoutscache(int _numberofrows) throws Exception {
        rowsPerPage = Math.max(1, _numberofrows);
        grid.removeAllViews();
        for (int i = 0; i < _columns.getSize(); i++) {
            final _b4xtablecolumn col = (_b4xtablecolumn) _columns.Get(i);
            col.CellsLayouts = new List();
            col.CellsLayouts.Initialize();
            for (int r = 0; r <= rowsPerPage; r++) {
                BALayout cell = new BALayout(grid.getContext());
                cell.setBackgroundColor(r == 0 ? 0xFFE0E0E0 : 0xFFFFFFFF);
                final int row = r;
                TextView t = label(grid.getContext(), r == 0 ? String.valueOf(col.Title) : "", null);
                b4xdialog.add(cell, t, 0, 0, 0, 0);
                if (r > 0)
                    cell.setOnClickListener(v -> cellClicked(col, row));
                grid.addView(cell, new FrameLayout.LayoutParams(0, 0));
                col.CellsLayouts.Add(cell);
            }
        }
        return "";
    }

    private void cellClicked(_b4xtablecolumn col, int row) {
        long id = row <= _visiblerowids.getSize() ? (Long) _visiblerowids.Get(row - 1) : 0;
        if (id > 0)
            Common.CallSubNew3(ba, _mcallback, _meventname + "_cellclicked", col.Id, id);
    }

    public String _setdata(List _data) throws Exception {
        rows.clear();
        for (int i = 0; i < _data.getSize(); i++)
            rows.add((Object[]) _data.Get(i));
        page = 1;
        refresh();
        return "";
    }

    /** Shows the current page again (after the callers changed the data behind it). */
    public String _cleardataview() throws Exception {
        refresh();
        return "";
    }

    public int _getcurrentpage() throws Exception {
        return page;
    }

    public String _setcurrentpage(int _page) throws Exception {
        page = _page;
        refresh();
        return "";
    }

    private String cellValue(Object[] row, int col) {
        return col < row.length && row[col] != null ? String.valueOf(row[col]) : "";
    }

    /** The row's values by column id, in column order. */
    public Map _getrow(long _rowid) throws Exception {
        Map m = new Map();
        m.Initialize();
        // Each value comes back as a String, numbers included, because cellValue converts every
        // cell. B4XTable reads the row from its database and gives number columns' values as
        // numbers.
        Object[] row = _rowid >= 1 && _rowid <= rows.size() ? rows.get((int) _rowid - 1) : new Object[0];
        for (int i = 0; i < _columns.getSize(); i++)
            m.Put(((_b4xtablecolumn) _columns.Get(i)).Id, cellValue(row, i));
        return m;
    }

    private void refresh() {
        try {
            if (_columns.getSize() > 0 && ((_b4xtablecolumn) _columns.Get(0)).CellsLayouts == null)
                _buildlayoutscache(_maximumrowsperpage > 0 ? _maximumrowsperpage : 10);
            String q = _searchfield._gettextfield().getText().trim().toLowerCase(BA.cul);
            shown.clear();
            for (int r = 0; r < rows.size(); r++) {
                boolean keep = q.length() == 0;
                for (int i = 0; !keep && i < _columns.getSize(); i++)
                    keep = ((_b4xtablecolumn) _columns.Get(i)).Searchable && cellValue(rows.get(r), i).toLowerCase(BA.cul).contains(q);
                if (keep)
                    shown.add(r);
            }
            int pages = Math.max(1, (shown.size() + rowsPerPage - 1) / rowsPerPage);
            page = Math.max(1, Math.min(page, pages));
            layout();
            _visiblerowids.Clear();
            for (int r = 0; r < rowsPerPage; r++) {
                int idx = (page - 1) * rowsPerPage + r;
                int row = idx < shown.size() ? shown.get(idx) : -1;
                _visiblerowids.Add((long) (row + 1));
                for (int i = 0; i < _columns.getSize(); i++) {
                    ViewGroup cell = (ViewGroup) ((_b4xtablecolumn) _columns.Get(i)).CellsLayouts.Get(r + 1);
                    ((TextView) cell.getChildAt(0)).setText(row < 0 ? "" : cellValue(rows.get(row), i));
                }
            }
            int from = Math.min(shown.size(), (page - 1) * rowsPerPage + 1), to = Math.min(shown.size(), page * rowsPerPage);
            _lblfromto.setText(shown.isEmpty() ? "" : from + _stringto + to + _stringoutof + shown.size());
            enable(_lblback, page > 1);
            enable(_lblnext, page < pages);
            enable(_lbllast, page < pages);
            Common.CallSubNew(ba, _mcallback, _meventname + "_dataupdated");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    private static void enable(B4XViewWrapper l, boolean on) {
        l.setTag(on);
        l.setTextColor(on ? 0xFF000000 : 0xFFA0A0A0);
        l.setEnabled(on);
    }

    /** Places the bar, and every cell at its column's current width and the current row height. */
    private void layout() throws Exception {
        View base = (View) _mbase.getObject();
        int w = b4xdialog.size(base, true), h = b4xdialog.size(base, false), bar = Common.DipToCurrent(50), nav = w / 10;
        setLayout(_searchfield._mbase, 0, 0, w - 3 * nav - w * 3 / 10, bar);
        ((View) _searchfield._gettextfield().getObject()).setLayoutParams(new BALayout.LayoutParams(0, 0, w - 3 * nav - w * 3 / 10, bar));
        setLayout(_lblfromto, w - 3 * nav - w * 3 / 10, 0, w * 3 / 10, bar);
        setLayout(_lblback, w - 3 * nav, 0, nav, bar);
        setLayout(_lblnext, w - 2 * nav, 0, nav, bar);
        setLayout(_lbllast, w - nav, 0, nav, bar);
        hsv.setLayoutParams(new BALayout.LayoutParams(0, bar, w, Math.max(0, h - bar)));
        int x = 0, header = Common.DipToCurrent(40);
        for (int i = 0; i < _columns.getSize(); i++) {
            _b4xtablecolumn col = (_b4xtablecolumn) _columns.Get(i);
            for (int r = 0; r <= rowsPerPage; r++) {
                ViewGroup cell = (ViewGroup) col.CellsLayouts.Get(r);
                int ch = r == 0 ? header : _rowheight;
                FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(col.Width, ch);
                lp.leftMargin = x;
                lp.topMargin = r == 0 ? 0 : header + (r - 1) * _rowheight;
                cell.setLayoutParams(lp);
                cell.getChildAt(0).setLayoutParams(new BALayout.LayoutParams(0, 0, col.Width, ch));
            }
            x += col.Width;
        }
    }

    private static void setLayout(B4XViewWrapper v, int left, int top, int width, int height) {
        ((View) v.getObject()).setLayoutParams(new BALayout.LayoutParams(left, top, width, height));
    }

    public Object callSub(String sub, Object sender, Object[] args) throws Exception {
        BA.senderHolder.set(sender);
        return BA.SubDelegator.SubNotFound;
    }
}
