package com.norvator;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.B4XViewWrapper;

/**
 * Static helper module: every member is static, so these fields are state shared by the whole
 * process, not by one screen.
 */
public class module1 {
/**
 * Used only to reach main's sql1 database and main's xui; it never refers to another module1
 * instance.
 */
private static module1 mostCurrent = new module1();
/**
 * Directory where DoKillOpenBill looks for and deletes the two open-bill files.
 */
public static String _cpath = "";
/**
 * Chooses which FENETRE row FillGroupButton reads: SELFSERVE when true, STGROUPE when false.
 */
public static boolean _lselfservice = false;
/**
 * Sets the separator width in drawline: 30 dashes when true, 40 when false.
 */
public static boolean _lprinterincluded = false;
public static B4XViewWrapper.XUI _xui = null;
/**
 * FillGroupButton re-initializes this list, discarding earlier entries, and then adds one 4-item
 * list per button slot.
 */
public static anywheresoftware.b4a.objects.collections.List _groupbuttondef = null;
/**
 * DisableServer sets this to true whenever it clears serverip.
 */
public static boolean _stlocale = false;
/**
 * Holds DateTime.Now in milliseconds, as set by displayMV.
 */
public static long _mastervar = 0L;
/**
 * Passed through longtoRGB before use as a background in DialogRoundList.
 */
public static int _masterbuttoncolor = 0;
/**
 * Passed through longtoRGB before use as a background in DialogRoundList2 and DialogRoundList3.
 */
public static int _masterbackgroundcolor = 0;
public static int _col_blue = 0;
public static int _col_green = 0;
/**
 * Kept as a double but truncated to int before the open-bill file names are built, so 12.7 and 12
 * name the same files.
 */
public static double _lopenbill = 0;
public static String _serverip = "";
/**
 * Returns a width x width image clipped to a circle with a black ring. A non-square source is
 * first cropped to its centered square. For 200x100 the square side is 100 and the crop starts at
 * x = 100 - 50 = 50, y = 50 - 50 = 0. The ring radius is width/2 - 2dip and its stroke is 5dip.
 * The clip is removed before the ring is drawn, so the stroke is not cut by the oval.
 */
public static B4XViewWrapper.B4XBitmapWrapper  _createroundbitmap(BA _ba,B4XViewWrapper.B4XBitmapWrapper _bmp,int _width) throws Exception{
int _maxw = 0;
anywheresoftware.b4a.objects.B4XCanvas _cvs = null;
anywheresoftware.b4a.objects.B4XViewWrapper _p = null;
anywheresoftware.b4a.objects.B4XCanvas.B4XPath _path = null;
anywheresoftware.b4a.objects.B4XViewWrapper.B4XBitmapWrapper _res = null;
 //BA.debugLine="Public Sub CreateRoundBitmap (bmp As B4XBitmap, W";
 //BA.debugLine="Dim maxw As Int";
_maxw = 0;
 //BA.debugLine="If bmp.Width <> bmp.Height Then";
if (_bmp.getWidth()!=_bmp.getHeight()) { 
 //BA.debugLine="maxw = Min(bmp.Width, bmp.Height)";
_maxw = (int) (anywheresoftware.b4a.keywords.Common.Min(_bmp.getWidth(),_bmp.getHeight()));
 //BA.debugLine="bmp = bmp.Crop( bmp.Width / 2 - maxw / 2, bmp.Hei";
_bmp = _bmp.Crop((int) (_bmp.getWidth()/(double)2-_maxw/(double)2),(int) (_bmp.getHeight()/(double)2-_maxw/(double)2),_maxw,_maxw);
 };
 //BA.debugLine="Dim cvs As B4XCanvas";
_cvs = new anywheresoftware.b4a.objects.B4XCanvas();
 //BA.debugLine="Dim p As B4XView = xui.CreatePanel(\"\")";
_p = new anywheresoftware.b4a.objects.B4XViewWrapper();
// The panel is only a drawing target for the canvas. Its size fixes TargetRect, which gives the
// oval, the draw rectangle and the ring center.
_p = _xui.CreatePanel(_ba.processBA!=null ? _ba.processBA : _ba,"");
 //BA.debugLine="p.SetLayoutAnimated(0, 0, 0, Width, Width)";
_p.SetLayoutAnimated((int) (0),(int) (0),(int) (0),_width,_width);
 //BA.debugLine="cvs.Initialize(p)";
_cvs.Initialize(_p);
 //BA.debugLine="Dim path As B4XPath";
_path = new anywheresoftware.b4a.objects.B4XCanvas.B4XPath();
 //BA.debugLine="path.InitializeOval(cvs.TargetRect)";
_path.InitializeOval(_cvs.getTargetRect());
 //BA.debugLine="cvs.ClipPath(path)";
_cvs.ClipPath(_path);
 //BA.debugLine="cvs.DrawBitmap(bmp.Resize(Width, Width, False), c";
_cvs.DrawBitmap((android.graphics.Bitmap)(_bmp.Resize(_width,_width,anywheresoftware.b4a.keywords.Common.False).getObject()),_cvs.getTargetRect());
 //BA.debugLine="cvs.RemoveClip";
_cvs.RemoveClip();
 //BA.debugLine="cvs.DrawCircle(cvs.TargetRect.CenterX, cvs.Target";
_cvs.DrawCircle(_cvs.getTargetRect().getCenterX(),_cvs.getTargetRect().getCenterY(),(float) (_cvs.getTargetRect().getWidth()/(double)2-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2))),_xui.Color_Black,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)));
 //BA.debugLine="cvs.Invalidate";
_cvs.Invalidate();
 //BA.debugLine="Dim res As B4XBitmap = cvs.CreateBitmap";
_res = new anywheresoftware.b4a.objects.B4XViewWrapper.B4XBitmapWrapper();
// The bitmap has to be taken before cvs.Release, because the canvas cannot be read after it is
// released.
_res = _cvs.CreateBitmap();
 //BA.debugLine="cvs.Release";
_cvs.Release();
 //BA.debugLine="Return res";
if (true) return _res;
 //BA.debugLine="End Sub";
return null;
}
/**
 * Draws bmp inset by 20dip on every side over a solid frame. The frame is green when release is
 * true and red when it is false. The image is scaled into (w - 2*border) x (h - 2*border). At
 * density 2, a 300x200 px bitmap gets border 40 px and is drawn into 40,40 to 260,160, which is
 * 220x120. The bitmap must be larger than twice the border in both directions, or the inner
 * rectangle is empty or inverted.
 */
public static B4XViewWrapper.B4XBitmapWrapper  _createroundrectbitmap(BA _ba,B4XViewWrapper.B4XBitmapWrapper _bmp,float _cornerradius,boolean _release) throws Exception{
anywheresoftware.b4a.objects.B4XCanvas _cvs = null;
anywheresoftware.b4a.objects.B4XViewWrapper _p = null;
anywheresoftware.b4a.objects.B4XViewWrapper.B4XBitmapWrapper _res = null;
int _bordercolor = 0;
int _border = 0;
anywheresoftware.b4a.objects.B4XCanvas.B4XRect _r = null;
 //BA.debugLine="Sub CreateRoundRectBitmap (bmp As B4XBitmap, Corne";
 //BA.debugLine="Dim cvs As B4XCanvas";
_cvs = new anywheresoftware.b4a.objects.B4XCanvas();
 //BA.debugLine="Dim p As B4XView = xui.CreatePanel(\"\")";
_p = new anywheresoftware.b4a.objects.B4XViewWrapper();
// This uses main's xui, not the xui field of this module that CreateRoundBitmap uses.
_p = mostCurrent._main._xui.CreatePanel(_ba.processBA!=null ? _ba.processBA : _ba,"");
 //BA.debugLine="p.SetLayoutAnimated(0, 0, 0, bmp.Width, bmp.Heigh";
_p.SetLayoutAnimated((int) (0),(int) (0),(int) (0),(int) (_bmp.getWidth()),(int) (_bmp.getHeight()));
 //BA.debugLine="cvs.Initialize(p)";
_cvs.Initialize(_p);
 //BA.debugLine="Dim res As B4XBitmap";
_res = new anywheresoftware.b4a.objects.B4XViewWrapper.B4XBitmapWrapper();
 //BA.debugLine="Dim BorderColor As Int";
_bordercolor = 0;
 //BA.debugLine="If Release Then";
if (_release) { 
 //BA.debugLine="BorderColor = Colors.Green";
_bordercolor = anywheresoftware.b4a.keywords.Common.Colors.Green;
 }else {
 //BA.debugLine="BorderColor = Colors.Red";
_bordercolor = anywheresoftware.b4a.keywords.Common.Colors.Red;
 };
 //BA.debugLine="Dim border As Int = 20dip";
_border = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20));
 //BA.debugLine="cvs.DrawRect(cvs.TargetRect, BorderColor, True, b";
_cvs.DrawRect(_cvs.getTargetRect(),_bordercolor,anywheresoftware.b4a.keywords.Common.True,(float) (_border));
 //BA.debugLine="cvs.RemoveClip";
_cvs.RemoveClip();
 //BA.debugLine="Dim r As B4XRect";
_r = new anywheresoftware.b4a.objects.B4XCanvas.B4XRect();
 //BA.debugLine="r.Initialize(border, border, cvs.TargetRect.Width";
_r.Initialize(_border,_border,(float) (_cvs.getTargetRect().getWidth()-_border),(float) (_cvs.getTargetRect().getHeight()-_border));
 //BA.debugLine="cvs.DrawBitmap(bmp, r)";
_cvs.DrawBitmap((android.graphics.Bitmap)(_bmp.getObject()),_r);
 //BA.debugLine="cvs.RemoveClip";
_cvs.RemoveClip();
 //BA.debugLine="cvs.Invalidate";
_cvs.Invalidate();
 //BA.debugLine="res = cvs.CreateBitmap";
_res = _cvs.CreateBitmap();
 //BA.debugLine="cvs.Release";
_cvs.Release();
 //BA.debugLine="Return res";
if (true) return _res;
 //BA.debugLine="End Sub";
return null;
}
/**
 * Styles child 1 of the dialog base. The base must have at least two children, and nothing here
 * catches the error if it has fewer. The radii are plain 20, not 20dip as in the list variants, so
 * here they do not scale with screen density.
 */
public static String  _dialoground(BA _ba,b4xdialog _bd1) throws Exception{
anywheresoftware.b4a.objects.B4XViewWrapper _p = null;
anywheresoftware.b4a.objects.ConcreteViewWrapper _cvts1 = null;
anywheresoftware.b4a.objects.drawable.ColorDrawable _cd = null;
 //BA.debugLine="Sub DialogRound(bd1 As B4XDialog)";
 //BA.debugLine="bd1.Base.SetColorAndBorder(xui.Color_White, 1dip,";
_bd1._base.SetColorAndBorder(anywheresoftware.b4a.keywords.Common.Colors.White,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)),anywheresoftware.b4a.keywords.Common.Colors.White,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20)));
 //BA.debugLine="Dim p As B4XView = bd1.Base.GetView(1)";
_p = new anywheresoftware.b4a.objects.B4XViewWrapper();
// Child index 1 is taken as the view to recolor, and the code depends on that position in the
// dialog layout.
_p = _bd1._base.GetView((int) (1));
 //BA.debugLine="Dim cvts1 As ConcreteViewWrapper = p";
_cvts1 = new anywheresoftware.b4a.objects.ConcreteViewWrapper();
// The view is re-wrapped as ConcreteViewWrapper so that a Drawable background can be set on it.
_cvts1 = (anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(_cvts1, (android.view.View)(_p.getObject())));
 //BA.debugLine="Dim cd As ColorDrawable";
_cd = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
 //BA.debugLine="cd.Initialize(col_blue, 0)";
_cd.Initialize(_col_blue,(int) (0));
 //BA.debugLine="cvts1.Background = cd";
_cvts1.setBackground((android.graphics.drawable.Drawable)(_cd.getObject()));
 //BA.debugLine="SetCornerRadii(cvts1, 20, 20, 20, 20,";
_setcornerradii(_ba,_cvts1,(float) (20),(float) (20),(float) (20),(float) (20),(float) (0),(float) (0),(float) (0),(float) (0));
 //BA.debugLine="End Sub";
return "";
}
/**
 * Same as DialogRound, but uses col_green for both the button text and the background of child 1.
 */
public static String  _dialogroundgreen(BA _ba,b4xdialog _bd1) throws Exception{
anywheresoftware.b4a.objects.B4XViewWrapper _p = null;
anywheresoftware.b4a.objects.ConcreteViewWrapper _cvts1 = null;
anywheresoftware.b4a.objects.drawable.ColorDrawable _cd = null;
 //BA.debugLine="Sub DialogRoundGreen(bd1 As B4XDialog)";
 //BA.debugLine="bd1.Base.SetColorAndBorder(xui.Color_White, 1dip,";
_bd1._base.SetColorAndBorder(anywheresoftware.b4a.keywords.Common.Colors.White,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)),anywheresoftware.b4a.keywords.Common.Colors.White,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20)));
 //BA.debugLine="bd1.ButtonsTextColor = col_green";
_bd1._buttonstextcolor = _col_green;
 //BA.debugLine="Dim p As B4XView = bd1.Base.GetView(1)";
_p = new anywheresoftware.b4a.objects.B4XViewWrapper();
_p = _bd1._base.GetView((int) (1));
 //BA.debugLine="Dim cvts1 As ConcreteViewWrapper = p";
_cvts1 = new anywheresoftware.b4a.objects.ConcreteViewWrapper();
_cvts1 = (anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(_cvts1, (android.view.View)(_p.getObject())));
 //BA.debugLine="Dim cd As ColorDrawable";
_cd = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
 //BA.debugLine="cd.Initialize(col_green, 0)";
_cd.Initialize(_col_green,(int) (0));
 //BA.debugLine="cvts1.Background = cd";
_cvts1.setBackground((android.graphics.drawable.Drawable)(_cd.getObject()));
 //BA.debugLine="SetCornerRadii(cvts1, 20, 20, 20, 20,";
_setcornerradii(_ba,_cvts1,(float) (20),(float) (20),(float) (20),(float) (20),(float) (0),(float) (0),(float) (0),(float) (0));
 //BA.debugLine="End Sub";
return "";
}
/**
 * Applies the button color and 20dip radii to child 2 of the dialog base. Any failure, such as a
 * missing child, is caught and only "border" is logged. Styling done before the failure stays in
 * place.
 */
public static String  _dialogroundlist(BA _ba,b4xdialog _bd1) throws Exception{
anywheresoftware.b4a.objects.B4XViewWrapper _p = null;
anywheresoftware.b4a.objects.ConcreteViewWrapper _cvts1 = null;
anywheresoftware.b4a.objects.drawable.ColorDrawable _cd = null;
 //BA.debugLine="Sub DialogRoundList(bd1 As B4XDialog)";
 //BA.debugLine="Try";
try { //BA.debugLine="bd1.Base.SetColorAndBorder(xui.Color_White, 1dip";
_bd1._base.SetColorAndBorder(anywheresoftware.b4a.keywords.Common.Colors.White,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)),anywheresoftware.b4a.keywords.Common.Colors.White,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20)));
 //BA.debugLine="Dim p As B4XView = bd1.Base.GetView(2)";
_p = new anywheresoftware.b4a.objects.B4XViewWrapper();
// Child index 2 is taken as the view to recolor, and the code depends on that position in the
// dialog layout.
_p = _bd1._base.GetView((int) (2));
 //BA.debugLine="Dim cvts1 As ConcreteViewWrapper = p";
_cvts1 = new anywheresoftware.b4a.objects.ConcreteViewWrapper();
_cvts1 = (anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(_cvts1, (android.view.View)(_p.getObject())));
 //BA.debugLine="Dim cd As ColorDrawable";
_cd = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
 //BA.debugLine="cd.Initialize(longtoRGB(masterbuttoncolor), 0)";
_cd.Initialize(_longtorgb(_ba,_masterbuttoncolor),(int) (0));
 //BA.debugLine="cvts1.Background = cd";
_cvts1.setBackground((android.graphics.drawable.Drawable)(_cd.getObject()));
 //BA.debugLine="SetCornerRadii(cvts1, 20dip, 20dip, 20dip,20dip,";
_setcornerradii(_ba,_cvts1,(float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20))),(float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20))),(float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20))),(float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20))),(float) (0),(float) (0),(float) (0),(float) (0));
 } 
       catch (Exception e14) {
			(_ba.processBA!=null ? _ba.processBA : _ba).setLastException(e14); //BA.debugLine="Log(\"border\")";
// The exception is swallowed, so callers cannot tell whether styling succeeded.
anywheresoftware.b4a.keywords.Common.LogImpl("673859099","border",0);
 };
 //BA.debugLine="End Sub";
return "";
}
/**
 * Paints children 2 and 1 with the master background color, but rounds only child 1. Errors are
 * logged as "border" and swallowed, which can leave the dialog half styled.
 */
public static String  _dialogroundlist2(BA _ba,b4xdialog _bd1) throws Exception{
anywheresoftware.b4a.objects.B4XViewWrapper _p = null;
anywheresoftware.b4a.objects.ConcreteViewWrapper _cvts1 = null;
anywheresoftware.b4a.objects.drawable.ColorDrawable _cd = null;
anywheresoftware.b4a.objects.ConcreteViewWrapper _cvts2 = null;
 //BA.debugLine="Sub DialogRoundList2(bd1 As B4XDialog)";
 //BA.debugLine="Try";
try { //BA.debugLine="bd1.Base.SetColorAndBorder(xui.Color_White, 1dip";
_bd1._base.SetColorAndBorder(anywheresoftware.b4a.keywords.Common.Colors.White,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)),anywheresoftware.b4a.keywords.Common.Colors.White,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20)));
 //BA.debugLine="Dim p As B4XView = bd1.Base.GetView(2)";
_p = new anywheresoftware.b4a.objects.B4XViewWrapper();
_p = _bd1._base.GetView((int) (2));
 //BA.debugLine="Dim cvts1 As ConcreteViewWrapper = p";
_cvts1 = new anywheresoftware.b4a.objects.ConcreteViewWrapper();
_cvts1 = (anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(_cvts1, (android.view.View)(_p.getObject())));
 //BA.debugLine="Dim cd As ColorDrawable";
_cd = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
 //BA.debugLine="cd.Initialize(longtoRGB(masterbackgroundcolor), 0";
_cd.Initialize(_longtorgb(_ba,_masterbackgroundcolor),(int) (0));
 //BA.debugLine="cvts1.Background = cd";
_cvts1.setBackground((android.graphics.drawable.Drawable)(_cd.getObject()));
 //BA.debugLine="Dim p As B4XView = bd1.Base.GetView(1)";
_p = new anywheresoftware.b4a.objects.B4XViewWrapper();
// The same p variable is reused for child 1. The cd created for child 2 is not shared, because a
// fresh ColorDrawable is created below.
_p = _bd1._base.GetView((int) (1));
 //BA.debugLine="Dim cvts2 As ConcreteViewWrapper = p";
_cvts2 = new anywheresoftware.b4a.objects.ConcreteViewWrapper();
_cvts2 = (anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(_cvts2, (android.view.View)(_p.getObject())));
 //BA.debugLine="Dim cd As ColorDrawable";
_cd = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
 //BA.debugLine="cd.Initialize(longtoRGB(masterbackgroundcolor), 0";
_cd.Initialize(_longtorgb(_ba,_masterbackgroundcolor),(int) (0));
 //BA.debugLine="cvts2.Background = cd";
_cvts2.setBackground((android.graphics.drawable.Drawable)(_cd.getObject()));
 //BA.debugLine="SetCornerRadii(cvts2, 20dip, 20dip, 20dip,20dip,";
_setcornerradii(_ba,_cvts2,(float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20))),(float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20))),(float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20))),(float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20))),(float) (0),(float) (0),(float) (0),(float) (0));
 } 
       catch (Exception e25) {
			(_ba.processBA!=null ? _ba.processBA : _ba).setLastException(e25); //BA.debugLine="Log(\"border\")";
anywheresoftware.b4a.keywords.Common.LogImpl("673924640","border",0);
 };
 //BA.debugLine="End Sub";
return "";
}
/**
 * Same as DialogRoundList2, shifted by one position: children 3 and 2 are painted and only child 2
 * is rounded. The base must have at least four children, or the catch block runs.
 */
public static String  _dialogroundlist3(BA _ba,b4xdialog _bd1) throws Exception{
anywheresoftware.b4a.objects.B4XViewWrapper _p = null;
anywheresoftware.b4a.objects.ConcreteViewWrapper _cvts1 = null;
anywheresoftware.b4a.objects.drawable.ColorDrawable _cd = null;
anywheresoftware.b4a.objects.ConcreteViewWrapper _cvts2 = null;
 //BA.debugLine="Sub DialogRoundList3(bd1 As B4XDialog)";
 //BA.debugLine="Try";
try { //BA.debugLine="bd1.Base.SetColorAndBorder(xui.Color_White, 1dip";
_bd1._base.SetColorAndBorder(anywheresoftware.b4a.keywords.Common.Colors.White,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)),anywheresoftware.b4a.keywords.Common.Colors.White,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20)));
 //BA.debugLine="Dim p As B4XView = bd1.Base.GetView(3)";
_p = new anywheresoftware.b4a.objects.B4XViewWrapper();
_p = _bd1._base.GetView((int) (3));
 //BA.debugLine="Dim cvts1 As ConcreteViewWrapper = p";
_cvts1 = new anywheresoftware.b4a.objects.ConcreteViewWrapper();
_cvts1 = (anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(_cvts1, (android.view.View)(_p.getObject())));
 //BA.debugLine="Dim cd As ColorDrawable";
_cd = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
 //BA.debugLine="cd.Initialize(longtoRGB(masterbackgroundcolor), 0";
_cd.Initialize(_longtorgb(_ba,_masterbackgroundcolor),(int) (0));
 //BA.debugLine="cvts1.Background = cd";
_cvts1.setBackground((android.graphics.drawable.Drawable)(_cd.getObject()));
 //BA.debugLine="Dim p As B4XView = bd1.Base.GetView(2)";
_p = new anywheresoftware.b4a.objects.B4XViewWrapper();
_p = _bd1._base.GetView((int) (2));
 //BA.debugLine="Dim cvts2 As ConcreteViewWrapper = p";
_cvts2 = new anywheresoftware.b4a.objects.ConcreteViewWrapper();
_cvts2 = (anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(_cvts2, (android.view.View)(_p.getObject())));
 //BA.debugLine="Dim cd As ColorDrawable";
_cd = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
 //BA.debugLine="cd.Initialize(longtoRGB(masterbackgroundcolor), 0";
_cd.Initialize(_longtorgb(_ba,_masterbackgroundcolor),(int) (0));
 //BA.debugLine="cvts2.Background = cd";
_cvts2.setBackground((android.graphics.drawable.Drawable)(_cd.getObject()));
 //BA.debugLine="SetCornerRadii(cvts2, 20dip, 20dip, 20dip,20dip,";
_setcornerradii(_ba,_cvts2,(float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20))),(float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20))),(float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20))),(float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20))),(float) (0),(float) (0),(float) (0),(float) (0));
 } 
       catch (Exception e29) {
			(_ba.processBA!=null ? _ba.processBA : _ba).setLastException(e29); //BA.debugLine="Log(\"border\")";
anywheresoftware.b4a.keywords.Common.LogImpl("673990176","border",0);
 };
 //BA.debugLine="End Sub";
return "";
}
/**
 * Switches to local mode: stlocale becomes true, serverip is cleared, and a red toast with text
 * 2074 is shown.
 */
public static String  _disableserver(BA _ba) throws Exception{
 //BA.debugLine="Sub DisableServer";
 //BA.debugLine="Log(\"======= disable server\")";
anywheresoftware.b4a.keywords.Common.LogImpl("670189057","======= disable server",0);
 //BA.debugLine="stlocale=True";
_stlocale = anywheresoftware.b4a.keywords.Common.True;
 //BA.debugLine="serverip=\"\"";
_serverip = "";
 //BA.debugLine="showtoastred(\"Server\",gltext2(2074))";
_showtoastred(_ba,"Server",_gltext2(_ba,(int) (2074)));
 //BA.debugLine="End Sub";
return "";
}
/**
 * Shows a centered, monospace authorization message box built with CSBuilder. When result is true
 * it shows a green header and then the barcode image. When result is false it shows a red header,
 * the image, and bcodestring below the image. Each text line is centered to 40 characters, and the
 * monospace font keeps the padded lines aligned.
 */
public static String  _dispabb(BA _ba,B4XViewWrapper.B4XBitmapWrapper _bcode,String _bcodestring,boolean _result,String _message,String _from,String _to) throws Exception{
anywheresoftware.b4a.objects.CSBuilder _sb = null;
 //BA.debugLine="Sub dispabb(bcode As B4XBitmap, bcodestring As Str";
 //BA.debugLine="Dim sb As CSBuilder : sb.Initialize";
_sb = new anywheresoftware.b4a.objects.CSBuilder();
 //BA.debugLine="Dim sb As CSBuilder : sb.Initialize";
_sb.Initialize();
 //BA.debugLine="If Result Then";
if (_result) { 
 //BA.debugLine="sb.Alignment(BA.getEnumFromString(\"android.text.l";
_sb.Alignment((android.text.Layout.Alignment)(anywheresoftware.b4a.BA.getEnumFromString(android.text.Layout.Alignment.class,"ALIGN_CENTER")));
 //BA.debugLine="sb.BackgroundColor(Colors.Green)";
_sb.BackgroundColor(anywheresoftware.b4a.keywords.Common.Colors.Green);
 //BA.debugLine="sb.Color(Colors.Black)";
_sb.Color(anywheresoftware.b4a.keywords.Common.Colors.Black);
 //BA.debugLine="sb.Typeface(Typeface.MONOSPACE)";
_sb.Typeface(anywheresoftware.b4a.keywords.Common.Typeface.MONOSPACE);
 //BA.debugLine="sb.Append(centerit(\"AUTORISER !\",40))";
_sb.Append(BA.ObjectToCharSequence(_centerit(_ba,"AUTORISER !",(int) (40))));
 //BA.debugLine="sb.Append(CRLF).Append(CRLF)";
_sb.Append(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.CRLF)).Append(anywheresoftware.b4a.keywords.Common.CRLF);
 //BA.debugLine="sb.BackgroundColor(Colors.Transparent)";
_sb.BackgroundColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
 //BA.debugLine="sb.Color(Colors.White)";
_sb.Color(anywheresoftware.b4a.keywords.Common.Colors.White);
 //BA.debugLine="sb.Append(centerit(message,40))";
_sb.Append(BA.ObjectToCharSequence(_centerit(_ba,_message,(int) (40))));
 //BA.debugLine="sb.Append(CRLF).Append(CRLF)";
_sb.Append(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.CRLF)).Append(anywheresoftware.b4a.keywords.Common.CRLF);
 //BA.debugLine="sb.Append(centerit(formatdate(from)&\" => \"&formatdate(to),40))";
_sb.Append(BA.ObjectToCharSequence(_centerit(_ba,_formatdate(_ba,_from)+" => "+_formatdate(_ba,_to),(int) (40))));
 //BA.debugLine="sb.Append(CRLF).Append(CRLF)";
_sb.Append(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.CRLF)).Append(anywheresoftware.b4a.keywords.Common.CRLF);
 //BA.debugLine="If bcode.IsInitialized Then sb.Image(bcode, 200dip";
if (_bcode.IsInitialized()) { 
// The image is appended only if the bitmap is initialized, so a missing barcode leaves just the
// text.
_sb.Image((android.graphics.Bitmap)(_bcode.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (200)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (300)),anywheresoftware.b4a.keywords.Common.True);};
 }else {
 //BA.debugLine="sb.Alignment(BA.getEnumFromString(\"android.text.l";
_sb.Alignment((android.text.Layout.Alignment)(anywheresoftware.b4a.BA.getEnumFromString(android.text.Layout.Alignment.class,"ALIGN_CENTER")));
 //BA.debugLine="sb.BackgroundColor(Colors.Red)";
_sb.BackgroundColor(anywheresoftware.b4a.keywords.Common.Colors.Red);
 //BA.debugLine="sb.Color(Colors.White)";
_sb.Color(anywheresoftware.b4a.keywords.Common.Colors.White);
 //BA.debugLine="sb.Typeface(Typeface.MONOSPACE)";
_sb.Typeface(anywheresoftware.b4a.keywords.Common.Typeface.MONOSPACE);
 //BA.debugLine="sb.Append(centerit(\"REFUSER !\",40))";
_sb.Append(BA.ObjectToCharSequence(_centerit(_ba,"REFUSER !",(int) (40))));
 //BA.debugLine="sb.Append(CRLF).Append(CRLF)";
_sb.Append(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.CRLF)).Append(anywheresoftware.b4a.keywords.Common.CRLF);
 //BA.debugLine="sb.BackgroundColor(Colors.Transparent)";
_sb.BackgroundColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
 //BA.debugLine="sb.Color(Colors.White)";
_sb.Color(anywheresoftware.b4a.keywords.Common.Colors.White);
 //BA.debugLine="sb.Append(centerit(message,40))";
_sb.Append(BA.ObjectToCharSequence(_centerit(_ba,_message,(int) (40))));
 //BA.debugLine="sb.Append(CRLF).Append(CRLF)";
_sb.Append(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.CRLF)).Append(anywheresoftware.b4a.keywords.Common.CRLF);
 //BA.debugLine="sb.Append(centerit(formatdate(from)&\" => \"&formatdate(to),40))";
_sb.Append(BA.ObjectToCharSequence(_centerit(_ba,_formatdate(_ba,_from)+" => "+_formatdate(_ba,_to),(int) (40))));
 //BA.debugLine="sb.Append(CRLF).Append(CRLF)";
_sb.Append(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.CRLF)).Append(anywheresoftware.b4a.keywords.Common.CRLF);
 //BA.debugLine="If bcode.IsInitialized Then sb.Image(bcode, 200dip";
if (_bcode.IsInitialized()) { 
// In this branch the barcode string is still appended even when there is no image.
_sb.Image((android.graphics.Bitmap)(_bcode.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (200)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (300)),anywheresoftware.b4a.keywords.Common.True);};
 //BA.debugLine="sb.Append(CRLF).Append(CRLF)";
_sb.Append(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.CRLF)).Append(anywheresoftware.b4a.keywords.Common.CRLF);
 //BA.debugLine="sb.Append(centerit(bcodestring,40))";
_sb.Append(BA.ObjectToCharSequence(_centerit(_ba,_bcodestring,(int) (40))));
 };
 //BA.debugLine="sb.PopAll";
_sb.PopAll();
 //BA.debugLine="Msgbox2Async(sb, gltext2(2100), gltext2(1725), \"\",";
anywheresoftware.b4a.keywords.Common.Msgbox2Async(BA.ObjectToCharSequence(_sb.getObject()),BA.ObjectToCharSequence(_gltext2(_ba,(int) (2100))),_gltext2(_ba,(int) (1725)),"","",(anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper(), (android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null))),_ba.processBA == null ? _ba : _ba.processBA,anywheresoftware.b4a.keywords.Common.True);
 //BA.debugLine="End Sub";
return "";
}
/**
 * Records the current time in mastervar. The scr argument does not affect the result.
 */
public static String  _displaymv(BA _ba,String _scr) throws Exception{
 //BA.debugLine="Sub displayMV (scr As String)";
 //BA.debugLine="mastervar=DateTime.Now";
_mastervar = anywheresoftware.b4a.keywords.Common.DateTime.getNow();
 //BA.debugLine="End Sub";
return "";
}
/**
 * The toast body is CRLF, then bdMessage, then CRLF, then bdMessagep.
 */
public static String  _dispmess(BA _ba,String _bdtype,String _bdmessage,String _bdmessagep) throws Exception{
 //BA.debugLine="Sub DispMess(bdtype As String,bdMessage As String,";
 //BA.debugLine="showtoastred(bdtype,CRLF&bdMessage&CRLF&bdMessage";
_showtoastred(_ba,_bdtype,anywheresoftware.b4a.keywords.Common.CRLF+_bdmessage+anywheresoftware.b4a.keywords.Common.CRLF+_bdmessagep);
 //BA.debugLine="End Sub";
return "";
}
/**
 * Delegates to DispMess, so the result is a toast and not a dialog.
 */
public static String  _dispmessnew(BA _ba,b4xdialog _bdd,String _bdtype,String _bdmessage,String _bdmessagep) throws Exception{
 //BA.debugLine="Sub DispMessNew(bdd As B4XDialog,bdtype As String,";
 //BA.debugLine="DispMess(bdtype,bdMessage,bdMessagep)";
_dispmess(_ba,_bdtype,_bdmessage,_bdmessagep);
 //BA.debugLine="End Sub";
return "";
}
/**
 * Deletes the two files named for the current open bill, if they exist, and resets lopenbill to 0.
 * The reset happens even when neither file exists, and a missing file is not an error.
 */
public static String  _dokillopenbill(BA _ba) throws Exception{
String _sn = "";
String _sn1 = "";
 //BA.debugLine="Sub DoKillOpenBill";
 //BA.debugLine="Dim sn As String= makecwait(lopenbill)";
_sn = _makecwait(_ba,(int) (_lopenbill));
 //BA.debugLine="Dim sn1 As String= makecwname(lopenbill)";
_sn1 = _makecwname(_ba,(int) (_lopenbill));
 //BA.debugLine="If File.Exists(cPath,sn) Then";
if (anywheresoftware.b4a.keywords.Common.File.Exists(_cpath,_sn)) { 
 //BA.debugLine="File.Delete(cPath,sn)";
anywheresoftware.b4a.keywords.Common.File.Delete(_cpath,_sn);
 };
 //BA.debugLine="lopenbill=0";
_lopenbill = 0;
 //BA.debugLine="If File.Exists(cPath,sn1) Then";
if (anywheresoftware.b4a.keywords.Common.File.Exists(_cpath,_sn1)) { 
 //BA.debugLine="File.Delete(cPath,sn1)";
anywheresoftware.b4a.keywords.Common.File.Delete(_cpath,_sn1);
 };
 //BA.debugLine="lopenbill=0";
_lopenbill = 0;
 //BA.debugLine="End Sub";
return "";
}
/**
 * Runs one statement in its own transaction. EndTransaction sits outside the try, so it runs after
 * a failure as well. Because TransactionSuccessful was skipped in that case, the change is rolled
 * back. Errors are logged but never returned or rethrown.
 */
public static String  _dosql(BA _ba,String _sqls) throws Exception{
 //BA.debugLine="Sub dosql(sqls As String)";
 //BA.debugLine="Try";
try { //BA.debugLine="sql1.BeginTransaction";
// sql1 lives in main. This call fails if main's database is not open.
mostCurrent._main._sql1.BeginTransaction();
 //BA.debugLine="sql1.ExecNonQuery(sqls)";
mostCurrent._main._sql1.ExecNonQuery(_sqls);
 //BA.debugLine="sql1.TransactionSuccessful";
mostCurrent._main._sql1.TransactionSuccessful();
 } 
       catch (Exception e6) {
			(_ba.processBA == null ? _ba : _ba.processBA).setLastException(e6); //BA.debugLine="Log(sqls&\" \"&LastException.Message)";
// The log entry includes the full SQL text together with the exception message.
anywheresoftware.b4a.keywords.Common.LogImpl("661079562",_sqls+" "+anywheresoftware.b4a.keywords.Common.LastException(_ba).getMessage(),0);
 };
 //BA.debugLine="sql1.EndTransaction";
mostCurrent._main._sql1.EndTransaction();
 //BA.debugLine="End Sub";
return "";
}
/**
 * Prints a dashed separator: 30 dashes when lprinterincluded is true, 40 when it is false.
 */
public static String  _drawline(BA _ba) throws Exception{
 //BA.debugLine="Sub drawline()";
 //BA.debugLine="If Not(lprinterincluded) Then";
if (anywheresoftware.b4a.keywords.Common.Not(_lprinterincluded)) { 
 //BA.debugLine="sendline(makestring(40,\"-\"))";
_sendline(_ba,_makestring(_ba,(int) (40),"-"));
 }else {
 //BA.debugLine="sendline(makestring(30,\"-\"))";
_sendline(_ba,_makestring(_ba,(int) (30),"-"));
 };
 //BA.debugLine="End Sub";
return "";
}
/**
 * Returns a new list of the first three items of cs.Get(0). cs must not be empty, and its first
 * element must be a list with at least three items, or an index exception propagates to the
 * caller.
 */
public static anywheresoftware.b4a.objects.collections.List  _fillcertificat(BA _ba,anywheresoftware.b4a.objects.collections.List _cs) throws Exception{
anywheresoftware.b4a.objects.collections.List _thisC = null;
anywheresoftware.b4a.objects.collections.List _rs = null;
 //BA.debugLine="Sub fillcertificat(cs As List) As List";
 //BA.debugLine="Dim ThisC As List";
_thisC = new anywheresoftware.b4a.objects.collections.List();
 //BA.debugLine="ThisC.Initialize";
_thisC.Initialize();
 //BA.debugLine="ThisC= cs.Get(0)";
_thisC.setObject((java.util.List)(_cs.Get((int) (0))));
 //BA.debugLine="Dim rs As List";
_rs = new anywheresoftware.b4a.objects.collections.List();
 //BA.debugLine="rs.Initialize";
_rs.Initialize();
 //BA.debugLine="rs.Add(ThisC.Get(0))";
_rs.Add(_thisC.Get((int) (0)));
 //BA.debugLine="rs.Add(ThisC.Get(1))";
_rs.Add(_thisC.Get((int) (1)));
 //BA.debugLine="rs.Add(ThisC.Get(2))";
_rs.Add(_thisC.Get((int) (2)));
 //BA.debugLine="Return rs";
if (true) return _rs;
 //BA.debugLine="End Sub";
return null;
}
/**
 * Rebuilds groupbuttondef with 30 slots (4*7+2), one for each column PRO1..PRO30 of the first
 * matching FENETRE row. Each slot is a list of [code, description, color, photo blob]. Failures
 * are caught and logged, which can leave the list partly filled.
 */
public static String  _fillgroupbutton(BA _ba) throws Exception{
anywheresoftware.b4a.sql.SQL.CursorWrapper _fen = null;
int _i = 0;
String _code = "";
anywheresoftware.b4a.objects.collections.List _pied = null;
anywheresoftware.b4a.sql.SQL.CursorWrapper _p = null;
 //BA.debugLine="Sub FillGroupButton";
 //BA.debugLine="Dim fen As Cursor";
_fen = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
 //BA.debugLine="groupbuttondef.Initialize";
_groupbuttondef.Initialize();
 //BA.debugLine="Log(\"FillGroupButton\")";
anywheresoftware.b4a.keywords.Common.LogImpl("671237635","FillGroupButton",0);
 //BA.debugLine="Try";
try { //BA.debugLine="If Not(lselfservice) Then";
// Only the first row the query returns is used, even if FENETRE holds several rows with the same
// d1.
if (anywheresoftware.b4a.keywords.Common.Not(_lselfservice)) { 
 //BA.debugLine="fen=sql1.ExecQuery(\"SELECT * FROM FENETRE WHERE";
_fen = (anywheresoftware.b4a.sql.SQL.CursorWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), (android.database.Cursor)(mostCurrent._main._sql1.ExecQuery("SELECT * FROM FENETRE WHERE d1='STGROUPE'"))));
 }else {
 //BA.debugLine="fen=sql1.ExecQuery(\"SELECT * FROM FENETRE WHERE";
_fen = (anywheresoftware.b4a.sql.SQL.CursorWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), (android.database.Cursor)(mostCurrent._main._sql1.ExecQuery("SELECT * FROM FENETRE WHERE d1='SELFSERVE'"))));
 };
 //BA.debugLine="Log(\"fen.RowCount:\"&fen.RowCount)";
anywheresoftware.b4a.keywords.Common.LogImpl("671237644","fen.RowCount:"+BA.NumberToString(_fen.getRowCount()),0);
 //BA.debugLine="If fen.RowCount=0 Then";
if (_fen.getRowCount()==0) { 
 //BA.debugLine="fen.Close";
_fen.Close();
 //BA.debugLine="For i = 1 To 4*7+2";
{
// With no FENETRE row, 30 slots are still added so that callers can index 0..29. In this case all
// four items are empty strings, so the fourth item is a String, not a byte array.
final int step16 = 1;
final int limit16 = (int) (4*7+2);
_i = (int) (1) ;
for (;_i <= limit16 ;_i = _i + step16 ) {
 //BA.debugLine="Dim pied As List";
_pied = new anywheresoftware.b4a.objects.collections.List();
 //BA.debugLine="pied.Initialize";
_pied.Initialize();
 //BA.debugLine="pied.Add(\"\")";
_pied.Add((Object)(""));
 //BA.debugLine="pied.Add(\"\")";
_pied.Add((Object)(""));
 //BA.debugLine="pied.Add(\"\")";
_pied.Add((Object)(""));
 //BA.debugLine="pied.Add(\"\")";
_pied.Add((Object)(""));
 //BA.debugLine="groupbuttondef.Add(pied)";
_groupbuttondef.Add((Object)(_pied.getObject()));
 }
};
 }else {
 //BA.debugLine="fen.Position=0";
_fen.setPosition((int) (0));
 //BA.debugLine="For i = 1 To 4*7+2";
{
final int step23 = 1;
final int limit23 = (int) (4*7+2);
_i = (int) (1) ;
// i runs from 1 to 30 inclusive, and column names are built as "PRO" + i, so the FENETRE row must
// have columns PRO1 through PRO30.
for (;_i <= limit23 ;_i = _i + step23 ) {
 //BA.debugLine="Dim p As Cursor";
_p = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
 //BA.debugLine="Dim code As String =verifynull2(fen.GetString(\"";
_code = _verifynull2(_ba,_fen.GetString("PRO"+BA.NumberToString(_i))).trim();
 //BA.debugLine="If code.Length>0 Then";
if (_code.length()>0) { 
 //BA.debugLine="p=sql1.ExecQuery2(\"SELECT * FROM PRODUIT WHERE PRO=?\", Array As String(code))";
_p = (anywheresoftware.b4a.sql.SQL.CursorWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), (android.database.Cursor)(mostCurrent._main._sql1.ExecQuery2("SELECT * FROM PRODUIT WHERE PRO=?",new String[]{_code}))));
 //BA.debugLine="If p.RowCount > 0 Then";
if (_p.getRowCount()>0) { 
 //BA.debugLine="p.Position=0";
_p.setPosition((int) (0));
 //BA.debugLine="Dim pied As List";
_pied = new anywheresoftware.b4a.objects.collections.List();
// A product that is found fills the slot with its code, its description, its color via
// verifynullnum, and its PHOTOBMP blob.
_pied.Initialize();
_pied.Add((Object)(_code));
_pied.Add((Object)(_verifynull2(_ba,_p.GetString("DESC"))));
_pied.Add((Object)(_verifynullnum(_ba,_p.GetString("colors"))));
_pied.Add((Object)(_p.GetBlob("PHOTOBMP")));
 //BA.debugLine="groupbuttondef.Add(pied)";
_groupbuttondef.Add((Object)(_pied.getObject()));
 }else {
 //BA.debugLine="Dim pied As List";
_pied = new anywheresoftware.b4a.objects.collections.List();
// A code with no matching PRODUIT row still takes its slot. The photo item is an empty byte array
// here.
_pied.Initialize();
_pied.Add((Object)(""));
_pied.Add((Object)(""));
_pied.Add((Object)(""));
_pied.Add((Object)(new byte[0]));
 //BA.debugLine="groupbuttondef.Add(pied)";
_groupbuttondef.Add((Object)(_pied.getObject()));
 };
 //BA.debugLine="p.Close";
_p.Close();
 }else {
 //BA.debugLine="Dim pied As List";
_pied = new anywheresoftware.b4a.objects.collections.List();
// An empty or whitespace-only code gives an empty slot, so the button positions stay aligned with
// the PRO column numbers.
_pied.Initialize();
_pied.Add((Object)(""));
_pied.Add((Object)(""));
_pied.Add((Object)(""));
_pied.Add((Object)(new byte[0]));
 //BA.debugLine="groupbuttondef.Add(pied)";
_groupbuttondef.Add((Object)(_pied.getObject()));
 };
 }
};
 //BA.debugLine="fen.Close";
_fen.Close();
 };
 } 
       catch (Exception e45) {
			(_ba.processBA != null ? _ba.processBA : _ba).setLastException(e45); //BA.debugLine="Log(\"error FillGroupButton\")";
// Only a fixed message is logged, and the exception detail is kept solely through
// setLastException.
anywheresoftware.b4a.keywords.Common.LogImpl("671237700","error FillGroupButton",0);
 };
 //BA.debugLine="End Sub";
return "";
}
}
