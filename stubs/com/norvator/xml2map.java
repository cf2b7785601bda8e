// Stand-in for the B4X library class Xml2Map, which B4X compiles into the app's package;
// written from its caller (xprovider, which turns the card terminal's XML answer into maps).
package com.norvator;

import org.xmlpull.v1.XmlPullParser;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.collections.Map;

/**
 * Parses XML into nested maps: each element is a key of its parent's map; its value is its text when
 * it has no child elements, else the map of its children; an element name repeated under one parent
 * gives a list. Attributes go in a map under "Attributes" (the text then under "Text").
 */
public class xml2map extends B4AClass.ImplB4AClass implements BA.SubDelegator {
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;

    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "com.norvator.xml2map");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
        }
    }

    public anywheresoftware.b4a.keywords.Common __c = null;

    public String _initialize(BA _ba) throws Exception {
        innerInitialize(_ba);
        return "";
    }

    public Map _parse(String _xml) throws Exception {
        XmlPullParser p = org.xmlpull.v1.XmlPullParserFactory.newInstance().newPullParser();
        p.setInput(new java.io.StringReader(_xml));
        Map root = new Map();
        root.Initialize();
        java.util.ArrayDeque<Map> stack = new java.util.ArrayDeque<>();
        stack.push(root);
        StringBuilder text = new StringBuilder();
        for (int ev = p.getEventType(); ev != XmlPullParser.END_DOCUMENT; ev = p.next()) {
            if (ev == XmlPullParser.START_TAG) {
                Map m = new Map();
                m.Initialize();
                if (p.getAttributeCount() > 0) {
                    Map a = new Map();
                    a.Initialize();
                    for (int i = 0; i < p.getAttributeCount(); i++)
                        a.Put(p.getAttributeName(i), p.getAttributeValue(i));
                    m.Put("Attributes", a.getObject());
                }
                stack.push(m);
                text.setLength(0);
            } else if (ev == XmlPullParser.TEXT) {
                text.append(p.getText());
            } else if (ev == XmlPullParser.END_TAG) {
                Map m = stack.pop();
                String t = text.toString().trim();
                text.setLength(0);
                if (m.getSize() > 0 && t.length() > 0)
                    m.Put("Text", t);
                Object value = m.getSize() == 0 ? t : m.getObject();
                put(stack.peek(), p.getName(), value);
            }
        }
        return root;
    }

    @SuppressWarnings("unchecked")
    private static void put(Map parent, String key, Object value) {
        Object old = parent.Get(key);
        if (old == null)
            parent.Put(key, value);
        else if (old instanceof java.util.List)
            ((java.util.List<Object>) old).add(value);
        else
            parent.Put(key, new java.util.ArrayList<>(java.util.Arrays.asList(old, value)));
    }

    public Object callSub(String sub, Object sender, Object[] args) throws Exception {
        BA.senderHolder.set(sender);
        return BA.SubDelegator.SubNotFound;
    }
}
