package com.norvator;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.LayoutValues;
import anywheresoftware.b4a.keywords.Regex;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.CompoundButtonWrapper;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.EditTextWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.StringUtils;
import anywheresoftware.b4a.objects.drawable.BitmapDrawable;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.drawable.ColorDrawable;
import anywheresoftware.b4a.objects.drawable.StateListDrawable;
import anywheresoftware.b4j.object.JavaObject;

import java.util.Arrays;

public class module1 {
    public static main_2._xtypetab _xtypetablette = null;
    public static int _typedetablette = 0;
    public static int _masterbuttoncolor = 0;
    public static int _masterbuttontextcolor = 0;
    public static int _mastertextcolor = 0;
    public static int _fontsize = 0;
    public static TypefaceWrapper _generalfont = null;

    public static String _setcbdrawable(BA ba, CompoundButtonWrapper.CheckBoxWrapper _v, int _strokecolor, int _strokethickness, int _textcolor, String _text, int _fillcolor, int _buttonsize, int _padding) throws Exception {
        BitmapDrawable _bdinactive = new BitmapDrawable();
        BitmapDrawable _bdactive = new BitmapDrawable();
        BitmapDrawable _bddisabled = new BitmapDrawable();
        StateListDrawable _listdrawable = new StateListDrawable();
        CanvasWrapper _cvs = new CanvasWrapper();
        CanvasWrapper.RectWrapper _p = new CanvasWrapper.RectWrapper();
        CanvasWrapper.BitmapWrapper _bmpinactive = new CanvasWrapper.BitmapWrapper();
        CanvasWrapper.BitmapWrapper _bmpactive = new CanvasWrapper.BitmapWrapper();
        CanvasWrapper.BitmapWrapper _bmpdisabled = new CanvasWrapper.BitmapWrapper();
        JavaObject _jo = new JavaObject();
        _listdrawable.Initialize();
        _bmpinactive.InitializeMutable(_buttonsize, _buttonsize);
        _bmpactive.InitializeMutable(_buttonsize, _buttonsize);
        _bmpdisabled.InitializeMutable(_buttonsize, _buttonsize);
        _cvs = new CanvasWrapper();
        _cvs.Initialize2(_bmpinactive.getObject());
        _p = new CanvasWrapper.RectWrapper();
        // The same inset rectangle frames all three images. Example: size 50 and padding 5 give
        // (5,5)-(45,45).
        _p.Initialize(_padding, _padding, _buttonsize - _padding, _buttonsize - _padding);
        _cvs.DrawRect(_p.getObject(), _strokecolor, false, _strokethickness);
        _bdinactive = new BitmapDrawable();
        _bdactive = new BitmapDrawable();
        _bddisabled = new BitmapDrawable();
        _bdinactive.Initialize(_bmpinactive.getObject());
        _cvs = new CanvasWrapper();
        _cvs.Initialize2(_bmpactive.getObject());
        // Null text throws here, before any drawable is attached.
        if (_text.equals("Fill")) {
            // The circle uses fixed dip coordinates (26, 25, radius 10), not _buttonsize, so it is
            // only centered for one button size.
            _cvs.DrawCircle(Common.DipToCurrent(26), Common.DipToCurrent(25), Common.DipToCurrent(10), _textcolor, true, (float) (0));
            _cvs.DrawRect(_p.getObject(), _strokecolor, false, _strokethickness);
        } else {
            _cvs.DrawRect(_p.getObject(), _strokecolor, false, _strokethickness);
            // grow the text until it no longer fits inside the stroke and padding, then step back once
            _fontsize = 6;
            // Example: buttonsize 50, stroke 2 and padding 5 give a target height of 50-4-10 = 36.
            // If 6 already reaches it, the loop does not run and the decrement leaves 5.
            while (_cvs.MeasureStringHeight(_text, Common.Typeface.DEFAULT, _fontsize) < (_buttonsize - _strokethickness * 2 - _padding * 2)) {
                _fontsize += 1;
            }
            _fontsize -= 1;
            // _typedetablette must be set to one of the _xtypetablette values before this runs.
            if (_typedetablette == _xtypetablette.xGalaxyTAB2) {
                // DrawText places the baseline at y, so (size + text height) / 2 centers the text
                // vertically. The Galaxy TAB2 branch lifts it by the padding.
                _cvs.DrawText(ba, _text, (float) (_buttonsize / 2.0), (float) ((_buttonsize + _cvs.MeasureStringHeight(_text, Common.Typeface.DEFAULT, _fontsize)) / 2.0 - _padding), Common.Typeface.DEFAULT, _fontsize, _textcolor, BA.getEnumFromString(Paint.Align.class, "CENTER"));
            } else {
                _cvs.DrawText(ba, _text, (float) (_buttonsize / 2.0), (float) ((_buttonsize + _cvs.MeasureStringHeight(_text, Common.Typeface.DEFAULT, _fontsize)) / 2.0), Common.Typeface.DEFAULT, _fontsize, _textcolor, BA.getEnumFromString(Paint.Align.class, "CENTER"));
            }
        }
        _bdactive.Initialize(_bmpactive.getObject());
        _cvs = new CanvasWrapper();
        _cvs.Initialize2(_bmpdisabled.getObject());
        _cvs.DrawRect(_p.getObject(), _fillcolor, true, _strokethickness);
        _cvs.DrawRect(_p.getObject(), _strokecolor, false, _strokethickness);
        _bddisabled.Initialize(_bmpdisabled.getObject());
        // A state list uses the first entry that matches, so the order matters. Disabled must come
        // first, so a disabled box never shows the checked image. Checked must come before plain
        // enabled, or an enabled checked box would always match enabled and never show its checked
        // image.
        _listdrawable.AddState(-android.R.attr.state_enabled, _bddisabled.getObject());
        _listdrawable.AddState(android.R.attr.state_checked, _bdactive.getObject());
        _listdrawable.AddState(android.R.attr.state_enabled, _bdinactive.getObject());
        // Fallback for states none of the entries above match, for example a disabled state that
        // is not reported.
        _listdrawable.AddCatchAllState(_bdinactive.getObject());
        _jo = new JavaObject();
        _jo = (JavaObject) AbsObjectWrapper.ConvertToWrapper(_jo, _v.getObject());
        _jo.RunMethod("setButtonDrawable", new Object[]{_listdrawable.getObject()});
        return "";
    }

    public static String _setcondilistview(BA ba, xcustomlistview _clv, int _cround) throws Exception {
        ColorDrawable cd = new ColorDrawable();
        cd.Initialize2(_longtorgb(ba, _masterbuttoncolor), _cround, 0, Common.Colors.Transparent);
        cd.Initialize(Common.Colors.Transparent, 0);
        _clv._asview().setColor(Common.Colors.Transparent);
        _clv._asview().setBackground(cd.getObject());
        // List items take the master text color. Their background is transparent so the list
        // background shows through.
        _clv._defaulttextcolor = _longtorgb(ba, _masterbuttontextcolor);
        _clv._defaulttextbackgroundcolor = Common.Colors.Transparent;
        return "";
    }

    public static String _setcornerradii(BA ba, ConcreteViewWrapper _v, float _topleft, float _topright, float _bottomright, float _bottomleft, float _topleft2, float _topright2, float _bottomleft2, float _bottomright2) throws Exception {
        new JavaObject();
        JavaObject _jo = new JavaObject();
        _jo = (JavaObject) AbsObjectWrapper.ConvertToWrapper(_jo, _v.getBackground());
        // A null background fails both tests and is left as is.
        if (_v.getBackground() instanceof Drawable || _v.getBackground() instanceof android.graphics.drawable.GradientDrawable) {
            // The eight values are passed in parameter order. Android reads them as x/y radius
            // pairs for top-left, top-right, bottom-right and bottom-left.
            _jo.RunMethod("setCornerRadii", new Object[]{new float[]{_topleft, _topright, _bottomright, _bottomleft, _topleft2, _topright2, _bottomleft2, _bottomright2}});
        }
        return "";
    }

    public static String _setedittextbgnew(BA ba, EditTextWrapper _et) throws Exception {
        ColorDrawable bg = new ColorDrawable();
        // The corner radius is half the height, giving rounded ends. Example: height 40 gives
        // radius 20. The height is read now, so a view not yet laid out gets radius 0.
        bg.Initialize(_longtorgb(ba, _masterbuttoncolor), (int) (_et.getHeight() / 2.0));
        _et.setTextColor(_longtorgb(ba, _masterbuttontextcolor));
        _et.setBackground(bg.getObject());
        return "";
    }

    public static String _setescomptetext(BA ba, produits _p) throws Exception {
        String _s = "";
        // Zero discount gives an empty string, so nothing is appended.
        if (_p._getescompte() == 0.0d) {
            _s = "";
        } else {
            // The leading space lets the result go straight after other text, e.g. " 10%".
            _s = " " + BA.NumberToString(_p._getescompte()) + "%";
        }
        return _s;
    }

    public static String _setfontbutton(BA ba, ButtonWrapper _bt) throws Exception {
        new ButtonWrapper();
        double _mt = _retscale(ba);
        // Example: scale 1.5 gives (int)(40*1.5) = 60. The cast drops any fraction.
        int _fs = (int) (40.0d * _mt);
        _bt.setTextSize((float) _fs);
        return "";
    }

    public static String _setfontbutton2(BA ba, ButtonWrapper _bt, boolean _allowwrap, CanvasWrapper _cnv) throws Exception {
        new StringUtils();
        new JavaObject();
        JavaObject jo = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), _bt.getObject());
        // Font padding is turned off so the size check sees only the glyph height.
        jo.RunMethod("setIncludeFontPadding", new Object[]{false});
        boolean _mHasLinebreak = _bt.getText().contains("\n");
        // smallest size from 2 upwards that _checksizefrancois accepts
        float _s;
        // If no size up to 80 is accepted, _s ends at 81.
        for (_s = 2.0f; _s <= 80.0 && !_checksizefrancois(ba, _s, _mHasLinebreak, _bt, _cnv); _s = (float) (_s + 0.0f + 1.0d)) {
        }
        Arrays.fill(new String[0], "");
        String[] lines = Regex.Split("\n", _bt.getText());
        // Text of more than three lines is made 4 units smaller than the size found above.
        _bt.setTextSize(lines.length > 3 ? _s - 4.0f : _s);
        return "";
    }

    public static String _setfontbuttonguest(BA ba, LabelWrapper _labelname) throws Exception {
        // The case index follows the argument order: 15 and 12 inch both get 14, 7 inch gets 16.
        switch (BA.switchObjectToInt(_typedetablette, _xtypetablette.x15Pouces, _xtypetablette.x12Pouces, _xtypetablette.x7Pouces)) {
            case 0:
                _labelname.setTextSize((float) 14);
                break;
            case 1:
                _labelname.setTextSize((float) 14);
                break;
            case 2:
                _labelname.setTextSize((float) 16);
                break;
            default:
                double _fs = _labelname.getHeight();
                double _s = _retscale(ba);
                // Any other tablet type scales with the label height. Example: height 100 and
                // scale 2 give 100*0.3*2 = 60.
                _labelname.setTextSize((float) (_fs * 0.3d * _s));
                break;
        }
        return "";
    }

    public static String _setfontbuttonguest2(BA ba, LabelWrapper _labelname, CanvasWrapper _cnv) throws Exception {
        String _text = _labelname.getText().trim();
        try {
            int _fontsize2 = 5;
            int _maxwidth = (int) (_labelname.getWidth() * 0.8d);
            int _maxheight = (int) (_labelname.getHeight() * 0.6d);
            // Keeps the largest size up to 70 that fits 80% of the width and 60% of the height. It
            // stays 5 when nothing fits. A null _generalfont ends up in the catch below.
            for (int i = 5; i <= 70 && _cnv.MeasureStringWidth(_text, _generalfont.getObject(), i) < _maxwidth && _cnv.MeasureStringHeight(_text, _generalfont.getObject(), i) < _maxheight; i++) {
                _fontsize2 = i;
            }
            // On any failure the exception is only logged and the text size is left unchanged.
            _labelname.setTextSize((float) (_fontsize2 * _retscale(ba)));
        } catch (Exception e) {
            (ba.processBA != null ? ba.processBA : ba).setLastException(e);
            Common.LogImpl("665273900", BA.ObjectToString(""), 0);
        }
        return "";
    }

    public static String _setfontbuttonmain(BA ba, ButtonWrapper _bt, CanvasWrapper _cnv) throws Exception {
        new ButtonWrapper();
        Arrays.fill(new String[0], "");
        _bt.setTypeface(_generalfont.getObject());
        String _text = _bt.getText().replace("\n", " ").trim();
        String[] _textlist = Regex.Split(" ", _text);
        // measure with the longest word
        if (_textlist.length > 0) {
            _text = "";
            int _ignor = _textlist.length - 1;
            for (int i2 = 0; i2 <= _ignor; i2++) {
                if (_textlist[i2].length() > _text.length()) {
                    _text = _textlist[i2];
                }
            }
        }
        int i3 = 5;
        double _mt = _retscale(ba);
        try {
            int _maxfontsize = (int) (70.0d * _mt);
            int _maxw = (int) (_bt.getObject().getWidth() * 0.9d);
            int _maxh = (int) (_bt.getObject().getHeight() * 0.8d);
            // Keeps the largest size from 5 up to 70*scale whose width stays under 90% and height
            // under 80% of the button. If 5 already fails, i3 stays 5.
            for (int i4 = 5; i4 <= _maxfontsize && _cnv.MeasureStringWidth(_text, _generalfont.getObject(), i4) < _maxw && _cnv.MeasureStringHeight(_text, _generalfont.getObject(), i4) < _maxh; i4++) {
                i3 = i4;
            }
            int _fontsize2 = i3;
            // If every word stacked on its own line at this size would pass 80% of the height, the
            // size is shared out by word count instead. Example: height 100, 3 words, size 40
            // gives 120 > 80, so (100 - 3*6) / 3 = 27.
            if (_textlist.length * i3 > _bt.getObject().getHeight() * 0.8d) {
                _fontsize2 = (int) ((double) (_bt.getObject().getHeight() - (_textlist.length * 6)) / _textlist.length);
            }
            _bt.setTextSize((float) (_fontsize2 * _retscale(ba)));
        } catch (Exception e) {
            (ba.processBA == null ? ba : ba.processBA).setLastException(e);
            Common.MsgboxAsync((CharSequence) BA.ObjectToCharSequence(_bt.getObject()), (CharSequence) BA.ObjectToCharSequence(Common.LastException(ba).getMessage()), ba.processBA != null ? ba.processBA : ba);
        }
        return "";
    }

    public static String _setfontcondi(BA ba, LabelWrapper _labelname, CanvasWrapper _cnv) throws Exception {
        String _text = _labelname.getText().trim();
        try {
            int _maxfontsize = 5;
            int _maxw = (int) _labelname.getWidth();
            int _maxh = (int) _labelname.getHeight();
            // Largest fitting size is capped at 30. The 3 taken off below gives a margin, so a
            // label where nothing fits ends at size 2.
            for (int i = 5; i <= 30 && _cnv.MeasureStringWidth(_text, _generalfont.getObject(), i) < _maxw && _cnv.MeasureStringHeight(_text, _generalfont.getObject(), i) < _maxh; i++) {
                _maxfontsize = i;
            }
            _labelname.setTextSize((float) ((_maxfontsize - 3) * _retscale(ba)));
        } catch (Exception e) {
            (ba.processBA != null ? ba.processBA : ba).setLastException(e);
            Common.LogImpl("669140525", BA.ObjectToString(""), 0);
        }
        return "";
    }

    public static String _setfontlabelname(BA ba, LabelWrapper _labelname, int _fontsize3, CanvasWrapper _cnv) throws Exception {
        int _maxfontsize = 5;
        Arrays.fill(new String[0], "");
        String _text = _labelname.getText().trim();
        String[] _textlist = Regex.Split(" ", _text);
        if (_textlist.length > 0) {
            _text = "";
            int _ignor = _textlist.length - 1;
            for (int i = 0; i <= _ignor; i++) {
                if (_textlist[i].length() > _text.length()) {
                    _text = _textlist[i];
                }
            }
        }
        try {
            int _maxw = (int) _labelname.getWidth();
            int _maxh = (int) _labelname.getHeight();
            for (int i2 = 5; i2 <= 30 && _cnv.MeasureStringWidth(_text, _generalfont.getObject(), i2) < _maxw && _cnv.MeasureStringHeight(_text, _generalfont.getObject(), i2) < _maxh; i2++) {
                _maxfontsize = i2;
            }
            _labelname.setTextSize((float) ((_maxfontsize - 3) * _retscale(ba)));
        } catch (Exception e) {
            (ba.processBA != null ? ba.processBA : ba).setLastException(e);
            Common.LogImpl("665077305", BA.ObjectToString(""), 0);
        }
        return "";
    }

    public static String _setfontlabelnamenew(BA ba, LabelWrapper _labelname, int _fontsize3, CanvasWrapper _cnv) throws Exception {
        int _maxfontsize = 5;
        Arrays.fill(new String[0], "");
        String _text = _labelname.getText().trim();
        String[] _textlist = Regex.Split(" ", _text);
        if (_textlist.length > 0) {
            _text = "";
            int _ignor = _textlist.length - 1;
            for (int i = 0; i <= _ignor; i++) {
                if (_textlist[i].length() > _text.length()) {
                    _text = _textlist[i];
                }
            }
        }
        try {
            int _maxw = (int) _labelname.getWidth();
            int _maxh = (int) _labelname.getHeight();
            // Same measurement as _setfontlabelname, but capped at 25.
            for (int i2 = 5; i2 <= 25 && _cnv.MeasureStringWidth(_text, _generalfont.getObject(), i2) < _maxw && _cnv.MeasureStringHeight(_text, _generalfont.getObject(), i2) < _maxh; i2++) {
                _maxfontsize = i2;
            }
            _labelname.setTextSize((float) ((_maxfontsize - 3) * _retscale(ba)));
        } catch (Exception e) {
            (ba.processBA != null ? ba.processBA : ba).setLastException(e);
            Common.LogImpl("665142841", BA.ObjectToString(""), 0);
        }
        return "";
    }

    public static String _setfontrec(BA ba, Object _x, int _fs, CanvasWrapper _cnv) throws Exception {
        int _fontsize2;
        int i;
        LabelWrapper _label1 = new LabelWrapper();
        new ButtonWrapper();
        new EditTextWrapper();
        Arrays.fill(new String[0], "");
        String _text = "";
        try {
            if (_x instanceof TextView) {
                _label1 = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView) _x);
                _text = _label1.getText().trim();
            } else if (_x instanceof EditText) {
                EditTextWrapper _edittext = new EditTextWrapper();
                _text = ((EditTextWrapper) AbsObjectWrapper.ConvertToWrapper(_edittext, (EditText) _x)).getText().trim();
            } else if (_x instanceof Button) {
                ButtonWrapper _b = new ButtonWrapper();
                _text = ((ButtonWrapper) AbsObjectWrapper.ConvertToWrapper(_b, (Button) _x)).getText().trim();
            }
        } catch (Exception e) {
            (ba.processBA == null ? ba : ba.processBA).setLastException(e);
            Common.MsgboxAsync((CharSequence) BA.ObjectToCharSequence(_x), (CharSequence) BA.ObjectToCharSequence(Common.LastException(ba).getMessage()), ba.processBA == null ? ba : ba.processBA);
            // Any failure reading the text shows a message box and falls back to measuring an
            // empty string.
            _text = "";
        }
        String[] _textlist = Regex.Split(" ", _text);
        if (_textlist.length > 0) {
            _text = "";
            int _ignor = _textlist.length - 1;
            for (int i2 = 0; i2 <= _ignor; i2++) {
                if (_textlist[i2].length() > _text.length()) {
                    _text = _textlist[i2];
                }
            }
        }
        int _fontsize22 = 5;
        // The upper bound is never below the real size of 40, even when _fs is smaller.
        if (_fs > 40) {
            _fontsize2 = (int) _retrealsize(ba, _fs);
        } else {
            _fontsize2 = (int) _retrealsize(ba, 40);
        }
        try {
            if (_x instanceof TextView) {
                LabelWrapper _label12 = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView) _x);
                int _maxw = (int) (_label12.getWidth() * 0.7d);
                int _maxh = (int) (_label12.getHeight() * 0.7d);
                // Fits 70% of the view in the default bold face, then converts with the device
                // scale.
                for (int i3 = 5; i3 <= _fontsize2 && _cnv.MeasureStringWidth(_text, Common.Typeface.DEFAULT_BOLD, i3) < _maxw && _cnv.MeasureStringHeight(_text, Common.Typeface.DEFAULT_BOLD, i3) < _maxh; i3++) {
                    _fontsize22 = i3;
                }
                _label12.setTextSize((float) (_fontsize22 * Common.GetDeviceLayoutValues(ba).Scale));
            } else if (_x instanceof EditText) {
                EditTextWrapper _edittext2 = (EditTextWrapper) AbsObjectWrapper.ConvertToWrapper(new EditTextWrapper(), (EditText) _x);
                int _maxw2 = (int) (_label1.getWidth() * 0.7d);
                int _maxh2 = (int) (_label1.getHeight() * 0.7d);
                String _text2 = _edittext2.getText();
                int _fontsize23 = 5;
                int i4 = 5;
                while (true) {
                    i = _fontsize2;
                    if (_fontsize2 < i4 || _cnv.MeasureStringWidth(_text2, Common.Typeface.DEFAULT_BOLD, i4) >= _maxw2 || _cnv.MeasureStringHeight(_text2, Common.Typeface.DEFAULT_BOLD, i4) >= _maxh2) {
                        break;
                    }
                    int _fontsize24 = i4;
                    i4++;
                    _fontsize23 = _fontsize24;
                    _fontsize2 = i;
                }
                _edittext2.setTextSize((float) (_fontsize23 * Common.GetDeviceLayoutValues(ba).Scale));
            } else if (_x instanceof Button) {
                ButtonWrapper _bt = (ButtonWrapper) AbsObjectWrapper.ConvertToWrapper(new ButtonWrapper(), (Button) _x);
                int _maxw3 = (int) (_label1.getWidth() * 0.7d);
                int _maxh3 = (int) (_label1.getHeight() * 0.7d);
                int _fontsize25 = 5;
                for (int i5 = 5; i5 <= _fontsize2 && _cnv.MeasureStringWidth(_text, Common.Typeface.DEFAULT_BOLD, i5) < _maxw3 && _cnv.MeasureStringHeight(_text, Common.Typeface.DEFAULT_BOLD, i5) < _maxh3; i5++) {
                    _fontsize25 = i5;
                }
                _bt.setTextSize((float) (_fontsize25 * Common.GetDeviceLayoutValues(ba).Scale));
            }
            return "";
        } catch (Exception e2) {
            (ba.processBA == null ? ba : ba.processBA).setLastException(e2);
            Common.MsgboxAsync((CharSequence) BA.ObjectToCharSequence(_x), (CharSequence) BA.ObjectToCharSequence(Common.LastException(ba).getMessage()), ba.processBA != null ? ba.processBA : ba);
            return "";
        }
    }

    public static String _setfullscreen(BA ba, ActivityWrapper _activity1) throws Exception {
        LayoutValues lv = _getrealsize(ba);
        JavaObject jo = new JavaObject();
        jo = (JavaObject) AbsObjectWrapper.ConvertToWrapper(jo, _activity1.getObject());
        // The view bounds are set directly as well as through the layout size, so the activity
        // spans the size returned by _getrealsize right away.
        jo.RunMethod("setBottom", new Object[]{Integer.valueOf(lv.Height)});
        jo.RunMethod("setRight", new Object[]{Integer.valueOf(lv.Width)});
        _activity1.setHeight(lv.Height);
        _activity1.setWidth(lv.Width);
        return "";
    }

    public static String _setgeneralcolorlabel(BA ba, LabelWrapper _lbl) throws Exception {
        ColorDrawable bk = new ColorDrawable();
        bk.Initialize(_longtorgb(ba, _masterbuttoncolor), 0);
        _lbl.setBackground(bk.getObject());
        _lbl.setTextColor(_longtorgb(ba, _masterbuttontextcolor));
        return "";
    }

    public static String _setinputtemplatebackcolor(BA ba, b4xinputtemplate _b) throws Exception {
        _b._textfield1.setTextColor(Common.Colors.White);
        _b._textfield1.setColor(_longtorgb(ba, _masterbuttoncolor));
        // The parent is painted too, so the field and its container show one color. The field text
        // is always white, whatever the master colors are.
        _b._textfield1.getParent().setColor(_longtorgb(ba, _masterbuttoncolor));
        _b._lbltitle.setTextColor(_longtorgb(ba, _mastertextcolor));
        return "";
    }
}
