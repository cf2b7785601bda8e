// Stand-in for the B4X library class HttpJob (OkHttpUtils2), which B4X compiles into the app's package;
// written from its callers (httputils2service, the request managers, listeatt, service1).
package com.norvator;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.streams.File;

/** One HTTP request: sent through httputils2service, raises JobDone(job) on its target when done. */
public class httpjob extends B4AClass.ImplB4AClass implements BA.SubDelegator {
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;

    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "com.norvator.httpjob");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
        }
        _class_globals();
    }

    public anywheresoftware.b4a.keywords.Common __c = null;
    public String _jobname = "";
    public boolean _success = false;
    public String _username = "";
    public String _password = "";
    public String _errormessage = "";
    public Object _target = null;
    public int _taskid = 0;
    public Object _tag = null;
    public anywheresoftware.b4h.okhttp.OkHttpClientWrapper.OkHttpResponse _response = null;
    /** The okhttp3.Request handed to the OkHttp wrapper's Execute. */
    public okhttp3.Request _req = null;

    public String _class_globals() throws Exception {
        _jobname = "";
        _success = false;
        _username = "";
        _password = "";
        _errormessage = "";
        _target = null;
        _taskid = 0;
        _tag = null;
        _req = null;
        return "";
    }

    public String _initialize(BA _ba, String _name, Object _targetmodule) throws Exception {
        innerInitialize(_ba);
        _jobname = _name;
        _target = _targetmodule;
        return "";
    }

    public String _postbytes(String _link, byte[] _data) throws Exception {
        _req = new okhttp3.Request.Builder().url(_link)
                .post(okhttp3.RequestBody.create(_data, okhttp3.MediaType.parse("application/octet-stream"))).build();
        return _submit();
    }

    private String _submit() throws Exception {
        if (httputils2service.processBA != null)
            httputils2service._submitjob(this);
        else // the service is not created yet: start it and submit once it runs
            anywheresoftware.b4a.keywords.Common.CallSubDelayed2(ba, httputils2service.getObject(), "SubmitJob", this);
        return "";
    }

    public Object _getrequest() throws Exception {
        return _req;
    }

    /** Called by httputils2service when the body is in its temp folder (or the request failed). */
    public String _complete(int _id) throws Exception {
        _taskid = _id;
        BA tba = callsubutils.baOf(_target);
        // A target module whose process is gone (no BA any more) has nobody waiting for the job.
        if (tba != null) tba.raiseEventFromUI(this, "jobdone", this);
        return "";
    }

    public String _getstring() throws Exception {
        return new String(java.nio.file.Files.readAllBytes(body().toPath()), "UTF8");
    }

    /** The response body, for the request managers. */
    public File.InputStreamWrapper _getinputstream() throws Exception {
        return AbsObjectWrapper.ConvertToWrapper(new File.InputStreamWrapper(), new java.io.FileInputStream(body()));
    }

    private java.io.File body() {
        return new java.io.File(httputils2service._tempfolder, String.valueOf(_taskid));
    }

    public String _release() throws Exception {
        body().delete();
        return "";
    }

    public Object callSub(String sub, Object sender, Object[] args) throws Exception {
        BA.senderHolder.set(sender);
        return BA.SubDelegator.SubNotFound;
    }
}
