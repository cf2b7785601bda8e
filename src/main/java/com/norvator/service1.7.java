package com.norvator;

import android.app.Service;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.collections.List;

public class service1 extends  Service{
	static service1 mostCurrent;
	public static BA processBA;
	public static callsubutils _csu = null;
	public static int _nbatterystatus = 0;
	public static long _nincr = 0L;
	public static List _listprinter = null;
	public module1 _module1 = null;

	/**
	 * Resumable print job for the lines in _splist. Each case is one step, and state -1 ends it.
	 * Each return suspends the job until a Sleep or WaitFor resumes it at the state set just
	 * before.
	 */
	public static class ResumableSub_PrtSpool extends BA.ResumableSub {
		public ResumableSub_PrtSpool(com.norvator.service1 parent,anywheresoftware.b4a.objects.collections.List _splist,int _xincr) {
			this.parent = parent;
			this._splist = _splist;
			this._xincr = _xincr;
		}
		com.norvator.service1 parent;
		anywheresoftware.b4a.objects.collections.List _splist;
		int _xincr;
		int _i = 0;
		String _ckey = "";
		long _si = 0L;
		anywheresoftware.b4a.objects.collections.List _cmdlist = null;
		anywheresoftware.b4a.objects.collections.List _li = null;
		String _op = "";
		anywheresoftware.b4a.objects.SocketWrapper _socketf = null;
		boolean _successful = false;
		String _statust = "";
		anywheresoftware.b4a.randomaccessfile.AsyncStreams _factures1 = null;
		anywheresoftware.b4a.keywords.StringBuilderWrapper _ss = null;
		anywheresoftware.b4a.agraham.byteconverter.ByteConverter _bc = null;
		String _xstr = "";
		byte[] _buffer2 = null;
		byte[] _buffer3 = null;
		byte[] _buffer4 = null;
		int _milieu = 0;
		int _milieu2 = 0;
		int _pdelay = 0;
		int limit11;
		int limit49;
		int step11;
		int step49;

		@Override
		public void resume(BA ba, Object[] result) throws Exception{

        while (true) {
            switch (state) {
                case -1:
return;

case 0:
this.state = 1;
_i = 0;
_ckey = "";
_si = 0L;
_cmdlist = new anywheresoftware.b4a.objects.collections.List();
 if (true) break;

            case 1:
//if
this.state = 54;
// A blank IP skips the socket. The lines are packed into _cmdlist rows instead, and nothing is
// sent over the network.
if (parent.mostCurrent._module1._printer_local_ip.trim().length()==0) { 
this.state = 3;
}else {
this.state = 9;
}if (true) break;

case 3:
this.state = 4;
_cmdlist.Initialize();
// The key is the station with at least 2 digits and no grouping, followed by the current ticks
// with at least 8 digits. Station 7 gives "07" followed by the ticks.
_ckey = anywheresoftware.b4a.keywords.Common.NumberFormat2(parent.mostCurrent._module1._station,(int) (2),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.False);
_ckey = _ckey+anywheresoftware.b4a.keywords.Common.NumberFormat2(anywheresoftware.b4a.keywords.Common.DateTime.getNow(),(int) (8),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.False);
_si = _splist.getSize();
anywheresoftware.b4a.keywords.Common.LogImpl("6185532432","si :"+BA.NumberToString(_si),0);
if (true) break;

case 4:
//for
this.state = 7;
this.step11 = 1;
// With an empty _splist the limit is -1, so no line rows are added and only the closing "1"/"INIT"
// row is queued.
this.limit11 = (int) (_si-1);
_i = (int) (0) ;
this.state = 55;
if (true) break;

case 6:
this.state = 56;
_li = new anywheresoftware.b4a.objects.collections.List();
_li.Initialize();
// Row layout is flag "0", total line count, key, line text. The closing row uses flag "1" and
// "INIT" in place of the text.
_li.Add((Object)("0"));
_li.Add((Object)(_si));
_li.Add((Object)(_ckey));
_op = "";
_op = BA.ObjectToString(_splist.Get(_i));
_li.Add((Object)(_op));
_cmdlist.Add(_li.getObject());
 if (true) break;

case 7:
this.state = 54;
;
_li = new anywheresoftware.b4a.objects.collections.List();
_li.Initialize();
_li.Add((Object)("1"));
_li.Add((Object)(_si));
_li.Add((Object)(_ckey));
_li.Add((Object)("INIT"));
_cmdlist.Add(_li.getObject());
anywheresoftware.b4a.keywords.Common.LogImpl("6185532459","PRINTER IP  TO SEND :"+parent.mostCurrent._module1._printer_local_ip,0);
parent._listprinter.Clear();
parent.mostCurrent._module1._showtoastred(processBA,parent.mostCurrent._module1._gltext2(processBA,(int) (1598)).replace(":",""),parent.mostCurrent._module1._gltext2(processBA,(int) (2089))+" : "+BA.NumberToString(parent.mostCurrent._module1._prtonremotefacture));
 if (true) break;

case 9:
this.state = 10;
_socketf = new anywheresoftware.b4a.objects.SocketWrapper();
_socketf.Initialize("socketf");
 if (true) break;

case 10:
//if
this.state = 13;
if (parent.mostCurrent._module1._printer_local_port.trim().length()==0) { 
this.state = 12;
}if (true) break;

case 12:
this.state = 13;
// A blank port falls back to 9100. The value is written back to module1, so it stays set for later
// jobs.
parent.mostCurrent._module1._printer_local_port = "9100";
 if (true) break;

case 13:
this.state = 14;
// The port is parsed as a number, so a non-numeric port throws here. The connect times out after
// 4000 ms.
_socketf.Connect(processBA,parent.mostCurrent._module1._printer_local_ip,(int) (Double.parseDouble(parent.mostCurrent._module1._printer_local_port)),(int) (4000));
anywheresoftware.b4a.keywords.Common.WaitFor("socketf_connected", processBA, this, null);
this.state = 57;
return;
case 57:
this.state = 14;
_successful = (Boolean) result[0];
;
 if (true) break;

case 14:
//if
this.state = 53;
if (_successful) { 
this.state = 16;
}else {
this.state = 46;
}if (true) break;

case 16:
this.state = 17;
_statust = "";
_statust = BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (0x10)))+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (4)))+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (5)))+anywheresoftware.b4a.keywords.Common.CRLF;
_factures1 = new anywheresoftware.b4a.randomaccessfile.AsyncStreams();
anywheresoftware.b4a.keywords.Common.LogImpl("6185532482","JE SEND REMOTE"+BA.NumberToString(_nincr),0);
anywheresoftware.b4a.keywords.Common.LogImpl("6185532483",parent.mostCurrent._module1._ccodepage2,0);
_factures1.Initialize(processBA,_socketf.getInputStream(),_socketf.getOutputStream(),"FactureS1");
_ss = new anywheresoftware.b4a.keywords.StringBuilderWrapper();
_ss.Initialize();
if (true) break;

case 17:
//for
this.state = 26;
this.step49 = 1;
this.limit49 = (int) (_splist.getSize()-1);
_i = (int) (0) ;
this.state = 58;
if (true) break;

case 19:
this.state = 20;
if (true) break;

case 20:
//if
this.state = 25;
// Lines are joined with CRLF but the last one gets none here. The single trailing CRLF is added to
// the third chunk instead.
if (_i!=_splist.getSize()-1) { 
this.state = 22;
}else {
this.state = 24;
}if (true) break;

case 22:
this.state = 25;
_ss.Append(BA.ObjectToString(_splist.Get(_i))+anywheresoftware.b4a.keywords.Common.CRLF);
 if (true) break;

case 24:
this.state = 25;
_ss.Append(BA.ObjectToString(_splist.Get(_i)));
 if (true) break;

case 25:
this.state = 59;
;
 if (true) break;

case 26:
this.state = 27;
;
_bc = new anywheresoftware.b4a.agraham.byteconverter.ByteConverter();
_xstr = "";
_xstr = _ss.ToString();
_buffer2 = new byte[(int) (0)];
;
_buffer3 = new byte[(int) (0)];
;
_buffer4 = new byte[(int) (0)];
;
// the text is sent to the printer in three chunks, with a pause between them
_milieu = 0;
// For a length of 10, milieu is 3 and milieu2 is 6, giving chunks [0,3), [3,6) and [6,10). Any
// remainder goes to the last chunk. Under 3 characters, the first two chunks are empty.
_milieu = (int) (_xstr.length()/(double)3);
_milieu2 = 0;
_milieu2 = (int) (_milieu*2);
_buffer2 = _bc.StringToBytes(_xstr.substring((int) (0),_milieu),parent.mostCurrent._module1._ccodepage);
_buffer3 = _bc.StringToBytes(_xstr.substring(_milieu,_milieu2),parent.mostCurrent._module1._ccodepage);
_buffer4 = _bc.StringToBytes(_xstr.substring(_milieu2,_xstr.length())+anywheresoftware.b4a.keywords.Common.CRLF,parent.mostCurrent._module1._ccodepage);
anywheresoftware.b4a.keywords.Common.LogImpl("6185532536","ss.lenght : "+BA.NumberToString(_ss.getLength()),0);
_pdelay = 0;
// The pause is the number of whole thousands of characters times 500 ms. 2500 characters gives 2,
// so 1000 ms. Under 1000 characters the pause is 1 ms.
_pdelay = (int) (_xstr.length()/(double)1000);
if (true) break;

case 27:
//if
this.state = 32;
if (_pdelay<1) { 
this.state = 29;
}else {
this.state = 31;
}if (true) break;

case 29:
this.state = 32;
_pdelay = (int) (1);
 if (true) break;

case 31:
this.state = 32;
_pdelay = (int) (_pdelay*500);
 if (true) break;

case 32:
this.state = 33;
;
anywheresoftware.b4a.keywords.Common.LogImpl("6185532546","pdelay :"+BA.NumberToString(_pdelay),0);
_factures1.Write2(_buffer2,(int) (0),_buffer2.length);
anywheresoftware.b4a.keywords.Common.Sleep(processBA,this,_pdelay);
this.state = 60;
return;
case 60:
this.state = 33;
;
_factures1.Write2(_buffer3,(int) (0),_buffer3.length);
anywheresoftware.b4a.keywords.Common.Sleep(processBA,this,_pdelay);
this.state = 61;
return;
case 61:
this.state = 33;
;
_factures1.Write2(_buffer4,(int) (0),_buffer4.length);
// The socket and stream are handed to Stop_Socket after 1000 ms rather than closed here.
// AsyncStreams writes in the background, so closing now could cut off the queued chunks.
_csu._callsubdelayedplus2(service1.getObject(), "Stop_Socket", 1000, new Object[]{(Object)(_socketf),(Object)(_factures1)});
parent._listprinter.Clear();
if (true) break;

case 33:
//if
this.state = 44;
if (parent._nbatterystatus==5) { 
this.state = 35;
}else {
this.state = 37;
}if (true) break;

case 35:
this.state = 44;
 if (true) break;

case 37:
this.state = 38;
 if (true) break;

case 38:
//if
this.state = 43;
if (parent._nbatterystatus==1) { 
this.state = 40;
}else {
this.state = 42;
}if (true) break;

case 40:
this.state = 43;
 if (true) break;

case 42:
this.state = 43;
 if (true) break;

case 43:
this.state = 44;
;
 if (true) break;

case 44:
this.state = 53;
;
 if (true) break;

case 46:
this.state = 47;
anywheresoftware.b4a.keywords.Common.LogImpl("6185532610","CAN CONNECT TO PRINTER",0);
// _xincr counts failed connects across retries. Each retry starts a new job with the higher count,
// and this one then ends.
_xincr = (int) (_xincr+1);
 if (true) break;

case 47:
//if
this.state = 52;
// Up to 10 attempts, 2000 ms apart. After that the pending printer list is dropped and an error is
// shown.
if (_xincr<10) { 
this.state = 49;
}else {
this.state = 51;
}if (true) break;

case 49:
this.state = 52;
anywheresoftware.b4a.keywords.Common.Sleep(processBA,this,(int) (2000));
this.state = 62;
return;
case 62:
this.state = 52;
;
// retry the whole print job
_prtspool(_splist,_xincr);
 if (true) break;

case 51:
this.state = 52;
parent._listprinter.Clear();
parent.mostCurrent._module1._showbatterystatus(processBA,"error","Invoice Printer error");
 if (true) break;

case 52:
this.state = 53;
;
 if (true) break;

case 53:
this.state = 54;
;
 if (true) break;

case 54:
this.state = -1;
;
if (true) break;

case 55:
//for
this.state = 7;
if ((step11 > 0 && _i <= limit11) || (step11 < 0 && _i >= limit11)) this.state = 6;
if (true) break;

case 56:
this.state = 55;
_i = ((int)(0 + _i + step11)) ;
if (true) break;

case 58:
//for
this.state = 26;
if ((step49 > 0 && _i <= limit49) || (step49 < 0 && _i >= limit49)) this.state = 19;
if (true) break;

case 59:
this.state = 58;
_i = ((int)(0 + _i + step49)) ;
if (true) break;

            }
        }
    }
}
}
