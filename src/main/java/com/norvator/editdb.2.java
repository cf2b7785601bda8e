package com.norvator;

import android.app.Activity;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.Regex;
import anywheresoftware.b4a.objects.CSBuilder;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.streams.File;

import java.io.InputStream;

/**
 * Activity whose static _initini fills a preferences dialog. The static method reaches instance
 * state only through mostCurrent, so mostCurrent, _keytowrite, _adevice and _adevicekey must be
 * set before it runs.
 */
public class editdb extends Activity implements B4AActivity {
    public static editdb mostCurrent;
    public static String[] _acolors = null;
    BA activityBA;
    public Map _keytowrite = null;
    public List _adevice = null;
    public Map _adevicekey = null;
    public module1 _module1 = null;

    // Reads the option definition file for the current language and fills the preferences dialog
    // with one item per line; the current values are put into _values.
    public static String _initini(preferencesdialog _dialog, Map _values) throws Exception {
        String _optfile = "";
        Common.LogImpl("677398018", "module1.Touch_Langue:" + BA.NumberToString(module1._touch_langue), 0);
        // Only the values 0, 1 and 2 select an option file.
        switch (BA.switchObjectToInt(module1._touch_langue, 0, 1, 2)) {
            case 0:
                _optfile = "opt.fr";
                break;
            case 1:
                _optfile = "opt.en";
                break;
            case 2:
                _optfile = "opt.es";
                break;
            default:
                break;
        }
        File.TextReaderWrapper _reader = new File.TextReaderWrapper();
        // The file is read from the assets and decoded with module1._ccodepage, so it must be
        // saved in that encoding.
        InputStream _input = File.OpenInput(File.getDirAssets(), _optfile).getObject();
        _reader.Initialize2(_input, module1._ccodepage);
        Common.LogImpl("677398033", "-----------------------", 0);
        // Initialize clears the map, so after each call it holds only the keys read from this
        // file, each mapped to its type code. A key that appears twice keeps the type of its last
        // line.
        mostCurrent._keytowrite.Initialize();
        // Every line needs at least five comma-separated fields, because index 4 is read for each
        // one. Fields cannot contain commas, since the line is split on every comma.
        for (String _line = _reader.ReadLine(); _line != null; _line = _reader.ReadLine()) {
            new List().Initialize();
            // Fields: 0 = key, 1 = "CODE-Title", 2 = description, 4 = item type
            List _fields = Common.ArrayToList(Regex.Split(",", _line));
            // The label is split at its first dash. For "M01-Payment" the dash is at 3, so the
            // title is "Payment" and the code is "M01". With no dash, _dashpos is -1, and both
            // title and code are the whole label (the title trimmed).
            String _label = BA.ObjectToString(_fields.Get(1));
            int _dashpos = _label.indexOf("-");
            String _title = _label.substring(_dashpos + 1, _label.length()).trim();
            String _code = BA.ObjectToString(_fields.Get(1));
            if (_dashpos > -1) {
                _code = _code.substring(0, _dashpos);
            }
            // Some codes start a new section in the dialog
            switch (BA.switchObjectToInt(_code, "SE1", "M01", "O01", "E01", "C01", "B01", "U01", "F01", "RP1", "I01",
                    "J01", "H01", "P01", "T01")) {
                case 0:
                    _dialog._addseparator(module1._gltext2(mostCurrent.activityBA, 2277));
                    break;
                case 1:
                    _dialog._addseparator(module1._gltext2(mostCurrent.activityBA, 2271));
                    break;
                case 2:
                    _dialog._addseparator(module1._gltext2(mostCurrent.activityBA, 1648));
                    break;
                case 3:
                    // From here on, colons are stripped from the section text.
                    _dialog._addseparator(module1._gltext2(mostCurrent.activityBA, 1839).replace(":", ""));
                    break;
                case 4:
                    _dialog._addseparator(module1._gltext2(mostCurrent.activityBA, 1840).replace(":", ""));
                    break;
                case 5:
                    _dialog._addseparator(module1._gltext2(mostCurrent.activityBA, 2272).replace(":", ""));
                    break;
                case 6:
                    _dialog._addseparator(module1._gltext2(mostCurrent.activityBA, 2088).replace(":", ""));
                    break;
                case 7:
                    _dialog._addseparator(module1._gltext2(mostCurrent.activityBA, 1783).replace(":", ""));
                    break;
                case 8:
                    _dialog._addseparator(module1._gltext2(mostCurrent.activityBA, 1941).replace(":", ""));
                    break;
                case 9:
                    _dialog._addseparator(module1._gltext2(mostCurrent.activityBA, 1790).replace(":", ""));
                    break;
                case 10:
                    _dialog._addseparator(module1._gltext2(mostCurrent.activityBA, 1959).replace(":", ""));
                    break;
                case 11:
                    _dialog._addseparator(module1._gltext2(mostCurrent.activityBA, 1602).replace(":", ""));
                    break;
                case 12:
                    _dialog._addseparator(module1._gltext2(mostCurrent.activityBA, 2273).replace(":", ""));
                    break;
                case 13:
                    _dialog._addseparator(module1._gltext2(mostCurrent.activityBA, 1931).replace(":", ""));
                    break;
                default:
                    break;
            }
            // The title keeps the default size. Size(10) applies to the newline and the
            // description that follow, and PopAll ends that span.
            CSBuilder _builder = new CSBuilder();
            _builder.Initialize();
            // Field 4 holds the item type. An unknown type adds no dialog item and no value, and
            // is only logged.
            switch (BA.switchObjectToInt(_fields.Get(4), "OUI", "GEN", "HRS", "VIT", "COL", "NUM", "PCT", "POR", "DEV",
                    "UNI", "LAN", "TAB")) {
                // Boolean item; its value comes from _newgetinilogical rather than the text
                // reader.
                case 0: {
                    _builder.Append(BA.ObjectToCharSequence(_title)).Size(10).Append(BA.ObjectToCharSequence("\n"))
                            .Append(BA.ObjectToCharSequence(_fields.Get(2))).PopAll();
                    _dialog._addbooleanitem(BA.ObjectToString(_fields.Get(0)), _builder.getObject());
                    _values.Put(_fields.Get(0),
                            module1._newgetinilogical(mostCurrent.activityBA, BA.ObjectToString(_fields.Get(0))));
                    break;
                }
                // Unlike the other types, the label is the description field alone, without the
                // title, and the stored text is trimmed.
                case 1: {
                    _dialog._addtextitem(BA.ObjectToString(_fields.Get(0)), _fields.Get(2));
                    _values.Put(_fields.Get(0),
                            module1._newgetini(mostCurrent.activityBA, BA.ObjectToString(_fields.Get(0))).trim());
                    break;
                }
                case 2: {
                    _builder.Append(BA.ObjectToCharSequence(_title)).Size(10).Append(BA.ObjectToCharSequence("\n"))
                            .Append(BA.ObjectToCharSequence(_fields.Get(2))).PopAll();
                    _dialog._addtextitem(BA.ObjectToString(_fields.Get(0)), _builder.getObject());
                    _values.Put(_fields.Get(0),
                            module1._newgetini(mostCurrent.activityBA, BA.ObjectToString(_fields.Get(0))));
                    break;
                }
                case 3: {
                    _builder.Append(BA.ObjectToCharSequence(_title)).Size(10).Append(BA.ObjectToCharSequence("\n"))
                            .Append(BA.ObjectToCharSequence(_fields.Get(2))).PopAll();
                    _dialog._addshortoptionsitem(BA.ObjectToString(_fields.Get(0)), _builder.getObject(),
                            Common.ArrayToList(new String[]{" ", "1200", "2400", "4800", "9600", "19200"}));
                    _values.Put(_fields.Get(0),
                            module1._newgetini(mostCurrent.activityBA, BA.ObjectToString(_fields.Get(0))));
                    break;
                }
                case 4: {
                    _builder.Append(BA.ObjectToCharSequence(_title)).Size(10).Append(BA.ObjectToCharSequence("\n"))
                            .Append(BA.ObjectToCharSequence(_fields.Get(2))).PopAll();
                    String _key = BA.ObjectToString(_fields.Get(0));
                    Object _text = _builder.getObject();
                    // Two option slots both hold _acolors[0], matching stored numbers 0 and 1,
                    // which both map to that colour below.
                    String[] _options = new String[8];
                    _options[0] = _acolors[0];
                    _options[1] = _acolors[0];
                    _options[2] = _acolors[1];
                    _options[3] = _acolors[2];
                    _options[4] = _acolors[4];
                    _options[5] = _acolors[5];
                    _options[6] = _acolors[6];
                    _options[7] = _acolors[7];
                    _dialog._addshortoptionsitem(_key, _text, Common.ArrayToList(_options));
                    String _value = module1._newgetininum(mostCurrent.activityBA, BA.ObjectToString(_fields.Get(0)));
                    // Stored colour numbers 0 and 1 both show _acolors[0]. A number outside 0..7
                    // keeps the raw stored string as the value. _acolors must be set and hold at
                    // least eight entries before this runs.
                    switch (BA.switchObjectToInt(module1._verifynullnum(mostCurrent.activityBA, _value), 0, 1, 2,
                            3, 4, 5, 6, 7)) {
                        case 0:
                        case 1:
                            _value = _acolors[0];
                            break;
                        case 2:
                            _value = _acolors[2];
                            break;
                        case 3:
                            _value = _acolors[3];
                            break;
                        case 4:
                            _value = _acolors[4];
                            break;
                        case 5:
                            _value = _acolors[5];
                            break;
                        case 6:
                            _value = _acolors[6];
                            break;
                        case 7:
                            _value = _acolors[7];
                            break;
                        default:
                            break;
                    }
                    _values.Put(_fields.Get(0), _value);
                    break;
                }
                case 5: {
                    _builder.Append(BA.ObjectToCharSequence(_title)).Size(10).Append(BA.ObjectToCharSequence("\n"))
                            .Append(BA.ObjectToCharSequence(_fields.Get(2))).PopAll();
                    _dialog._addnumberitem(BA.ObjectToString(_fields.Get(0)), _builder.getObject());
                    _values.Put(_fields.Get(0),
                            module1._newgetininum(mostCurrent.activityBA, BA.ObjectToString(_fields.Get(0))));
                    break;
                }
                case 6: {
                    _builder.Append(BA.ObjectToCharSequence(_title)).Size(10).Append(BA.ObjectToCharSequence("\n"))
                            .Append(BA.ObjectToCharSequence(_fields.Get(2))).PopAll();
                    _dialog._adddecimalnumberitem(BA.ObjectToString(_fields.Get(0)), _builder.getObject());
                    _values.Put(_fields.Get(0),
                            module1._newgetininum(mostCurrent.activityBA, BA.ObjectToString(_fields.Get(0))));
                    break;
                }
                case 7: {
                    _builder.Append(BA.ObjectToCharSequence(_title)).Size(10).Append(BA.ObjectToCharSequence("\n"))
                            .Append(BA.ObjectToCharSequence(_fields.Get(2))).PopAll();
                    _dialog._addshortoptionsitem(BA.ObjectToString(_fields.Get(0)), _builder.getObject(),
                            Common.ArrayToList(new String[]{"0", "1", "2", "3", "4"}));
                    _values.Put(_fields.Get(0),
                            module1._newgetininum(mostCurrent.activityBA, BA.ObjectToString(_fields.Get(0))));
                    break;
                }
                case 8: {
                    _builder.Append(BA.ObjectToCharSequence(_title)).Size(10).Append(BA.ObjectToCharSequence("\n"))
                            .Append(BA.ObjectToCharSequence(_fields.Get(2))).PopAll();
                    _dialog._addshortoptionsitem(BA.ObjectToString(_fields.Get(0)), _builder.getObject(),
                            mostCurrent._adevice);
                    // The stored number is not put in directly. It is used as a key into
                    // _adevicekey, so that map must be keyed by the same strings _newgetininum
                    // returns.
                    _values.Put(_fields.Get(0),
                            mostCurrent._adevicekey.Get(module1._newgetininum(mostCurrent.activityBA,
                                    BA.ObjectToString(_fields.Get(0)))));
                    break;
                }
                case 9: {
                    _builder.Append(BA.ObjectToCharSequence(_title)).Size(10).Append(BA.ObjectToCharSequence("\n"))
                            .Append(BA.ObjectToCharSequence(_fields.Get(2))).PopAll();
                    _dialog._addshortoptionsitem(BA.ObjectToString(_fields.Get(0)), _builder.getObject(),
                            Common.ArrayToList(new String[]{"us oz.", "ml.", "imp oz."}));
                    break;
                }
                case 10: {
                    _builder.Append(BA.ObjectToCharSequence(_title)).Size(10).Append(BA.ObjectToCharSequence("\n"))
                            .Append(BA.ObjectToCharSequence(_fields.Get(2))).PopAll();
                    String _key = BA.ObjectToString(_fields.Get(0));
                    Object _text = _builder.getObject();
                    String[] _options = new String[3];
                    // The option texts and the values set below use the same three text ids, so
                    // the dialog can match the value to an option.
                    _options[0] = module1._gltext2(mostCurrent.activityBA, 2274);
                    _options[1] = module1._gltext2(mostCurrent.activityBA, 2275);
                    _options[2] = module1._gltext2(mostCurrent.activityBA, 2276);
                    _dialog._addshortoptionsitem(_key, _text, Common.ArrayToList(_options));
                    Common.LogImpl("677398244",
                            "lan:" + module1._newgetininum(mostCurrent.activityBA, BA.ObjectToString(_fields.Get(0))),
                            0);
                    // The stored value is compared as text against "0", "1" and "2", so it must be
                    // stored in that exact form. Any other value puts nothing into _values for
                    // this key.
                    switch (BA.switchObjectToInt(module1._newgetininum(mostCurrent.activityBA,
                            BA.ObjectToString(_fields.Get(0))), BA.NumberToString(0), BA.NumberToString(1),
                            BA.NumberToString(2))) {
                        case 0:
                            _values.Put(_fields.Get(0), module1._gltext2(mostCurrent.activityBA, 2274));
                            break;
                        case 1:
                            _values.Put(_fields.Get(0), module1._gltext2(mostCurrent.activityBA, 2275));
                            break;
                        case 2:
                            _values.Put(_fields.Get(0), module1._gltext2(mostCurrent.activityBA, 2276));
                            break;
                        default:
                            break;
                    }
                    break;
                }
                case 11: {
                    _builder.Append(BA.ObjectToCharSequence(_title)).Size(10).Append(BA.ObjectToCharSequence("\n"))
                            .Append(BA.ObjectToCharSequence(_fields.Get(2))).PopAll();
                    String _key = BA.ObjectToString(_fields.Get(0));
                    Object _text = _builder.getObject();
                    String[] _options = new String[6];
                    _options[0] = module1._gltext2(mostCurrent.activityBA, 2311);
                    _options[1] = module1._gltext2(mostCurrent.activityBA, 2312);
                    _options[2] = module1._gltext2(mostCurrent.activityBA, 2313);
                    _options[3] = module1._gltext2(mostCurrent.activityBA, 2314);
                    _options[4] = module1._gltext2(mostCurrent.activityBA, 2315);
                    _options[5] = module1._gltext2(mostCurrent.activityBA, 2316);
                    _dialog._addshortoptionsitem(_key, _text, Common.ArrayToList(_options));
                    String _value = module1._newgetininum(mostCurrent.activityBA, BA.ObjectToString(_fields.Get(0)));
                    Object[] _tablettypes = new Object[6];
                    _tablettypes[0] = BA.NumberToString(module1._xtypetablette.x15Pouces);
                    _tablettypes[1] = BA.NumberToString(module1._xtypetablette.x7Pouces);
                    _tablettypes[2] = BA.NumberToString(module1._xtypetablette.xGalaxyTAB2);
                    _tablettypes[3] = BA.NumberToString(module1._xtypetablette.xGeneric);
                    _tablettypes[4] = BA.NumberToString(module1._xtypetablette.x32Pouces);
                    _tablettypes[5] = BA.NumberToString(module1._xtypetablette.x12Pouces);
                    // The order of _tablettypes must match the order of the six option texts
                    // above. A stored value matching none of them leaves no entry in _values for
                    // this key.
                    switch (BA.switchObjectToInt(_value, _tablettypes)) {
                        case 0:
                            _values.Put(_fields.Get(0), module1._gltext2(mostCurrent.activityBA, 2311));
                            break;
                        case 1:
                            _values.Put(_fields.Get(0), module1._gltext2(mostCurrent.activityBA, 2312));
                            break;
                        case 2:
                            _values.Put(_fields.Get(0), module1._gltext2(mostCurrent.activityBA, 2313));
                            break;
                        case 3:
                            _values.Put(_fields.Get(0), module1._gltext2(mostCurrent.activityBA, 2314));
                            break;
                        case 4:
                            _values.Put(_fields.Get(0), module1._gltext2(mostCurrent.activityBA, 2315));
                            break;
                        case 5:
                            _values.Put(_fields.Get(0), module1._gltext2(mostCurrent.activityBA, 2316));
                            break;
                        default:
                            break;
                    }
                    break;
                }
                default:
                    Common.LogImpl("677398283",
                            "PAS OK:" + BA.ObjectToString(_fields.Get(4)) + " " + BA.ObjectToString(_fields.Get(0)), 0);
                    break;
            }
            // Every line is recorded here, including lines whose type fell through to the log-only
            // default, so _keytowrite can hold keys that have no dialog item.
            mostCurrent._keytowrite.Put(_fields.Get(0), _fields.Get(4));
        }
        _reader.Close();
        // Day names of the happy hour table follow the selected language
        switch ((int) Double.parseDouble(module1._newgetininum(mostCurrent.activityBA, "LANGUE"))) {
            case 0:
                module1._dosql(mostCurrent.activityBA, "update HAPPYHOUR SET Description='Dim' where Jour=1");
                module1._dosql(mostCurrent.activityBA, "update HAPPYHOUR SET Description='Lun' where Jour=2");
                module1._dosql(mostCurrent.activityBA, "update HAPPYHOUR SET Description='Mar' where Jour=3");
                module1._dosql(mostCurrent.activityBA, "update HAPPYHOUR SET Description='Mer' where Jour=4");
                module1._dosql(mostCurrent.activityBA, "update HAPPYHOUR SET Description='Jeu' where Jour=5");
                module1._dosql(mostCurrent.activityBA, "update HAPPYHOUR SET Description='Ven' where Jour=6");
                module1._dosql(mostCurrent.activityBA, "update HAPPYHOUR SET Description='Sam' where Jour=7");
                break;
            case 1:
                module1._dosql(mostCurrent.activityBA, "update HAPPYHOUR SET Description='Sun' where Jour=1");
                module1._dosql(mostCurrent.activityBA, "update HAPPYHOUR SET Description='Mon' where Jour=2");
                module1._dosql(mostCurrent.activityBA, "update HAPPYHOUR SET Description='Tue' where Jour=3");
                module1._dosql(mostCurrent.activityBA, "update HAPPYHOUR SET Description='Wed' where Jour=4");
                module1._dosql(mostCurrent.activityBA, "update HAPPYHOUR SET Description='Thu' where Jour=5");
                module1._dosql(mostCurrent.activityBA, "update HAPPYHOUR SET Description='Fri' where Jour=6");
                module1._dosql(mostCurrent.activityBA, "update HAPPYHOUR SET Description='Sat' where Jour=7");
                break;
            case 2:
                module1._dosql(mostCurrent.activityBA, "update HAPPYHOUR SET Description='Dom' where Jour=1");
                module1._dosql(mostCurrent.activityBA, "update HAPPYHOUR SET Description='Lun' where Jour=2");
                module1._dosql(mostCurrent.activityBA, "update HAPPYHOUR SET Description='Mar' where Jour=3");
                module1._dosql(mostCurrent.activityBA, "update HAPPYHOUR SET Description='Mie' where Jour=4");
                module1._dosql(mostCurrent.activityBA, "update HAPPYHOUR SET Description='Jue' where Jour=5");
                module1._dosql(mostCurrent.activityBA, "update HAPPYHOUR SET Description='Vie' where Jour=6");
                module1._dosql(mostCurrent.activityBA, "update HAPPYHOUR SET Description='Sab' where Jour=7");
                break;
            default:
                break;
        }
        Common.LogImpl("677398337", "FINI", 0);
        // Always returns an empty string; the results are left in _values, the dialog and
        // _keytowrite.
        return "";
    }
}
