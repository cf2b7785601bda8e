// Stand-in for Andrew Graham's Reflection library (anywheresoftware.b4a.agraham.reflection), written from its callers.
package anywheresoftware.b4a.agraham.reflection;

import android.view.View;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4j.object.JavaObject;
import java.lang.reflect.Field;

public class Reflection {
	/** The object the calls work on. */
	public Object Target;

	public Object GetContext(BA ba) {
		return ba.activity != null ? ba.activity : ba.context != null ? ba.context : BA.applicationContext;
	}

	public Object RunMethod(String method) throws Exception {
		return JavaObject.invoke(Target, method, null);
	}

	/** Calls a one-argument method; the argument is given as text with its type name (e.g. "java.lang.boolean"). */
	public Object RunMethod2(String method, String arg, String type) throws Exception {
		Object value;
		switch (type.replace("java.lang.", "")) {
		case "boolean": value = Boolean.parseBoolean(arg); break;
		case "int": value = Integer.parseInt(arg); break;
		case "long": value = Long.parseLong(arg); break;
		case "float": value = Float.parseFloat(arg); break;
		case "double": value = Double.parseDouble(arg); break;
		default: value = arg;
		}
		return JavaObject.invoke(Target, method, new Object[] { value });
	}

	public Object GetField(String field) throws Exception {
		for (Class<?> c = Target.getClass(); c != null; c = c.getSuperclass()) {
			try {
				Field f = c.getDeclaredField(field);
				f.setAccessible(true);
				return f.get(Target);
			} catch (NoSuchFieldException e) {
				// look in the superclass
			}
		}
		throw new NoSuchFieldException(field);
	}

	/** Touches on the target view raise sub(view, action, x, y, motionEvent) on ba; a True result consumes the touch. */
	public void SetOnTouchListener(final BA ba, final String sub) {
		((View) Target).setOnTouchListener(
				(v, e) -> Boolean.TRUE.equals(ba.raiseEvent(v, sub, v, e.getAction(), e.getX(), e.getY(), e)));
	}
}
