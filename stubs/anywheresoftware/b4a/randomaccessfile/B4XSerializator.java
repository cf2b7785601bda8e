// Stand-in for the B4A runtime's B4XSerializator (anywheresoftware.b4a.randomaccessfile), written from its callers: a binary serializer of
// null, strings, numbers, booleans, byte[], lists, maps, arrays and the project's own generated types (public fields, found by class name).
package anywheresoftware.b4a.randomaccessfile;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.objects.collections.Map;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.lang.reflect.Array;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collection;
import java.util.concurrent.ConcurrentHashMap;

public class B4XSerializator {
	private static final int NULL = 0, STRING = 1, INT = 2, LONG = 3, DOUBLE = 4, FLOAT = 5, SHORT = 6, BYTE = 7, CHAR = 8,
			BOOLEAN = 9, BYTES = 10, LIST = 11, MAP = 12, ARRAY = 13, TYPE = 14;
	/** Type classes by name; filled as types are written or read. */
	private static final ConcurrentHashMap<String, Class<?>> types = new ConcurrentHashMap<>();

	/**
	 * The bytes use this stub's own layout: a tag byte per value, with big-endian lengths and no
	 * compression. They cannot be exchanged with B4XSerializator on other B4X platforms, because
	 * the library writes its own compressed format.
	 */
	public byte[] ConvertObjectToBytes(Object o) throws IOException {
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		DataOutputStream out = new DataOutputStream(bytes);
		write(out, o);
		out.flush();
		return bytes.toByteArray();
	}

	public Object ConvertBytesToObject(byte[] data) throws IOException {
		return read(new DataInputStream(new ByteArrayInputStream(data)));
	}

	private static void writeString(DataOutputStream out, String s) throws IOException {
		byte[] b = s.getBytes(StandardCharsets.UTF_8);
		out.writeInt(b.length);
		out.write(b);
	}

	private static String readString(DataInputStream in) throws IOException {
		byte[] b = new byte[in.readInt()];
		in.readFully(b);
		return new String(b, StandardCharsets.UTF_8);
	}

	private static void write(DataOutputStream out, Object o) throws IOException {
		if (o instanceof AbsObjectWrapper)
			o = ((AbsObjectWrapper<?>) o).getObject();
		if (o == null) out.writeByte(NULL);
		else if (o instanceof String) { out.writeByte(STRING); writeString(out, (String) o); }
		else if (o instanceof Integer) { out.writeByte(INT); out.writeInt((Integer) o); }
		else if (o instanceof Long) { out.writeByte(LONG); out.writeLong((Long) o); }
		else if (o instanceof Double) { out.writeByte(DOUBLE); out.writeDouble((Double) o); }
		else if (o instanceof Float) { out.writeByte(FLOAT); out.writeFloat((Float) o); }
		else if (o instanceof Short) { out.writeByte(SHORT); out.writeShort((Short) o); }
		else if (o instanceof Byte) { out.writeByte(BYTE); out.writeByte((Byte) o); }
		else if (o instanceof Character) { out.writeByte(CHAR); out.writeChar((Character) o); }
		else if (o instanceof Boolean) { out.writeByte(BOOLEAN); out.writeBoolean((Boolean) o); }
		else if (o instanceof byte[]) {
			out.writeByte(BYTES);
			out.writeInt(((byte[]) o).length);
			out.write((byte[]) o);
		} else if (o instanceof java.util.Map) {
			java.util.Map<?, ?> m = (java.util.Map<?, ?>) o;
			out.writeByte(MAP);
			out.writeInt(m.size());
			for (java.util.Map.Entry<?, ?> e : m.entrySet()) {
				write(out, e.getKey());
				write(out, e.getValue());
			}
		} else if (o instanceof Collection) {
			out.writeByte(LIST);
			out.writeInt(((Collection<?>) o).size());
			for (Object v : (Collection<?>) o)
				write(out, v);
		} else if (o.getClass().isArray()) {
			out.writeByte(ARRAY);
			writeString(out, o.getClass().getComponentType().getName());
			int n = Array.getLength(o);
			out.writeInt(n);
			for (int i = 0; i < n; i++)
				write(out, Array.get(o, i));
		} else {
			Class<?> c = o.getClass();
			ArrayList<Field> fields = fields(c);
			if (fields.isEmpty())
				throw new IOException("Cannot serialize " + c.getName());
			types.putIfAbsent(c.getName(), c);
			out.writeByte(TYPE);
			writeString(out, c.getName());
			out.writeInt(fields.size());
			for (Field f : fields) {
				writeString(out, f.getName());
				try {
					write(out, f.get(o));
				} catch (IllegalAccessException e) {
					throw new IOException(e);
				}
			}
		}
	}

	/** The public instance fields of a generated type (those have an IsInitialized flag). */
	private static ArrayList<Field> fields(Class<?> c) {
		ArrayList<Field> l = new ArrayList<>();
		boolean isType = false;
		for (Field f : c.getFields())
			if (!Modifier.isStatic(f.getModifiers())) {
				l.add(f);
				isType |= f.getName().equals("IsInitialized");
			}
		if (!isType)
			l.clear();
		return l;
	}

	private static Class<?> type(String name) throws IOException {
		Class<?> c = types.get(name);
		if (c != null)
			return c;
		ClassLoader[] loaders = { Thread.currentThread().getContextClassLoader(), B4XSerializator.class.getClassLoader() };
		for (ClassLoader cl : loaders) {
			try {
				c = Class.forName(name, false, cl);
				types.put(name, c);
				return c;
			} catch (ClassNotFoundException | NullPointerException e) {
				// try the next loader
			}
		}
		throw new IOException("Unknown type: " + name);
	}

	private static Class<?> componentType(String name) throws IOException {
		switch (name) {
		case "int": return int.class;
		case "long": return long.class;
		case "double": return double.class;
		case "float": return float.class;
		case "short": return short.class;
		case "char": return char.class;
		case "boolean": return boolean.class;
		case "byte": return byte.class;
		default: return type(name);
		}
	}

	private static Object read(DataInputStream in) throws IOException {
		int tag = in.readByte();
		switch (tag) {
		case NULL: return null;
		case STRING: return readString(in);
		case INT: return in.readInt();
		case LONG: return in.readLong();
		case DOUBLE: return in.readDouble();
		case FLOAT: return in.readFloat();
		case SHORT: return in.readShort();
		case BYTE: return in.readByte();
		case CHAR: return in.readChar();
		case BOOLEAN: return in.readBoolean();
		case BYTES: {
			byte[] b = new byte[in.readInt()];
			in.readFully(b);
			return b;
		}
		case MAP: {
			Map.MyMap m = new Map.MyMap();
			for (int i = in.readInt(); i > 0; i--)
				m.put(read(in), read(in));
			return m;
		}
		case LIST: {
			int n = in.readInt();
			ArrayList<Object> l = new ArrayList<>(n);
			for (int i = 0; i < n; i++)
				l.add(read(in));
			return l;
		}
		case ARRAY: {
			Class<?> ct = componentType(readString(in));
			int n = in.readInt();
			Object a = Array.newInstance(ct, n);
			try {
				for (int i = 0; i < n; i++)
					Array.set(a, i, convert(read(in), ct));
			} catch (ReflectiveOperationException e) {
				throw new IOException(e);
			}
			return a;
		}
		case TYPE: {
			Class<?> c = type(readString(in));
			try {
				Object o = c.getConstructor().newInstance();
				for (int i = in.readInt(); i > 0; i--) {
					String name = readString(in);
					Object v = read(in);
					Field f;
					try {
						f = c.getField(name);
					} catch (NoSuchFieldException e) {
						continue; // a field this side's type does not have
					}
					f.set(o, convert(v, f.getType()));
				}
				return o;
			} catch (ReflectiveOperationException e) {
				throw new IOException("Cannot rebuild " + c.getName(), e);
			}
		}
		default:
			throw new IOException("Corrupt data (tag " + tag + ")");
		}
	}

	/** Fits a read value to a field or array slot: numbers to the primitive, raw objects into wrappers, arrays to the element type. */
	@SuppressWarnings({ "unchecked", "rawtypes" })
	private static Object convert(Object v, Class<?> t) throws ReflectiveOperationException {
		if (v == null || t.isInstance(v))
			return v;
		if (v instanceof Number) {
			Number n = (Number) v;
			if (t == int.class || t == Integer.class) return n.intValue();
			if (t == long.class || t == Long.class) return n.longValue();
			if (t == double.class || t == Double.class) return n.doubleValue();
			if (t == float.class || t == Float.class) return n.floatValue();
			if (t == short.class || t == Short.class) return n.shortValue();
			if (t == byte.class || t == Byte.class) return n.byteValue();
		}
		if (AbsObjectWrapper.class.isAssignableFrom(t)) {
			AbsObjectWrapper w = (AbsObjectWrapper) t.getConstructor().newInstance();
			w.setObject(v);
			return w;
		}
		if (t.isArray() && v.getClass().isArray()) {
			int n = Array.getLength(v);
			Object a = Array.newInstance(t.getComponentType(), n);
			for (int i = 0; i < n; i++)
				Array.set(a, i, convert(Array.get(v, i), t.getComponentType()));
			return a;
		}
		return v;
	}
}
