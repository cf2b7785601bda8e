// Stand-in for the B4X library class BitmapCreatorEffects, which B4X compiles into the app's package;
// written from its callers (module1._readblobproduitnewgrad, buttonicon, buttoniconold).
package com.norvator;

import android.graphics.Bitmap;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.B4XViewWrapper;

/** Pixel effects on bitmaps. */
public class bitmapcreatoreffects extends B4AClass.ImplB4AClass implements BA.SubDelegator {
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;

    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "com.norvator.bitmapcreatoreffects");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
        }
    }

    public anywheresoftware.b4a.keywords.Common __c = null;

    public String _initialize(BA _ba) throws Exception {
        innerInitialize(_ba);
        return "";
    }

    /**
     * A copy of bmp with every pixel of oldcolor replaced by newcolor. With keepalpha the pixel keeps
     * its own alpha and only the colour channels are compared and replaced.
     */
    public B4XViewWrapper.B4XBitmapWrapper _replacecolor(B4XViewWrapper.B4XBitmapWrapper _bmp, int _oldcolor, int _newcolor, boolean _keepalpha) throws Exception {
        Bitmap src = _bmp.getObject();
        int w = src.getWidth(), h = src.getHeight();
        int[] px = new int[w * h];
        src.getPixels(px, 0, w, 0, 0, w, h);
        int mask = _keepalpha ? 0x00FFFFFF : 0xFFFFFFFF;
        for (int i = 0; i < px.length; i++)
            if ((px[i] & mask) == (_oldcolor & mask))
                px[i] = _keepalpha ? (px[i] & 0xFF000000) | (_newcolor & 0x00FFFFFF) : _newcolor;
        Bitmap out = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        out.setPixels(px, 0, w, 0, 0, w, h);
        return AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper.B4XBitmapWrapper(), out);
    }

    public Object callSub(String sub, Object sender, Object[] args) throws Exception {
        BA.senderHolder.set(sender);
        return BA.SubDelegator.SubNotFound;
    }
}
