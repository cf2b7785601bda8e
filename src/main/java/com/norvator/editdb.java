package com.norvator;

import android.app.Activity;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.IntentWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.phone.PackageManagerWrapper;
import java.util.Arrays;

public class editdb extends Activity implements B4AActivity{
	public static editdb mostCurrent;
        public static BA processBA;
	public static String[] _acolors = null;
	BA activityBA;
	public CanvasWrapper _canvas1 = null;
	public ButtonWrapper _buttonquit = null;
	public LabelWrapper _label1 = null;
	public ButtonWrapper _bequipement = null;
	public ButtonWrapper _bfermerapp = null;
	public ButtonWrapper _bmev = null;
	public Map _inimap = null;
	public ButtonWrapper _brapfut = null;
	public ButtonWrapper _brapventes = null;
	public ButtonWrapper _bsommaire = null;
	public ButtonWrapper _bautoconfig = null;
	public ButtonWrapper _bzeroventes = null;
	public ButtonWrapper _btv = null;
	public ButtonWrapper _bsendall = null;
	public PanelWrapper _panel1 = null;
	public ButtonWrapper _bconfigsauvegarde = null;
	public ButtonWrapper _bwifi = null;
	public ButtonWrapper _bmenuweb = null;
	public ButtonWrapper _buttonlog = null;
	public ButtonWrapper _buttondb = null;
	public ButtonWrapper _bstatuttable = null;
	public ButtonWrapper _bstatutempl = null;
	public ButtonWrapper _bsendrfid = null;
	public b4xdialog _dialog = null;
	public Map _keytowrite = null;
	public List _adevice = null;
	public Map _adevicekey = null;
	public preferencesdialog _pdialog = null;
	public LabelWrapper _labelunmoment = null;
	public ButtonWrapper _bbackuprestore = null;
	public ButtonWrapper _bmesheures = null;
	public module1 _module1 = null;
	public setupwifi _setupwifi = null;
	public viewreportfut _viewreportfut = null;

	public static String _bmesheures_click() throws Exception {
		return "";
	}

	public static void _bmev_click() throws Exception {
		// The handler starts the resumable sub and returns void, so it cannot be awaited and may
		// return before the sub's waits finish.
		new ResumableSub_bMEV_Click(null).resume(processBA, null);
	}

	public static String _brapfut_click() throws Exception {
		mostCurrent._module1._addlog(mostCurrent.activityBA, "RAPPORT DE FUT", false);
		Common.StartActivity(processBA, mostCurrent._viewreportfut.getObject());
		return "";
	}

	public static String _brapventes_click() throws Exception {
		// Only proceeds when _ismanager(6) passes; otherwise the click does nothing.
		if (_ismanager(6)) {
			mostCurrent._module1._addlog(mostCurrent.activityBA, "RAPPORT DE VENTES", false);
			// The main activity runs this sub once this one is closed
			mostCurrent._module1._dosub = "main_RAPRESUMEALL";
			mostCurrent._activity.Finish();
		}
		return "";
	}

	public static void _bsendall_click() throws Exception {
		new ResumableSub_Bsendall_Click(null).resume(processBA, null);
	}

	public static void _bsendrfid_click() throws Exception {
		new ResumableSub_bSendRFID_Click(null).resume(processBA, null);
	}

	public static String _bsommaire_click() throws Exception {
		// Same pattern as the sales report but checked with _ismanager(8); _dosub must be set
		// before Finish so the main activity sees it.
		if (_ismanager(8)) {
			mostCurrent._module1._addlog(mostCurrent.activityBA, "SOMMAIRE PERIODIQUE DES VENTES", false);
			mostCurrent._module1._dosub = "main_SPDV";
			mostCurrent._activity.Finish();
		}
		return "";
	}

	public static String _bstatutempl_click() throws Exception {
		// The grid is initialised first, then its columns are added, and only then is the show
		// activity started, so it opens with all five columns defined. The column widths add up to
		// 85 (10 + 40 + 10 + 15 + 10).
		mostCurrent._module1._initgrid(mostCurrent.activityBA, mostCurrent._module1._gltext2(mostCurrent.activityBA, 2050), "", "", "", "punchgetemplstatus",
				"punchemplupdate", false, Common.createMap(new Object[0]), Common.ArrayToList(new String[0]));
		mostCurrent._module1._addcolumn(mostCurrent.activityBA, "NUM", "No", "REG", 10, 0, false, 0, false);
		mostCurrent._module1._addcolumn(mostCurrent.activityBA, "NOM", "Nom", "REG", 40, 0, false, 0, false);
		mostCurrent._module1._addcolumn(mostCurrent.activityBA, "STAT", "Statut", "IN", 10, 0, false, 0, false);
		mostCurrent._module1._addcolumn(mostCurrent.activityBA, "DEPT", "D\u00e9partement", "REG", 15, 0, false, 0, false);
		mostCurrent._module1._addcolumn(mostCurrent.activityBA, "HEURE", "Heure", "HRS", 10, 0, false, 0, false);
		Common.StartActivity(processBA, "show");
		return "";
	}

	public static String _bstatuttable_click() throws Exception {
		return "";
	}

	public static String _btv_click() throws Exception {
		IntentWrapper intent = new IntentWrapper();
		intent = new PackageManagerWrapper().GetApplicationIntent("com.teamviewer.quicksupport.market");
		// Only start the remote support app when it is installed
		if (intent.IsInitialized()) {
			Common.StartActivity(processBA, intent.getObject());
		}
		return "";
	}

	public static void _buttondb_click() throws Exception {
		new ResumableSub_Buttondb_Click(null).resume(processBA, null);
	}

	public static void _buttonlog_click() throws Exception {
		new ResumableSub_Buttonlog_Click(null).resume(processBA, null);
	}

	/**
	 * Finishes without setting _dosub, unlike the report buttons.
	 */
	public static String _buttonquit_click() throws Exception {
		mostCurrent._activity.Finish();
		return "";
	}

	public static String _bwifi_click() throws Exception {
		Common.StartActivity(processBA, mostCurrent._setupwifi.getObject());
		return "";
	}

	public static void _bzero_click() throws Exception {
		new ResumableSub_bZero_Click(null).resume(processBA, null);
	}

	public static void _bzeroventes_click() throws Exception {
		new ResumableSub_bZeroVentes_Click(null).resume(processBA, null);
	}

	/**
	 * Deletes every row of the given table inside one transaction. On failure the exception is
	 * only recorded and logged, so the caller always gets an empty string and cannot tell success
	 * from failure.
	 */
	public static String _delall(String table) throws Exception {
		mostCurrent._main._sql1.BeginTransaction();
		try {
			mostCurrent._main._sql1.ExecNonQuery("delete  from " + table);
			mostCurrent._main._sql1.TransactionSuccessful();
		} catch (Exception e) {
			processBA.setLastException(e);
			Common.LogImpl("675694087", "a", 0);
		}
		// Runs on both paths and closes the transaction opened above; moving it into the try would
		// leave it open after an error.
		mostCurrent._main._sql1.EndTransaction();
		return "";
	}

	public static String _globals() throws Exception {
		mostCurrent._canvas1 = new CanvasWrapper();
		mostCurrent._buttonquit = new ButtonWrapper();
		mostCurrent._label1 = new LabelWrapper();
		mostCurrent._bequipement = new ButtonWrapper();
		mostCurrent._bfermerapp = new ButtonWrapper();
		mostCurrent._bmev = new ButtonWrapper();
		mostCurrent._inimap = new Map();
		mostCurrent._brapfut = new ButtonWrapper();
		mostCurrent._brapventes = new ButtonWrapper();
		mostCurrent._bsommaire = new ButtonWrapper();
		mostCurrent._bautoconfig = new ButtonWrapper();
		mostCurrent._bzeroventes = new ButtonWrapper();
		mostCurrent._btv = new ButtonWrapper();
		mostCurrent._bsendall = new ButtonWrapper();
		mostCurrent._panel1 = new PanelWrapper();
		mostCurrent._bconfigsauvegarde = new ButtonWrapper();
		mostCurrent._bwifi = new ButtonWrapper();
		mostCurrent._bmenuweb = new ButtonWrapper();
		mostCurrent._buttonlog = new ButtonWrapper();
		mostCurrent._buttondb = new ButtonWrapper();
		mostCurrent._bstatuttable = new ButtonWrapper();
		mostCurrent._bstatutempl = new ButtonWrapper();
		mostCurrent._bsendrfid = new ButtonWrapper();
		mostCurrent._dialog = new b4xdialog();
		mostCurrent._keytowrite = new Map();
		mostCurrent._adevice = new List();
		mostCurrent._adevicekey = new Map();
		mostCurrent._pdialog = new preferencesdialog();
		// Eight slots prefilled with empty strings so that no entry is null; being static, the
		// array is recreated each time globals runs.
		_acolors = new String[8];
		Arrays.fill(_acolors, "");
		mostCurrent._labelunmoment = new LabelWrapper();
		mostCurrent._bbackuprestore = new ButtonWrapper();
		mostCurrent._bmesheures = new ButtonWrapper();
		return "";
	}
}
