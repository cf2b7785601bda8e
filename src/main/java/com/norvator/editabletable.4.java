package com.norvator;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

public class editabletable extends B4AClass.ImplB4AClass implements BA.SubDelegator{
public anywheresoftware.b4a.keywords.Common __c = null;
public com.norvator.b4xtable _b4xtable1 = null;
public com.norvator.b4xtable _b4xtable2 = null;
public com.norvator.b4xtable._b4xtablecolumn _editcol = null;
public anywheresoftware.b4a.objects.collections.List _afunc = null;
public anywheresoftware.b4a.objects.collections.Map _afunckey = null;
public int _numberofcolumns = 0;
public com.norvator.main_2 _main = null;
public com.norvator.module1 _module1 = null;
public String  _createfunction() throws Exception{
String _incrementator = "";
String _description = "";
anywheresoftware.b4a.sql.SQL.ResultSetWrapper _rs = null;
// Re-initializing empties both collections, so a second call rebuilds them rather than appending.
_afunc.Initialize();
_afunckey.Initialize();
// A single space is the key for the first entry, which is also added to the list directly.
_afunckey.Put((Object)(" "),(Object)(_module1._gltext2(ba,(int) (1918))));
_afunc.Add((Object)(_module1._gltext2(ba,(int) (1918))));
_addtofunction("<CP",_module1._gltext2(ba,(int) (2251))+" "+_module1._gltext2(ba,(int) (1878)));
_addtofunction("<SERVTABLE>",_module1._gltext2(ba,(int) (2204)));
_addtofunction("<RE",_module1._gltext2(ba,(int) (1915)));
_addtofunction("<COUP",_module1._gltext2(ba,(int) (1559)));
_addtofunction("<DL",_module1._gltext2(ba,(int) (1568)));
_addtofunction("<VF",_module1._gltext2(ba,(int) (1748)));
_addtofunction("<CK",_module1._gltext2(ba,(int) (1552)));
_addtofunction("<DP",_module1._gltext2(ba,(int) (1565)));
_addtofunction("<W1",_module1._gltext2(ba,(int) (2062)));
_addtofunction("<B1",_module1._gltext2(ba,(int) (1699)));
_addtofunction("<TL",_module1._gltext2(ba,(int) (1878)));
_addtofunction("<XC",_module1._gltext2(ba,(int) (1669)));
_addtofunction("<SK",_module1._gltext2(ba,(int) (1790)));
_addtofunction("<NT",_module1._gltext2(ba,(int) (1668)));
_addtofunction("<IN",_module1._gltext2(ba,(int) (2011)));
_addtofunction("<ES",_module1._gltext2(ba,(int) (1588)));
_addtofunction("<EI",_module1._gltext2(ba,(int) (1591)));
_addtofunction("<LAST>",_module1._gltext2(ba,(int) (2258)));
_addtofunction("<VIEW>",_module1._gltext2(ba,(int) (1740)));
_addtofunction("<SPEC",_module1._gltext2(ba,(int) (2259)));
_addtofunction("<ADDPCT>",_module1._gltext2(ba,(int) (2351)));
_addtofunction("<QTY>",_module1._gltext2(ba,(int) (1793)).replace(":",""));
_addtofunction("<NOTPS>",_module1._gltext2(ba,(int) (2260)));
_addtofunction("<NOTVQ>",_module1._gltext2(ba,(int) (2261)));
_addtofunction("<LASTTEL>",_module1._gltext2(ba,(int) (2262)));
_addtofunction("<NEWCARD>",_module1._gltext2(ba,(int) (1827)));
_addtofunction("<CB>",_module1._gltext2(ba,(int) (1840)).replace(":",""));
_addtofunction("<PO25>",_module1._gltext2(ba,(int) (2001))+" .25");
_addtofunction("<PO33>",_module1._gltext2(ba,(int) (2001))+" .33");
_addtofunction("<PO50>",_module1._gltext2(ba,(int) (2001))+" .50");
_addtofunction("<PO75>",_module1._gltext2(ba,(int) (2001))+" .75");
_addtofunction("<PO100>",_module1._gltext2(ba,(int) (2001))+" 1.00");
_addtofunction("<PO200>",_module1._gltext2(ba,(int) (2001))+" 2.00");
_addtofunction("<POOL>",_module1._gltext2(ba,(int) (2063)));
_addtofunction("<EV>",_module1._gltext2(ba,(int) (2095)));
_addtofunction("<SCALE>",_module1._gltext2(ba,(int) (1852)));
_addtofunction("<TARE>","TARE");
_addtofunction("<GETTARE>",_module1._gltext2(ba,(int) (2263)));
_addtofunction("<ORDER>",_module1._gltext2(ba,(int) (1849)));
_addtofunction("@","@");
_addtofunction("<TAKEOUT>",_module1._gltext2(ba,(int) (2255)));
_addtofunction("<ENSALLE>",_module1._gltext2(ba,(int) (2264)));
_addtofunction("<CA",_module1._gltext2(ba,(int) (1861)));
_addtofunction("<VI",_module1._gltext2(ba,(int) (1716)));
_addtofunction("<MC",_module1._gltext2(ba,(int) (1624)));
_addtofunction("<AM",_module1._gltext2(ba,(int) (1520)));
_addtofunction("<IT",_module1._gltext2(ba,(int) (1614)));
_addtofunction("<AC",_module1._gltext2(ba,(int) (1693)));
_addtofunction("<CE",_module1._gltext2(ba,(int) (1548)));
_addtofunction("<POSTIT>",_module1._gltext2(ba,(int) (2328)));
// Sorts only the display labels; _afunckey keeps the code-to-label pairs unsorted.
_afunc.Sort(anywheresoftware.b4a.keywords.Common.True);
_rs = new anywheresoftware.b4a.sql.SQL.ResultSetWrapper();
_rs = (anywheresoftware.b4a.sql.SQL.ResultSetWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.ResultSetWrapper(), com.norvator.main_2._sql1.ExecQuery("select * from gestpaiement order by no"));
// one function per payment type, keyed "<GP" + its number
while (_rs.NextRow()) {
_description = _module1._verifynull2(ba,_rs.GetString("Description"));
// A blank or whitespace-only description falls back to a generic label.
if (_description.trim().length()==0) { 
_description = _module1._gltext2(ba,(int) (1647));
 };
_incrementator = _module1._gltext2(ba,(int) (1777))+" "+_description;
// Payment type no 3 gets the key "<GP3".
_afunckey.Put((Object)("<GP"+BA.NumberToString(_rs.GetInt("no"))),(Object)(_incrementator));
_afunc.Add((Object)(_incrementator));
 }
;
_rs.Close();
return "";
}
public String  _createtable(anywheresoftware.b4a.objects.collections.List _postit) throws Exception{
int _i = 0;
com.norvator.b4xtable._b4xtablecolumn _c = null;
int _j = 0;
anywheresoftware.b4a.objects.B4XViewWrapper _plotarea = null;
anywheresoftware.b4a.objects.ImageViewWrapper _imgview = null;
// Keeps the computed row height fixed.
_b4xtable2._allowsmallrowheightmodifications = anywheresoftware.b4a.keywords.Common.False;
// Row height equals the column width (full width / _numberofcolumns), so cells are square; 1080 px
// over 4 columns gives 270 px. _numberofcolumns must be above zero.
_b4xtable2._rowheight = (int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),ba)/(double)_numberofcolumns);
// The search field is hidden and disabled, so the grid cannot be filtered.
_b4xtable2._searchfield._mbase.setVisible(anywheresoftware.b4a.keywords.Common.False);
_b4xtable2._searchfield._mbase.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_b4xtable2._searchfield._update();
_b4xtable2._mbase.setColor(anywheresoftware.b4a.keywords.Common.Colors.DarkGray);
{
final int step8 = 1;
final int limit8 = (int) (_numberofcolumns-1);
_i = (int) (0) ;
for (;_i <= limit8 ;_i = _i + step8 ) {
// Columns are titled "0" to "n-1"; with 3 columns, "0", "1", "2".
_b4xtable2._addcolumn(BA.NumberToString(_i),_b4xtable2._column_type_text);
 }
};
_b4xtable2._maximumrowsperpage = (int) (4);
// The layout cache is sized by _maximumrowsperpage, so that value must be set first.
_b4xtable2._buildlayoutscache(_b4xtable2._maximumrowsperpage);
{
final BA.IterableList group18 = _b4xtable2._columns;
final int groupLen18 = group18.getSize()
;int index18 = 0;
;
for (; index18 < groupLen18;index18++){
_c = (com.norvator.b4xtable._b4xtablecolumn)(group18.Get(index18));
_c.Sortable = anywheresoftware.b4a.keywords.Common.False;
_c.Width = (int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),ba)/(double)_numberofcolumns);
{
final int step27 = 1;
final int limit27 = (int) (_c.CellsLayouts.getSize()-1);
_j = (int) (0) ;
for (;_j <= limit27 ;_j = _j + step27 ) {
_plotarea = new anywheresoftware.b4a.objects.B4XViewWrapper();
_plotarea = (anywheresoftware.b4a.objects.B4XViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), _c.CellsLayouts.Get(_j));
// Hides the cell's first child so only the image view added below shows.
_plotarea.GetView((int) (0)).setVisible(anywheresoftware.b4a.keywords.Common.False);
// the first layout is the header; every data cell gets an image view
if (_j>0) { 
_imgview = new anywheresoftware.b4a.objects.ImageViewWrapper();
_imgview.Initialize(ba,"");
// Insets the image 2 dip on each side, hence width and height minus 4 dip.
_plotarea.AddView((android.view.View)(_imgview.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)),_c.Width-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (4)),_b4xtable2._rowheight-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (4)));
 };
 }
};
 }
};
// Runs after every data cell has its image view.
_loadimage(_postit);
return "";
}
public String  _exporttabletocsv() throws Exception{
// Only writes a log line; no file is produced.
anywheresoftware.b4a.keywords.Common.LogImpl("6132382721","icicic",0);
return "";
}
public long  _getrowid(anywheresoftware.b4a.objects.B4XViewWrapper _view) throws Exception{
int _index = 0;
_index = _editcol.CellsLayouts.IndexOf(_view.getParent().getObject());
// The view must be a direct child of a cell layout of _editcol. Layout 0 is the header, so layout
// j maps to visible row j-1; a parent not found gives IndexOf -1 and an index of -2.
return BA.ObjectToLongNumber(_b4xtable1._visiblerowids.Get((int) (_index-1)));
}
}
