package com.norvator;

import android.graphics.Bitmap;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;

/**
 * Maps button keys to icon glyphs or asset images, appended to a caller-supplied CSBuilder.
 */
public class editabletable extends B4AClass.ImplB4AClass implements BA.SubDelegator{
	public Common __c = null;


/**
 * The key is upper-cased first, so matching ignores case; a null key throws before any matching. A
 * key not in the list matches no case, leaves the builder untouched and still returns "". The
 * return value is always "", so only the builder carries the result.
 */
public String  _setimage(String _key,anywheresoftware.b4a.objects.CSBuilder _csb,int _size) throws Exception{
// Each case number is the key's position in this list, so inserting, removing or reordering a key
// shifts every later case. The list and the case labels must be edited together.
switch (BA.switchObjectToInt(_key.toUpperCase(),"WIFI","5","10","20","50","100","GYM","ADD","ABC","CHEQUE","INTERAC","DELETE","CASH","PREPAYER","INFOPRIX","PUNCH","MASTERCARD","VISA","AMEX","FINEDINING","CB","OPENBILL","ENSALLE","INVENT","ESCOMPTE","ESCI","ESCST","COUPONS","SPECIAL","EMPLOYEREPORT","PORTION","ORDERS","ENATTENTE","REPRINT","JOURNAL","VOID","BALLON","DEPOSIT","GIFT","NOTAX","ONACCOUNT","SCALE","NEWCARD","TAKEOUT","LOGIN")) {
case 0:
		 {
			// Every branch ends with PopAll, which closes the typeface and size spans so that text
			// the caller appends afterwards is not styled by them.
			_csb.Typeface(__c.Typeface.getFONTAWESOME()).Size(_size).Append(BA.ObjectToCharSequence(__c.Chr(61931))).PopAll();
			break; }
case 1:
		 {
			// Keys "5" through "100" all append the same character twice, so they render
			// identically.
			_csb.Typeface(__c.Typeface.getFONTAWESOME()).Size(_size).Append(BA.ObjectToCharSequence(__c.Chr(61781))).Append(BA.ObjectToCharSequence(__c.Chr(61781))).PopAll();
			break; }
case 2:
		 {
			_csb.Typeface(__c.Typeface.getFONTAWESOME()).Size(_size).Append(BA.ObjectToCharSequence(__c.Chr(61781))).Append(BA.ObjectToCharSequence(__c.Chr(61781))).PopAll();
			break; }
case 3:
		 {
			_csb.Typeface(__c.Typeface.getFONTAWESOME()).Size(_size).Append(BA.ObjectToCharSequence(__c.Chr(61781))).Append(BA.ObjectToCharSequence(__c.Chr(61781))).PopAll();
			break; }
case 4:
		 {
			_csb.Typeface(__c.Typeface.getFONTAWESOME()).Size(_size).Append(BA.ObjectToCharSequence(__c.Chr(61781))).Append(BA.ObjectToCharSequence(__c.Chr(61781))).PopAll();
			break; }
case 5:
		 {
			_csb.Typeface(__c.Typeface.getFONTAWESOME()).Size(_size).Append(BA.ObjectToCharSequence(__c.Chr(61781))).Append(BA.ObjectToCharSequence(__c.Chr(61781))).PopAll();
			break; }
case 6:
		 {
			// The asset is resized to exactly size by size without keeping the aspect ratio, so a
			// non-square image is stretched. A missing file throws out of this method.
			_csb.Typeface(__c.Typeface.getFONTAWESOME()).Image((Bitmap)(__c.LoadBitmapResize(__c.File.getDirAssets(),"gym.png",_size,_size,__c.False).getObject()),_size,_size,__c.False).PopAll();
			break; }
case 7:
		 {
			_csb.Typeface(__c.Typeface.getFONTAWESOME()).Size(_size).Append(BA.ObjectToCharSequence(__c.Chr(61525))).PopAll();
			break; }
case 8:
		 {
			// Appends a single space, so the builder still gets sized, styled content even though
			// no icon is shown.
			_csb.Typeface(__c.Typeface.getFONTAWESOME()).Size(_size).Append(BA.ObjectToCharSequence(" ")).PopAll();
			break; }
case 9:
		 {
			_csb.Typeface(__c.Typeface.getFONTAWESOME()).Image((Bitmap)(__c.LoadBitmapResize(__c.File.getDirAssets(),"cheque.png",_size,_size,__c.False).getObject()),_size,_size,__c.False).PopAll();
			break; }
case 10:
		 {
			_csb.Typeface(__c.Typeface.getFONTAWESOME()).Image((Bitmap)(__c.LoadBitmapResize(__c.File.getDirAssets(),"interac.png",_size,_size,__c.False).getObject()),_size,_size,__c.False).PopAll();
			break; }
case 11:
		 {
			_csb.Typeface(__c.Typeface.getFONTAWESOME()).Size(_size).Append(BA.ObjectToCharSequence(__c.Chr(61526))).PopAll();
			break; }
case 12:
		 {
			// CASH and PREPAYER append the same single character and look alike.
			_csb.Typeface(__c.Typeface.getFONTAWESOME()).Size(_size).Append(BA.ObjectToCharSequence(__c.Chr(61781))).PopAll();
			break; }
case 13:
		 {
			_csb.Typeface(__c.Typeface.getFONTAWESOME()).Size(_size).Append(BA.ObjectToCharSequence(__c.Chr(61781))).PopAll();
			break; }
case 14:
		 {
			_csb.Typeface(__c.Typeface.getFONTAWESOME()).Size(_size).Append(BA.ObjectToCharSequence(__c.Chr(61530))).PopAll();
			break; }
case 15:
		 {
			_csb.Typeface(__c.Typeface.getFONTAWESOME()).Size(_size).Append(BA.ObjectToCharSequence(__c.Chr(61463))).PopAll();
			break; }
case 16:
		 {
			_csb.Typeface(__c.Typeface.getFONTAWESOME()).Size(_size).Append(BA.ObjectToCharSequence(__c.Chr(61937))).PopAll();
			break; }
case 17:
		 {
			_csb.Typeface(__c.Typeface.getFONTAWESOME()).Size(_size).Append(BA.ObjectToCharSequence(__c.Chr(61936))).PopAll();
			break; }
case 18:
		 {
			_csb.Typeface(__c.Typeface.getFONTAWESOME()).Size(_size).Append(BA.ObjectToCharSequence(__c.Chr(61939))).PopAll();
			break; }
case 19:
		 {
			_csb.Typeface(__c.Typeface.getFONTAWESOME()).Size(_size).Append(BA.ObjectToCharSequence(__c.Chr(61685))).PopAll();
			break; }
case 20:
		 {
			_csb.Typeface(__c.Typeface.getFONTAWESOME()).Size(_size).Append(BA.ObjectToCharSequence(__c.Chr(61440))).PopAll();
			break; }
case 21:
		 {
			_csb.Typeface(__c.Typeface.getFONTAWESOME()).Size(_size).Append(BA.ObjectToCharSequence(__c.Chr(61508))).PopAll();
			break; }
case 22:
		 {
			_csb.Typeface(__c.Typeface.getFONTAWESOME()).Size(_size).Append(BA.ObjectToCharSequence(__c.Chr(61461))).PopAll();
			break; }
case 23:
		 {
			// This is the only key drawn with the Material Icons typeface; its code point is meant
			// for that font.
			_csb.Typeface(__c.Typeface.getMATERIALICONS()).Size(_size).Append(BA.ObjectToCharSequence(__c.Chr(59485))).PopAll();
			break; }
case 24:
		 {
			// ESCOMPTE, ESCI and ESCST share one glyph.
			_csb.Typeface(__c.Typeface.getFONTAWESOME()).Size(_size).Append(BA.ObjectToCharSequence(__c.Chr(62101))).PopAll();
			break; }
case 25:
		 {
			_csb.Typeface(__c.Typeface.getFONTAWESOME()).Size(_size).Append(BA.ObjectToCharSequence(__c.Chr(62101))).PopAll();
			break; }
case 26:
		 {
			_csb.Typeface(__c.Typeface.getFONTAWESOME()).Size(_size).Append(BA.ObjectToCharSequence(__c.Chr(62101))).PopAll();
			break; }
case 27:
		 {
			_csb.Typeface(__c.Typeface.getFONTAWESOME()).Size(_size).Append(BA.ObjectToCharSequence(__c.Chr(61636))).PopAll();
			break; }
case 28:
		 {
			_csb.Typeface(__c.Typeface.getFONTAWESOME()).Size(_size).Append(BA.ObjectToCharSequence(__c.Chr(61483))).PopAll();
			break; }
case 29:
		 {
			_csb.Typeface(__c.Typeface.getFONTAWESOME()).Size(_size).Append(BA.ObjectToCharSequence(__c.Chr(61788))).PopAll();
			break; }
case 30:
		 {
			_csb.Typeface(__c.Typeface.getFONTAWESOME()).Image((Bitmap)(__c.LoadBitmapResize(__c.File.getDirAssets(),"portion.png",_size,_size,__c.False).getObject()),_size,_size,__c.False).PopAll();
			break; }
case 31:
		 {
			_csb.Typeface(__c.Typeface.getFONTAWESOME()).Image((Bitmap)(__c.LoadBitmapResize(__c.File.getDirAssets(),"orders.png",_size,_size,__c.False).getObject()),_size,_size,__c.False).PopAll();
			break; }
case 32:
		 {
			_csb.Typeface(__c.Typeface.getFONTAWESOME()).Size(_size).Append(BA.ObjectToCharSequence(__c.Chr(62034))).PopAll();
			break; }
case 33:
		 {
			_csb.Typeface(__c.Typeface.getFONTAWESOME()).Size(_size).Append(BA.ObjectToCharSequence(__c.Chr(61487))).PopAll();
			break; }
case 34:
		 {
			_csb.Typeface(__c.Typeface.getFONTAWESOME()).Size(_size).Append(BA.ObjectToCharSequence(__c.Chr(61442))).PopAll();
			break; }
case 35:
		 {
			_csb.Typeface(__c.Typeface.getFONTAWESOME()).Size(_size).Append(BA.ObjectToCharSequence(__c.Chr(61534))).PopAll();
			break; }
case 36:
		 {
			_csb.Typeface(__c.Typeface.getFONTAWESOME()).Size(_size).Append(BA.ObjectToCharSequence(__c.Chr(61949))).PopAll();
			break; }
case 37:
		 {
			_csb.Typeface(__c.Typeface.getFONTAWESOME()).Size(_size).Append(BA.ObjectToCharSequence(__c.Chr(61932))).PopAll();
			break; }
case 38:
		 {
			_csb.Typeface(__c.Typeface.getFONTAWESOME()).Size(_size).Append(BA.ObjectToCharSequence(__c.Chr(61547))).PopAll();
			break; }
case 39:
		 {
			_csb.Typeface(__c.Typeface.getFONTAWESOME()).Size(_size).Append(BA.ObjectToCharSequence(__c.Chr(61527))).PopAll();
			break; }
case 40:
		 {
			_csb.Typeface(__c.Typeface.getFONTAWESOME()).Size(_size).Append(BA.ObjectToCharSequence(__c.Chr(61447))).PopAll();
			break; }
case 41:
		 {
			_csb.Typeface(__c.Typeface.getFONTAWESOME()).Size(_size).Append(BA.ObjectToCharSequence(__c.Chr(62030))).PopAll();
			break; }
case 42:
		 {
			_csb.Typeface(__c.Typeface.getFONTAWESOME()).Size(_size).Append(BA.ObjectToCharSequence(__c.Chr(62139))).PopAll();
			break; }
case 43:
		 {
			_csb.Typeface(__c.Typeface.getFONTAWESOME()).Size(_size).Append(BA.ObjectToCharSequence(__c.Chr(61881))).PopAll();
			break; }
case 44:
		 {
			_csb.Typeface(__c.Typeface.getFONTAWESOME()).Size(_size).Append(BA.ObjectToCharSequence(__c.Chr(61475))).PopAll();
			break; }
}
;
return "";
}

/**
 * Starts the resumable dialog and returns as soon as it first waits, so nothing can be read back
 * from this call. The dialog's result has to come through the resumable sub itself.
 */
public void  _showdialog(anywheresoftware.b4a.objects.collections.Map _pitem,long _value) throws Exception{
new ResumableSub_ShowDialog(this,_pitem,_value).resume(ba, null);
}
}
