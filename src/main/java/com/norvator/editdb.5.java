package com.norvator;

import android.app.Activity;
import android.graphics.Bitmap;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.agraham.dialogs.InputDialog;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4a.sql.SQL;

/**
 * Activity whose button handlers run as resumable subs. Each handler reaches views through the
 * static mostCurrent rather than its own parent field, so it acts on whichever instance is current
 * when it resumes.
 */
public class editdb extends Activity implements B4AActivity {
	public static editdb mostCurrent;
	public static BA processBA;
	public static B4XViewWrapper.XUI _xui = null;
	ActivityWrapper _activity;
	BA activityBA;
	public b4xdialog _dialog = null;
	public preferencesdialog _pdialog = null;
	public module1 _module1 = null;

	/**
	 * Every ResumableSub below is a state machine. resume runs cases until one breaks, then
	 * returns. WaitFor registers this object, so resume is called again with the awaited result in
	 * os[0], starting from the state set just after the WaitFor.
	 */
	public static class ResumableSub_Bsendall_Click extends BA.ResumableSub {
		Common.ResumableSubWrapper _rst = null;
		boolean _result2 = false;
		editdb parent;

		public ResumableSub_Bsendall_Click(editdb parent) {
			this.parent = parent;
		}

		@Override
		public void resume(BA ba, Object[] os) throws Exception {
			while (true) {
				switch (state) {
					case -1:
						break;
					case 0:
						state = 1;
						_rst = new Common.ResumableSubWrapper();
						_rst = _askforandrobc("envoyer toutes les ventes");
						Common.WaitFor("complete", processBA, this, _rst);
						// resume re-enters at 5, which copies the answer and jumps back to 1.
						state = 5;
						break;
					case 1:
						state = 4;
						// Only a true result from _askforandrobc sends all sales. False ends the
						// sub with nothing done.
						if (_result2) {
							state = 3;
						}
						continue;
					case 3:
						state = 4;
						module1._addlog(mostCurrent.activityBA, "ENVOYER TOUTES LES VENTES", false);
						// _dosub is set before Finish so the name is already in place when this
						// activity closes.
						module1._dosub = "main_SENDALLSALES";
						mostCurrent._activity.Finish();
						continue;
					case 4:
						state = -1;
						continue;
					case 5:
						state = 1;
						// The cast unboxes os[0]. _askforandrobc always completes with a boolean
						// from case 8, never null.
						_result2 = (Boolean) os[0];
						continue;
					default:
						continue;
				}
				return;
			}
		}
	}

	public static class ResumableSub_bMEV_Click extends BA.ResumableSub {
		Common.ResumableSubWrapper _rst = null;
		boolean _result2 = false;
		editdb parent;

		public ResumableSub_bMEV_Click(editdb parent) {
			this.parent = parent;
		}

		@Override
		public void resume(BA ba, Object[] os) throws Exception {
			while (true) {
				switch (state) {
					case -1:
						break;
					case 0:
						state = 1;
						_rst = new Common.ResumableSubWrapper();
						_rst = _askforandrobc("BOUTON EFFACER BASSE DE DONNE");
						Common.WaitFor("complete", processBA, this, _rst);
						state = 5;
						break;
					case 1:
						state = 4;
						if (_result2) {
							state = 3;
						}
						continue;
					case 3:
						state = 4;
						module1._addlog(mostCurrent.activityBA, "CONFIGURATION MEV", false);
						Common.StartActivity(processBA, "mev");
						mostCurrent._activity.Finish();
						continue;
					case 4:
						state = -1;
						continue;
					case 5:
						state = 1;
						_result2 = (Boolean) os[0];
						continue;
					default:
						continue;
				}
				return;
			}
		}
	}

	public static class ResumableSub_bEquipement_Click extends BA.ResumableSub {
		Common.ResumableSubWrapper _rst = null;
		boolean _result2 = false;
		Map _item = null;
		Object _obj = null;
		int _result = 0;
		editdb parent;

		public ResumableSub_bEquipement_Click(editdb parent) {
			this.parent = parent;
		}

		@Override
		public void resume(BA ba, Object[] os) throws Exception {
			while (true) {
				switch (state) {
					case -1:
						break;
					case 0:
						state = 1;
						_rst = new Common.ResumableSubWrapper();
						_rst = _askforandrobc("BOUTON EFFACER BASSE DE DONNE");
						Common.WaitFor("complete", processBA, this, _rst);
						state = 21;
						break;
					case 1:
						state = 20;
						if (_result2) {
							state = 3;
						}
						continue;
					case 3:
						state = 4;
						_item = new Map();
						_item.Initialize();
						_item.Put("posteno", module1._getselfpropnum(mostCurrent.activityBA, "POSTE"));
						_item.Put("ip", module1._getselfprop(mostCurrent.activityBA, "serverip"));
						// klerkid is trimmed before being shown, so surrounding spaces are dropped
						// if the dialog is saved.
						_item.Put("klerkid", module1._getselfprop(mostCurrent.activityBA, "klerkid").trim());
						continue;
					case 4:
						state = 9;
						// The flag is stored as a number string. Only "0" shows as unchecked, and
						// any other value shows as checked.
						if (module1._getselfpropnum(mostCurrent.activityBA, "klerkmasterstation")
								.equals(BA.NumberToString(0))) {
							state = 6;
							continue;
						}
						state = 8;
						continue;
					case 6:
						state = 9;
						_item.Put("klerkmasterstation", "false");
						continue;
					case 8:
						state = 9;
						_item.Put("klerkmasterstation", "true");
						continue;
					case 9:
						state = 10;
						mostCurrent._pdialog._clear();
						mostCurrent._pdialog._addseparator(module1._gltext2(mostCurrent.activityBA, 2309));
						mostCurrent._pdialog._addnumberitem("posteno",
								module1._gltext2(mostCurrent.activityBA, 1881));
						mostCurrent._pdialog._addtextitem("ip", module1._gltext2(mostCurrent.activityBA, 2309));
						mostCurrent._pdialog._addtextitem("klerkid", "KLERK id");
						mostCurrent._pdialog._addbooleanitem("klerkmasterstation", "Master station");
						_obj = mostCurrent._pdialog._showdialog(_item, Common.Chr(61528), Common.Chr(61527));
						Common.WaitFor("complete", processBA, this, _obj);
						state = 22;
						break;
					case 10:
						state = 19;
						// -1: positive answer of the dialog
						if (_result == -1) {
							state = 12;
						}
						continue;
					case 12:
						state = 13;
						// Values are saved only after a -1 answer. Any other result leaves the
						// stored properties untouched.
						module1._setselfprop(mostCurrent.activityBA, "POSTE",
								BA.ObjectToString(_item.Get("posteno")));
						module1._setselfprop(mostCurrent.activityBA, "serverip",
								BA.ObjectToString(_item.Get("ip")));
						module1._setselfprop(mostCurrent.activityBA, "klerkid",
								BA.ObjectToString(_item.Get("klerkid")));
						continue;
					case 13:
						state = 18;
						// Only a value equal to Boolean true stores "1". Anything else, including
						// a string, stores "0".
						if (_item.Get("klerkmasterstation").equals(true)) {
							state = 15;
							continue;
						}
						state = 17;
						continue;
					case 15:
						state = 18;
						module1._setselfprop(mostCurrent.activityBA, "klerkmasterstation", "1");
						continue;
					case 17:
						state = 18;
						module1._setselfprop(mostCurrent.activityBA, "klerkmasterstation", "0");
						continue;
					case 18:
						state = 19;
						Common.LogImpl("676415023", BA.ObjectToString(_item.Get("posteno")), 0);
						Common.LogImpl("676415024", BA.ObjectToString(_item.Get("ip")), 0);
						continue;
					case 19:
						state = 20;
						continue;
					case 20:
						state = -1;
						continue;
					case 21:
						state = 1;
						_result2 = (Boolean) os[0];
						continue;
					case 22:
						state = 10;
						_result = (Integer) os[0];
						continue;
					default:
						continue;
				}
				return;
			}
		}
	}

	public static class ResumableSub_bConfigsauvegarde_Click extends BA.ResumableSub {
		int _result = 0;
		editdb parent;

		public ResumableSub_bConfigsauvegarde_Click(editdb parent) {
			this.parent = parent;
		}

		@Override
		public void resume(BA ba, Object[] os) throws Exception {
			while (true) {
				switch (state) {
					case -1:
						break;
					case 0:
						state = 1;
						Common.Msgbox2Async(BA.ObjectToCharSequence(module1._gltext2(mostCurrent.activityBA, 2042)),
								BA.ObjectToCharSequence(module1._gltext2(mostCurrent.activityBA, 1904)),
								module1._gltext2(mostCurrent.activityBA, 1649),
								module1._gltext2(mostCurrent.activityBA, 1527),
								module1._gltext2(mostCurrent.activityBA, 1641),
								(CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(),
										(Bitmap) Common.Null), processBA, false);
						Common.WaitFor("msgbox_result", processBA, this, null);
						state = 9;
						break;
					case 1:
						state = 8;
						// positive, negative and cancel answers
						switch (BA.switchObjectToInt(_result, -1, -2, -3)) {
							case 0:
								state = 3;
								continue;
							case 1:
								state = 5;
								continue;
							case 2:
								state = 7;
								continue;
							default:
								continue;
						}
					case 3:
						state = 8;
						module1._setselfprop(mostCurrent.activityBA, "BACKUPMODE", "1");
						Common.LogImpl("676677139",
								"apres :" + BA.ObjectToString(module1._getselfproplogical(mostCurrent.activityBA, "BACKUPMODE")), 0);
						// The stored property and module1._lbackupmode are set together, so the
						// saved flag and the in-memory flag agree before the reload.
						module1._lbackupmode = true;
						Common.LogImpl("676677142", "ici", 0);
						module1._dosub = "main_RELOADINFO";
						mostCurrent._activity.Finish();
						continue;
					case 5:
						state = 8;
						module1._setselfprop(mostCurrent.activityBA, "BACKUPMODE", "0");
						module1._lbackupmode = false;
						module1._dosub = "main_RELOADINFO";
						mostCurrent._activity.Finish();
						continue;
					case 7:
						state = 8;
						// Cancel: nothing is saved and the activity stays open.
						continue;
					case 8:
						state = -1;
						continue;
					case 9:
						state = 1;
						_result = (Integer) os[0];
						continue;
					default:
						continue;
				}
				return;
			}
		}
	}

	public static class ResumableSub_bAutoConfig_Click extends BA.ResumableSub {
		Common.ResumableSubWrapper _rst = null;
		boolean _result2 = false;
		editdb parent;

		public ResumableSub_bAutoConfig_Click(editdb parent) {
			this.parent = parent;
		}

		@Override
		public void resume(BA ba, Object[] os) throws Exception {
			while (true) {
				switch (state) {
					case -1:
						break;
					case 0:
						state = 1;
						_rst = new Common.ResumableSubWrapper();
						_rst = _askforandrobc("BOUTON EFFACER BASSE DE DONNE");
						Common.WaitFor("complete", processBA, this, _rst);
						state = 5;
						break;
					case 1:
						state = 4;
						if (_result2) {
							state = 3;
						}
						continue;
					case 3:
						state = 4;
						module1._addlog(mostCurrent.activityBA, "AUTO CONFIG ACTIVER", false);
						module1._dosub = "main_AUTOCONFIG";
						mostCurrent._activity.Finish();
						continue;
					case 4:
						state = -1;
						continue;
					case 5:
						state = 1;
						_result2 = (Boolean) os[0];
						continue;
					default:
						continue;
				}
				return;
			}
		}
	}

	public static class ResumableSub_AskToClose extends BA.ResumableSub {
		B4XViewWrapper _xview = null;
		Object _diat = null;
		int _result = 0;
		editdb parent;

		public ResumableSub_AskToClose(editdb parent) {
			this.parent = parent;
		}

		@Override
		public void resume(BA ba, Object[] os) throws Exception {
			while (true) {
				switch (state) {
					case -1:
						break;
					case 0:
						state = 1;
						_xview = new B4XViewWrapper();
						_xview = module1._createquestionpanel(mostCurrent.activityBA, mostCurrent._dialog,
								module1._gltext2(mostCurrent.activityBA, 1745),
								module1._gltext2(mostCurrent.activityBA, 1718));
						_diat = new Object();
						_diat = mostCurrent._dialog._showcustom(_xview, Common.Chr(61528), "", Common.Chr(61527));
						module1._dialogroundlist(mostCurrent.activityBA, mostCurrent._dialog);
						Common.WaitFor("complete", processBA, this, _diat);
						state = 5;
						break;
					case 1:
						state = 4;
						// -1: positive answer of the dialog
						if (_result == -1) {
							state = 3;
						}
						continue;
					case 3:
						state = 4;
						module1._addlog(mostCurrent.activityBA, "FERME APPLICATION", false);
						module1._dosub = "main_CLOSEAPP";
						mostCurrent._activity.Finish();
						continue;
					case 4:
						state = -1;
						continue;
					case 5:
						state = 1;
						_result = (Integer) os[0];
						continue;
					default:
						continue;
				}
				return;
			}
		}
	}

	/**
	 * Asks for the technician password. It completes with true only if the dialog was confirmed
	 * and the input equals module1._pipicaca. Cancel or a mismatch give false.
	 */
	public static class ResumableSub_AskForRenlaLor extends BA.ResumableSub {
		CanvasWrapper.BitmapWrapper _ico = null;
		InputDialog _ip = null;
		int _rep = 0;
		boolean _v = false;
		editdb parent;
		String _s;

		public ResumableSub_AskForRenlaLor(editdb parent, String s) {
			this.parent = parent;
			_s = s;
		}

		@Override
		public void resume(BA ba, Object[] os) throws Exception {
			while (true) {
				switch (state) {
					case -1:
						Common.ReturnFromResumableSub(this, null);
						break;
					case 0:
						state = 1;
						_ico = new CanvasWrapper.BitmapWrapper();
						_ip = new InputDialog();
						_rep = 0;
						_v = false;
						module1._addlog(mostCurrent.activityBA, _s, false);
						_ico.Initialize(File.getDirAssets(), "erreur.png");
						// The input is cleared each time so an earlier entry is not reused, and
						// password mode hides the typed characters.
						_ip.setInput("");
						_ip.setPasswordMode(true);
						// Show waits for the answer and returns it directly, so no WaitFor is
						// needed here and continue goes straight to case 1.
						_rep = _ip.Show(module1._gltext2(mostCurrent.activityBA, 1729), "Tech",
								module1._gltext2(mostCurrent.activityBA, 1725), "",
								module1._gltext2(mostCurrent.activityBA, 1641),
								mostCurrent.activityBA, (Bitmap) Common.Null);
						continue;
					case 1:
						state = 8;
						// -1: positive answer of the dialog
						if (_rep == -1) {
							state = 3;
						}
						continue;
					case 3:
						state = 4;
						continue;
					case 4:
						state = 7;
						// the typed password must match the technician one
						if (_ip.getInput().equals(module1._pipicaca)) {
							state = 6;
						}
						continue;
					case 6:
						state = 7;
						_v = true;
						continue;
					case 7:
						state = 8;
						continue;
					case 8:
						state = -1;
						// Completes the caller's wait with _v, which stays false unless case 6
						// ran.
						Common.ReturnFromResumableSub(this, _v);
						break;
					default:
						continue;
				}
				return;
			}
		}
	}

	/**
	 * Holds the state of Applydb. The constructor only stores the given string in _reponse.
	 */
	public static class ResumableSub_Applydb extends BA.ResumableSub {
		int loopLimit;
		int loopStep;
		SQL.ResultSetWrapper _rs = null;
		String _xdesc = "";
		Map _item = null;
		Object _obj = null;
		int _u = 0;
		PanelWrapper _p = null;
		int _result = 0;
		int _i = 0;
		String _ckey = "";
		String _cvalue = "";
		String _c = "";
		String _x1 = "";
		editdb parent;
		String _reponse;

		public ResumableSub_Applydb(editdb parent, String s) {
			this.parent = parent;
			_reponse = s;
		}
	}
}
