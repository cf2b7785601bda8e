// Stand-in for the B4X library class B4XDialog (XUI Views), which B4X compiles into the app's package;
// written from its callers (module1's dialog helpers and the screens that wait on ShowCustom/ShowTemplate).
package com.norvator;

import android.content.Context;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.B4XViewWrapper;

/**
 * A modal panel shown over the parent view: title bar, content, and up to three buttons. Show*
 * returns a resumable sub that completes with the button pressed: -1 yes, -2 no, -3 cancel.
 * Base's children while shown: 0 the content, 1 the button bar, 2 the title bar.
 */
public class b4xdialog extends B4AClass.ImplB4AClass implements BA.SubDelegator {
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;

    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "com.norvator.b4xdialog");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
        }
        _class_globals();
    }

    /** What ShowTemplate needs of a template. */
    public interface Template {
        B4XViewWrapper _getpanel(b4xdialog _dialog) throws Exception;

        String _show(b4xdialog _dialog) throws Exception;

        String _dialogclosed(int _result) throws Exception;

        /** False keeps the dialog open (used to refuse missing required values). */
        default boolean canClose(int result) throws Exception {
            return true;
        }
    }

    public anywheresoftware.b4a.keywords.Common __c = null;
    public B4XViewWrapper _base = null;
    public B4XViewWrapper _mparent = null;
    public Object _title = null;
    public int _titlebarcolor = 0;
    public int _titlebarheight = 0;
    public int _backgroundcolor = 0;
    public int _bordercolor = 0;
    public int _buttonscolor = 0;
    public int _buttonstextcolor = 0;
    public int _buttonsheight = 0;
    public B4XViewWrapper.B4XFont _buttonsfont = null;
    public boolean _blurbackground = false;
    public boolean _putattop = false;
    private BALayout overlay;
    private BA.ResumableSub rsub;
    private Template template;

    public String _class_globals() throws Exception {
        _base = new B4XViewWrapper();
        _mparent = new B4XViewWrapper();
        _title = "";
        _titlebarcolor = 0xFF3C6E9C;
        _titlebarheight = Common.DipToCurrent(40);
        _backgroundcolor = 0xFFFFFFFF;
        _bordercolor = 0xFF000000;
        _buttonscolor = 0xFFFFFFFF;
        _buttonstextcolor = 0xFF3C6E9C;
        _buttonsheight = Common.DipToCurrent(45);
        _buttonsfont = null;
        _blurbackground = false;
        _putattop = false;
        return "";
    }

    public String _initialize(BA _ba, B4XViewWrapper _parent) throws Exception {
        innerInitialize(_ba);
        _mparent = _parent;
        _base = wrap(new BALayout(((View) _parent.getObject()).getContext()));
        return "";
    }

    // ---- small helpers shared by the XUI stand-ins of this package ----
    static B4XViewWrapper wrap(Object view) {
        return AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), view);
    }

    /** The activity on screen for views of a dialog, else the BA's context. */
    static Context ctx(BA ba) {
        android.app.Activity a = ba.findActivity();
        return a != null ? a : ba.context;
    }

    static void add(ViewGroup parent, View v, int left, int top, int width, int height) {
        if (v.getParent() != null)
            ((ViewGroup) v.getParent()).removeView(v);
        parent.addView(v, new BALayout.LayoutParams(left, top, width, height));
    }

    /** A view's width or height as its layout gives it, else the screen's. */
    static int size(View v, boolean width) {
        ViewGroup.LayoutParams lp = v.getLayoutParams();
        int s = width ? v.getWidth() : v.getHeight();
        if (s <= 0 && lp != null)
            s = width ? lp.width : lp.height;
        if (s <= 0)
            s = width ? v.getResources().getDisplayMetrics().widthPixels : v.getResources().getDisplayMetrics().heightPixels;
        return s;
    }

    public Common.ResumableSubWrapper _showcustom(B4XViewWrapper _content, Object _yes, Object _no, Object _cancel) throws Exception {
        return show(_content, _yes, _no, _cancel, null);
    }

    public Common.ResumableSubWrapper _showtemplate(Template _dialogtemplate, Object _yes, Object _no, Object _cancel) throws Exception {
        Common.ResumableSubWrapper w = show(_dialogtemplate._getpanel(this), _yes, _no, _cancel, _dialogtemplate);
        _dialogtemplate._show(this);
        return w;
    }

    private Common.ResumableSubWrapper show(B4XViewWrapper content, Object yes, Object no, Object cancel, Template t) throws Exception {
        if (overlay != null)
            _close(-3);
        ViewGroup parent = (ViewGroup) _mparent.getObject();
        Context ctx = parent.getContext();
        int pw = size(parent, true), ph = size(parent, false);
        View cv = (View) content.getObject();
        int cw = Math.min(size(cv, true), pw), ch = Math.min(size(cv, false), ph);
        String title = _title == null ? "" : String.valueOf(_title);
        int th = title.length() == 0 ? 0 : _titlebarheight, bh = _buttonsheight;
        ViewGroup base = (ViewGroup) _base.getObject();
        base.removeAllViews();
        add(base, cv, 0, th, cw, ch);
        BALayout bar = new BALayout(ctx);
        bar.setBackgroundColor(_backgroundcolor);
        add(base, bar, 0, th + ch, cw, bh);
        TextView tv = new TextView(ctx);
        tv.setText(_title instanceof CharSequence ? (CharSequence) _title : title);
        tv.setGravity(Gravity.CENTER);
        tv.setTextColor(0xFFFFFFFF);
        tv.setBackgroundColor(_titlebarcolor);
        add(base, tv, 0, 0, cw, th);
        Object[] texts = {cancel, no, yes};
        int[] codes = {-3, -2, -1};
        int bw = cw / 3, x = cw;
        for (int i = 2; i >= 0; i--) {
            String s = texts[i] == null ? "" : String.valueOf(texts[i]);
            if (s.length() == 0)
                continue;
            final int code = codes[i];
            TextView b = new TextView(ctx);
            b.setText(s);
            b.setGravity(Gravity.CENTER);
            b.setTextColor(_buttonstextcolor);
            b.setBackgroundColor(_buttonscolor);
            boolean glyph = s.length() == 1 && s.charAt(0) >= 0xF000 && s.charAt(0) <= 0xF8FF;
            b.setTypeface(_buttonsfont != null ? _buttonsfont.getObject() : glyph ? TypefaceWrapper.getFONTAWESOME() : Typeface.DEFAULT);
            float max = bh * 0.6f / ctx.getResources().getDisplayMetrics().scaledDensity;
            b.setTextSize(TypedValue.COMPLEX_UNIT_SP, Math.min(_buttonsfont != null ? _buttonsfont.getSize() : 18, max));
            b.setOnClickListener(v -> {
                try {
                    _close(code);
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
            });
            x -= bw;
            add(bar, b, x, 0, bw - Common.DipToCurrent(2), bh);
        }
        if (base.getBackground() == null)
            _base.SetColorAndBorder(_backgroundcolor, Common.DipToCurrent(1), _bordercolor, 0);
        overlay = new BALayout(ctx);
        // BlurBackground only darkens the overlay here (0xA0000000 against 0x60000000), whereas
        // B4XDialog draws a blurred copy of the parent's content behind the dialog.
        overlay.setBackgroundColor(_blurbackground ? 0xA0000000 : 0x60000000);
        overlay.setClickable(true);
        int dh = th + ch + bh;
        add(overlay, base, (pw - cw) / 2, _putattop ? Common.DipToCurrent(10) : Math.max(0, (ph - dh) / 2), cw, dh);
        // The dialog appears and, in _close, disappears at once, with no fade as B4XDialog gives
        // over its VisibleAnimationDuration.
        add(parent, overlay, 0, 0, pw, ph);
        template = t;
        rsub = new BA.ResumableSub() {
            @Override
            public void resume(BA ba, Object[] result) {
            }
        };
        return AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
    }

    /** Closes the dialog with that result; false when none is shown or the template refuses. */
    public boolean _close(int _result) throws Exception {
        if (overlay == null || (template != null && !template.canClose(_result)))
            return false;
        ((ViewGroup) _base.getObject()).removeAllViews();
        overlay.removeAllViews();
        if (overlay.getParent() != null)
            ((ViewGroup) overlay.getParent()).removeView(overlay);
        overlay = null;
        Template t = template;
        BA.ResumableSub r = rsub;
        template = null;
        rsub = null;
        if (t != null)
            t._dialogclosed(_result);
        Common.ReturnFromResumableSub(r, _result);
        return true;
    }

    public Object callSub(String sub, Object sender, Object[] args) throws Exception {
        BA.senderHolder.set(sender);
        return BA.SubDelegator.SubNotFound;
    }
}
