// Stand-in for the B4A runtime's AbsObjectWrapper (anywheresoftware.b4a.AbsObjectWrapper), written from its callers.
package anywheresoftware.b4a;

/** Base of every wrapper: holds the wrapped Android/Java object. */
public abstract class AbsObjectWrapper<T> {
    private T object;

    public T getObject() {
        return object;
    }

    public void setObject(T o) {
        object = o;
    }

    public boolean IsInitialized() {
        return object != null;
    }

    /** Puts o into the given wrapper (through its setObject) and returns the wrapper. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static <T> T ConvertToWrapper(T wrapper, Object o) {
        ((AbsObjectWrapper) wrapper).setObject(o);
        return wrapper;
    }
}
