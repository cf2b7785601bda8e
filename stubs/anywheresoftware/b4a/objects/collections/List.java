// Stand-in for the B4A runtime's List (anywheresoftware.b4a.objects.collections.List), written from its callers.
package anywheresoftware.b4a.objects.collections;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Comparator;

public class List extends AbsObjectWrapper<java.util.List<Object>> implements BA.IterableList {
	public void Initialize() {
		setObject(new ArrayList<Object>());
	}

	/** Shares the given list's items (no copy). */
	public void Initialize2(List items) {
		setObject(items.getObject());
	}

	public void Add(Object item) {
		getObject().add(item);
	}

	public void AddAll(List items) {
		getObject().addAll(items.getObject());
	}

	public void InsertAt(int index, Object item) {
		getObject().add(index, item);
	}

	public Object Get(int index) {
		return getObject().get(index);
	}

	public void Set(int index, Object item) {
		getObject().set(index, item);
	}

	public void RemoveAt(int index) {
		getObject().remove(index);
	}

	public int IndexOf(Object item) {
		return getObject().indexOf(item);
	}

	public void Clear() {
		getObject().clear();
	}

	public int getSize() {
		return getObject().size();
	}

	/** Numbers compare by value, anything else by its text. */
	static int compareValues(Object a, Object b) {
		if (a instanceof Number && b instanceof Number)
			return Double.compare(((Number) a).doubleValue(), ((Number) b).doubleValue());
		return String.valueOf(a).compareTo(String.valueOf(b));
	}

	public void Sort(boolean ascending) {
		Comparator<Object> c = List::compareValues;
		getObject().sort(ascending ? c : c.reversed());
	}

	/** Sorts items of a user type by the named field. */
	public void SortType(String fieldName, boolean ascending) {
		Comparator<Object> c = (a, b) -> compareValues(fieldValue(a, fieldName), fieldValue(b, fieldName));
		getObject().sort(ascending ? c : c.reversed());
	}

	private static Object fieldValue(Object o, String name) {
		for (Field f : o.getClass().getFields())
			if (f.getName().equalsIgnoreCase(name)) {
				try {
					return f.get(o);
				} catch (IllegalAccessException e) {
					throw new RuntimeException(e);
				}
			}
		throw new IllegalArgumentException("Field not found: " + name);
	}
}
