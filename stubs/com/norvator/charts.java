// Stand-in for the B4X library code module Charts, which B4X compiles into the app's package;
// written from its caller (rapcharts: a bars chart and a pie chart of the day's sales).
package com.norvator;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;

/** Draws charts on a bitmap that becomes the target panel's background. */
public class charts {
    public static class _graph {
        public boolean IsInitialized;
        public String Title;
        public String XAxis;
        public String YAxis;
        public float YStart;
        public float YEnd;
        public float YInterval;
        public int AxisColor;

        public void Initialize() {
            IsInitialized = true;
            Title = "";
            XAxis = "";
            YAxis = "";
            YStart = 0;
            YEnd = 0;
            YInterval = 0;
            // The stub presets black here, while an Initialize that B4X generates for a Type sets
            // every numeric field, AxisColor included, to 0.
            AxisColor = 0xFF000000;
        }
    }

    public static class _bardata {
        public boolean IsInitialized;
        public PanelWrapper Target;
        public int BarsWidth;
        public boolean Stacked;
        public java.util.ArrayList<Integer> BarsColors;
        public java.util.ArrayList<String> XLabels;
        public java.util.ArrayList<float[]> Values;

        public void Initialize() {
            IsInitialized = true;
            Target = new PanelWrapper();
            BarsWidth = 0;
            Stacked = false;
            BarsColors = new java.util.ArrayList<>();
            XLabels = new java.util.ArrayList<>();
            Values = new java.util.ArrayList<>();
        }
    }

    public static class _piedata {
        public boolean IsInitialized;
        public PanelWrapper Target;
        public int GapDegrees;
        public float LegendTextSize;
        public int LegendBackColor;
        public java.util.ArrayList<String> Names;
        public java.util.ArrayList<Float> Values;
        public java.util.ArrayList<Integer> Colors;

        public void Initialize() {
            IsInitialized = true;
            Target = new PanelWrapper();
            GapDegrees = 0;
            // The stub presets 15 here, while a B4X-generated Type Initialize leaves every numeric
            // field, LegendTextSize included, at 0.
            LegendTextSize = 15;
            LegendBackColor = 0;
            Names = new java.util.ArrayList<>();
            Values = new java.util.ArrayList<>();
            Colors = new java.util.ArrayList<>();
        }
    }

    public static String _addbarcolor(BA _ba, _bardata _bd, int _color) throws Exception {
        _bd.BarsColors.add(_color);
        return "";
    }

    public static String _addbarpoint(BA _ba, _bardata _bd, String _x, float[] _yvalues) throws Exception {
        _bd.XLabels.add(_x);
        _bd.Values.add(_yvalues);
        return "";
    }

    public static String _addpieitem(BA _ba, _piedata _pd, String _name, float _value, int _color) throws Exception {
        _pd.Names.add(_name);
        _pd.Values.add(_value);
        _pd.Colors.add(_color);
        return "";
    }

    private static Bitmap canvasFor(PanelWrapper target) {
        android.view.View v = target.getObject();
        int w = target.getWidth() > 0 ? target.getWidth() : v.getResources().getDisplayMetrics().widthPixels;
        int h = target.getHeight() > 0 ? target.getHeight() : v.getResources().getDisplayMetrics().heightPixels;
        return Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
    }

    private static float sp(float size) {
        return size * BA.applicationContext.getResources().getDisplayMetrics().scaledDensity;
    }

    /** Bars for each point (side by side, or one on the other when stacked) over a Y grid. */
    public static String _drawbarschart(BA _ba, _graph _g, _bardata _bd, int _backcolor) throws Exception {
        Bitmap bmp = canvasFor(_bd.Target);
        Canvas c = new Canvas(bmp);
        c.drawColor(_backcolor);
        Paint p = new Paint(Paint.ANTI_ALIAS_FLAG);
        p.setTextSize(sp(12));
        float left = p.measureText(String.valueOf((long) _g.YEnd)) + sp(16), top = sp(30);
        float right = bmp.getWidth() - sp(10), bottom = bmp.getHeight() - sp(40);
        float range = _g.YEnd - _g.YStart == 0 ? 1 : _g.YEnd - _g.YStart;
        p.setColor(_g.AxisColor);
        p.setTextAlign(Paint.Align.CENTER);
        c.drawText(_g.Title, bmp.getWidth() / 2f, sp(18), p);
        c.drawText(_g.XAxis, (left + right) / 2, bmp.getHeight() - sp(4), p);
        p.setTextAlign(Paint.Align.RIGHT);
        c.drawText(_g.YAxis, left - sp(4), top - sp(8), p);
        if (_g.YInterval > 0)
            for (float y = _g.YStart; y <= _g.YEnd + _g.YInterval / 1000; y += _g.YInterval) {
                float py = bottom - (y - _g.YStart) / range * (bottom - top);
                p.setAlpha(60);
                c.drawLine(left, py, right, py, p);
                p.setAlpha(255);
                c.drawText(String.valueOf(Math.round(y * 100) / 100f).replaceAll("\\.0$", ""), left - sp(4), py + sp(4), p);
            }
        c.drawLine(left, top, left, bottom, p);
        c.drawLine(left, bottom, right, bottom, p);
        int n = _bd.XLabels.size();
        float slot = n == 0 ? 0 : (right - left) / n;
        p.setTextAlign(Paint.Align.CENTER);
        for (int i = 0; i < n; i++) {
            float[] vals = _bd.Values.get(i);
            float bw = _bd.BarsWidth > 0 ? _bd.BarsWidth : slot / (vals.length + 1);
            float x = left + slot * i + (slot - (_bd.Stacked ? bw : bw * vals.length)) / 2, base = _g.YStart;
            for (int k = 0; k < vals.length; k++) {
                float from = _bd.Stacked ? base : _g.YStart, to = from + vals[k];
                Paint bar = new Paint();
                bar.setColor(_bd.BarsColors.isEmpty() ? _g.AxisColor : _bd.BarsColors.get(k % _bd.BarsColors.size()));
                float bx = _bd.Stacked ? x : x + bw * k;
                c.drawRect(bx, bottom - (to - _g.YStart) / range * (bottom - top), bx + bw,
                        bottom - (from - _g.YStart) / range * (bottom - top), bar);
                base = to;
            }
            c.drawText(_bd.XLabels.get(i), left + slot * i + slot / 2, bottom + sp(16), p);
        }
        _bd.Target.getObject().setBackground(new BitmapDrawable(_bd.Target.getObject().getResources(), bmp));
        return "";
    }

    /** The pie on the target's background; returns the legend (names beside their colours) when asked. */
    public static CanvasWrapper.BitmapWrapper _drawpie(BA _ba, _piedata _pd, int _backcolor, boolean _createlegend) throws Exception {
        Bitmap bmp = canvasFor(_pd.Target);
        Canvas c = new Canvas(bmp);
        c.drawColor(_backcolor);
        float total = 0;
        for (float v : _pd.Values)
            total += v;
        float r = Math.min(bmp.getWidth(), bmp.getHeight()) / 2f - sp(10);
        RectF oval = new RectF(bmp.getWidth() / 2f - r, bmp.getHeight() / 2f - r, bmp.getWidth() / 2f + r, bmp.getHeight() / 2f + r);
        Paint p = new Paint(Paint.ANTI_ALIAS_FLAG);
        float angle = -90;
        for (int i = 0; i < _pd.Values.size() && total > 0; i++) {
            float sweep = _pd.Values.get(i) / total * 360;
            p.setColor(_pd.Colors.get(i));
            c.drawArc(oval, angle, Math.max(0, sweep - _pd.GapDegrees), true, p);
            angle += sweep;
        }
        _pd.Target.getObject().setBackground(new BitmapDrawable(_pd.Target.getObject().getResources(), bmp));
        CanvasWrapper.BitmapWrapper legend = new CanvasWrapper.BitmapWrapper();
        if (!_createlegend || _pd.Names.isEmpty())
            return legend;
        p.setTextSize(sp(_pd.LegendTextSize));
        float line = p.getTextSize() * 1.5f, w = 0;
        for (String s : _pd.Names)
            w = Math.max(w, p.measureText(s));
        Bitmap lb = Bitmap.createBitmap((int) (w + line * 2), (int) (line * _pd.Names.size() + line / 2), Bitmap.Config.ARGB_8888);
        Canvas lc = new Canvas(lb);
        lc.drawColor(_pd.LegendBackColor);
        for (int i = 0; i < _pd.Names.size(); i++) {
            p.setColor(_pd.Colors.get(i));
            lc.drawRect(line / 4, line * i + line / 2, line / 4 + line * 0.7f, line * i + line * 1.2f, p);
            p.setColor(0xFF000000);
            lc.drawText(_pd.Names.get(i), line * 1.3f, line * (i + 1), p);
        }
        return AbsObjectWrapper.ConvertToWrapper(legend, lb);
    }
}
