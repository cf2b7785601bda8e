/*
 * Holds one employee's punch state and rounds punch-in and punch-out minutes using ranges read
 * from the ADJUSTIN and ADJUSTOUT tables. _initialize first runs innerInitialize, which raises
 * class_globals to create the fields and empty lists. It then sets default values and calls
 * _initacq, which fills four parallel lists for each direction from the database. _adjusttimein
 * and _adjusttimeout then walk those lists: when a row's DE..A range holds the minute, the minute
 * becomes that row's ADJ value, and the hour goes up by one when PLUS is non-zero. Most other
 * members are getters and setters over the shared fields.
 */
package com.norvator;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.sql.SQL;

import b4a.example.dateutils;

import java.lang.reflect.Method;
import java.util.HashMap;

public class acq_control extends B4AClass.ImplB4AClass implements BA.SubDelegator
{

	/**
	 * Static, so every instance shares one sub table; only the first instance to initialize fills
	 * it, through loadHtSubs.
	 */
	private static HashMap<String, Method> htSubs;

	public Common __c = null;

	/**
	 * Builds this instance's BA only once, reusing the shared sub table, and then runs
	 * class_globals so that every field and list exists before _initialize assigns them.
	 */
	private void innerInitialize(BA _ba) throws Exception
	{
		if (ba == null)
		{
			ba = new BA(_ba, this, htSubs, "com.norvator.acq_control");
			// This is null only for the first instance created, so the reflective scan of this
			// class's methods runs once per process.
			if (htSubs == null)
			{
				ba.loadHtSubs(getClass());
				htSubs = ba.htSubs;
			}
		}
		// In shell mode the globals routine is reached by reflection; otherwise it is raised as
		// the class_globals event through the BA just built.
		if (BA.isShellModeRuntimeCheck(ba))
		{
			getClass().getMethod("_class_globals", acq_control.class).invoke(this, new Object[] { null });
		} else
		{
			ba.raiseEvent2(null, true, "class_globals", false);
		}
	}

	// Rounds the minutes of an "HH:MM" punch-in time using the ADJUSTIN ranges.
	public String _adjusttimein(String _ltimein) throws Exception
	{
		String _lhour = "";
		String _lmin = "";
		int _lcomplenght = 0;
		int _lindex = 0;
		if (_m_arradjust.getSize() != 0)
		{
			try
			{
				_lhour = _ltimein.substring((int) (0), (int) (2));
				_lmin = _ltimein.substring((int) (3), (int) (5));
				_lcomplenght = _m_arradjust.getSize() - 1;
				for (_lindex = 0; _lindex <= _lcomplenght; _lindex++)
				{
					// Both bounds are inclusive and compared as numbers, so a minute of "05"
					// matches a row with DE 0 and A 5.
					if (module1._verifynullnumint(getActivityBA(), _lmin) >= module1._verifynullnumint(getActivityBA(),
							BA.ObjectToString(_m_tochk1.Get(_lindex))) && module1._verifynullnumint(getActivityBA(),
									_lmin) <= module1._verifynullnumint(getActivityBA(),
											BA.ObjectToString(_m_tochk2.Get(_lindex))))
					{

						// The loop has no break, so every matching row applies in order. A later
						// range is tested against the already replaced minute and can replace it
						// again, or add a second hour.
						_lmin = BA.ObjectToString(_m_arradjust.Get(_lindex));

						if (module1._verifynullnum(getActivityBA(),
								BA.ObjectToString(_m_arradd.Get(_lindex))) != 0)
						{

							// NumberFormat2 with two minimum integer digits and no grouping pads
							// the hour. Example: "08:55" with a row DE 53, A 59, PLUS 1 gives hour
							// 9, formatted as "09".
							_lhour = Common.NumberFormat2((double) (Double.parseDouble(_lhour) + 1), (int) (2), (int) (0),
									(int) (0), false);
						}
					}
				}
				// An hour carried to 24 wraps to "00"; the date is not touched here. Example:
				// "23:58" with a PLUS row becomes "00" followed by the row's ADJ text.
				_ltimein = (_lhour.equals("24") ? "00" : _lhour) + ":" + _lmin;
			} catch (Exception e)
			{
				ba.setLastException(e);
			}
		}
		return _ltimein;
	}

	// Rounds the minutes of an "HH:MM" punch-out time using the ADJUSTOUT ranges.
	public String _adjusttimeout(String _ltimeout) throws Exception
	{
		String _lhour = "";
		String _lmin = "";
		int _lcomplenght = 0;
		int _lindex = 0;
		if (_m_arradjustout.getSize() != 0)
		{
			try
			{
				_lhour = _ltimeout.substring((int) (0), (int) (2));
				_lmin = _ltimeout.substring((int) (3), (int) (5));
				_lcomplenght = _m_arradjustout.getSize() - 1;
				for (_lindex = 0; _lindex <= _lcomplenght; _lindex++)
				{
					if (module1._verifynullnumint(getActivityBA(), _lmin) >= module1._verifynullnumint(getActivityBA(),
							BA.ObjectToString(_m_tochkout1.Get(_lindex))) && module1._verifynullnumint(
									getActivityBA(), _lmin) <= module1._verifynullnumint(getActivityBA(),
											BA.ObjectToString(_m_tochkout2.Get(_lindex))))
					{

						// As for punch-in, there is no break, so a later row can match the new
						// minute and adjust it again.
						_lmin = BA.ObjectToString(_m_arradjustout.Get(_lindex));

						if (module1._verifynullnum(getActivityBA(),
								BA.ObjectToString(_m_arraddout.Get(_lindex))) != 0)
						{

							_lhour = Common.NumberFormat2((double) (Double.parseDouble(_lhour) + 1), (int) (2), (int) (0),
									(int) (0), false);
						}
					}
				}
				_ltimeout = (_lhour.equals("24") ? "00" : _lhour) + ":" + _lmin;
			} catch (Exception e)
			{
				ba.setLastException(e);
			}
		}
		return _ltimeout;
	}

	/**
	 * Resets every field to its zero value and creates new List objects. The lists still need
	 * Initialize before Add, which _initacq does.
	 */
	public String _class_globals() throws Exception
	{
		_emplstatus = new main._demplstatus();
		_lalpha = false;
		_lfound = false;
		_cdesc3 = "";
		_cdesc4 = "";
		_clanguefile = "";
		_m_lspecial = false;
		_m_lreplaceall = false;
		_m_inreplace = "";
		_m_outreplace = "";
		_m_ctrlnum = 0;
		_m_breaktime2 = 0;
		_m_skipscheduleout = false;
		_m_overnight = false;
		_m_fakein = "";
		_m_fakeout = "";
		_m_multilangue = 0;
		_m_fakedate = "";
		_m_lusefake = false;
		_m_addligne = false;
		_m_message = "";
		_m_message2 = "";
		_m_ldoor = 0;
		_m_luseacomba = false;
		_m_cproduit = "";
		_m_lproduit = false;
		_m_uniquesch = false;
		_m_gracein = 0;
		_m_graceout = 0;
		_m_nautodiner = 0;
		_scrw = 0;
		_kbtype = false;
		_m_tempdiner = 0;
		_m_enerreur = false;
		_m_keydeptdesc = "";
		_m_includbreakpenalty = false;
		_m_breaktime = 0;
		_m_firstday = 0;
		_m_timeline = "";
		_m_keydept = "";
		_m_cprojet = "";
		_m_empldept = "";
		_m_doordelay = "";
		_m_dooroutput = "";
		_m_emplname = "";
		_m_emplno = "";
		_m_cpath = "";
		_m_fr = false;
		_m_schedulein = "";
		_m_scheduleout = "";
		_m_schedulein2 = "";
		_m_scheduleout2 = "";
		_m_lauto = false;
		_m_autoassign = false;
		_m_lprojet = false;
		_m_noschedule = false;
		_m_tochk1 = new List();
		_m_tochk2 = new List();
		_m_arradjust = new List();
		_m_arradd = new List();
		_m_tochkout1 = new List();
		_m_tochkout2 = new List();
		_m_arradjustout = new List();
		_m_arraddout = new List();
		_m_adept = new List();
		return "";
	}

	/**
	 * Filled in _initialize with the status codes OUT 0, IN 1, Pause 2 and Diner 3.
	 */
	public main._demplstatus _emplstatus = null;

	public boolean _lalpha = false;
	public boolean _lfound = false;
	public String _cdesc3 = "";
	public String _cdesc4 = "";
	public String _clanguefile = "";
	public boolean _m_lspecial = false;
	public boolean _m_lreplaceall = false;
	public String _m_inreplace = "";
	public String _m_outreplace = "";
	public int _m_ctrlnum = 0;
	public int _m_breaktime2 = 0;
	public boolean _m_skipscheduleout = false;
	public boolean _m_overnight = false;
	public String _m_fakein = "";
	public String _m_fakeout = "";
	public int _m_multilangue = 0;
	public String _m_fakedate = "";
	public boolean _m_lusefake = false;
	public boolean _m_addligne = false;
	public String _m_message = "";
	public String _m_message2 = "";
	public int _m_ldoor = 0;
	public boolean _m_luseacomba = false;
	public String _m_cproduit = "";
	public boolean _m_lproduit = false;
	public boolean _m_uniquesch = false;
	public double _m_gracein = 0;
	public double _m_graceout = 0;
	public long _m_nautodiner = 0;
	public int _scrw = 0;
	public boolean _kbtype = false;
	public int _m_tempdiner = 0;
	public boolean _m_enerreur = false;
	public String _m_keydeptdesc = "";
	public boolean _m_includbreakpenalty = false;
	public int _m_breaktime = 0;
	public int _m_firstday = 0;
	public String _m_timeline = "";
	public String _m_keydept = "";
	public String _m_cprojet = "";
	public String _m_empldept = "";
	public String _m_doordelay = "";
	public String _m_dooroutput = "";
	public String _m_emplname = "";
	public String _m_emplno = "";
	public String _m_cpath = "";
	public boolean _m_fr = false;
	public String _m_schedulein = "";
	public String _m_scheduleout = "";
	public String _m_schedulein2 = "";
	public String _m_scheduleout2 = "";
	public boolean _m_lauto = false;
	public boolean _m_autoassign = false;
	public boolean _m_lprojet = false;
	public boolean _m_noschedule = false;
	/**
	 * Parallel lists for punch-in, aligned by index with one entry per ADJUSTIN row: lower bound
	 * (DE), upper bound (A), replacement minute (ADJ) and hour carry (PLUS). They must stay the
	 * same length, because the adjust loop indexes all four by the count of _m_arradjust.
	 */
	public List _m_tochk1 = null;
	public List _m_tochk2 = null;
	public List _m_arradjust = null;
	public List _m_arradd = null;
	/**
	 * The same four parallel lists for punch-out, one entry per ADJUSTOUT row.
	 */
	public List _m_tochkout1 = null;
	public List _m_tochkout2 = null;
	public List _m_arradjustout = null;
	public List _m_arraddout = null;
	public List _m_adept = null;
	public dateutils _dateutils = null;
	public main _main = null;
	public stpunchsmall _stpunchsmall = null;
	public module1 _module1 = null;
	public editdb _editdb = null;
	public stgerant _stgerant = null;
	public reservation _reservation = null;
	public module11 _module11 = null;
	public serviceklerk _serviceklerk = null;
	public backuprestore _backuprestore = null;
	public assport _assport = null;
	public bougeritem _bougeritem = null;
	public charts _charts = null;
	public client _client = null;
	public dbutils _dbutils = null;
	public divfact _divfact = null;
	public edit _edit = null;
	public gamesfree _gamesfree = null;
	public inventaire _inventaire = null;
	public journal _journal = null;
	public listeatt _listeatt = null;
	public livclient _livclient = null;
	public modpayment _modpayment = null;
	public openbill _openbill = null;
	public rapcharts _rapcharts = null;
	public reorder _reorder = null;
	public resvadd _resvadd = null;
	public service1 _service1 = null;
	public service2 _service2 = null;
	public stasssection _stasssection = null;
	public stclient _stclient = null;
	public stdeplacer _stdeplacer = null;
	public stfactures _stfactures = null;
	public sttransferone _sttransferone = null;
	public stvoirtable _stvoirtable = null;
	public stvoirtablenew _stvoirtablenew = null;
	public verifymanager _verifymanager = null;
	public httputils2service _httputils2service = null;

	/**
	 * _lfound is set to False just before the test, so each call clears the employee number, name
	 * and department and leaves _lfound False.
	 */
	public String _fixcard() throws Exception
	{

		_lfound = __c.False;

		if (_lfound == __c.False)
		{
			_m_emplno = "";
			_m_emplname = "";
			_m_empldept = "";

		}
		return "";
	}

	/**
	 * The boolean is returned as text; _set_autoassign converts text back with ObjectToBoolean, so
	 * callers exchange this value as a string.
	 */
	public String _get_autoassign() throws Exception
	{
		return BA.ObjectToString(_m_autoassign);
	}

	public String _get_cpath() throws Exception
	{
		return _m_cpath;
	}

	public String _get_empldept() throws Exception
	{
		return _m_empldept;
	}

	public String _get_emplname() throws Exception
	{
		return _m_emplname;
	}

	public String _get_emplno() throws Exception
	{
		return _m_emplno;
	}

	public boolean _get_fr() throws Exception
	{
		return _m_fr;
	}

	public boolean _get_lauto() throws Exception
	{
		return _m_lauto;
	}

	public boolean _get_lprojet() throws Exception
	{
		return _m_lprojet;
	}

	public boolean _get_noschedule() throws Exception
	{
		return _m_noschedule;
	}

	public String _get_schedulein() throws Exception
	{
		return _m_schedulein;
	}

	public String _get_scheduleout() throws Exception
	{
		return _m_scheduleout;
	}

	// Loads the rounding ranges from the ADJUSTIN and ADJUSTOUT tables.
	public String _initacq() throws Exception
	{

		int _lastrow = 0;
		int _n = 0;
		SQL.CursorWrapper _adjustin = null;
		SQL.CursorWrapper _adjustout = null;

		_m_tochk1.Initialize();
		_m_tochk2.Initialize();
		_m_arradjust.Initialize();
		_m_arradd.Initialize();
		_m_tochkout1.Initialize();
		_m_tochkout2.Initialize();
		_m_arradjustout.Initialize();
		_m_arraddout.Initialize();
		_adjustin = new SQL.CursorWrapper();
		// ORDER BY DE,A makes the lists run in ascending range order, and that order decides how
		// successive matches chain in the adjust methods.
		_adjustin = (SQL.CursorWrapper) (AbsObjectWrapper
				.ConvertToWrapper(new SQL.CursorWrapper(),
						main._sql1.ExecQuery("select * from ADJUSTIN ORDER BY DE,A")));
		if (_adjustin.getRowCount() > 0)
		{
			_lastrow = _adjustin.getRowCount() - 1;
			for (_n = 0; _n <= _lastrow; _n++)
			{
				// The cursor must be positioned on row n before GetString reads that row's
				// columns.
				_adjustin.setPosition(_n);

				// Each column is passed through module1._verifynullnum before it is stored, and
				// the adjust methods later convert these stored values back to strings for
				// comparison.
				_m_tochk1.Add((Object) (module1._verifynullnum(getActivityBA(), _adjustin.GetString("DE"))));
				_m_tochk2.Add((Object) (module1._verifynullnum(getActivityBA(), _adjustin.GetString("A"))));
				_m_arradjust.Add((Object) (module1._verifynullnum(getActivityBA(), _adjustin.GetString("ADJ"))));
				_m_arradd.Add((Object) (module1._verifynullnum(getActivityBA(), _adjustin.GetString("PLUS"))));
			}
			_adjustin.Close();
		}
		_adjustout = new SQL.CursorWrapper();
		_adjustout = (SQL.CursorWrapper) (AbsObjectWrapper
				.ConvertToWrapper(new SQL.CursorWrapper(),
						main._sql1.ExecQuery("select * from ADJUSTOUT ORDER BY DE,A")));
		if (_adjustout.getRowCount() > 0)
		{
			_lastrow = _adjustout.getRowCount() - 1;
			for (_n = 0; _n <= _lastrow; _n++)
			{
				_adjustout.setPosition(_n);

				_m_tochkout1.Add((Object) (module1._verifynullnum(getActivityBA(), _adjustout.GetString("DE"))));
				_m_tochkout2.Add((Object) (module1._verifynullnum(getActivityBA(), _adjustout.GetString("A"))));
				_m_arradjustout.Add((Object) (module1._verifynullnum(getActivityBA(), _adjustout.GetString("ADJ"))));
				_m_arraddout.Add((Object) (module1._verifynullnum(getActivityBA(), _adjustout.GetString("PLUS"))));
			}
			_adjustout.Close();
		}
		return "";
	}

	/**
	 * The order matters: innerInitialize must run first so that _emplstatus and the lists exist
	 * before they are assigned or filled.
	 */
	public String _initialize(BA ba) throws Exception
	{
		innerInitialize(ba);

		_emplstatus.Initialize();
		_emplstatus.EmplOUT = 0;
		_emplstatus.EmplIN = 1;
		_emplstatus.EmplPause = 2;
		_emplstatus.EmplDiner = 3;
		_m_keydeptdesc = "";
		_m_enerreur = BA.ObjectToBoolean("");
		_m_tempdiner = 0;
		_m_nautodiner = 0;
		_m_gracein = 0;
		_m_graceout = 0;
		_m_uniquesch = __c.False;
		_m_lproduit = BA.ObjectToBoolean("");
		_m_cproduit = "";
		_m_luseacomba = __c.False;
		_m_ldoor = 0;
		_m_message = "";
		_m_message2 = "";
		_m_addligne = __c.False;
		_m_fakein = "";
		_m_fakeout = "";
		// This stores the string form of False, not an empty string.
		_m_fakedate = BA.ObjectToString(__c.False);
		_m_lusefake = __c.False;

		_m_overnight = __c.False;
		_m_skipscheduleout = __c.False;
		_m_breaktime2 = 0;
		_m_ctrlnum = 0;
		_m_inreplace = "";
		_m_outreplace = "";
		_m_lreplaceall = __c.False;
		_m_lspecial = __c.False;

		// Runs last, after the lists exist. It reads the database through main._sql1, so that
		// connection must already be open.
		_initacq();
		return "";
	}

	public String _set_autoassign(String _lautoass) throws Exception
	{
		_m_autoassign = BA.ObjectToBoolean(_lautoass);
		return "";
	}

	public String _set_cpath(String _cpath) throws Exception
	{
		_m_cpath = _cpath;
		return "";
	}

	public String _set_empldept(String _empldept) throws Exception
	{
		_m_empldept = _empldept;
		return "";
	}

	public String _set_emplname(String _emplname) throws Exception
	{
		_m_emplname = _emplname;
		return "";
	}

	public String _set_emplno(String _emplno) throws Exception
	{
		_m_emplno = _emplno;
		return "";
	}

	public String _set_fr(boolean _cfr) throws Exception
	{
		_m_fr = _cfr;
		return "";
	}

	public String _set_lauto(boolean _lauto) throws Exception
	{
		_m_lauto = _lauto;
		return "";
	}

	public String _set_lprojet(boolean _lprojet) throws Exception
	{
		_m_lprojet = _lprojet;
		return "";
	}

	public String _set_noschedule(boolean _noschedule) throws Exception
	{
		_m_noschedule = _noschedule;
		return "";
	}

	public String _set_schedulein(String _schedin) throws Exception
	{
		_m_schedulein = _schedin;
		return "";
	}

	public String _set_scheduleout(String _schedout) throws Exception
	{
		_m_scheduleout = _schedout;
		return "";
	}

	/**
	 * Records the sender for the current call and returns SubNotFound for every sub name, so this
	 * override handles no call itself.
	 */
	@Override
	public Object callSub(String sub, Object sender, Object[] args) throws Exception
	{
		BA.senderHolder.set(sender);
		return BA.SubDelegator.SubNotFound;
	}
}
