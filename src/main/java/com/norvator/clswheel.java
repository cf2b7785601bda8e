/*
 * Lays a modal overlay of NumberPicker wheels over a parent BALayout and reports the picked values
 * back through CallSubNew3. _initialize stores the lists and options. _show2 removes any earlier
 * overlay, builds a box at 60% of the parent's size with a title, the wheels, separators and two
 * buttons, and preselects the items that match the parts of a given value. _close reads every
 * wheel, removes the overlay and calls back. The parent must already be laid out, since all sizes
 * come from its current width and height.
 */
package com.norvator;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;

import java.lang.reflect.Method;
import java.util.HashMap;

/**
 * Wheel picker shown over an activity: one wheel per list, the separation text between them, OK and
 * cancel. Closing raises <eventname>_closed(cancel, values) on the callback module, where values are
 * the chosen items joined by the separation text (the shown value again on cancel).
 */
public class clswheel extends B4AClass.ImplB4AClass implements BA.SubDelegator{
/**
 * Static and shared by every wheel instance; the first one to initialize loads it.
 */
private static HashMap<String, Method> htSubs;
private void innerInitialize(BA _ba) throws Exception{
if (ba == null) {
ba = new BA(_ba, this, htSubs, "com.norvator.clswheel");
if (htSubs == null) {
ba.loadHtSubs(this.getClass());
htSubs = ba.htSubs;
}
}
if (BA.isShellModeRuntimeCheck(ba))
this.getClass().getMethod("_class_globals", com.norvator.clswheel.class).invoke(this, new Object[] {null});
else
ba.raiseEvent2(null, true, "class_globals", false);
}
public anywheresoftware.b4a.keywords.Common __c = null;
public Object _mcallback = null;
public BALayout _mparent = null;
public String _mtitle = "";
public anywheresoftware.b4a.objects.collections.List[] _mlists = null;
public float _mtextsize = 0f;
public int _mwheeltype = 0;
public boolean _mcyclic = false;
public String _mseparation = "";
public String _meventname = "";
/**
 * The value passed to _show2, kept so that a cancel can hand it back unchanged.
 */
public String _mvalue = "";
/**
 * Null whenever no overlay is shown; _close uses that as its guard.
 */
public BALayout _pnlwheel = null;
public android.widget.NumberPicker[] _wheels = null;
public String  _class_globals() throws Exception{
_mcallback = null;
_mparent = null;
_mtitle = "";
_mlists = null;
_mtextsize = 0f;
_mwheeltype = 0;
_mcyclic = false;
_mseparation = "";
_meventname = "";
_mvalue = "";
_pnlwheel = null;
_wheels = null;
return "";
}
/**
 * Becomes true once innerInitialize has created the instance's BA.
 */
public boolean IsInitialized() {
return ba != null;
}
/**
 * _activity is the view the wheel covers (the activity's root panel). _nbrwheels lists of _lists
 * are shown, with their items as text. _wheeltype is kept but nothing in the callers tells what it
 * selects; _cyclic lets each wheel wrap around.
 */
public String  _initialize(anywheresoftware.b4a.BA _ba,Object _callback,Object _activity,String _title,int _nbrwheels,anywheresoftware.b4a.objects.collections.List[] _lists,float _textsize,int _wheeltype,boolean _cyclic) throws Exception{
innerInitialize(_ba);
_mcallback = _callback;
_mparent = (BALayout) _activity;
_mtitle = _title;
// Only the first _nbrwheels lists are copied, so _lists must hold at least that many entries.
_mlists = new anywheresoftware.b4a.objects.collections.List[_nbrwheels];
for (int _i = 0; _i < _nbrwheels; _i++) {
_mlists[_i] = _lists[_i];
}
_mtextsize = _textsize;
_mwheeltype = _wheeltype;
_mcyclic = _cyclic;
return "";
}
/**
 * Must be set before _show2, because both the split of the value and the layout gaps depend on it.
 */
public String  _setseparationtext(String _text) throws Exception{
_mseparation = _text;
return "";
}
/**
 * Shows the wheels with the parts of _value (split on the separation text) selected where a wheel
 * holds them.
 */
public String  _show2(String _eventname,String _value) throws Exception{
android.content.Context _ctx = _mparent.getContext();
int _w = _mparent.getWidth();
int _h = _mparent.getHeight();
int _bw = (int) (_w*0.6);
int _bh = (int) (_h*0.6);
// Worked example: a 1000x800 parent gives a 600x480 box and an 80-pixel line. The title takes
// 0-80, the wheels 80-400 and the buttons 400-480.
int _line = (int) (_bh/6);
// Pattern.quote makes the separation a literal string, and limit -1 keeps trailing empty parts so
// each part stays aligned with its wheel. With no separation, the whole value goes to the first
// wheel.
String[] _parts = _mseparation.length()==0 ? new String[]{_value} : _value.split(java.util.regex.Pattern.quote(_mseparation),-1);
int _sep = _mseparation.length()==0 ? 0 : anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20));
// Worked example: with 3 wheels and a 20-pixel gap in a 600-pixel box, ww = (600 - 40) / 3 = 186,
// so wheel i starts at x = i * 206.
int _ww = (_bw-_sep*(_mlists.length-1))/_mlists.length;
android.widget.TextView _lbl = null;
android.widget.Button _b = null;
_meventname = _eventname;
_mvalue = _value;
// Any overlay still showing is removed first, so repeated calls never stack panels.
_hide();
_pnlwheel = new BALayout(_ctx);
_pnlwheel.setBackgroundColor(0x80000000);
// The overlay is made clickable so that touches stop at it instead of reaching the views beneath.
_pnlwheel.setClickable(true);
_mparent.addView(_pnlwheel, new BALayout.LayoutParams(0, 0, _w, _h));
BALayout _box = new BALayout(_ctx);
_box.setBackgroundColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_pnlwheel.addView(_box, new BALayout.LayoutParams((_w-_bw)/2, (_h-_bh)/2, _bw, _bh));
_lbl = new android.widget.TextView(_ctx);
_lbl.setText(_mtitle);
_lbl.setGravity(android.view.Gravity.CENTER);
_lbl.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_box.addView(_lbl, new BALayout.LayoutParams(0, 0, _bw, _line));
_wheels = new android.widget.NumberPicker[_mlists.length];
for (int _i = 0; _i < _mlists.length; _i++) {
android.widget.NumberPicker _np = new android.widget.NumberPicker(_ctx);
String[] _items = new String[_mlists[_i].getSize()];
int _sel = 0;
for (int _j = 0; _j < _items.length; _j++) {
_items[_j] = BA.ObjectToString(_mlists[_i].Get(_j));
// The comparison uses the trimmed part. The loop keeps going after a match, so the last matching
// item is selected; if nothing matches, the wheel stays at 0.
if (_i<_parts.length && _items[_j].equals(_parts[_i].trim())) { 
_sel = _j;};
}
_np.setDisplayedValues(_items);
_np.setMinValue(0);
// Math.max keeps the range valid when a list is empty.
_np.setMaxValue(Math.max(0, _items.length-1));
_np.setValue(_sel);
_np.setWrapSelectorWheel(_mcyclic);
_np.setTextSize(_mtextsize*anywheresoftware.b4a.keywords.Common.Density);
// Blocking descendant focus keeps the picker's inner text field from taking focus.
_np.setDescendantFocusability(android.view.ViewGroup.FOCUS_BLOCK_DESCENDANTS);
_box.addView(_np, new BALayout.LayoutParams(_i*(_ww+_sep), _line, _ww, _line*4));
_wheels[_i] = _np;
if (_i>0 && _sep>0) { 
android.widget.TextView _s = new android.widget.TextView(_ctx);
_s.setText(_mseparation);
_s.setGravity(android.view.Gravity.CENTER);
_s.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
// The separator label fills the gap just left of wheel i.
_box.addView(_s, new BALayout.LayoutParams(_i*(_ww+_sep)-_sep, _line, _sep, _line*4));
};
}
_b = new android.widget.Button(_ctx);
_b.setText("X");
// X closes with cancel set to true, OK with cancel false.
_b.setOnClickListener(v -> _close(true));
_box.addView(_b, new BALayout.LayoutParams(0, _line*5, _bw/2, _line));
_b = new android.widget.Button(_ctx);
_b.setText("OK");
_b.setOnClickListener(v -> _close(false));
_box.addView(_b, new BALayout.LayoutParams(_bw/2, _line*5, _bw/2, _line));
return "";
}
public String  _hide() {
if (_pnlwheel != null && _pnlwheel.getParent() != null) { 
// Safe to call repeatedly; when nothing is shown it only sets the panel to null.
_mparent.removeView(_pnlwheel);};
_pnlwheel = null;
return "";
}
public String  _close(boolean _cancel) {
StringBuilder _sb = new StringBuilder();
// A second close after the overlay is gone returns at once, so a double tap raises the event at
// most once.
if (_pnlwheel == null) { 
return "";};
for (int _i = 0; _i < _wheels.length; _i++) {
if (_i>0) { 
_sb.append(_mseparation);};
_sb.append(_wheels[_i].getDisplayedValues()[_wheels[_i].getValue()]);
}
// The overlay is removed before the callback, so the callback can call _show2 again.
_hide();
anywheresoftware.b4a.keywords.Common.CallSubNew3(ba,_mcallback,_meventname+"_closed",(Object)(_cancel),(Object)(_cancel ? _mvalue : _sb.toString()));
return "";
}
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
