// Stand-in for the B4X runtime's JavaObject (anywheresoftware.b4j.object.JavaObject), written from its callers: calls by reflection.
package anywheresoftware.b4j.object;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;

public class JavaObject extends AbsObjectWrapper<Object> {
	/** Wraps the class itself: methods and fields are then the static ones. */
	public JavaObject InitializeStatic(String className) throws ClassNotFoundException {
		setObject(Class.forName(className));
		return this;
	}

	/** Wraps the BA's activity, or its context. */
	public JavaObject InitializeContext(BA ba) {
		setObject(ba.activity != null ? ba.activity : ba.context != null ? ba.context : BA.applicationContext);
		return this;
	}

	public JavaObject InitializeNewInstance(String className, Object[] args) throws Exception {
		Object[] a = args == null ? new Object[0] : args;
		for (Constructor<?> c : Class.forName(className).getConstructors())
			if (fits(c.getParameterTypes(), a)) {
				setObject(c.newInstance(convert(c.getParameterTypes(), a)));
				return this;
			}
		throw new NoSuchMethodException(className + ".<init>" + Arrays.toString(a));
	}

	public Object RunMethod(String method, Object[] args) throws Exception {
		return invoke(getObject(), method, args);
	}

	public JavaObject RunMethodJO(String method, Object[] args) throws Exception {
		JavaObject jo = new JavaObject();
		jo.setObject(RunMethod(method, args));
		return jo;
	}

	public Object GetField(String field) throws Exception {
		Object target = getObject();
		Class<?> c = target instanceof Class ? (Class<?>) target : target.getClass();
		Field f = c.getField(field);
		return f.get(Modifier.isStatic(f.getModifiers()) ? null : target);
	}

	/** Calls the first method of that name whose parameters accept the arguments (numbers are converted). A Class target means static. */
	public static Object invoke(Object target, String method, Object[] args) throws Exception {
		Object[] a = args == null ? new Object[0] : args;
		boolean isStatic = target instanceof Class;
		Class<?> c = isStatic ? (Class<?>) target : target.getClass();
		ArrayList<Method> candidates = new ArrayList<>(Arrays.asList(c.getMethods()));
		for (Class<?> k = c; k != null; k = k.getSuperclass())
			candidates.addAll(Arrays.asList(k.getDeclaredMethods()));
		for (Method m : candidates) {
			if (!m.getName().equals(method) || !fits(m.getParameterTypes(), a))
				continue;
			if (!Modifier.isPublic(m.getModifiers()) || !Modifier.isPublic(m.getDeclaringClass().getModifiers()))
				m.setAccessible(true);
			try {
				return m.invoke(isStatic ? null : target, convert(m.getParameterTypes(), a));
			} catch (InvocationTargetException e) {
				Throwable cause = e.getCause();
				throw cause instanceof Exception ? (Exception) cause : e;
			}
		}
		throw new NoSuchMethodException(c.getName() + "." + method + Arrays.toString(a));
	}

	private static Class<?> boxed(Class<?> t) {
		if (!t.isPrimitive()) return t;
		if (t == int.class) return Integer.class;
		if (t == long.class) return Long.class;
		if (t == double.class) return Double.class;
		if (t == float.class) return Float.class;
		if (t == boolean.class) return Boolean.class;
		if (t == short.class) return Short.class;
		if (t == byte.class) return Byte.class;
		return Character.class;
	}

	private static boolean isNumber(Class<?> t) {
		Class<?> b = boxed(t);
		return b == Integer.class || b == Long.class || b == Double.class || b == Float.class || b == Short.class || b == Byte.class;
	}

	private static boolean fits(Class<?>[] params, Object[] args) {
		if (params.length != args.length)
			return false;
		for (int i = 0; i < params.length; i++) {
			Object v = args[i];
			if (v == null ? params[i].isPrimitive() : !(boxed(params[i]).isInstance(v) || v instanceof Number && isNumber(params[i])))
				return false;
		}
		return true;
	}

	private static Object[] convert(Class<?>[] params, Object[] args) {
		Object[] r = args.clone();
		for (int i = 0; i < r.length; i++) {
			Class<?> t = boxed(params[i]);
			if (r[i] instanceof Number && isNumber(t) && !t.isInstance(r[i])) {
				Number n = (Number) r[i];
				r[i] = t == Integer.class ? (Object) n.intValue() : t == Long.class ? (Object) n.longValue() : t == Double.class ? (Object) n.doubleValue()
						: t == Float.class ? (Object) n.floatValue() : t == Short.class ? (Object) n.shortValue() : (Object) n.byteValue();
			}
		}
		return r;
	}
}
