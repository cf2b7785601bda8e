// Stand-in for the B4X library class B4XDateTemplate (XUI Views), which B4X compiles into the app's package;
// written from its callers (journal, rapcharts, module1._setlighttheme).
package com.norvator;

import android.content.Context;
import android.view.Gravity;
import android.widget.TextView;

import java.util.Calendar;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.B4XViewWrapper;

/** A month calendar; a tap on a day sets Date (at midnight) and closes the dialog with -1. */
public class b4xdatetemplate extends B4AClass.ImplB4AClass implements BA.SubDelegator, b4xdialog.Template {
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;

    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "com.norvator.b4xdatetemplate");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
        }
        _class_globals();
    }

    public anywheresoftware.b4a.keywords.Common __c = null;
    public B4XViewWrapper _mbase = null;
    public B4XViewWrapper _lblmonth = null;
    public B4XViewWrapper _lblyear = null;
    public B4XViewWrapper _btnmonthleft = null;
    public B4XViewWrapper _btnmonthright = null;
    public B4XViewWrapper _btnyearleft = null;
    public B4XViewWrapper _btnyearright = null;
    public int _daysinweekcolor = 0;
    public int _daysinmonthcolor = 0;
    public int _selectedcolor = 0;
    public int _highlightedcolor = 0;
    private final Calendar shown = Calendar.getInstance(), selected = Calendar.getInstance();
    private final TextView[] days = new TextView[42], weekdays = new TextView[7];
    private b4xdialog dialog;

    public String _class_globals() throws Exception {
        _daysinweekcolor = 0xFF808080;
        _daysinmonthcolor = 0xFF000000;
        _selectedcolor = 0xFF0098FF;
        _highlightedcolor = 0xFF00CCFF;
        return "";
    }

    private TextView cell(Context c, BALayout base, String text, int x, int y, int w, int h) {
        TextView t = new TextView(c);
        t.setText(text);
        t.setGravity(Gravity.CENTER);
        t.setTextColor(0xFF000000);
        b4xdialog.add(base, t, x, y, w, h);
        return t;
    }

    public String _initialize(BA _ba) throws Exception {
        innerInitialize(_ba);
        Context c = b4xdialog.ctx(ba);
        int cw = Common.DipToCurrent(44), ch = Common.DipToCurrent(40), w = cw * 7;
        BALayout base = new BALayout(c);
        base.setLayoutParams(new BALayout.LayoutParams(0, 0, w, ch * 8));
        _btnmonthleft = b4xdialog.wrap(cell(c, base, "<", 0, 0, cw, ch));
        _lblmonth = b4xdialog.wrap(cell(c, base, "", cw, 0, cw * 2, ch));
        _btnmonthright = b4xdialog.wrap(cell(c, base, ">", cw * 3, 0, cw / 2, ch));
        _btnyearleft = b4xdialog.wrap(cell(c, base, "<", cw * 7 / 2, 0, cw / 2, ch));
        _lblyear = b4xdialog.wrap(cell(c, base, "", cw * 4, 0, cw * 2, ch));
        _btnyearright = b4xdialog.wrap(cell(c, base, ">", cw * 6, 0, cw, ch));
        int[][] moves = {{Calendar.MONTH, -1}, {Calendar.MONTH, 1}, {Calendar.YEAR, -1}, {Calendar.YEAR, 1}};
        B4XViewWrapper[] buttons = {_btnmonthleft, _btnmonthright, _btnyearleft, _btnyearright};
        for (int i = 0; i < 4; i++) {
            final int[] m = moves[i];
            ((TextView) buttons[i].getObject()).setOnClickListener(v -> {
                shown.add(m[0], m[1]);
                draw();
            });
        }
        String[] names = new java.text.DateFormatSymbols(BA.cul).getShortWeekdays();
        for (int i = 0; i < 7; i++)
            weekdays[i] = cell(c, base, names[i + 1], i * cw, ch, cw, ch);
        for (int i = 0; i < 42; i++) {
            final TextView t = days[i] = cell(c, base, "", (i % 7) * cw, ch * (2 + i / 7), cw, ch);
            t.setOnClickListener(v -> {
                if (t.getText().length() == 0)
                    return;
                selected.setTimeInMillis(shown.getTimeInMillis());
                selected.set(Calendar.DAY_OF_MONTH, Integer.parseInt(t.getText().toString()));
                try {
                    if (dialog != null)
                        dialog._close(B4XViewWrapper.XUI.DialogResponse_Positive);
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
            });
        }
        _mbase = b4xdialog.wrap(base);
        _setdate(System.currentTimeMillis());
        return "";
    }

    private void draw() {
        shown.set(Calendar.DAY_OF_MONTH, 1);
        _lblmonth.setText(shown.getDisplayName(Calendar.MONTH, Calendar.LONG, BA.cul));
        _lblyear.setText(String.valueOf(shown.get(Calendar.YEAR)));
        for (TextView t : weekdays)
            t.setTextColor(_daysinweekcolor);
        Calendar today = Calendar.getInstance();
        // Weeks here always start on Sunday: the offset is the first day's DAY_OF_WEEK minus one,
        // and the header takes weekday names from index 1, while B4XDateTemplate lets its FirstDay
        // setting choose the starting day.
        int first = shown.get(Calendar.DAY_OF_WEEK) - 1, n = shown.getActualMaximum(Calendar.DAY_OF_MONTH);
        for (int i = 0; i < 42; i++) {
            int d = i - first + 1;
            boolean in = d >= 1 && d <= n;
            days[i].setText(in ? String.valueOf(d) : "");
            days[i].setTextColor(_daysinmonthcolor);
            boolean same = in && shown.get(Calendar.YEAR) == selected.get(Calendar.YEAR) && shown.get(Calendar.MONTH) == selected.get(Calendar.MONTH);
            boolean now = in && shown.get(Calendar.YEAR) == today.get(Calendar.YEAR) && shown.get(Calendar.MONTH) == today.get(Calendar.MONTH);
            days[i].setBackgroundColor(same && d == selected.get(Calendar.DAY_OF_MONTH) ? _selectedcolor
                    : now && d == today.get(Calendar.DAY_OF_MONTH) ? _highlightedcolor : 0);
        }
    }

    public long _getdate() throws Exception {
        return selected.getTimeInMillis();
    }

    public String _setdate(long _date) throws Exception {
        selected.setTimeInMillis(_date);
        for (int f : new int[] {Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND, Calendar.MILLISECOND})
            selected.set(f, 0);
        shown.setTimeInMillis(selected.getTimeInMillis());
        draw();
        return "";
    }

    public B4XViewWrapper _getpanel(b4xdialog _dialog) throws Exception {
        dialog = _dialog;
        return _mbase;
    }

    public String _show(b4xdialog _dialog) throws Exception {
        shown.setTimeInMillis(selected.getTimeInMillis());
        draw();
        return "";
    }

    public String _dialogclosed(int _result) throws Exception {
        return "";
    }

    public Object callSub(String sub, Object sender, Object[] args) throws Exception {
        BA.senderHolder.set(sender);
        return BA.SubDelegator.SubNotFound;
    }
}
