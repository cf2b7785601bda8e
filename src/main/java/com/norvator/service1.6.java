package com.norvator;

import android.app.Service;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.agraham.byteconverter.ByteConverter;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.usb.felUsbSerial;
import anywheresoftware.b4a.randomaccessfile.AsyncStreams;

public class service1 extends Service{
	static service1 mostCurrent;
	public static BA processBA;
public static felUsbSerial _usb1 = null;
public static AsyncStreams _imprimante = null;
public module1 _module1 = null;
 /**
  * Resumable send of a text to the printer. Each resume runs states until a Sleep hands control
  * back, and state -1 ends it. Errors in states 12 to 29 are sent to state 26 and logged, while
  * earlier ones reach the caller.
  */
 public static class ResumableSub_SendToMEV extends BA.ResumableSub {
 service1 parent;
 public ResumableSub_SendToMEV(service1 parent, String _xstr) {
this.parent = parent;
this._xstr = _xstr;
 }
 String _xstr;
byte[] _buffer = null;
ByteConverter _bc = null;
byte[] _b10 = null;
byte[] _bcenteron = null;
byte[] _bcenteroff = null;
boolean _zero = false;
byte[] _buffer2 = null;
byte[] _buffer3 = null;
byte[] _buffer4 = null;
int _milieu = 0;
int _milieu2 = 0;
byte[] _b = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        try {

        switch (state) {
            case -1:
return;

case 0:
state = 1;
_buffer = new byte[(int) (0)];
_bc = new ByteConverter();
_b10 = new byte[(int) (1)];
_bcenteron = new byte[(int) (3)];
_bcenteroff = new byte[(int) (3)];
_b10[(int) (0)] = (byte) (10);
// ESC a 1 / ESC a 0: centred / left-aligned printing
_bcenteron[(int) (0)] = (byte) (27);
_bcenteron[(int) (1)] = (byte) (97);
_bcenteron[(int) (2)] = (byte) (1);
_bcenteroff[(int) (0)] = (byte) (27);
_bcenteroff[(int) (1)] = (byte) (97);
_bcenteroff[(int) (2)] = (byte) (0);
_zero = false;
_zero = Common.False;
if (true) break;

case 1:
state = 4;
// The FZERO marker may appear anywhere in the text. It only sets the flag and is stripped from the
// text before encoding.
if (_xstr.indexOf("FZERO")>-1) { 
state = 3;
}if (true) break;

case 3:
state = 4;
Common.LogImpl("6184418325","zero",0);
_zero = Common.True;
 if (true) break;

case 4:
state = 5;
_xstr = _xstr.replace("FZERO","");
 if (true) break;

case 5:
state = 10;
// Without the included printer, the text is encoded in the configured code page with a trailing
// newline. With it, line ends are reduced to LF and the text is encoded as UTF-16 big-endian.
if (parent.mostCurrent._module1._lprinterincluded==Common.False) { 
state = 7;
}else {
state = 9;
}if (true) break;

case 7:
state = 10;
_buffer = _bc.StringToBytes(_xstr+"\n",parent.mostCurrent._module1._ccodepage);
 if (true) break;

case 9:
state = 10;
_xstr = _xstr.replace(Common.CRLF,BA.ObjectToString(Common.Chr((int) (10))));
_xstr = _xstr.replace(BA.ObjectToString(Common.Chr((int) (13))),"");
_buffer = _bc.StringToBytes(_xstr,"x-UnicodeBig");
 if (true) break;

case 10:
state = 27;
this.catchState = 26;
state = 12;
if (true) break;

case 12:
state = 13;
this.catchState = 26;
if (true) break;

case 13:
state = 18;
// The 4000 limit is on the encoded bytes, but the split below counts characters.
if (_buffer.length>4000) { 
state = 15;
}else {
state = 17;
}if (true) break;

case 15:
// large buffers are sent in three parts with a pause between them
state = 18;
_buffer2 = new byte[(int) (0)];
_buffer3 = new byte[(int) (0)];
_buffer4 = new byte[(int) (0)];
_milieu = 0;
// The cut points are a third and two thirds of the character count. For example, 10 characters
// give parts 0-3, 3-6 and 6-10, and the last part takes the remainder plus the newline.
_milieu = (int) (_xstr.length()/(double)3);
_milieu2 = 0;
_milieu2 = (int) (_milieu*2);
_buffer2 = _bc.StringToBytes(_xstr.substring((int) (0),_milieu),parent.mostCurrent._module1._ccodepage);
_buffer3 = _bc.StringToBytes(_xstr.substring(_milieu,_milieu2),parent.mostCurrent._module1._ccodepage);
_buffer4 = _bc.StringToBytes(_xstr.substring(_milieu2,_xstr.length())+"\n",parent.mostCurrent._module1._ccodepage);
parent._usb1.Write(_buffer2);
// Resumes at state 28 after five seconds, which sends the second part, sleeps again and resumes at
// state 29 for the third.
Common.Sleep(service1.processBA,this,(int) (5000));
this.state = 28;
return;

case 17:
state = 18;
parent._usb1.Write(_buffer);
 if (true) break;

case 18:
state = 21;
// The zero byte and the line feed go to _imprimante, not to the USB port that carried the text.
if (_zero==Common.True) { 
state = 20;
}if (true) break;

case 20:
state = 21;
_b = new byte[(int) (1)];
_b[(int) (0)] = (byte) (0);
parent._imprimante.Write2(_b,(int) (0),(int) (1));
 if (true) break;

case 21:
state = 24;
if (parent.mostCurrent._module1._lprinterincluded) { 
state = 23;
}if (true) break;

case 23:
state = 24;
parent._imprimante.Write2(_b10,(int) (0),(int) (1));
 if (true) break;

case 24:
state = 27;
 if (true) break;

case 26:
state = 27;
// Cleared first so that an exception while logging is thrown instead of looping back here.
this.catchState = 0;
Common.LogImpl("6184418382","Erreur avec l'imprimante"+Common.LastException(service1.processBA).getMessage(),0);
 if (true) break;

case 27:
state = -1;
this.catchState = 0;
if (true) break;

case 28:
this.state = 18;
parent._usb1.Write(_buffer3);
Common.Sleep(service1.processBA,this,(int) (5000));
this.state = 29;
return;
case 29:
this.state = 18;
parent._usb1.Write(_buffer4);
 if (true) break;

            }
        }
        catch (Exception e) {
            // A catchState of 0 means no handler is active, so the exception leaves resume.
            if (this.catchState == 0)
                throw e;
            this.state = this.catchState;
            service1.processBA.setLastException(e);
        }
    }
}
}
/**
 * Same as SendToMEV except on the code-page path, where no trailing newline is added to the text.
 */
public static class ResumableSub_SendToMEVnoCR extends BA.ResumableSub {
 service1 parent;
 public ResumableSub_SendToMEVnoCR(service1 parent, String _xstr) {
this.parent = parent;
this._xstr = _xstr;
 }
 String _xstr;
byte[] _buffer = null;
ByteConverter _bc = null;
byte[] _b10 = null;
byte[] _bcenteron = null;
byte[] _bcenteroff = null;
boolean _zero = false;
byte[] _buffer2 = null;
byte[] _buffer3 = null;
byte[] _buffer4 = null;
int _milieu = 0;
int _milieu2 = 0;
byte[] _b = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        try {

        switch (state) {
            case -1:
return;

case 0:
state = 1;
_buffer = new byte[(int) (0)];
_bc = new ByteConverter();
_b10 = new byte[(int) (1)];
_bcenteron = new byte[(int) (3)];
_bcenteroff = new byte[(int) (3)];
_b10[(int) (0)] = (byte) (10);
// ESC a 1 / ESC a 0: centred / left-aligned printing
_bcenteron[(int) (0)] = (byte) (27);
_bcenteron[(int) (1)] = (byte) (97);
_bcenteron[(int) (2)] = (byte) (1);
_bcenteroff[(int) (0)] = (byte) (27);
_bcenteroff[(int) (1)] = (byte) (97);
_bcenteroff[(int) (2)] = (byte) (0);
_zero = false;
_zero = Common.False;
if (true) break;

case 1:
state = 4;
if (_xstr.indexOf("FZERO")>-1) { 
state = 3;
}if (true) break;

case 3:
state = 4;
Common.LogImpl("6188219413","zero",0);
_zero = Common.True;
 if (true) break;

case 4:
state = 5;
_xstr = _xstr.replace("FZERO","");
 if (true) break;

case 5:
state = 10;
if (parent.mostCurrent._module1._lprinterincluded==Common.False) { 
state = 7;
}else {
state = 9;
}if (true) break;

case 7:
state = 10;
// No newline is appended here. In the three-part path, the last part does end with one.
_buffer = _bc.StringToBytes(_xstr,parent.mostCurrent._module1._ccodepage);
 if (true) break;

case 9:
state = 10;
_xstr = _xstr.replace(Common.CRLF,BA.ObjectToString(Common.Chr((int) (10))));
_xstr = _xstr.replace(BA.ObjectToString(Common.Chr((int) (13))),"");
_buffer = _bc.StringToBytes(_xstr,"x-UnicodeBig");
 if (true) break;

case 10:
state = 27;
this.catchState = 26;
state = 12;
if (true) break;

case 12:
state = 13;
this.catchState = 26;
if (true) break;

case 13:
state = 18;
if (_buffer.length>4000) { 
state = 15;
}else {
state = 17;
}if (true) break;

case 15:
// large buffers are sent in three parts with a pause between them
state = 18;
_buffer2 = new byte[(int) (0)];
_buffer3 = new byte[(int) (0)];
_buffer4 = new byte[(int) (0)];
_milieu = 0;
_milieu = (int) (_xstr.length()/(double)3);
_milieu2 = 0;
_milieu2 = (int) (_milieu*2);
_buffer2 = _bc.StringToBytes(_xstr.substring((int) (0),_milieu),parent.mostCurrent._module1._ccodepage);
_buffer3 = _bc.StringToBytes(_xstr.substring(_milieu,_milieu2),parent.mostCurrent._module1._ccodepage);
_buffer4 = _bc.StringToBytes(_xstr.substring(_milieu2,_xstr.length())+"\n",parent.mostCurrent._module1._ccodepage);
parent._usb1.Write(_buffer2);
Common.Sleep(service1.processBA,this,(int) (5000));
this.state = 28;
return;

case 17:
state = 18;
parent._usb1.Write(_buffer);
 if (true) break;

case 18:
state = 21;
if (_zero==Common.True) { 
state = 20;
}if (true) break;

case 20:
state = 21;
_b = new byte[(int) (1)];
_b[(int) (0)] = (byte) (0);
parent._imprimante.Write2(_b,(int) (0),(int) (1));
 if (true) break;

case 21:
state = 24;
if (parent.mostCurrent._module1._lprinterincluded) { 
state = 23;
}if (true) break;

case 23:
state = 24;
parent._imprimante.Write2(_b10,(int) (0),(int) (1));
 if (true) break;

case 24:
state = 27;
 if (true) break;

case 26:
state = 27;
this.catchState = 0;
Common.LogImpl("6188219470","Erreur avec l'imprimante"+Common.LastException(service1.processBA).getMessage(),0);
 if (true) break;

case 27:
state = -1;
this.catchState = 0;
if (true) break;

case 28:
this.state = 18;
parent._usb1.Write(_buffer3);
Common.Sleep(service1.processBA,this,(int) (5000));
this.state = 29;
return;
case 29:
this.state = 18;
parent._usb1.Write(_buffer4);
 if (true) break;

            }
        }
        catch (Exception e) {
            if (this.catchState == 0)
                throw e;
            this.state = this.catchState;
            service1.processBA.setLastException(e);
        }
    }
}
}

}
