package com.norvator;

import android.app.Service;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.agraham.byteconverter.ByteConverter;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.keywords.Regex;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.objects.IntentWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.SocketWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4a.objects.usb.UsbManagerWrapper;
import anywheresoftware.b4a.objects.usb.felUsbSerial;
import anywheresoftware.b4a.randomaccessfile.AsyncStreams;

public class service1 extends Service {

    static service1 mostCurrent;
    public static BA processBA;

    public static boolean _lservicestarted = false;
    public static List _smssales = null;
    public static felUsbSerial _usb2 = null;
    public static UsbManagerWrapper _manager = null;
    public static List[] _listprt = null;
    public static int _nbatterystatus = 0;
    public static AsyncStreams _wifidonutstreams = null;
    public static AsyncStreams _x10 = null;

    public static String[] _arrtosend = null;

    private ServiceHelper _service;
    public main_2 _main = null;
    public module1 _module1 = null;
    public module11 _module11 = null;

    //------------------------- VOIDED ITEMS SENT TO THE KITCHEN PRINTER ------------------------------------

    public static List _voidtokitchen(int printer, boolean flag1, File.TextWriterWrapper writer, boolean flag2,
            int value1, int value2, stbills bills, int headerNumber1, int headerNumber2, boolean headerFlag1,
            boolean headerFlag2, int billIndex) throws Exception {
        List lines = new List();
        lines.Initialize();
        long now = DateTime.getNow();
        // The slot of this printer is emptied first, so it never keeps text from an earlier call.
        _listprt[printer].Clear();
        Common.LogImpl("6186712082", "debut ========================", 0);
        int printerType = mostCurrent._module1._printertype[_retprtass(printer)];
        int hasLines = 0;
        int lastItem = bills._getmaxitem(billIndex) - 1;
        int headerDone = 0;
        for (int itemIndex = 0; itemIndex <= lastItem; itemIndex++) {
            new produits()._initialize(processBA);
            produits item = bills._getitems(billIndex, itemIndex);
            // keep the item only if one of its four printers is this printer
            int assignedPrinter = 0;
            if (printer == item._getprt1()) {
                assignedPrinter = item._getprt1();
            }
            if (printer == item._getprt2()) {
                assignedPrinter = item._getprt2();
            }
            if (printer == item._getprt3()) {
                assignedPrinter = item._getprt3();
            }
            if (printer == item._getprt4()) {
                assignedPrinter = item._getprt4();
            }
            // Only items already sent to the kitchen are listed. Printer number 0 never selects
            // anything, because assignedPrinter must be above zero.
            if (assignedPrinter > 0 && item._getdejaenvoyer()) {
                if (printerType != 3) {
                    // The kitchen header goes in once, just before the first matching item. An
                    // empty bill or one with no matching items gets neither a header nor a
                    // trailer.
                    if (headerDone == 0) {
                        hasLines = 1;
                        new List().Initialize();
                        List header = mostCurrent._module1._makekitchenheaderservice(processBA, now, "",
                                headerFlag2, headerNumber1, headerNumber2, headerFlag1, 0, "", "");
                        int lastHeaderLine = header.getSize() - 1;
                        for (int lineIndex = 0; lineIndex <= lastHeaderLine; lineIndex++) {
                            lines.Add(header.Get(lineIndex));
                        }
                        headerDone = 1;
                    }
                    // When module11._iscondi accepts the description, the quantity is left off and
                    // only the indented description is printed.
                    if (mostCurrent._module11._iscondi(processBA, item._getdescription())) {
                        lines.Add(mostCurrent._module1._makeprinterred(processBA) + "   " + item._getdescription()
                                + mostCurrent._module1._makeprinterresetred(processBA));
                    } else {
                        lines.Add(mostCurrent._module1._makeprinterred(processBA) + BA.NumberToString(item._getqty())
                                + "   " + item._getdescription()
                                + mostCurrent._module1._makeprinterresetred(processBA));
                    }
                } else {
                    // printer type 3 receives CVM formatted lines
                    hasLines = 1;
                    // Colons are stripped from the time text, so a time shown as 14:05 becomes
                    // 1405. Type 3 printers get no header and no red markup.
                    lines.Add(mostCurrent._module1._makecvm(processBA, BA.NumberToString(headerNumber1),
                            DateTime.Time(now).replace(":", ""), BA.NumberToString(0), BA.NumberToString(3),
                            BA.NumberToString(item._getqty()), item._getdescription().trim()));
                }
            }
        }
        // The three blank lines and the reset are added only when at least one line was added, so
        // an empty list is returned when nothing matched.
        if (hasLines == 1) {
            lines.Add(" ");
            lines.Add(" ");
            lines.Add(" ");
            // ESC @ : printer reset
            lines.Add(BA.ObjectToString(Common.Chr(27)) + "@");
        }
        return lines;
    }

    /**
     * Any stream error reopens the RFID link, so the reader reconnects on its own.
     */
    public static String _wifidonutstreams_error() throws Exception {
        mostCurrent._module1._showtoastred(processBA, "Erreur", "Activateur");
        _startportrfid();
        return "";
    }

    public static String _wifidonutstreams_newdata(byte[] buffer) throws Exception {
        _rfid_dataavailable(buffer);
        return "";
    }

    public static String _wifidonutstreams_terminated() throws Exception {
        Common.LogImpl("6186122241", "RFID terminated", 0);
        // A terminated stream is handled like an error, so it also reconnects.
        _wifidonutstreams_error();
        return "";
    }

    //-------------------------------------------------------------------------------------------------------------------------------

    public static String _winsockstream_error() throws Exception {
        Common.LogImpl("6185663489", "SOCKETFACTURE ERROR", 0);
        return "";
    }

    public static String _winsockstream_newdata(byte[] buffer) throws Exception {
        // Each packet resets the status to 5, and a later 1 or 2 overrides an earlier one. For
        // example, bytes 2, 0, 1 give 1. Bytes 0, 3 or an empty packet leave 5.
        _nbatterystatus = 5;
        int last = buffer.length - 1;
        for (int index = 0; index <= last; index++) {
            if (buffer[index] == 2) {
                _nbatterystatus = 2;
            }
            if (buffer[index] == 1) {
                _nbatterystatus = 1;
            }
        }
        return "";
    }

    public static String _winsockstream_terminated() throws Exception {
        Common.LogImpl("6185729025", "SOCKETFACTURE TERMINATED", 0);
        return "";
    }

    public static String _winsockstreambell_newdata(byte[] b) throws Exception {
        int index = 0;
        Common.LogImpl("6185794562", "je recois", 0);
        _nbatterystatus = 5;
        int last = b.length - 1;
        for (; index <= last; index++) {
            if (b[index] == 2) {
                _nbatterystatus = 2;
            }
            if (b[index] == 1) {
                _nbatterystatus = 1;
            }
        }
        return "";
    }

    public static String _x10_error() throws Exception {
        Common.LogImpl("6184156161", "error x10", 0);
        Common.ToastMessageShow(BA.ObjectToCharSequence(Common.LastException(processBA).getMessage()), false);
        return "";
    }

    public static String _x10_newdata(byte[] buffer) throws Exception {
        ByteConverter converter = new ByteConverter();
        String received = converter.HexFromBytes(buffer);
        Common.LogImpl("6183959564", "x10 receive :" + received, 0);
        // Only a packet of exactly one byte A5 gets the fixed one-character answer, because the
        // whole hex string must match.
        if (received.equals("A5")) {
            String answer = BA.ObjectToString(Common.Chr(155));
            byte[] answerBytes = converter.StringToBytes(answer, mostCurrent._module1._ccodepage);
            _x10.Write2(answerBytes, 0, answerBytes.length);
        }
        // send the first pending message, if any
        for (int index = 0; index <= 9; index++) {
            String toSend = _arrtosend[index];
            if (toSend.length() > 0) {
                // The slot is cleared before the write, so a message is never sent twice.
                _arrtosend[index] = "";
                byte[] sendBytes = converter.StringToBytes(toSend, mostCurrent._module1._ccodepage);
                _x10.Write2(sendBytes, 0, sendBytes.length);
                break;
            }
        }
        return "";
    }

    /**
     * Opens the RFID link, by USB or by socket, only in combo mode. Each state number is a step,
     * and a return waits for an event or a pause, which then calls resume again.
     */
    public static class ResumableSub_startportrfid extends BA.ResumableSub {
        public ResumableSub_startportrfid(service1 parent) {
            this.parent = parent;
        }

        SocketWrapper _wifidonutsocket = null;
        boolean _successful = false;
        service1 parent;

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            while (true) {
                switch (state) {
                    case -1:
                        return;
                    case 0:
                        state = 1;
                        Common.LogImpl("6185925633", "startportrfid", 0);
                        break;
                    case 1:
                        state = 6;
                        if (!service1.mostCurrent._module1._lmodecombo) {
                            state = 3;
                        }
                        break;
                    case 3:
                        // not in combo mode: nothing to open
                        state = 6;
                        return;
                    case 6:
                        state = 7;
                        Common.LogImpl("6185925638", "startportrfid je passe ", 0);
                        break;
                    case 7:
                        state = 18;
                        // A blank or whitespace-only address selects USB at 9600 baud instead of
                        // the network.
                        if (service1.mostCurrent._module1._wifidonut.trim().length() == 0) {
                            state = 9;
                        } else {
                            state = 11;
                        }
                        break;
                    case 9:
                        // no network address: use the USB controller
                        state = 18;
                        service1.mostCurrent._module11._openusb(processBA, _manager, _usb2, 2, "Beverage Controler",
                                "RFID", 9600);
                        break;
                    case 11:
                        state = 12;
                        _wifidonutsocket = new SocketWrapper();
                        _wifidonutsocket.Initialize("wifidonut");
                        // Port 9100 with a 2000 ms connect timeout. The outcome arrives through
                        // the wifidonut_connected event, whose first result is the success flag.
                        _wifidonutsocket.Connect(processBA, service1.mostCurrent._module1._wifidonut,
                                (int) Double.parseDouble("9100"), 2000);
                        Common.WaitFor("wifidonut_connected", processBA, this, null);
                        state = 19;
                        return;
                    case 19:
                        state = 12;
                        _successful = (Boolean) result[0];
                        break;
                    case 12:
                        state = 17;
                        if (_successful) {
                            state = 14;
                        } else {
                            state = 16;
                        }
                        break;
                    case 14:
                        state = 17;
                        // The "wifidonutstreams" prefix ties incoming data, errors and termination
                        // to the _wifidonutstreams_ handlers above.
                        _wifidonutstreams.Initialize(processBA, _wifidonutsocket.getInputStream(),
                                _wifidonutsocket.getOutputStream(), "wifidonutstreams");
                        service1.mostCurrent._module1._showtoastred(processBA, "Activateur", "Connexion");
                        break;
                    case 16:
                        state = 17;
                        service1.mostCurrent._module1._showtoastred(processBA, "Erreur", "Activateur");
                        // After a failed connect it waits 2 seconds and starts over, so it keeps
                        // retrying as long as connecting fails.
                        Common.Sleep(processBA, this, 2000);
                        state = 20;
                        return;
                    case 20:
                        // retry after the pause
                        state = 17;
                        _startportrfid();
                        break;
                    case 17:
                        state = 18;
                        break;
                    case 18:
                        state = -1;
                        break;
                }
            }
        }
    }

    //----------------------   Sending Sales reports to OWNER  ---------------------------------------------------------------------------------------------------------

    public static class ResumableSub_SMSSalesToOwner extends BA.ResumableSub {
        public ResumableSub_SMSSalesToOwner(service1 parent) {
            this.parent = parent;
        }

        int phoneLimit;
        int salesLimit;
        int phoneStep;
        int salesStep;
        String _s = "";
        String _mes = "";
        int _i = 0;
        String _ctemp = "";
        List _smsphone = null;
        String _nosms = "";
        httpjob _j = null;
        service1 parent;

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            while (true) {
                switch (state) {
                    case -1:
                        return;
                    case 0:
                        state = 1;
                        _s = "";
                        _mes = "";
                        _i = 0;
                        _mes = "";
                        break;
                    case 1:
                        // build the message from the sales lines
                        state = 4;
                        salesStep = 1;
                        salesLimit = _smssales.getSize() - 1;
                        _i = 0;
                        state = 22;
                        break;
                    case 22:
                        state = 4;
                        if (salesStep > 0 && _i <= salesLimit || salesStep < 0 && _i >= salesLimit) {
                            state = 3;
                        }
                        break;
                    case 23:
                        state = 22;
                        _i = _i + 0 + salesStep;
                        break;
                    case 3:
                        state = 23;
                        _ctemp = "";
                        _ctemp = BA.ObjectToString(_smssales.Get(_i));
                        // Ampersands become spaces because the body is sent as pairs joined by
                        // "&", and one inside a sales line would cut the message short.
                        _ctemp = _ctemp.replace("&", " ");
                        // Every sales line, the last one included, ends with a newline. An empty
                        // sales list sends an empty body.
                        _mes = _mes + _ctemp + "\n";
                        break;
                    case 4:
                        state = 11;
                        switch (BA.switchObjectToInt(service1.mostCurrent._module1._touch_langue, 0, 1, 0)) {
                            case 0:
                                state = 6;
                                break;
                            case 1:
                                state = 8;
                                break;
                            case 2:
                                state = 10;
                                break;
                        }
                        break;
                    case 6:
                        state = 11;
                        break;
                    case 8:
                        state = 11;
                        break;
                    case 10:
                        state = 11;
                        break;
                    case 11:
                        state = 12;
                        _smsphone = new List();
                        _smsphone.Initialize();
                        // Owner numbers are separated by commas, and each entry becomes one
                        // request.
                        _smsphone = Common.ArrayToList(Regex.Split(",", service1.mostCurrent._module1._smsowner));
                        break;
                    case 12:
                        // one request per phone number
                        state = 21;
                        phoneStep = 1;
                        phoneLimit = _smsphone.getSize() - 1;
                        // _i is reused as the phone index, so it must restart at 0 after the sales
                        // loop.
                        _i = 0;
                        state = 24;
                        break;
                    case 24:
                        state = 21;
                        if (phoneStep > 0 && _i <= phoneLimit || phoneStep < 0 && _i >= phoneLimit) {
                            state = 14;
                        }
                        break;
                    case 25:
                        state = 24;
                        _i = _i + 0 + phoneStep;
                        break;
                    case 14:
                        state = 15;
                        _nosms = "";
                        _nosms = BA.ObjectToString(_smsphone.Get(_i));
                        _s = "CellNumber=" + _nosms + "&MessageBody=" + _mes + "&AccountKey=YOUR_ACCOUNT_KEY";
                        _j = new httpjob();
                        _j._initialize(processBA, "", service1.getObject());
                        _j._postbytes("http://smsgateway.ca/sendsms.aspx?",
                                _s.getBytes(service1.mostCurrent._module1._ccodepage2));
                        Common.WaitFor("jobdone", processBA, this, _j);
                        state = 26;
                        return;
                    case 26:
                        state = 15;
                        _j = (httpjob) result[0];
                        break;
                    case 15:
                        state = 20;
                        if (_j._success) {
                            state = 17;
                        } else {
                            state = 19;
                        }
                        break;
                    case 17:
                        state = 20;
                        // The reply text is logged whether or not the job succeeded, and the job
                        // is released on both paths.
                        Common.LogImpl("6187433004", _j._getstring(), 0);
                        _j._release();
                        break;
                    case 19:
                        state = 20;
                        Common.LogImpl("6187433007", _j._getstring(), 0);
                        _j._release();
                        break;
                    case 20:
                        state = 25;
                        break;
                    case 21:
                        state = -1;
                        break;
                }
            }
        }
    }

    /**
     * Marks the service as started and turns on the USB check timer before leaving automatic
     * foreground mode.
     */
    public static class ResumableSub_Service_Start extends BA.ResumableSub {
        public ResumableSub_Service_Start(service1 parent, IntentWrapper startingIntent) {
            this.parent = parent;
            this._startingintent = startingIntent;
        }

        service1 parent;
        IntentWrapper _startingintent;

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            while (true) {
                switch (state) {
                    case -1:
                        return;
                    case 0:
                        state = -1;
                        Common.LogImpl("6183566337", "service start :" + DateTime.Date(DateTime.getNow()), Colors.Red);
                        _lservicestarted = true;
                        service1.mostCurrent._main._timerchkusb.setEnabled(true);
                        // A zero-length sleep lets pending messages run before automatic
                        // foreground mode is stopped in the next step.
                        Common.Sleep(processBA, this, 0);
                        state = 1;
                        return;
                    case 1:
                        state = -1;
                        service1.mostCurrent._service.StopAutomaticForeground();
                        break;
                }
            }
        }
    }
}
