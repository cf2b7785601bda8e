package com.norvator;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.CSBuilder;

/**
 * Implements BA.SubDelegator so the B4A runtime can call this instance's subs by name. The keypad
 * labels it builds are kept in aim1.
 */
public class editabletable extends B4AClass.ImplB4AClass implements BA.SubDelegator{
 public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * The owner must initialize this list before _createclavier runs. That method only appends and
 * never initializes or clears the list, so each call adds another 44 entries after any already
 * there.
 */
public anywheresoftware.b4a.objects.collections.List _aim1 = null;
    // Fills aim1 with the FontAwesome/image labels of the keypad buttons, in keypad order.
    public String _createclavier() throws Exception{
// Each entry is a name, a hyphen, then one or two FontAwesome glyphs or a 12 dip bitmap. ABC is
// the only entry with nothing after the hyphen. On an empty list the entries land at indices 0
// (WIFI) through 43 (LOGIN), so inserting or removing one shifts every later index.
CSBuilder _csb = null;
_csb = new CSBuilder();
// Initialize is called again before every entry so each label starts from an empty builder instead
// of carrying over the previous text and spans.
_csb.Initialize();
// PopAll closes the Typeface and Size spans opened on this line, so the label is complete before
// getObject is taken.
_csb.Typeface(__c.Typeface.getFONTAWESOME()).Size((int) (12)).Append(BA.ObjectToCharSequence("WIFI")).Append(BA.ObjectToCharSequence("-")).Append(BA.ObjectToCharSequence(__c.Chr((int) (0xf1eb)))).PopAll();
_aim1.Add(_csb.getObject());
_csb.Initialize();
// The bill-amount entries 5 through 100 show this glyph twice, while CASH and PREPAYER show it
// once.
_csb.Typeface(__c.Typeface.getFONTAWESOME()).Size((int) (12)).Append(BA.ObjectToCharSequence("5")).Append(BA.ObjectToCharSequence("-")).Append(BA.ObjectToCharSequence(__c.Chr((int) (0xf155)))).Append(BA.ObjectToCharSequence(__c.Chr((int) (0xf155)))).PopAll();
_aim1.Add(_csb.getObject());
_csb.Initialize();
_csb.Typeface(__c.Typeface.getFONTAWESOME()).Size((int) (12)).Append(BA.ObjectToCharSequence("10")).Append(BA.ObjectToCharSequence("-")).Append(BA.ObjectToCharSequence(__c.Chr((int) (0xf155)))).Append(BA.ObjectToCharSequence(__c.Chr((int) (0xf155)))).PopAll();
_aim1.Add(_csb.getObject());
_csb.Initialize();
_csb.Typeface(__c.Typeface.getFONTAWESOME()).Size((int) (12)).Append(BA.ObjectToCharSequence("20")).Append(BA.ObjectToCharSequence("-")).Append(BA.ObjectToCharSequence(__c.Chr((int) (0xf155)))).Append(BA.ObjectToCharSequence(__c.Chr((int) (0xf155)))).PopAll();
_aim1.Add(_csb.getObject());
_csb.Initialize();
_csb.Typeface(__c.Typeface.getFONTAWESOME()).Size((int) (12)).Append(BA.ObjectToCharSequence("50")).Append(BA.ObjectToCharSequence("-")).Append(BA.ObjectToCharSequence(__c.Chr((int) (0xf155)))).Append(BA.ObjectToCharSequence(__c.Chr((int) (0xf155)))).PopAll();
_aim1.Add(_csb.getObject());
_csb.Initialize();
_csb.Typeface(__c.Typeface.getFONTAWESOME()).Size((int) (12)).Append(BA.ObjectToCharSequence("100")).Append(BA.ObjectToCharSequence("-")).Append(BA.ObjectToCharSequence(__c.Chr((int) (0xf155)))).Append(BA.ObjectToCharSequence(__c.Chr((int) (0xf155)))).PopAll();
_aim1.Add(_csb.getObject());
_csb.Initialize();
_csb.Typeface(__c.Typeface.getFONTAWESOME()).Size((int) (12)).Append(BA.ObjectToCharSequence("ADD")).Append(BA.ObjectToCharSequence("-")).Append(BA.ObjectToCharSequence(__c.Chr((int) (0xf055)))).PopAll();
_aim1.Add(_csb.getObject());
_csb.Initialize();
_csb.Typeface(__c.Typeface.getFONTAWESOME()).Size((int) (12)).Append(BA.ObjectToCharSequence("ABC")).Append(BA.ObjectToCharSequence("-")).PopAll();
_aim1.Add(_csb.getObject());
_csb.Initialize();
// LoadBitmap reads from the assets folder and throws if the file is absent. Nothing here catches
// it, so aim1 would keep only the entries added before this one. The same holds for INTERAC,
// PORTION and ORDERS.
_csb.Typeface(__c.Typeface.getFONTAWESOME()).Size((int) (12)).Append(BA.ObjectToCharSequence("CHEQUE")).Append(BA.ObjectToCharSequence("-")).Image(__c.LoadBitmap(__c.File.getDirAssets(),"cheque.png").getObject(),__c.DipToCurrent((int) (12)),__c.DipToCurrent((int) (12)),__c.False).PopAll();
_aim1.Add(_csb.getObject());
_csb.Initialize();
// DipToCurrent scales 12 dip to pixels for the screen density, for example 24 px at density 2.0,
// so the bitmap keeps the same physical size across devices.
_csb.Typeface(__c.Typeface.getFONTAWESOME()).Size((int) (12)).Append(BA.ObjectToCharSequence("INTERAC")).Append(BA.ObjectToCharSequence("-")).Image(__c.LoadBitmap(__c.File.getDirAssets(),"interac.png").getObject(),__c.DipToCurrent((int) (12)),__c.DipToCurrent((int) (12)),__c.False).PopAll();
_aim1.Add(_csb.getObject());
_csb.Initialize();
_csb.Typeface(__c.Typeface.getFONTAWESOME()).Size((int) (12)).Append(BA.ObjectToCharSequence("DELETE")).Append(BA.ObjectToCharSequence("-")).Append(BA.ObjectToCharSequence(__c.Chr((int) (0xf056)))).PopAll();
_aim1.Add(_csb.getObject());
_csb.Initialize();
_csb.Typeface(__c.Typeface.getFONTAWESOME()).Size((int) (12)).Append(BA.ObjectToCharSequence("CASH")).Append(BA.ObjectToCharSequence("-")).Append(BA.ObjectToCharSequence(__c.Chr((int) (0xf155)))).PopAll();
_aim1.Add(_csb.getObject());
_csb.Initialize();
_csb.Typeface(__c.Typeface.getFONTAWESOME()).Size((int) (12)).Append(BA.ObjectToCharSequence("PREPAYER")).Append(BA.ObjectToCharSequence("-")).Append(BA.ObjectToCharSequence(__c.Chr((int) (0xf155)))).PopAll();
_aim1.Add(_csb.getObject());
_csb.Initialize();
_csb.Typeface(__c.Typeface.getFONTAWESOME()).Size((int) (12)).Append(BA.ObjectToCharSequence("INFOPRIX")).Append(BA.ObjectToCharSequence("-")).Append(BA.ObjectToCharSequence(__c.Chr((int) (0xf05a)))).PopAll();
_aim1.Add(_csb.getObject());
_csb.Initialize();
_csb.Typeface(__c.Typeface.getFONTAWESOME()).Size((int) (12)).Append(BA.ObjectToCharSequence("PUNCH")).Append(BA.ObjectToCharSequence("-")).Append(BA.ObjectToCharSequence(__c.Chr((int) (0xf017)))).PopAll();
_aim1.Add(_csb.getObject());
_csb.Initialize();
_csb.Typeface(__c.Typeface.getFONTAWESOME()).Size((int) (12)).Append(BA.ObjectToCharSequence("MASTERCARD")).Append(BA.ObjectToCharSequence("-")).Append(BA.ObjectToCharSequence(__c.Chr((int) (0xf1f1)))).PopAll();
_aim1.Add(_csb.getObject());
_csb.Initialize();
_csb.Typeface(__c.Typeface.getFONTAWESOME()).Size((int) (12)).Append(BA.ObjectToCharSequence("VISA")).Append(BA.ObjectToCharSequence("-")).Append(BA.ObjectToCharSequence(__c.Chr((int) (0xf1f0)))).PopAll();
_aim1.Add(_csb.getObject());
_csb.Initialize();
_csb.Typeface(__c.Typeface.getFONTAWESOME()).Size((int) (12)).Append(BA.ObjectToCharSequence("AMEX")).Append(BA.ObjectToCharSequence("-")).Append(BA.ObjectToCharSequence(__c.Chr((int) (0xf1f3)))).PopAll();
_aim1.Add(_csb.getObject());
_csb.Initialize();
_csb.Typeface(__c.Typeface.getFONTAWESOME()).Size((int) (12)).Append(BA.ObjectToCharSequence("FINEDINING")).Append(BA.ObjectToCharSequence("-")).Append(BA.ObjectToCharSequence(__c.Chr((int) (0xf0f5)))).PopAll();
_aim1.Add(_csb.getObject());
_csb.Initialize();
_csb.Typeface(__c.Typeface.getFONTAWESOME()).Size((int) (12)).Append(BA.ObjectToCharSequence("CB")).Append(BA.ObjectToCharSequence("-")).Append(BA.ObjectToCharSequence(__c.Chr((int) (0xf000)))).PopAll();
_aim1.Add(_csb.getObject());
_csb.Initialize();
_csb.Typeface(__c.Typeface.getFONTAWESOME()).Size((int) (12)).Append(BA.ObjectToCharSequence("OPENBILL")).Append(BA.ObjectToCharSequence("-")).Append(BA.ObjectToCharSequence(__c.Chr((int) (0xf044)))).PopAll();
_aim1.Add(_csb.getObject());
_csb.Initialize();
_csb.Typeface(__c.Typeface.getFONTAWESOME()).Size((int) (12)).Append(BA.ObjectToCharSequence("ENSALLE")).Append(BA.ObjectToCharSequence("-")).Append(BA.ObjectToCharSequence(__c.Chr((int) (0xf015)))).PopAll();
_aim1.Add(_csb.getObject());
_csb.Initialize();
_csb.Typeface(__c.Typeface.getFONTAWESOME()).Size((int) (12)).Append(BA.ObjectToCharSequence("INVENT")).Append(BA.ObjectToCharSequence("-")).Append(BA.ObjectToCharSequence(__c.Chr((int) (0xe85d)))).PopAll();
_aim1.Add(_csb.getObject());
_csb.Initialize();
// 62101 is the decimal form of 0xF295. ESCOMPTE, ESCI and ESCST all show this same glyph and
// differ only by name.
_csb.Typeface(__c.Typeface.getFONTAWESOME()).Size((int) (12)).Append(BA.ObjectToCharSequence("ESCOMPTE")).Append(BA.ObjectToCharSequence("-")).Append(BA.ObjectToCharSequence(__c.Chr((int) (62101)))).PopAll();
_aim1.Add(_csb.getObject());
_csb.Initialize();
_csb.Typeface(__c.Typeface.getFONTAWESOME()).Size((int) (12)).Append(BA.ObjectToCharSequence("ESCI")).Append(BA.ObjectToCharSequence("-")).Append(BA.ObjectToCharSequence(__c.Chr((int) (62101)))).PopAll();
_aim1.Add(_csb.getObject());
_csb.Initialize();
_csb.Typeface(__c.Typeface.getFONTAWESOME()).Size((int) (12)).Append(BA.ObjectToCharSequence("ESCST")).Append(BA.ObjectToCharSequence("-")).Append(BA.ObjectToCharSequence(__c.Chr((int) (62101)))).PopAll();
_aim1.Add(_csb.getObject());
_csb.Initialize();
_csb.Typeface(__c.Typeface.getFONTAWESOME()).Size((int) (12)).Append(BA.ObjectToCharSequence("COUPONS")).Append(BA.ObjectToCharSequence("-")).Append(BA.ObjectToCharSequence(__c.Chr((int) (0xf0c4)))).PopAll();
_aim1.Add(_csb.getObject());
_csb.Initialize();
_csb.Typeface(__c.Typeface.getFONTAWESOME()).Size((int) (12)).Append(BA.ObjectToCharSequence("SPECIAL")).Append(BA.ObjectToCharSequence("-")).Append(BA.ObjectToCharSequence(__c.Chr((int) (0xf02b)))).PopAll();
_aim1.Add(_csb.getObject());
_csb.Initialize();
_csb.Typeface(__c.Typeface.getFONTAWESOME()).Size((int) (12)).Append(BA.ObjectToCharSequence("EMPLOYEREPORT")).Append(BA.ObjectToCharSequence("-")).Append(BA.ObjectToCharSequence(__c.Chr((int) (0xf15c)))).PopAll();
_aim1.Add(_csb.getObject());
_csb.Initialize();
_csb.Typeface(__c.Typeface.getFONTAWESOME()).Size((int) (12)).Append(BA.ObjectToCharSequence("PORTION")).Append(BA.ObjectToCharSequence("-")).Image(__c.LoadBitmap(__c.File.getDirAssets(),"portion.png").getObject(),__c.DipToCurrent((int) (12)),__c.DipToCurrent((int) (12)),__c.False).PopAll();
_aim1.Add(_csb.getObject());
_csb.Initialize();
_csb.Typeface(__c.Typeface.getFONTAWESOME()).Size((int) (12)).Append(BA.ObjectToCharSequence("ORDERS")).Append(BA.ObjectToCharSequence("-")).Image(__c.LoadBitmap(__c.File.getDirAssets(),"orders.png").getObject(),__c.DipToCurrent((int) (12)),__c.DipToCurrent((int) (12)),__c.False).PopAll();
_aim1.Add(_csb.getObject());
_csb.Initialize();
_csb.Typeface(__c.Typeface.getFONTAWESOME()).Size((int) (12)).Append(BA.ObjectToCharSequence("ENATTENTE")).Append(BA.ObjectToCharSequence("-")).Append(BA.ObjectToCharSequence(__c.Chr((int) (0xf252)))).PopAll();
_aim1.Add(_csb.getObject());
_csb.Initialize();
_csb.Typeface(__c.Typeface.getFONTAWESOME()).Size((int) (12)).Append(BA.ObjectToCharSequence("REPRINT")).Append(BA.ObjectToCharSequence("-")).Append(BA.ObjectToCharSequence(__c.Chr((int) (0xf02f)))).PopAll();
_aim1.Add(_csb.getObject());
_csb.Initialize();
_csb.Typeface(__c.Typeface.getFONTAWESOME()).Size((int) (12)).Append(BA.ObjectToCharSequence("JOURNAL")).Append(BA.ObjectToCharSequence("-")).Append(BA.ObjectToCharSequence(__c.Chr((int) (0xf002)))).PopAll();
_aim1.Add(_csb.getObject());
_csb.Initialize();
_csb.Typeface(__c.Typeface.getFONTAWESOME()).Size((int) (12)).Append(BA.ObjectToCharSequence("VOID")).Append(BA.ObjectToCharSequence("-")).Append(BA.ObjectToCharSequence(__c.Chr((int) (0xf05e)))).PopAll();
_aim1.Add(_csb.getObject());
_csb.Initialize();
_csb.Typeface(__c.Typeface.getFONTAWESOME()).Size((int) (12)).Append(BA.ObjectToCharSequence("BALLON")).Append(BA.ObjectToCharSequence("-")).Append(BA.ObjectToCharSequence(__c.Chr((int) (0xf1fd)))).PopAll();
_aim1.Add(_csb.getObject());
_csb.Initialize();
_csb.Typeface(__c.Typeface.getFONTAWESOME()).Size((int) (12)).Append(BA.ObjectToCharSequence("DEPOSIT")).Append(BA.ObjectToCharSequence("-")).Append(BA.ObjectToCharSequence(__c.Chr((int) (0xf1ec)))).PopAll();
_aim1.Add(_csb.getObject());
_csb.Initialize();
_csb.Typeface(__c.Typeface.getFONTAWESOME()).Size((int) (12)).Append(BA.ObjectToCharSequence("GIFT")).Append(BA.ObjectToCharSequence("-")).Append(BA.ObjectToCharSequence(__c.Chr((int) (0xf06b)))).PopAll();
_aim1.Add(_csb.getObject());
_csb.Initialize();
_csb.Typeface(__c.Typeface.getFONTAWESOME()).Size((int) (12)).Append(BA.ObjectToCharSequence("NOTAX")).Append(BA.ObjectToCharSequence("-")).Append(BA.ObjectToCharSequence(__c.Chr((int) (0xf057)))).PopAll();
_aim1.Add(_csb.getObject());
_csb.Initialize();
_csb.Typeface(__c.Typeface.getFONTAWESOME()).Size((int) (12)).Append(BA.ObjectToCharSequence("ONACCOUNT")).Append(BA.ObjectToCharSequence("-")).Append(BA.ObjectToCharSequence(__c.Chr((int) (0xf007)))).PopAll();
_aim1.Add(_csb.getObject());
_csb.Initialize();
_csb.Typeface(__c.Typeface.getFONTAWESOME()).Size((int) (12)).Append(BA.ObjectToCharSequence("SCALE")).Append(BA.ObjectToCharSequence("-")).Append(BA.ObjectToCharSequence(__c.Chr((int) (0xf24e)))).PopAll();
_aim1.Add(_csb.getObject());
_csb.Initialize();
_csb.Typeface(__c.Typeface.getFONTAWESOME()).Size((int) (12)).Append(BA.ObjectToCharSequence("NEWCARD")).Append(BA.ObjectToCharSequence("-")).Append(BA.ObjectToCharSequence(__c.Chr((int) (0xf2bb)))).PopAll();
_aim1.Add(_csb.getObject());
_csb.Initialize();
_csb.Typeface(__c.Typeface.getFONTAWESOME()).Size((int) (12)).Append(BA.ObjectToCharSequence("TAKEOUT")).Append(BA.ObjectToCharSequence("-")).Append(BA.ObjectToCharSequence(__c.Chr((int) (0xf1b9)))).PopAll();
_aim1.Add(_csb.getObject());
_csb.Initialize();
_csb.Typeface(__c.Typeface.getFONTAWESOME()).Size((int) (12)).Append(BA.ObjectToCharSequence("LOGIN")).Append(BA.ObjectToCharSequence("-")).Append(BA.ObjectToCharSequence(__c.Chr((int) (0xf023)))).PopAll();
_aim1.Add(_csb.getObject());
// The empty string carries no result; callers read the labels from aim1.
return "";
}
}
