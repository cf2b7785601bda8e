// Stand-in for the B4A runtime's LayoutBuilder (anywheresoftware.b4a.keywords.LayoutBuilder), written from its callers and the project's layout convention.
package anywheresoftware.b4a.keywords;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Locale;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.CompoundButtonWrapper;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.EditTextWrapper;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.ListViewWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ScrollViewWrapper;
import anywheresoftware.b4a.objects.SpinnerWrapper;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.objects.collections.Map;

/**
 * Loads the layouts: res/layout/<name>.xml holds the views, each with android:tag = its designer
 * name; the designer script LS_<name>.LS_general then positions them.
 */
public class LayoutBuilder {
    private static double scaleRate = 0.3;

    /** Implemented by the wrappers whose text size a designer script sets. */
    public interface DesignerTextSizeMethod {
        float getTextSize();

        void setTextSize(float size);
    }

    public static class ViewWrapperAndAnchor {
        public ViewWrapper<?> vw;

        ViewWrapperAndAnchor(ViewWrapper<?> vw) {
            this.vw = vw;
        }
    }

    public static void setScaleRate(double rate) {
        scaleRate = rate;
    }

    /** The screen diagonal in inches. */
    public static double getScreenSize() {
        DisplayMetrics dm = BA.applicationContext.getResources().getDisplayMetrics();
        return Math.hypot(dm.widthPixels, dm.heightPixels) / dm.densityDpi;
    }

    /**
     * Scales every view's position, size and text by 1 + rate * (d / d0 - 1), where d is the
     * screen diagonal in dip and d0 that of a 320 x 480 dip phone: larger screens get larger views.
     */
    public static void scaleAll(LinkedHashMap<String, ViewWrapperAndAnchor> views) {
        DisplayMetrics dm = BA.applicationContext.getResources().getDisplayMetrics();
        double f = 1 + scaleRate * (Math.hypot(dm.widthPixels, dm.heightPixels) / dm.density / Math.hypot(320, 480) - 1);
        for (ViewWrapperAndAnchor a : views.values()) {
            ViewWrapper<?> v = a.vw;
            v.setLeft((int) Math.round(v.getLeft() * f));
            v.setTop((int) Math.round(v.getTop() * f));
            v.setWidth((int) Math.round(v.getWidth() * f));
            v.setHeight((int) Math.round(v.getHeight() * f));
            if (v instanceof DesignerTextSizeMethod)
                ((DesignerTextSizeMethod) v).setTextSize((float) (((DesignerTextSizeMethod) v).getTextSize() * f));
        }
    }

    /**
     * Inflates the layout into target (width x height pixels), binds and hooks its views on
     * ba.eventsTarget, runs the designer script, then creates the custom views.
     */
    public static LinkedHashMap<String, ViewWrapperAndAnchor> loadLayout(String name, BA ba, ViewGroup target,
                                                                         int width, int height) throws Exception {
        // B4A reads the layout from <name>.bal in the assets folder, not from an Android layout
        // resource.
        Context ctx = target.getContext();
        String pkg = BA.packageName != null ? BA.packageName : ctx.getPackageName();
        String file = name.toLowerCase(Locale.ROOT);
        // a resource name cannot start with a digit ("1", "15clavierfull"); getIdentifier would read "1" as id 1
        int id = ctx.getResources().getIdentifier(Character.isDigit(file.charAt(0)) ? "_" + file : file, "layout", pkg);
        if (id == 0)
            throw new RuntimeException("Layout not found: " + name);
        ViewGroup root = (ViewGroup) LayoutInflater.from(ctx).inflate(id, null, false);
        if (root.getBackground() != null)
            target.setBackground(root.getBackground());
        ArrayList<View> tagged = new ArrayList<>();
        collectTagged(root, tagged);
        while (root.getChildCount() > 0) {
            View c = root.getChildAt(0);
            root.removeViewAt(0);
            target.addView(c, c.getLayoutParams());
        }

        Object owner = ba.eventsTarget;
        Class<?> ownerClass = owner != null ? owner.getClass() : Class.forName(ba.className);
        LinkedHashMap<String, ViewWrapperAndAnchor> views = new LinkedHashMap<>();
        ArrayList<Object[]> customs = new ArrayList<>();
        for (View v : tagged) {
            String key = String.valueOf(v.getTag()).toLowerCase(Locale.ROOT);
            v.setTag(null);
            Field f = findField(ownerClass, "_" + key);
            if (f != null && !Modifier.isStatic(f.getModifiers()) && owner == null)
                f = null;
            Class<?> ft = f == null ? null : f.getType();
            if (ft != null && isCustomView(ft)) {
                PanelWrapper base = new PanelWrapper();
                base.setObject((ViewGroup) v);
                views.put(key, new ViewWrapperAndAnchor(base));
                customs.add(new Object[]{key, base, f});
                continue;
            }
            ViewWrapper<?> w = wrapperFor(v);
            Object value = null;
            if (ft != null && AbsObjectWrapper.class.isAssignableFrom(ft)) {
                Class<?> vt = viewTypeOf(ft);
                if (vt != null && !vt.isInstance(v) && ViewWrapper.class.isAssignableFrom(ft)) {
                    // the field's widget cannot be the placeholder: create it and put it in its place
                    ViewWrapper<?> nw = (ViewWrapper<?>) ft.getDeclaredConstructor().newInstance();
                    nw.Initialize(ba, key);
                    replace(v, nw.getObject());
                    w = nw;
                    value = nw;
                } else {
                    @SuppressWarnings("unchecked")
                    AbsObjectWrapper<Object> o = ft.isInstance(f.get(owner)) ? (AbsObjectWrapper<Object>) f.get(owner)
                            : (AbsObjectWrapper<Object>) ft.getDeclaredConstructor().newInstance();
                    o.setObject(v);
                    value = o;
                }
            } else if (ft != null && ft.isInstance(v))
                value = v;
            if (value != w)
                w.innerInitialize(ba, key, true);
            if (value != null)
                f.set(owner, value);
            views.put(key, new ViewWrapperAndAnchor(w));
        }

        runScript(name, pkg, views, width, height, ctx.getResources().getDisplayMetrics().density);

        for (Object[] c : customs)
            createCustomView(ba, owner, (String) c[0], (PanelWrapper) c[1], (Field) c[2]);
        return views;
    }

    private static void collectTagged(ViewGroup g, ArrayList<View> out) {
        for (int i = 0; i < g.getChildCount(); i++) {
            View v = g.getChildAt(i);
            if (v.getTag() != null && String.valueOf(v.getTag()).length() > 0)
                out.add(v);
            if (v instanceof ViewGroup && !(v instanceof ListView) && !(v instanceof Spinner))
                collectTagged((ViewGroup) v, out);
        }
    }

    private static Field findField(Class<?> c, String name) {
        for (; c != null && c != Object.class; c = c.getSuperclass())
            try {
                Field f = c.getDeclaredField(name);
                f.setAccessible(true);
                return f;
            } catch (NoSuchFieldException e) {
                // look in the superclass
            }
        return null;
    }

    /** A class module or library class that builds itself on a designer placeholder. */
    private static boolean isCustomView(Class<?> t) {
        if (Common.DesignerCustomView.class.isAssignableFrom(t))
            return true;
        for (Method m : t.getMethods())
            if (m.getName().equals("_designercreateview"))
                return true;
        return false;
    }

    /** The view class a wrapper type wraps (the type argument of its nearest generic superclass). */
    private static Class<?> viewTypeOf(Class<?> wrapper) {
        for (Class<?> c = wrapper; c != null && c != Object.class; c = c.getSuperclass()) {
            Type t = c.getGenericSuperclass();
            if (t instanceof ParameterizedType) {
                Type a = ((ParameterizedType) t).getActualTypeArguments()[0];
                if (a instanceof Class && View.class.isAssignableFrom((Class<?>) a))
                    return (Class<?>) a;
            }
        }
        return null;
    }

    private static ViewWrapper<?> wrapperFor(View v) {
        AbsObjectWrapper<?> w;
        if (v instanceof EditText)
            w = new EditTextWrapper();
        else if (v instanceof CheckBox)
            w = new CompoundButtonWrapper.CheckBoxWrapper();
        else if (v instanceof RadioButton)
            w = new CompoundButtonWrapper.RadioButtonWrapper();
        else if (v instanceof Button)
            w = new ButtonWrapper();
        else if (v instanceof TextView)
            w = new LabelWrapper();
        else if (v instanceof ImageView)
            w = new ImageViewWrapper();
        else if (v instanceof ListView)
            w = new ListViewWrapper();
        else if (v instanceof Spinner)
            w = new SpinnerWrapper();
        else if (v instanceof ScrollView)
            w = new ScrollViewWrapper();
        else if (v instanceof ViewGroup)
            w = new PanelWrapper();
        else
            w = new ConcreteViewWrapper();
        return (ViewWrapper<?>) AbsObjectWrapper.ConvertToWrapper(w, v);
    }

    private static void replace(View old, View replacement) {
        ViewGroup p = (ViewGroup) old.getParent();
        int i = p.indexOfChild(old);
        ViewGroup.LayoutParams lp = old.getLayoutParams();
        p.removeViewAt(i);
        p.addView(replacement, i, lp);
    }

    private static void runScript(String name, String pkg, LinkedHashMap<String, ViewWrapperAndAnchor> views,
                                  int width, int height, float scale) throws Exception {
        Class<?> script;
        try {
            script = Class.forName(pkg + ".designerscripts.LS_" + name);
        } catch (ClassNotFoundException e) {
            try {
                script = Class.forName(pkg + ".designerscripts.LS_" + name.toLowerCase(Locale.ROOT));
            } catch (ClassNotFoundException e2) {
                return;
            }
        }
        try {
            // Only LS_general runs in this stub; B4A also runs the script written for the layout
            // variant it picks for the current screen.
            script.getMethod("LS_general", LinkedHashMap.class, int.class, int.class, float.class)
                    .invoke(null, views, width, height, scale);
        } catch (InvocationTargetException e) {
            throw e.getCause() instanceof Exception ? (Exception) e.getCause() : e;
        }
    }

    /** new T(), _initialize(ba, callback, tag) and _designercreateview(base, label, props); binds the field. */
    private static void createCustomView(BA ba, Object owner, String key, PanelWrapper base, Field f) throws Exception {
        Object cv = f.get(owner);
        if (cv == null)
            cv = f.getType().getDeclaredConstructor().newInstance();
        LabelWrapper lbl = new LabelWrapper();
        lbl.setObject(new TextView(base.getObject().getContext()));
        // The label is a blank TextView at size 15 here, and props holds at most the activity; in
        // B4A the label carries the text and font set in the designer, and props carries the
        // custom properties.
        lbl.setTextSize(15);
        Map props = new Map();
        props.Initialize();
        if (ba.activity != null)
            props.Put("activity", ActivityWrapper.rootOf(ba));
        try {
            if (cv instanceof Common.DesignerCustomView) {
                ((Common.DesignerCustomView) cv)._initialize(ba, owner, key);
                ((Common.DesignerCustomView) cv).DesignerCreateView(base, lbl, props);
            } else {
                Class<?> t = cv.getClass();
                for (Method m : t.getMethods())
                    if (m.getName().equals("_initialize")) {
                        Class<?>[] pt = m.getParameterTypes();
                        Object[] args = new Object[pt.length];
                        for (int i = 0; i < pt.length; i++)
                            args[i] = pt[i] == BA.class ? ba : pt[i] == String.class ? key : owner;
                        m.invoke(cv, args);
                        break;
                    }
                t.getMethod("_designercreateview", PanelWrapper.class, LabelWrapper.class, Map.class)
                        .invoke(cv, base, lbl, props);
            }
        } catch (InvocationTargetException e) {
            throw e.getCause() instanceof Exception ? (Exception) e.getCause() : e;
        }
        f.set(owner, cv);
    }
}
