package com.norvator;

import android.app.Activity;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.BA;

public class editdb extends Activity implements B4AActivity{
	/**
	 * All static methods reach views and module1 through mostCurrent, so they need a live, created
	 * instance.
	 */
	public static editdb mostCurrent;
	public static BA processBA;
	BA activityBA;
	/**
	 * Returns false and shows a message when the admin flag at _pos is 0, unless the level is 9,
	 * which always passes. _pos must be a valid index into _bouttons_admin, or the array access
	 * throws.
	 */
	public static boolean _ismanager(int _pos) throws Exception{
		if (mostCurrent._module1._bouttons_admin[_pos]==0 && mostCurrent._module1._nlevelg!=9) {
			mostCurrent._module1._dispmessnew(mostCurrent.activityBA,mostCurrent._dialog,mostCurrent._module1._gltext2(mostCurrent.activityBA,1580),mostCurrent._module1._gltext2(mostCurrent.activityBA,1652),"");
			return false;
		};
		return true;
	}
    public static boolean _lforceclose = false;
	public static anywheresoftware.b4a.objects.collections.Map _configparams = null;
	public static anywheresoftware.b4a.objects.B4XViewWrapper.XUI _xui = null;
	/**
	 * Resets process-wide state. _configparams starts empty on each call.
	 */
	public static String _process_globals() throws Exception{
		_lforceclose = false;
		_configparams = new anywheresoftware.b4a.objects.collections.Map();
		_xui = new anywheresoftware.b4a.objects.B4XViewWrapper.XUI();
		return "";
	}
	/**
	 * Sizes come from view heights, so this must run after the layout is loaded. A height of 0
	 * gives text size 0.
	 */
	public static String _setlabel() throws Exception{
		int _xsizebig = 0;
		int _xsizesmall = 0;
		anywheresoftware.b4a.objects.CSBuilder _b1 = null;
		anywheresoftware.b4a.objects.CSBuilder _b2 = null;
		anywheresoftware.b4a.objects.CSBuilder _b3 = null;
		anywheresoftware.b4a.objects.CSBuilder _b4 = null;
		anywheresoftware.b4a.objects.CSBuilder _b5 = null;
		anywheresoftware.b4a.objects.CSBuilder _b6 = null;
		anywheresoftware.b4a.objects.CSBuilder _b7 = null;
		anywheresoftware.b4a.objects.CSBuilder _b8 = null;
		_b1 = new anywheresoftware.b4a.objects.CSBuilder();
		_b2 = new anywheresoftware.b4a.objects.CSBuilder();
		_b3 = new anywheresoftware.b4a.objects.CSBuilder();
		_b4 = new anywheresoftware.b4a.objects.CSBuilder();
		_b5 = new anywheresoftware.b4a.objects.CSBuilder();
		_b6 = new anywheresoftware.b4a.objects.CSBuilder();
		_b7 = new anywheresoftware.b4a.objects.CSBuilder();
		_b8 = new anywheresoftware.b4a.objects.CSBuilder();
		_xsizebig = 0;
		_xsizesmall = 0;
		// Icon and caption sizes: fixed on 7" tablets, scaled to the button height otherwise
		if (mostCurrent._module1._typedetablette==mostCurrent._module1._xtypetablette.x7Pouces) { 
			_xsizebig = (int) (40);
			_xsizesmall = (int) (18);
		}else {
			// For example, a height of 100 and a _retscalepct of 0.4 give an icon size of 40. The
			// int cast truncates.
			_xsizebig = (int) (mostCurrent._bzeroventes.getHeight()*mostCurrent._module1._retscalepct(mostCurrent.activityBA));
			// For example, a height of 100 and a _retscale of 1.5 give a caption size of 15.
			_xsizesmall = (int) (mostCurrent._bzeroventes.getHeight()*mostCurrent._module1._retscale(mostCurrent.activityBA)*0.1);
		};
		// FontAwesome icon on top, translated caption below
		_b1.Initialize().Typeface(anywheresoftware.b4a.keywords.Common.Typeface.getFONTAWESOME()).Size(_xsizebig).Append(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int) (0xf0d0)))).Pop().Size(_xsizesmall).Append(BA.ObjectToCharSequence("\n"+mostCurrent._module1._gltext2(mostCurrent.activityBA,1535))).PopAll();
		mostCurrent._bautoconfig.setText(BA.ObjectToCharSequence(_b1.getObject()));
		mostCurrent._bstatuttable.setText(BA.ObjectToCharSequence(mostCurrent._module1._gltext2(mostCurrent.activityBA,2051)));
		mostCurrent._bstatutempl.setText(BA.ObjectToCharSequence(mostCurrent._module1._gltext2(mostCurrent.activityBA,2050)));
		mostCurrent._brapfut.setText(BA.ObjectToCharSequence(mostCurrent._module1._gltext2(mostCurrent.activityBA,1668)));
		mostCurrent._brapfut.setTextSize((float) (mostCurrent._brapventes.getHeight()*mostCurrent._module1._retscale(mostCurrent.activityBA)*0.2));
		mostCurrent._bwifi.setTextSize((float) (mostCurrent._brapventes.getHeight()*mostCurrent._module1._retscale(mostCurrent.activityBA)*0.2));
		mostCurrent._bconfigsauvegarde.setTextSize((float) (mostCurrent._brapventes.getHeight()*mostCurrent._module1._retscale(mostCurrent.activityBA)*0.2));
		mostCurrent._bsendrfid.setTextSize((float) (mostCurrent._brapventes.getHeight()*mostCurrent._module1._retscale(mostCurrent.activityBA)*0.15));
		mostCurrent._bstatuttable.setTextSize((float) (mostCurrent._buttonquit.getHeight()*mostCurrent._module1._retscale(mostCurrent.activityBA)*0.2));
		mostCurrent._bstatutempl.setTextSize((float) (mostCurrent._buttonquit.getHeight()*mostCurrent._module1._retscale(mostCurrent.activityBA)*0.2));
		mostCurrent._bwifi.setText(BA.ObjectToCharSequence(mostCurrent._module1._gltext2(mostCurrent.activityBA,2085)));
		mostCurrent._bconfigsauvegarde.setText(BA.ObjectToCharSequence(mostCurrent._module1._gltext2(mostCurrent.activityBA,2086)));
		mostCurrent._bsendrfid.setText(BA.ObjectToCharSequence(mostCurrent._module1._gltext2(mostCurrent.activityBA,2105)));
		mostCurrent._bsendall.setText(BA.ObjectToCharSequence(mostCurrent._module1._gltext2(mostCurrent.activityBA,1798)));
		mostCurrent._bsendall.setTextSize((float) (mostCurrent._brapventes.getHeight()*mostCurrent._module1._retscale(mostCurrent.activityBA)*0.2));
		// Wifi, _brapventes and _bconfigsauvegarde are always hidden and disabled, whatever texts
		// and sizes were set above.
		mostCurrent._bwifi.setVisible(anywheresoftware.b4a.keywords.Common.False);
		mostCurrent._bwifi.setEnabled(anywheresoftware.b4a.keywords.Common.False);
		mostCurrent._brapventes.setVisible(anywheresoftware.b4a.keywords.Common.False);
		mostCurrent._brapventes.setEnabled(anywheresoftware.b4a.keywords.Common.False);
		mostCurrent._bconfigsauvegarde.setEnabled(anywheresoftware.b4a.keywords.Common.False);
		mostCurrent._bconfigsauvegarde.setVisible(anywheresoftware.b4a.keywords.Common.False);
		// _bsendrfid stays usable only in combo mode.
		if (mostCurrent._module1._lmodecombo==anywheresoftware.b4a.keywords.Common.False) { 
			mostCurrent._bsendrfid.setEnabled(anywheresoftware.b4a.keywords.Common.False);
			mostCurrent._bsendrfid.setVisible(anywheresoftware.b4a.keywords.Common.False);
		};
		// _b1 is reinitialised here before building the second caption, after its first text went
		// to _bautoconfig.
		_b1.Initialize().Typeface(anywheresoftware.b4a.keywords.Common.Typeface.getFONTAWESOME()).Size(_xsizebig).Append(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int) (0xf05e)))).Pop().Size(_xsizesmall).Append(BA.ObjectToCharSequence("\n\n"+mostCurrent._module1._gltext2(mostCurrent.activityBA,1741))).PopAll();
		mostCurrent._bzeroventes.setText(BA.ObjectToCharSequence(_b1.getObject()));
		_b2.Initialize().Typeface(anywheresoftware.b4a.keywords.Common.Typeface.getFONTAWESOME()).Size(_xsizebig).Append(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int) (0xf011)))).Pop().Size(_xsizesmall).Append(BA.ObjectToCharSequence("\n\n"+mostCurrent._module1._gltext2(mostCurrent.activityBA,1745))).PopAll();
		mostCurrent._bfermerapp.setText(BA.ObjectToCharSequence(_b2.getObject()));
		_b3.Initialize().Typeface(anywheresoftware.b4a.keywords.Common.Typeface.getFONTAWESOME()).Size(_xsizebig).Append(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int) (0xf11c)))).Pop().Size(_xsizesmall).Append(BA.ObjectToCharSequence("\n\n"+mostCurrent._module1._gltext2(mostCurrent.activityBA,2309))).PopAll();
		mostCurrent._bequipement.setText(BA.ObjectToCharSequence(_b3.getObject()));
		_b4.Initialize().Typeface(anywheresoftware.b4a.keywords.Common.Typeface.getFONTAWESOME()).Size(_xsizebig).Append(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int) (0xf1c0)))).Pop().Size(_xsizesmall).Append(BA.ObjectToCharSequence("\n\n"+mostCurrent._module1._gltext2(mostCurrent.activityBA,2065))).PopAll();
		mostCurrent._buttondb.setText(BA.ObjectToCharSequence(_b4.getObject()));
		_b5.Initialize().Typeface(anywheresoftware.b4a.keywords.Common.Typeface.getFONTAWESOME()).Size(_xsizebig).Append(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int) (0xf057)))).Pop().Size(_xsizesmall).Append(BA.ObjectToCharSequence("\n\n"+mostCurrent._module1._gltext2(mostCurrent.activityBA,2221))).PopAll();
		mostCurrent._buttonquit.setText(BA.ObjectToCharSequence(_b5.getObject()));
		_b6.Initialize().Typeface(anywheresoftware.b4a.keywords.Common.Typeface.getFONTAWESOME()).Size(_xsizebig).Append(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int) (0xf0f6)))).Pop().Size(_xsizesmall).Append(BA.ObjectToCharSequence("\n\n"+mostCurrent._module1._gltext2(mostCurrent.activityBA,1669))).PopAll();
		mostCurrent._brapventes.setText(BA.ObjectToCharSequence(_b6.getObject()));
		_b7.Initialize().Typeface(anywheresoftware.b4a.keywords.Common.Typeface.getFONTAWESOME()).Size(_xsizebig).Append(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int) (0xf06e)))).Pop().Size(_xsizesmall).Append(BA.ObjectToCharSequence("\n\n"+mostCurrent._module1._gltext2(mostCurrent.activityBA,1799))).PopAll();
		mostCurrent._btv.setText(BA.ObjectToCharSequence(_b7.getObject()));
		mostCurrent._btv.setEnabled(anywheresoftware.b4a.keywords.Common.False);
		mostCurrent._btv.setVisible(anywheresoftware.b4a.keywords.Common.False);
		// This caption is a fixed literal and is not passed through _gltext2.
		_b8.Initialize().Typeface(anywheresoftware.b4a.keywords.Common.Typeface.getFONTAWESOME()).Size(_xsizebig).Append(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int) (0xf1da)))).Pop().Size(_xsizesmall).Append(BA.ObjectToCharSequence("\n\nLOG")).PopAll();
		mostCurrent._buttonlog.setText(BA.ObjectToCharSequence(_b8.getObject()));
		// Without _lmev, _bsommaire is hidden and _btv takes _buttondb's top position.
		if (mostCurrent._module1._lmev==anywheresoftware.b4a.keywords.Common.False) { 
			mostCurrent._bsommaire.setVisible(anywheresoftware.b4a.keywords.Common.False);
			mostCurrent._bsommaire.setEnabled(anywheresoftware.b4a.keywords.Common.False);
			mostCurrent._btv.setTop(mostCurrent._buttondb.getTop());
		};
		mostCurrent._label1.setText(BA.ObjectToCharSequence(mostCurrent._module1._gltext2(mostCurrent.activityBA,1747)));
		mostCurrent._bsommaire.setText(BA.ObjectToCharSequence(mostCurrent._module1._gltext2(mostCurrent.activityBA,1743)));
		mostCurrent._bmev.setText(BA.ObjectToCharSequence(mostCurrent._module1._gltext2(mostCurrent.activityBA,1742)));
		// Most text sizes scale from _brapventes' height, and a few from _buttonquit's. The 0.2
		// factor is shared, so changing one view's height resizes several buttons.
		mostCurrent._brapventes.setTextSize((float) (mostCurrent._brapventes.getHeight()*mostCurrent._module1._retscale(mostCurrent.activityBA)*0.2));
		mostCurrent._bsommaire.setTextSize((float) (mostCurrent._brapventes.getHeight()*mostCurrent._module1._retscale(mostCurrent.activityBA)*0.2));
		mostCurrent._bmev.setTextSize((float) (mostCurrent._brapventes.getHeight()*mostCurrent._module1._retscale(mostCurrent.activityBA)*0.2));
		mostCurrent._btv.setTextSize((float) (mostCurrent._brapventes.getHeight()*mostCurrent._module1._retscale(mostCurrent.activityBA)*0.2));
		mostCurrent._buttonlog.setTextSize((float) (mostCurrent._brapventes.getHeight()*mostCurrent._module1._retscale(mostCurrent.activityBA)*0.2));
		// The quit button uses 0.5, larger than the 0.2 used elsewhere.
		mostCurrent._buttonquit.setTextSize((float) (mostCurrent._buttonquit.getHeight()*mostCurrent._module1._retscale(mostCurrent.activityBA)*0.5));
		mostCurrent._buttondb.setTextSize((float) (mostCurrent._buttonquit.getHeight()*mostCurrent._module1._retscale(mostCurrent.activityBA)*0.2));
		// Each button needs its own theme call. A new button added to the layout stays unthemed
		// unless it is listed here.
		mostCurrent._module1._setbstatelistmaintheme(mostCurrent.activityBA,mostCurrent._buttonquit);
		mostCurrent._module1._setbstatelistmaintheme(mostCurrent.activityBA,mostCurrent._bequipement);
		mostCurrent._module1._setbstatelistmaintheme(mostCurrent.activityBA,mostCurrent._bfermerapp);
		mostCurrent._module1._setbstatelistmaintheme(mostCurrent.activityBA,mostCurrent._bmev);
		mostCurrent._module1._setbstatelistmaintheme(mostCurrent.activityBA,mostCurrent._brapfut);
		mostCurrent._module1._setbstatelistmaintheme(mostCurrent.activityBA,mostCurrent._brapventes);
		mostCurrent._module1._setbstatelistmaintheme(mostCurrent.activityBA,mostCurrent._bsommaire);
		mostCurrent._module1._setbstatelistmaintheme(mostCurrent.activityBA,mostCurrent._bautoconfig);
		mostCurrent._module1._setbstatelistmaintheme(mostCurrent.activityBA,mostCurrent._bzeroventes);
		mostCurrent._module1._setbstatelistmaintheme(mostCurrent.activityBA,mostCurrent._btv);
		mostCurrent._module1._setbstatelistmaintheme(mostCurrent.activityBA,mostCurrent._bsendall);
		mostCurrent._module1._setbstatelistmaintheme(mostCurrent.activityBA,mostCurrent._bconfigsauvegarde);
		mostCurrent._module1._setbstatelistmaintheme(mostCurrent.activityBA,mostCurrent._bwifi);
		mostCurrent._module1._setbstatelistmaintheme(mostCurrent.activityBA,mostCurrent._bmenuweb);
		mostCurrent._module1._setbstatelistmaintheme(mostCurrent.activityBA,mostCurrent._buttonlog);
		mostCurrent._module1._setbstatelistmaintheme(mostCurrent.activityBA,mostCurrent._buttondb);
		mostCurrent._module1._setbstatelistmaintheme(mostCurrent.activityBA,mostCurrent._bstatuttable);
		mostCurrent._module1._setbstatelistmaintheme(mostCurrent.activityBA,mostCurrent._bstatutempl);
		mostCurrent._module1._setbstatelistmaintheme(mostCurrent.activityBA,mostCurrent._bsendrfid);
		mostCurrent._module1._setbstatelistmaintheme(mostCurrent.activityBA,mostCurrent._bbackuprestore);
		// Colours are stored as longs and converted to RGB before use.
		mostCurrent._activity.setColor(mostCurrent._module1._longtorgb(mostCurrent.activityBA,mostCurrent._module1._masterbackgroundcolor));
		mostCurrent._label1.setColor(mostCurrent._module1._longtorgb(mostCurrent.activityBA,mostCurrent._module1._masterbackgroundcolor));
		mostCurrent._label1.setTextColor(mostCurrent._module1._longtorgb(mostCurrent.activityBA,mostCurrent._module1._mastertextcolor));
		// These three are hidden last, so the texts and sizes set for them earlier are not seen.
		mostCurrent._bstatuttable.setEnabled(anywheresoftware.b4a.keywords.Common.False);
		mostCurrent._bstatuttable.setVisible(anywheresoftware.b4a.keywords.Common.False);
		mostCurrent._brapfut.setEnabled(anywheresoftware.b4a.keywords.Common.False);
		mostCurrent._brapfut.setVisible(anywheresoftware.b4a.keywords.Common.False);
		mostCurrent._bautoconfig.setEnabled(anywheresoftware.b4a.keywords.Common.False);
		mostCurrent._bautoconfig.setVisible(anywheresoftware.b4a.keywords.Common.False);
		return "";
	}
	/**
	 * Registers one menu entry and adds it to _liste1 and _config when the current user may see
	 * it. Levels other than 1 and 9 never get it.
	 */
	public static String _setupmenu(anywheresoftware.b4a.objects.collections.List _liste1,anywheresoftware.b4a.objects.collections.Map _config,int _key1,String _key2) throws Exception{
		// This runs before the rights check, so _employeacceslist gets every entry whatever the
		// current user's level.
		mostCurrent._module1._employeacceslist.Put((Object)(_key2),(Object)(mostCurrent._module1._gltext2(mostCurrent.activityBA,_key1).toUpperCase().replace(":","")));
		// The entry is offered to level 1 users holding the right, and always to level 9
		if ((mostCurrent._module1._getdroitsflag(mostCurrent.activityBA,mostCurrent._module1._managernum,_key2).equals("true") && mostCurrent._module1._nlevelg==1) || mostCurrent._module1._nlevelg==9) { 
			// The list item and the config key are the same upper-cased, colon-free caption, so
			// config maps a shown caption back to _key2. Two ids with the same normalised caption
			// add two list items but only one config entry, and the later one wins.
			_liste1.Add((Object)(mostCurrent._module1._gltext2(mostCurrent.activityBA,_key1).toUpperCase().replace(":","")));
			_config.Put((Object)(mostCurrent._module1._gltext2(mostCurrent.activityBA,_key1).toUpperCase().replace(":","")),(Object)(_key2));
		};
		return "";
	}
	public static boolean _writetest(String _startdir) throws Exception{
		boolean _result = false;
		String _textfortest = "";
		_result = false;
		_textfortest = "";
		// Checks that the folder is writable by writing, reading back and deleting a temporary file
		try {
			// This overwrites any existing test.tmp in the folder and then removes it.
			anywheresoftware.b4a.keywords.Common.File.WriteString(_startdir,"test.tmp","test");
			_textfortest = anywheresoftware.b4a.keywords.Common.File.ReadString(_startdir,"test.tmp");
			anywheresoftware.b4a.keywords.Common.File.Delete(_startdir,"test.tmp");
		} 
       catch (Exception e11) {
			// The exception is logged and swallowed, so callers only ever see false and never the
			// cause.
			processBA.setLastException(e11);
			anywheresoftware.b4a.keywords.Common.LogImpl("677529095",anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA).getMessage(),0);
		}
;
		// The result depends only on the text read back, so a failed write or read leaves it
		// false. A delete that throws after the read still returns true.
		if ((_textfortest).equals("test")) { 
			_result = anywheresoftware.b4a.keywords.Common.True;};
		return _result;
	}
}
