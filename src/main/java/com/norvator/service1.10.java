package com.norvator;

import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.SocketWrapper;
import anywheresoftware.b4a.objects.Timer;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4a.randomaccessfile.AsyncStreams;

/**
 * Background service that rings the bell, sends a help request by SMS and posts batched commands.
 * Each ResumableSub below is a state machine: resume() loops over `state`, and returning after
 * WaitFor or Sleep suspends it until the event brings it back.
 */
public class service1 extends Service{
    /**
     * The nested subs reach module1 only through this static instance, so it must be set before
     * any of them resumes.
     */
    static service1 mostCurrent;

    /**
     * Sends one SMS naming this station and shows a toast once the HTTP job finishes.
     */
    public static class ResumableSub_AskforHelp extends BA.ResumableSub {
        service1 parent;
        httpjob _j = null;
        String _s = "";
        String _mes = "";
        String _csms;

        public ResumableSub_AskforHelp(service1 service1, String _csms) {
            this.parent = service1;
            this._csms = _csms;
        }

        public void resume(BA ba, Object[] result) throws Exception {
            while (true) {
                switch (this.state) {
                    case -1:
                        return;
                    case 0:
                        this.state = 1;
                        this._s = "";
                        this._mes = "";
                        StringBuilder stringBuilder = new StringBuilder("[HELP NEEDED FOR TABLE ");
                        module1 module1 = service1.mostCurrent._module1;
                        this._mes = stringBuilder.append(BA.NumberToString(module1._station)).append("]").toString();
                        // The values are joined into the form body as they are, without any
                        // encoding step.
                        this._s = "CellNumber=" + this._csms + "&MessageBody=" + this._mes + "&AccountKey=YOUR_ACCOUNT_KEY";
                        this._j = new httpjob();
                        this._j._initialize(service1.processBA, "", service1.getObject());
                        // The body is turned into bytes with the module's code page, so characters
                        // outside that code page depend on its encoder.
                        this._j._postbytes("http://smsgateway.ca/sendsms.aspx?", this._s.getBytes(service1.mostCurrent._module1._ccodepage));
                        Common.WaitFor("jobdone", service1.processBA, this, this._j);
                        // When "jobdone" fires, resume starts at state 7. That state stores the
                        // finished job from result[0] and then branches on its success flag.
                        this.state = 7;
                        return;
                    case 1:
                        this.state = 6;
                        if (!this._j._success) {
                            this.state = 5;
                            break;
                        } else {
                            this.state = 3;
                            break;
                        }
                    case 3:
                        this.state = 6;
                        service1.mostCurrent._module1._showtoastred(service1.processBA, "HELP", "HELP IS ON IS WAY !");
                        // Both outcomes release the job, so no path leaves it held.
                        this._j._release();
                        break;
                    case 5:
                        this.state = 6;
                        service1.mostCurrent._module1._showtoastred(service1.processBA, "ERROR", "SMS MESSAGING NOT WORKING !\nPLEASE SEE THE ATTENDANT");
                        this._j._release();
                        break;
                    case 6:
                        this.state = -1;
                        break;
                    case 7:
                        this.state = 1;
                        this._j = (httpjob) result[0];
                        break;
                }
            }
        }
    }

    /**
     * Rings the bell. A GPIO line is used when a printer is built in. Otherwise the pulse goes
     * over the network or through the MEV senders. Nothing happens in training mode.
     */
    public static class ResumableSub_BELL extends BA.ResumableSub {
        service1 parent;
        String _s = "";

        public ResumableSub_BELL(service1 service1) {
            this.parent = service1;
        }

        public void resume(BA ba, Object[] result) throws Exception {
            while (true) {
                switch (this.state) {
                    case -1:
                        return;
                    case 0:
                        this.state = 1;
                        break;
                    case 1:
                        this.state = 6;
                        // In training mode the sub stops at state 3 and sends nothing.
                        if (!service1.mostCurrent._module1._ltraining) {
                            break;
                        } else {
                            this.state = 3;
                            break;
                        }
                    case 3:
                        this.state = 6;
                        return;
                    case 6:
                        this.state = 7;
                        this._s = "";
                        Common.LogImpl("6184221701", "BELLBELLBELL", 0);
                        break;
                    case 7:
                        this.state = 34;
                        // With _lmev off the raw pulse bytes are sent. With it on they are wrapped
                        // in a reqMEV document.
                        if (!service1.mostCurrent._module1._lmev) {
                            this.state = 9;
                            break;
                        } else {
                            this.state = 23;
                            break;
                        }
                    case 9:
                        this.state = 10;
                        // ESC p 0 100 250: ESC/POS pulse command
                        this._s = BA.ObjectToString(Common.Chr((int) 27)) + BA.ObjectToString(Common.Chr((int) 112)) + BA.ObjectToString(Common.Chr((int) 0)) + BA.ObjectToString(Common.Chr((int) 100)) + BA.ObjectToString(Common.Chr((int) 250));
                        break;
                    case 10:
                        this.state = 21;
                        // If a printer is built in, the pulse is made by writing to the GPIO
                        // control file, not by sending bytes.
                        if (!service1.mostCurrent._module1._lprinterincluded) {
                            this.state = 12;
                            break;
                        } else {
                            this.state = 20;
                            break;
                        }
                    case 12:
                        this.state = 13;
                        break;
                    case 13:
                        this.state = 18;
                        // If no printer IP is set, the bytes go through _sendtomevnocr. Otherwise
                        // BellIP opens its own socket.
                        if (service1.mostCurrent._module1._printer_local_ip.trim().length() == 0) {
                            this.state = 15;
                            break;
                        } else {
                            this.state = 17;
                            break;
                        }
                    case 15:
                        this.state = 18;
                        service1._sendtomevnocr(this._s);
                        break;
                    case 17:
                        this.state = 18;
                        // A retry count of 0 gives BellIP its full set of connection attempts.
                        service1._bellip(0);
                        break;
                    case 18:
                        this.state = 21;
                        break;
                    case 20:
                        this.state = 21;
                        File file = Common.File;
                        File.WriteString("", "/proc/jbcommon/gpio_control/MBox_CTL", "250");
                        // The line stays at "250" for 200 ms. State 35 then writes "0", and that
                        // write must follow, or the line is left on.
                        Common.Sleep(service1.processBA, this, 200);
                        this.state = 35;
                        return;
                    case 21:
                        this.state = 34;
                        break;
                    case 23:
                        this.state = 24;
                        Common.LogImpl("6184221724", "je essais bell", 0);
                        break;
                    case 24:
                        this.state = 33;
                        // In MEV mode the bell is sent only when _st_tableno is 0. For any other
                        // table nothing is sent.
                        if (service1.mostCurrent._module1._st_tableno == 0) {
                            this.state = 26;
                            break;
                        } else {
                            break;
                        }
                    case 26:
                        this.state = 27;
                        Common.LogImpl("6184221726", "NE DOIT PAS FAIRE", 0);
                        this._s = "<reqMEV>\n";
                        this._s += "<docAutre\n";
                        // Chr(34) is the double quote around the noVersionAutre attribute value.
                        this._s += "noVersionAutre=" + BA.ObjectToString(Common.Chr((int) 34)) + service1.mostCurrent._module1._ver_docautre + BA.ObjectToString(Common.Chr((int) 34)) + ">\n";
                        this._s += "<![CDATA[" + BA.ObjectToString(Common.Chr((int) 27)) + BA.ObjectToString(Common.Chr((int) 112)) + BA.ObjectToString(Common.Chr((int) 0)) + BA.ObjectToString(Common.Chr((int) 100)) + BA.ObjectToString(Common.Chr((int) 250)) + "]]>";
                        this._s += "</docAutre>\n";
                        this._s += "</reqMEV>";
                        break;
                    case 27:
                        this.state = 32;
                        if (service1.mostCurrent._module1._printer_local_ip.trim().length() == 0) {
                            this.state = 29;
                            break;
                        } else {
                            this.state = 31;
                            break;
                        }
                    case 29:
                        this.state = 32;
                        // _s built above is used only on this path. BellIP on the other path
                        // builds its own payload.
                        service1._sendtomevbell(this._s);
                        break;
                    case 31:
                        this.state = 32;
                        service1._bellip(0);
                        break;
                    case 32:
                        this.state = 33;
                        break;
                    case 33:
                        this.state = 34;
                        break;
                    case 34:
                        this.state = -1;
                        break;
                    case 35:
                        this.state = 21;
                        File file2 = Common.File;
                        File.WriteString("", "/proc/jbcommon/gpio_control/MBox_CTL", "0");
                        break;
                }
            }
        }
    }

    /**
     * Connects to the printer IP and port, then writes the bell pulse or its MEV wrapper. A failed
     * connect is retried after 2 s, for at most 10 attempts per chain that starts at 0.
     */
    public static class ResumableSub_BellIP extends BA.ResumableSub {
        service1 parent;
        String _s = "";
        boolean _successful = false;
        int _xincr;

        public ResumableSub_BellIP(service1 service1, int i) {
            this.parent = service1;
            this._xincr = i;
        }

        public void resume(BA ba, Object[] result) throws Exception {
            while (true) {
                switch (this.state) {
                    case -1:
                        return;
                    case 0:
                        this.state = 1;
                        Colors colors = Common.Colors;
                        Common.LogImpl("6184352769", "bellip", -16776961);
                        break;
                    case 1:
                        this.state = 6;
                        // While _lonbell is true, a new call returns at once and opens no second
                        // socket.
                        if (!service1._lonbell) {
                            break;
                        } else {
                            this.state = 3;
                            break;
                        }
                    case 3:
                        this.state = 6;
                        return;
                    case 6:
                        this.state = 7;
                        Colors colors2 = Common.Colors;
                        Common.LogImpl("6184352773", "ok je fait bellip", -16776961);
                        service1._socketbell.Initialize("socketbell");
                        SocketWrapper socketWrapper = service1._socketbell;
                        BA ba2 = service1.processBA;
                        module1 module1 = service1.mostCurrent._module1;
                        // The port string is parsed as a double and then truncated, so "9100.0"
                        // works, but a non-numeric value throws. The connect timeout is 2000 ms.
                        socketWrapper.Connect(ba2, module1._printer_local_ip, (int) Double.parseDouble(service1.mostCurrent._module1._printer_local_port), 2000);
                        Common.WaitFor("socketbell_connected", service1.processBA, this, null);
                        this.state = 31;
                        return;
                    case 7:
                        this.state = 30;
                        // result[0] of "socketbell_connected" is the Boolean connect outcome,
                        // stored in state 31.
                        if (!this._successful) {
                            this.state = 23;
                            break;
                        } else {
                            this.state = 9;
                            break;
                        }
                    case 9:
                        this.state = 10;
                        Colors colors3 = Common.Colors;
                        Common.LogImpl("6184352779", "je connect facture bell ok", -16776961);
                        // This sub only ever sets the flag. Nothing here clears it.
                        service1._lonbell = true;
                        // Stream events arrive under the "winsockstreambell" prefix.
                        service1._bellstream.Initialize(service1.processBA, service1._socketbell.getInputStream(), service1._socketbell.getOutputStream(), "winsockstreambell");
                        this._s = "";
                        break;
                    case 10:
                        this.state = 15;
                        if (!service1.mostCurrent._module1._lmev) {
                            this.state = 12;
                            break;
                        } else {
                            this.state = 14;
                            break;
                        }
                    case 12:
                        this.state = 15;
                        this._s = BA.ObjectToString(Common.Chr((int) 27)) + BA.ObjectToString(Common.Chr((int) 112)) + BA.ObjectToString(Common.Chr((int) 0)) + BA.ObjectToString(Common.Chr((int) 100)) + BA.ObjectToString(Common.Chr((int) 250));
                        break;
                    case 14:
                        this.state = 15;
                        this._s = "<reqMEV>\n";
                        this._s += "<docAutre\n";
                        this._s += "noVersionAutre=" + BA.ObjectToString(Common.Chr((int) 34)) + service1.mostCurrent._module1._ver_docautre + BA.ObjectToString(Common.Chr((int) 34)) + ">\n";
                        this._s += "<![CDATA[" + BA.ObjectToString(Common.Chr((int) 27)) + BA.ObjectToString(Common.Chr((int) 112)) + BA.ObjectToString(Common.Chr((int) 0)) + BA.ObjectToString(Common.Chr((int) 100)) + BA.ObjectToString(Common.Chr((int) 250)) + "]]>";
                        this._s += "</docAutre>\n";
                        this._s += "</reqMEV>";
                        break;
                    case 15:
                        this.state = 16;
                        // The count passed is the string's char count, so it equals the byte count
                        // only when _ccodepage encodes each character in one byte.
                        service1._bellstream.Write2(this._s.getBytes(service1.mostCurrent._module1._ccodepage), 0, this._s.length());
                        break;
                    case 16:
                        this.state = 21;
                        if (service1.mostCurrent._module1._lmev) {
                            this.state = 18;
                            break;
                        } else {
                            this.state = 20;
                            break;
                        }
                    case 18:
                        this.state = 21;
                        // MEV mode waits 2000 ms before the timer fires. Raw mode waits 1000 ms.
                        service1._timersocketbell.Initialize(service1.processBA, "timerSocketBell", 2000);
                        break;
                    case 20:
                        this.state = 21;
                        service1._timersocketbell.Initialize(service1.processBA, "timerSocketBell", 1000);
                        break;
                    case 21:
                        this.state = 30;
                        // The timer is armed only after the write has been queued.
                        service1._timersocketbell.setEnabled(true);
                        break;
                    case 23:
                        this.state = 24;
                        Colors colors4 = Common.Colors;
                        Common.LogImpl("6184352819", "CAN CONNECT TO bell PRINTER", -16776961);
                        // Worked example: a chain starts at 0, and each failure adds 1. Failures
                        // at counts 0 through 8 retry, and the failure at count 9 reaches 10 and
                        // shows the error. That makes 10 connects, with a 2 s sleep between each.
                        this._xincr++;
                        break;
                    case 24:
                        this.state = 29;
                        if (this._xincr < 10) {
                            this.state = 26;
                            break;
                        } else {
                            this.state = 28;
                            break;
                        }
                    case 26:
                        this.state = 29;
                        // After the sleep, state 32 starts a new BellIP with the raised count.
                        // This instance then ends.
                        Common.Sleep(service1.processBA, this, 2000);
                        this.state = 32;
                        return;
                    case 28:
                        this.state = 29;
                        service1.mostCurrent._module1._showbatterystatus(service1.processBA, "error", "Invoice Printer error");
                        break;
                    case 29:
                        this.state = 30;
                        break;
                    case 30:
                        this.state = -1;
                        break;
                    case 31:
                        this.state = 7;
                        this._successful = ((Boolean) result[0]).booleanValue();
                        break;
                    case 32:
                        this.state = 29;
                        service1._bellip(this._xincr);
                        break;
                }
            }
        }
    }

    /**
     * These are static, so one socket, stream, timer and busy flag are shared by every bell
     * request.
     */
    public static boolean _lonbell = false;
    public static SocketWrapper _socketbell = null;
    public static Timer _timersocketbell = null;
    public static AsyncStreams _bellstream = null;
    public static BA processBA = null;
    public module1 _module1 = null;

    /**
     * Posts a command batch with a tag through the request manager when _stlocale is false. With
     * _stlocale true it does nothing.
     */
    public static class ResumableSub_DoBatchFinalBoisson extends BA.ResumableSub {
        service1 parent;
        dbrequestmanagerb _req = null;
        httpjob _j = null;
        List _cmdlist = null;
        String _tag = "";

        public ResumableSub_DoBatchFinalBoisson(service1 service1, List list, String str) {
            this.parent = service1;
            this._cmdlist = list;
            this._tag = str;
        }

        public void resume(BA ba, Object[] result) throws Exception {
            while (true) {
                switch (this.state) {
                    case -1:
                        return;
                    case 0:
                        this.state = 1;
                        break;
                    case 1:
                        this.state = 12;
                        if (!service1.mostCurrent._module1._stlocale) {
                            this.state = 3;
                            break;
                        } else {
                            this.state = 11;
                            break;
                        }
                    case 3:
                        this.state = 4;
                        this._req = service1.mostCurrent._module1._createrequest(service1.processBA, service1.getObject());
                        // The job returned by "jobdone" is taken from result[0] in state 13 before
                        // the success check.
                        Common.WaitFor("jobdone", service1.processBA, this, this._req._executebatch(this._cmdlist, this._tag));
                        this.state = 13;
                        return;
                    case 4:
                        this.state = 9;
                        if (!this._j._success) {
                            this.state = 6;
                            break;
                        } else {
                            this.state = 8;
                            break;
                        }
                    case 6:
                        this.state = 9;
                        this._j._release();
                        // On failure the job is released and the same list and tag are resent
                        // after 5 s. This repeats with no upper limit until a job succeeds.
                        Common.Sleep(service1.processBA, this, 5000);
                        this.state = 14;
                        return;
                    case 8:
                        this.state = 9;
                        this._j._release();
                        break;
                    case 9:
                        this.state = 12;
                        break;
                    case 11:
                        this.state = 12;
                        break;
                    case 12:
                        this.state = -1;
                        break;
                    case 13:
                        this.state = 4;
                        this._j = (httpjob) result[0];
                        break;
                    case 14:
                        this.state = 9;
                        service1._dobatchfinalboisson(this._cmdlist, this._tag);
                        break;
                }
            }
        }
    }

    /**
     * Starts service1 from a broadcast and forwards the received intent as the
     * "b4a_internal_intent" extra.
     */
    public static class service1_BR extends BroadcastReceiver {
        public void onReceive(Context context, Intent intent) {
            BA.LogInfo("** Receiver (service1) OnReceive **");
            Intent intent2 = new Intent(context, service1.class);
            // A null intent starts the service with no extra.
            if (intent != null) {
                intent2.putExtra("b4a_internal_intent", intent);
            }
            ServiceHelper.StarterHelper.startServiceFromReceiver(context, intent2, false, BA.class);
        }
    }
}
