// Stand-in for the B4A runtime's JSONParser and JSONGenerator (anywheresoftware.b4a.objects.collections), written from their callers, over org.json.
package anywheresoftware.b4a.objects.collections;

import anywheresoftware.b4a.AbsObjectWrapper;
import java.util.ArrayList;
import java.util.Iterator;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

public class JSONParser {
	private JSONTokener tokener;

	public void Initialize(String text) {
		tokener = new JSONTokener(text);
	}

	/** Objects become Map.MyMap, arrays java.util.List, JSON null becomes null. */
	public Map NextObject() throws JSONException {
		Map m = new Map();
		m.setObject((Map.MyMap) toJava(tokener.nextValue()));
		return m;
	}

	private static Object toJava(Object o) throws JSONException {
		if (o instanceof JSONObject) {
			JSONObject jo = (JSONObject) o;
			Map.MyMap m = new Map.MyMap();
			for (Iterator<String> it = jo.keys(); it.hasNext();) {
				String k = it.next();
				m.put(k, toJava(jo.get(k)));
			}
			return m;
		}
		if (o instanceof JSONArray) {
			JSONArray ja = (JSONArray) o;
			ArrayList<Object> l = new ArrayList<>();
			for (int i = 0; i < ja.length(); i++)
				l.add(toJava(ja.get(i)));
			return l;
		}
		return o == JSONObject.NULL ? null : o;
	}

	public static class JSONGenerator {
		private JSONObject json;

		public void Initialize(Map map) throws JSONException {
			json = (JSONObject) toJson(map.getObject());
		}

		public String ToString() {
			return json.toString();
		}

		public String ToPrettyString(int indent) throws JSONException {
			return json.toString(indent);
		}

		private static Object toJson(Object o) throws JSONException {
			if (o instanceof AbsObjectWrapper)
				o = ((AbsObjectWrapper<?>) o).getObject();
			if (o instanceof java.util.Map) {
				JSONObject jo = new JSONObject();
				for (java.util.Map.Entry<?, ?> e : ((java.util.Map<?, ?>) o).entrySet())
					jo.put(String.valueOf(e.getKey()), toJson(e.getValue()));
				return jo;
			}
			if (o instanceof java.util.List || o instanceof Object[]) {
				JSONArray ja = new JSONArray();
				for (Object v : o instanceof Object[] ? java.util.Arrays.asList((Object[]) o) : (java.util.List<?>) o)
					ja.put(toJson(v));
				return ja;
			}
			return o == null ? JSONObject.NULL : o;
		}
	}
}
