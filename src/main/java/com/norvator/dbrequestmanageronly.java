/*
 * Forwards each request call unchanged to one dbrequestmanagerb held in _req and returns whatever
 * it returns. innerInitialize runs _class_globals (directly in shell mode, otherwise as the
 * class_globals event), and that step creates _req, so _initialize must come before any other
 * call.
 */
package com.norvator;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.collections.List;

/**
 * The service's request manager: the batch upload and the answer reading of dbrequestmanagerb,
 * over the same protocol (it hands each call on to one).
 */
public class dbrequestmanageronly extends B4AClass.ImplB4AClass implements BA.SubDelegator{
private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
private void innerInitialize(BA _ba) throws Exception{
if (ba == null) {
ba = new BA(_ba, this, htSubs, "com.norvator.dbrequestmanageronly");
if (htSubs == null) {
ba.loadHtSubs(this.getClass());
htSubs = ba.htSubs;
}
}
if (BA.isShellModeRuntimeCheck(ba))
this.getClass().getMethod("_class_globals", com.norvator.dbrequestmanageronly.class).invoke(this, new Object[] {null});
else
ba.raiseEvent2(null, true, "class_globals", false);
}
public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Created by _class_globals; _executebatch, _handlejob and _gettable all require _initialize to
 * have run first.
 */
public com.norvator.dbrequestmanagerb _req = null;
public String _class_globals() throws Exception{
_req = new com.norvator.dbrequestmanagerb();
return "";
}
public String  _initialize(anywheresoftware.b4a.BA _ba,Object _target,String _connectorlink,String _klerkid) throws Exception{
innerInitialize(_ba);
// The inner manager is initialized with the same BA, target, link and id that this wrapper
// received.
_req._initialize(_ba,_target,_connectorlink,_klerkid);
return "";
}
public com.norvator.httpjob  _executebatch(List _listofcommands,Object _tag) throws Exception{
return _req._executebatch(_listofcommands,_tag);
}
public com.norvator.main._dbresult  _handlejob(com.norvator.httpjob _job) throws Exception{
return _req._handlejob(_job);
}
public List  _gettable(com.norvator.main._dbresult _result) throws Exception{
return _req._gettable(_result);
}
@Override
public Object callSub(String method, Object sender, Object[] args) throws Exception {
// Records the sender, then reports SubNotFound whatever the name.
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
