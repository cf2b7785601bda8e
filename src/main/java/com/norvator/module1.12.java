package com.norvator;
import android.text.Layout;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.CSBuilder;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.collections.Map;

/**
 * Receipt-formatting and dialog helpers. Every method reads the static settings below, so those
 * must be set before anything prints.
 */
public class module1 
{
	private static module1 mostCurrent = new module1();
	public static main_2._xtypetab _xtypetablette = null;
	public static boolean _lprinterincluded = false;
	public static boolean _lprtstbarcode = false;
	public static String _cprt_partialcut = "";
	public static B4XViewWrapper.XUI _xui = null;
	public static String _cprt_reverseon = "";
	public static String _cprt_reverseoff = "";
	public static int _typedetablette = 0;
	public static int _st_tableno = 0;
	public static int _masterbuttoncolor = 0;
	public static int _col_green = 0;
	public static double _pcttipssugg = 0;
	public static boolean _prt40 = false;
	public static boolean _prtshort = false;
	public static int _nprinterwidth = 0;
	public static String _xname = "";
	public static String _cmessage1 = "";
	public static String _cmessage2 = "";
	public static String _cmessage3 = "";
	public static String _cmessage4 = "";
	public static factures _fact = null;
	public static double _ntips = 0;
	public static boolean _pt_merchandcopy = false;
	/**
	 * Prints a label, a percentage with one decimal, and an amount on one line.
	 */
	public static String  _prep_str_pct(BA ba,String _ctext,double _npct,double _namount) throws Exception{
		if (_lprinterincluded==Common.False) { 
		// Without the built-in printer the columns are 20 + 6 + 5 + 9 = 40. With it they are 14 +
		// 6 + 1 + 8 = 29.
		_sendline(ba,module1._padc(ba,_ctext,(int) (20))+module1._padl(ba,Common.NumberFormat2(_npct,(int) (2),(int) (1),(int) (1),Common.False)+"%",(int) (6))+"     "+module1._padl(ba,module1._setamountcurrency(ba,_namount),(int) (9)));
		 }else {
		_sendline(ba,module1._padc(ba,_ctext,(int) (14))+module1._padl(ba,Common.NumberFormat2(_npct,(int) (2),(int) (1),(int) (1),Common.False)+"%",(int) (6))+" "+module1._padl(ba,module1._setamountcurrency(ba,_namount),(int) (8)));
		 };
		return "";
	}
	/**
	 * Prints a label and an amount: 31 + 9 = 40 columns, or 22 + 8 = 30 on the built-in printer.
	 */
	public static String  _prep_str2(BA ba,String _ctext,int _nindex,double _namount) throws Exception{
		// A zero amount prints no line at all.
		if (_namount!=0) { 
			if (_lprinterincluded==Common.False) { 
			_sendline(ba,module1._padc(ba,_ctext,(int) (31))+module1._padl(ba,module1._setamountcurrency(ba,_namount),(int) (9)));
			 }else {
			_sendline(ba,module1._padc(ba,_ctext,(int) (22))+module1._padl(ba,module1._setamountcurrency(ba,_namount),(int) (8)));
			 };
		};
		return "";
	}
	/**
	 * Same layout and zero rule as _prep_str2, but the label is padded with _padcnotrim.
	 */
	public static String  _prep_str2notrim(BA ba,String _ctext,int _nindex,double _namount) throws Exception{
		if (_namount!=0) { 
			if (_lprinterincluded==Common.False) { 
			_sendline(ba,module1._padcnotrim(ba,_ctext,(int) (31))+module1._padl(ba,module1._setamountcurrency(ba,_namount),(int) (9)));
			 }else {
			_sendline(ba,module1._padcnotrim(ba,_ctext,(int) (22))+module1._padl(ba,module1._setamountcurrency(ba,_namount),(int) (8)));
			 };
		};
		return "";
	}
	public static String  _prep_str4(BA ba,String _ctext,int _nindex,double _namount) throws Exception{
		// Always 20 + 9 = 29 columns, whichever printer is in use.
		if (_namount!=0) { 
			_sendline(ba,module1._padc(ba,_ctext,(int) (20))+module1._padl(ba,module1._setamountcurrency(ba,_namount),(int) (9)));
		};
		return "";
	}
	/**
	 * Rules off the amount column with equals signs: 31 blanks and 9 signs, or 22 blanks and 8
	 * signs on the built-in printer.
	 */
	public static String  _prep_strline(BA ba) throws Exception{
		if (_lprinterincluded==Common.False) { 
		_sendline(ba,module1._padc(ba,"",(int) (31))+"=========");
		 }else {
		_sendline(ba,module1._padc(ba,"",(int) (22))+"========");
		 };
		return "";
	}
	public static String  _prep_strtotal(BA ba,String _ctext,int _nindex,double _namount) throws Exception{
		if (_namount!=0) { 
			if (_lprinterincluded==Common.False) { 
			// The label is trimmed and right-aligned against the amount column.
			_sendline(ba,module1._padl(ba,_ctext.trim(),(int) (31))+module1._padl(ba,module1._setamountcurrency(ba,_namount),(int) (9)));
			 }else {
			_sendline(ba,module1._padl(ba,_ctext.trim(),(int) (22))+module1._padl(ba,module1._setamountcurrency(ba,_namount),(int) (8)));
			 };
		};
		return "";
	}
	public static B4XViewWrapper  _preparequestion(BA ba,String _ctitre,String _ctext1,String _ctext2,b4xdialog _dblg) throws Exception{
		anywheresoftware.b4a.objects.LabelWrapper _lblx = null;
		int _nheight = 0;
		int _nwidth = 0;
		int _nfontsize = 0;
		int _nicons = 0;
		anywheresoftware.b4a.objects.B4XViewWrapper _p = null;
		anywheresoftware.b4a.objects.CSBuilder _cs = null;
		_p = new anywheresoftware.b4a.objects.B4XViewWrapper();
		// x7Pouces maps to case 0 and xGeneric to case 1. Any other type gets the same sizes as
		// x7Pouces.
		switch (BA.switchObjectToInt(_typedetablette,_xtypetablette.x7Pouces,_xtypetablette.xGeneric)) {
		case 0: {
			_nheight = Common.DipToCurrent((int) (200));
			_nwidth = Common.DipToCurrent((int) (500));
			_nfontsize = (int) (16);
			_nicons = (int) (50);
			break; }
		case 1: {
			// Generic tablets size the panel at 70% of the screen in each direction.
			_nheight = Common.PerYToCurrent((float) (70),ba);
			_nwidth = Common.PerXToCurrent((float) (70),ba);
			_nfontsize = (int) (40);
			_nicons = (int) (100);
			break; }
		default: {
			_nheight = Common.DipToCurrent((int) (200));
			_nwidth = Common.DipToCurrent((int) (500));
			_nfontsize = (int) (16);
			_nicons = (int) (50);
			break; }
		}
;
		// Uses the process-level BA, or falls back to ba when processBA is null.
		_p = _xui.CreatePanel(ba.processBA == null ? ba : ba.processBA,"");
		_p.setWidth(_nwidth);
		_p.setHeight(_nheight);
		_lblx = new anywheresoftware.b4a.objects.LabelWrapper();
		_lblx.Initialize(ba,"");
		// The label is inset 10dip on each side, which is why 20dip is taken off the width.
		_p.AddView((android.view.View)(_lblx.getObject()),Common.DipToCurrent((int) (10)),Common.DipToCurrent((int) (0)),_nwidth-Common.DipToCurrent((int) (20)),_nheight);
		_cs = new anywheresoftware.b4a.objects.CSBuilder();
		_cs.Initialize();
		// question-mark icon from FontAwesome, then the two text lines centered
		_cs.Color(_longtorgb(ba,_masterbuttoncolor)).Typeface(TypefaceWrapper.getFONTAWESOME()).Size(_nicons).Append(BA.ObjectToCharSequence(Common.Chr((int) (61529)))).Pop();
		_cs.Append(BA.ObjectToCharSequence(Common.CRLF)).Typeface(TypefaceWrapper.SANS_SERIF).Color(_longtorgb(ba,_masterbuttoncolor));
		_cs.Alignment(BA.getEnumFromString(Layout.Alignment.class,"ALIGN_CENTER")).Size(_nfontsize).Append(BA.ObjectToCharSequence((_ctext1+Common.CRLF+_ctext2+Common.CRLF))).PopAll();
		_lblx.setText(BA.ObjectToCharSequence(_cs.getObject()));
		// Only the dialog title is set here. The caller shows the returned panel.
		_dblg._title = _ctitre;
		return _p;
	}
	public static B4XViewWrapper  _preparequestionmonnaie(BA ba,String _ctitre,String _ctext1,String _ctext2,b4xdialog _dblg) throws Exception{
		anywheresoftware.b4a.objects.LabelWrapper _lblx = null;
		int _nheight = 0;
		int _nfontsize = 0;
		anywheresoftware.b4a.objects.B4XViewWrapper _p = null;
		anywheresoftware.b4a.objects.CSBuilder _cs = null;
		_p = new anywheresoftware.b4a.objects.B4XViewWrapper();
		// Only x7Pouces gets the 60 font size. Every other tablet type gets 120.
		switch (BA.switchObjectToInt(_typedetablette,_xtypetablette.x7Pouces)) {
		case 0: {
			_nheight = Common.DipToCurrent((int) (200));
			_nfontsize = (int) (60);
			break; }
		default: {
			_nheight = Common.DipToCurrent((int) (200));
			_nfontsize = (int) (120);
			break; }
		}
;
		_p = _xui.CreatePanel(ba.processBA == null ? ba : ba.processBA,"");
		_p.setWidth(Common.DipToCurrent((int) (500)));
		_p.setHeight(_nheight);
		_lblx = new anywheresoftware.b4a.objects.LabelWrapper();
		_lblx.Initialize(ba,"");
		// A 480dip label inside the 500dip panel leaves 10dip on each side.
		_p.AddView((android.view.View)(_lblx.getObject()),Common.DipToCurrent((int) (10)),Common.DipToCurrent((int) (0)),Common.DipToCurrent((int) (480)),_nheight);
		_cs = new anywheresoftware.b4a.objects.CSBuilder();
		_cs.Initialize();
		_cs.Append(BA.ObjectToCharSequence(Common.CRLF)).Typeface(TypefaceWrapper.SANS_SERIF).Color(_col_green);
		_cs.Alignment(BA.getEnumFromString(Layout.Alignment.class,"ALIGN_CENTER")).Size(_nfontsize).Append(BA.ObjectToCharSequence((_ctext1+Common.CRLF+_ctext2+Common.CRLF))).PopAll();
		_lblx.setText(BA.ObjectToCharSequence(_cs.getObject()));
		_dblg._title = _ctitre;
		return _p;
	}
	/**
	 * Only feeds one blank line; the map is not read.
	 */
	public static String  _printcopieclient(BA ba,anywheresoftware.b4a.objects.collections.Map _m) throws Exception{
		_sendline(ba," ");
		return "";
	}
	public static String  _printcopiemarchand(BA ba,anywheresoftware.b4a.objects.collections.Map _m,boolean _boolfinaswooshy,boolean _boolcopieclient) throws Exception{
		int _ldivide2 = 0;
		int _x = 0;
		// This is half the printer width, truncated, for two-column lines. A width of 40 gives 20
		// columns each, and 33 gives 16.
		_ldivide2 = (int) (_nprinterwidth/2.0);
		// Nothing prints at all when response field 101 is blank.
		if (_verifynull2(ba,BA.ObjectToString(_m.Get((Object)("101")))).trim().length()!=0) { 
			// Printing goes ahead for a client copy, when merchant copies are switched on, or when
			// field 312 holds anything but "False".
			if (_boolcopieclient==Common.True || _pt_merchandcopy==Common.True || _m.Get((Object)("312")).equals("False")==Common.False) { 
				// A client copy needs a CustomerReceipt of at least four characters, and a
				// merchant copy needs a MerchantReceipt of at least four.
				if (_verifynull2(ba,BA.ObjectToString(_m.Get((Object)("CustomerReceipt")))).trim().length()>=4 || _boolcopieclient==Common.False) { 
					if (_verifynull2(ba,BA.ObjectToString(_m.Get((Object)("MerchantReceipt")))).trim().length()>=4 || _boolcopieclient==Common.True) { 
						Common.LogImpl("670713356","RECU CLIENT:"+BA.ObjectToString(_m.Get((Object)("CustomerReceipt"))),0);
						// the terminal supplied a ready-made receipt text
						if (_verifynull2(ba,BA.ObjectToString(_m.Get((Object)("MerchantReceipt")))).trim().length()>4) { 
							// _lst_tempprt is cleared for the final print or for any response
							// other than "00". An approved non-final print keeps it.
							if (_boolfinaswooshy==Common.True || _verifynull2(ba,BA.ObjectToString(_m.Get((Object)("101")))).equals("00")==Common.False) { 
								mostCurrent._service1._lst_tempprt.Clear();
							};
							// The printer reset before the ready-made text is sent only when
							// _prt40 is off.
							if (_prt40==Common.False) { 
								_sendline(ba,module1._makeprinterresetnew(ba));};
							if (_boolcopieclient==Common.True) { 
								_sendline(ba,module1._removeacc2(ba,BA.ObjectToString(_m.Get((Object)("CustomerReceipt")))));
							}else {
								_sendline(ba,module1._removeacc2(ba,BA.ObjectToString(_m.Get((Object)("MerchantReceipt")))));
							};
							_sendline(ba,BA.ObjectToString(Common.Chr((int) (13))));
							// Seven blank lines and a partial cut separate the client copy from
							// the merchant copy that follows. This is skipped on the final print.
							if (_boolcopieclient==Common.True && _boolfinaswooshy!=Common.True && (_pt_merchandcopy==Common.True || _m.Get((Object)("312")).equals("True"))) { 
								{
								final int step141 = 1;
								final int limit141 = (int) (7);
								for (_x = (int) (1) ; (step141 > 0 && _x <= limit141) || (step141 < 0 && _x >= limit141); _x = ((int)(0 + _x + step141)) ) {
									_sendline(ba," ");
								}
};
								_sendline(ba,module1._cprt_partialcut);
							};
							if (_boolfinaswooshy==Common.True) { 
								_prtlastmev(ba,Common.False,Common.False,Common.False);
							};
						}else if (_verifynull2(ba,BA.ObjectToString(_m.Get((Object)("101")))).equals("00")) { 
							// approved transaction: build the receipt from the response fields
							if (_boolfinaswooshy==Common.True) { 
								mostCurrent._service1._lst_tempprt.Clear();};
							_headrecucreditcard(ba,_m);
							if (_boolfinaswooshy==Common.True) { 
								_sendline(ba,BA.ObjectToString(Common.Chr((int) (13))));
								_sendline(ba,"COMMI :"+_fixthename(ba,_xname));
								_sendline(ba,BA.ObjectToString(Common.Chr((int) (13))));
							};
							_sendlinedh(ba,_verifynull2(ba,BA.ObjectToString(_m.Get((Object)("100")))).toUpperCase(),Common.False);
							if (_verifynull2(ba,BA.ObjectToString(_m.Get((Object)("600")))).trim().length()>0) { 
								_sendacenter(ba,BA.ObjectToString(_m.Get((Object)("600"))));};
							// The MID goes on the merchant copy only.
							if (_boolcopieclient==Common.False) { 
								_sendline(ba,"MID :"+BA.ObjectToString(_m.Get((Object)("602"))));};
							if (_verifynull2(ba,BA.ObjectToString(_m.Get((Object)("112")))).trim().length()>0) { 
								_sendline(ba,_padl(ba,"REF# :"+BA.ObjectToString(_m.Get((Object)("112"))),_nprinterwidth));};
							_sendline(ba,BA.ObjectToString(Common.Chr((int) (13))));
							if (_verifynull2(ba,BA.ObjectToString(_m.Get((Object)("500")))).trim().length()>0) { 
								if (_verifynull2(ba,BA.ObjectToString(_m.Get((Object)("113")))).trim().length()>0) { 
									_sendline(ba,_padc(ba,_gltext2(ba,(int) (2125))+Common.NumberFormat2(BA.ObjectToNumber(_m.Get((Object)("500"))),(int) (3),(int) (0),(int) (0),Common.False),(int) (_nprinterwidth/2.0))+_padl(ba,"SEQ:"+BA.ObjectToString(_m.Get((Object)("113"))),(int) (_nprinterwidth/2.0)));
								}else {
									_sendline(ba,_gltext2(ba,(int) (2125))+Common.NumberFormat2(BA.ObjectToNumber(_m.Get((Object)("500"))),(int) (3),(int) (0),(int) (0),Common.False));
								};
							}else {
								if (_verifynull2(ba,BA.ObjectToString(_m.Get((Object)("113")))).trim().length()>0) { 
									_sendline(ba,"SEQ:"+BA.ObjectToString(_m.Get((Object)("113"))));};
							};
							_sendline(ba,_padc(ba,BA.ObjectToString(_m.Get((Object)("102"))),_ldivide2)+_padl(ba,BA.ObjectToString(_m.Get((Object)("103"))),_ldivide2));
							_sendline(ba,"AUTORIRISATION: "+BA.ObjectToString(_m.Get((Object)("400"))));
							if (_boolfinaswooshy==Common.True) { 
								_sendline(ba,_gltext2(ba,(int) (1820))+_fact._getnumero());};
							_sendline(ba,_padc(ba,BA.ObjectToString(_m.Get((Object)("300"))),_ldivide2)+_padl(ba,BA.ObjectToString(_m.Get((Object)("306"))),_ldivide2));
							if (_verifynull2(ba,BA.ObjectToString(_m.Get((Object)("305")))).trim().length()>0) { 
								_sendline(ba,BA.ObjectToString(_m.Get((Object)("305"))));
							};
							// field 402 without the authorization number of field 400
							final String _xtrim = BA.ObjectToString(_m.Get((Object)("402"))).replace(BA.ObjectToString(_m.Get((Object)("400"))),"").trim();
							_sendline(ba,_padc(ba,BA.ObjectToString(_m.Get((Object)("302"))),_ldivide2)+_padl(ba,"**/**",_ldivide2));
							_sendline(ba," ");
							// When field 105 is zero or blank, a single line shows all of field
							// 109.
							if (_verifynullnum(ba,BA.ObjectToString(_m.Get((Object)("105"))))==0) { 
								_sendlinedh(ba,_padc(ba,_gltext2(ba,(int) (1630)),_ldivide2)+_padl(ba,_setamountcurrency(ba,BA.ObjectToNumber(_m.Get((Object)("109")))/(double)100),_ldivide2),Common.False);
							}else {
								// Fields 109 and 105 arrive in cents, and 109 already includes
								// 105. With 109 = 2500 and 105 = 300 this prints 22.00, then 3.00,
								// then 25.00.
								_sendlinedh(ba,_padc(ba,_gltext2(ba,(int) (1630)),_ldivide2)+_padl(ba,_setamountcurrency(ba,(BA.ObjectToNumber(_m.Get((Object)("109")))/(double)100)-(BA.ObjectToNumber(_m.Get((Object)("105")))/(double)100)),_ldivide2),Common.False);
								_sendlinedh(ba,_padc(ba,_gltext2(ba,(int) (1655)).replace(":",""),_ldivide2)+_padl(ba,_setamountcurrency(ba,BA.ObjectToNumber(_m.Get((Object)("105")))/(double)100),_ldivide2),Common.False);
								_sendlinedh(ba,_padc(ba,_gltext2(ba,(int) (1701)),_ldivide2)+_padl(ba,_setamountcurrency(ba,BA.ObjectToNumber(_m.Get((Object)("109")))/(double)100),_ldivide2),Common.False);
							};
							if (_ntips==0) { 
							};
							_sendline(ba," ");
							_sendlinedh(ba,BA.ObjectToString(_m.Get((Object)("403")))+" "+_xtrim+" "+_verifynull2(ba,BA.ObjectToString(_m.Get((Object)("401")))),Common.False);
							if (BA.ObjectToString(_m.Get((Object)("312"))).trim().length()>0) { 
								_sendline(ba,BA.ObjectToString(_m.Get((Object)("312"))));};
							if (_verifynull2(ba,BA.ObjectToString(_m.Get((Object)("311")))).trim().length()>0) { 
								_sendline(ba,BA.ObjectToString(_m.Get((Object)("311"))));};
							if (_verifynull2(ba,BA.ObjectToString(_m.Get((Object)("308")))).trim().length()>0) { 
								_sendline(ba,"AID:"+BA.ObjectToString(_m.Get((Object)("308"))));};
							if (_verifynull2(ba,BA.ObjectToString(_m.Get((Object)("309")))).trim().length()>0) { 
								_sendline(ba,"TVR:"+BA.ObjectToString(_m.Get((Object)("309"))));};
							if (_verifynull2(ba,BA.ObjectToString(_m.Get((Object)("310")))).trim().length()>0) { 
								_sendline(ba,"TSI:"+BA.ObjectToString(_m.Get((Object)("310"))));};
							_sendline(ba,BA.ObjectToString(Common.Chr((int) (13))));
							_sendline(ba,BA.ObjectToString(Common.Chr((int) (13))));
							if (_verifynull2(ba,BA.ObjectToString(_m.Get((Object)("714")))).trim().length()>0) { 
								_sendline(ba,_centerit(ba,BA.ObjectToString(_m.Get((Object)("714"))),_nprinterwidth));
							};
							if (_verifynull2(ba,BA.ObjectToString(_m.Get((Object)("715")))).trim().length()>0) { 
								_sendline(ba,_centerit(ba,BA.ObjectToString(_m.Get((Object)("715"))),_nprinterwidth));
							};
							if (_verifynull2(ba,BA.ObjectToString(_m.Get((Object)("716")))).trim().length()>0) { 
								_sendline(ba,_centerit(ba,BA.ObjectToString(_m.Get((Object)("716"))),_nprinterwidth));
							};
							_sendline(ba,BA.ObjectToString(Common.Chr((int) (13))));
							if (_boolcopieclient==Common.False) { 
								final String _scodesvc = _verifynull2(ba,BA.ObjectToString(_m.Get((Object)("300300")))).trim();
								// Service codes 01 to 08 add three extra centered lines, on the
								// merchant copy only.
								if (_scodesvc.equals("01") || _scodesvc.equals("02") || _scodesvc.equals("03") || _scodesvc.equals("04") || _scodesvc.equals("05") || _scodesvc.equals("06") || _scodesvc.equals("07") || _scodesvc.equals("08")) {
									_sendline(ba,_centerit(ba,_gltext2(ba,(int) (2319)),_nprinterwidth));
									_sendline(ba,_centerit(ba,_gltext2(ba,(int) (2320)),_nprinterwidth));
									_sendline(ba,_centerit(ba,_gltext2(ba,(int) (2321)),_nprinterwidth));
									_sendline(ba,BA.ObjectToString(Common.Chr((int) (13))));
									_sendline(ba,BA.ObjectToString(Common.Chr((int) (13))));
								};
								_sendline(ba,_centerit(ba,"***  "+_gltext2(ba,(int) (2217))+"  ***",_nprinterwidth));
							}else {
								_sendline(ba,_centerit(ba,"***  "+_gltext2(ba,(int) (2216))+"  ***",_nprinterwidth));
							};
							_sendline(ba,BA.ObjectToString(Common.Chr((int) (13))));
							// This is the same feed and cut as the ready-made branch, but without
							// the merchant-copy condition.
							if (_boolcopieclient==Common.True && _boolfinaswooshy!=Common.True) { 
								{
								final int step222 = 1;
								final int limit222 = (int) (7);
								for (_x = (int) (1) ; (step222 > 0 && _x <= limit222) || (step222 < 0 && _x >= limit222); _x = ((int)(0 + _x + step222)) ) {
									_sendline(ba," ");
								}
};
								_sendline(ba,module1._cprt_partialcut);
							};
							if (_boolfinaswooshy==Common.True) { 
								_prtlastmev(ba,Common.False,Common.False,Common.False);
							};
							_sendline(ba,BA.ObjectToString(Common.Chr((int) (13))));
						}else {
							// declined transaction
							mostCurrent._service1._lst_tempprt.Clear();
							_headrecucreditcard(ba,_m);
							_sendacenter(ba,BA.ObjectToString(_m.Get((Object)("100"))));
							if (_verifynull2(ba,BA.ObjectToString(_m.Get((Object)("600")))).trim().length()>0) { 
								_sendacenter(ba,BA.ObjectToString(_m.Get((Object)("600"))));};
							_sendline(ba,_padc(ba,BA.ObjectToString(_m.Get((Object)("102"))),_ldivide2)+_padl(ba,BA.ObjectToString(_m.Get((Object)("103"))),_ldivide2));
							_sendline(ba,BA.ObjectToString(Common.Chr((int) (13))));
							_sendline(ba,_padc(ba,BA.ObjectToString(_m.Get((Object)("300"))),_ldivide2)+_padl(ba,BA.ObjectToString(_m.Get((Object)("306"))),_ldivide2));
							if (_verifynull2(ba,BA.ObjectToString(_m.Get((Object)("305")))).trim().length()>0) { 
								_sendline(ba,BA.ObjectToString(_m.Get((Object)("305"))));
							};
							_sendline(ba,_padc(ba,BA.ObjectToString(_m.Get((Object)("302"))),_ldivide2)+_padl(ba,"**/**",_ldivide2));
							_sendline(ba,BA.ObjectToString(Common.Chr((int) (13))));
							_sendlinedh(ba,_padc(ba,_gltext2(ba,(int) (1630)),_ldivide2)+_padl(ba,_setamountcurrency(ba,BA.ObjectToNumber(_m.Get((Object)("109")))/(double)100),_ldivide2),Common.True);
							_sendline(ba,module1._cprt_reverseon);
							_sendline(ba,_makeprinterbig(ba)+_centerit(ba,_retdeclinereason(ba,BA.ObjectToString(_m.Get((Object)("101")))),_nprinterwidth));
							// Reverse video and the large font are turned off right after the
							// decline reason, so later lines print normally.
							_sendline(ba,module1._cprt_reverseoff);
							_sendline(ba,_makeprinterresetsmallwifi(ba));
							_sendline(ba,BA.ObjectToString(Common.Chr((int) (13))));
							_prtlastmev(ba,Common.False,Common.False,Common.False);
						};
					};
				};
			};
		};
		return "";
	}
	public static String  _printmessagebasdepages(BA ba,double _ntotal) throws Exception{
		int _nwidth = 0;
		// The footer width is 40 columns, or 32 on the built-in printer.
		_nwidth = (int) (40);
		if (_lprinterincluded==Common.True) { 
			_nwidth = (int) (32);
		};
		// Footer messages print only on a full receipt and only when the first message is set.
		// Blank later messages are skipped.
		if (_prtshort==Common.False && _cmessage1.trim().length()>0) { 
			if (_lprinterincluded==Common.False) { 
				// ESC @ : printer reset
				_sendline(ba,BA.ObjectToString(Common.Chr((int) (27)))+"@");
			};
			_sendline(ba,_centerit(ba,_cmessage1,_nwidth));
			if (_cmessage2.trim().length()>0) { 
				_sendline(ba,_centerit(ba,_cmessage2,_nwidth));};
			if (_cmessage3.trim().length()>0) { 
				_sendline(ba,_centerit(ba,_cmessage3,_nwidth));};
			if (_cmessage4.trim().length()>0) { 
				_sendline(ba,_centerit(ba,_cmessage4,_nwidth));};
		};
		// A suggested tip shows only when a percentage is configured and no tip was given. For
		// example, 15 % of an 80.00 total prints 12.00.
		if (_pcttipssugg!=0 && _ntips==0) { 
			_sendline(ba," ");
			_sendlinepadtotal(ba,_gltext2(ba,(int) (2233))+" ["+BA.NumberToString(_pcttipssugg)+" %]",(_pcttipssugg*_ntotal)/(double)100);
			_sendline(ba," ");
		};
		// The barcode prints only for a positive table number with the option on.
		if (_verifynullnum(ba,BA.NumberToString(_st_tableno)+"")>0 && _lprtstbarcode==Common.True) { 
			_sendline(ba,_printtablebarcode(ba,BA.NumberToString(_st_tableno)+""));
		};
		return "";
	}
	public static String  _printtablebarcode(BA ba,String _ctable) throws Exception{
		String _strx = "";
		// GS H 2: human-readable text below the barcode, then GS k with the table number
		_strx = BA.ObjectToString(Common.Chr((int) (29)))+"H"+BA.ObjectToString(Common.Chr((int) (2)))+BA.ObjectToString(Common.Chr((int) (13)));
		// The data length goes out as a single byte before the digits, so the table string must
		// stay under 256 characters.
		_strx = _strx+BA.ObjectToString(Common.Chr((int) (29)))+"k"+BA.ObjectToString(Common.Chr((int) (72)))+BA.ObjectToString(Common.Chr(_ctable.length()))+_ctable+BA.ObjectToString(Common.Chr((int) (13)));
		return _strx;
	}

}
