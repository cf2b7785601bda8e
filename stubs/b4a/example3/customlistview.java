// Stand-in for the B4X xCustomListView class (b4a.example3.customlistview), in the generated class-module form, written from its callers (bougeritem, draggableview, module1).
package b4a.example3;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.StateListDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import java.util.ArrayList;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.collections.Map;

/**
 * A vertical list of item panels in a ScrollView that fills the designer's base panel. Each added
 * panel sits in an item holder stacked under the previous one; a click on it raises
 * eventName_ItemClick(index, value) on the callback.
 */
public class customlistview extends B4AClass.ImplB4AClass implements BA.SubDelegator {
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;

    public B4XViewWrapper _mbase = new B4XViewWrapper();
    public B4XViewWrapper _sv = new B4XViewWrapper();
    public LabelWrapper _designerlabel = new LabelWrapper();
    public int _pressedcolor = 0xFFB0C4DE;
    public int _defaulttextcolor = 0xFFFFFFFF;
    public int _defaulttextbackgroundcolor = 0xFF000000;
    public String _eventname = "";
    public Object _callback = null;
    private final ArrayList<ViewGroup> items = new ArrayList<>();
    private final ArrayList<Object> values = new ArrayList<>();
    private int contentHeight;

    private static B4XViewWrapper wrap(View v) {
        return (B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), v);
    }

    private ViewGroup inner() {
        return (ViewGroup) ((ScrollView) _sv.getObject()).getChildAt(0);
    }

    public String _initialize(BA _ba, Object callback, String eventName) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "b4a.example3.customlistview");
            if (htSubs == null) {
                ba.loadHtSubs(getClass());
                htSubs = ba.htSubs;
            }
        }
        _eventname = eventName;
        _callback = callback;
        ScrollView sv = new ScrollView(ba.context);
        sv.addView(new BALayout(ba.context), new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0));
        _sv = wrap(sv);
        return "";
    }

    /** The scroll view fills the base panel and follows its size. */
    public String _designercreateview(PanelWrapper base, LabelWrapper lbl, Map props) throws Exception {
        _mbase = wrap(base.getObject());
        _designerlabel = lbl;
        base.getObject().addView(_sv.getObject(), new BALayout.LayoutParams(0, 0,
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return "";
    }

    public B4XViewWrapper _asview() throws Exception {
        return _mbase;
    }

    public B4XViewWrapper _getbase() throws Exception {
        return _mbase;
    }

    /** Appends the panel (with the height it was given) under the last item. */
    public String _add(B4XViewWrapper pnl, Object value) throws Exception {
        View p = pnl.getObject();
        int h = Math.max(0, pnl.getHeight());
        ViewGroup.LayoutParams plp = p.getLayoutParams();
        int w = plp != null && plp.width >= 0 ? plp.width : ViewGroup.LayoutParams.MATCH_PARENT;
        if (p.getParent() instanceof ViewGroup)
            ((ViewGroup) p.getParent()).removeView(p);
        BALayout item = new BALayout(p.getContext());
        item.addView(p, new BALayout.LayoutParams(0, 0, w, h));
        StateListDrawable press = new StateListDrawable();
        // The pressed state is a foreground overlay whose alpha is capped at 0x80, so the default
        // 0xFFB0C4DE shows as 0x80B0C4DE over the item; xCustomListView instead paints the item
        // panel in PressedColor while it is touched.
        int overlay = (_pressedcolor & 0x00FFFFFF) | (Math.min(_pressedcolor >>> 24, 0x80) << 24);
        press.addState(new int[]{android.R.attr.state_pressed}, new ColorDrawable(overlay));
        item.setForeground(press);
        item.setOnClickListener(v -> {
            // Items are stacked edge to edge, each placed at the running contentHeight, with no
            // divider between them, unlike xCustomListView, which leaves a DividerSize gap drawn
            // in its divider color.
            int index = items.indexOf(v);
            if (index >= 0)
                Common.CallSubNew3(ba, _callback, _eventname + "_itemclick", index, values.get(index));
        });
        inner().addView(item, new BALayout.LayoutParams(0, contentHeight, ViewGroup.LayoutParams.MATCH_PARENT, h));
        items.add(item);
        values.add(value);
        contentHeight += h;
        setInnerHeight(contentHeight);
        return "";
    }

    private void setInnerHeight(int h) {
        ViewGroup in = inner();
        in.getLayoutParams().height = h;
        in.requestLayout();
    }

    public String _clear() throws Exception {
        inner().removeAllViews();
        items.clear();
        values.clear();
        contentHeight = 0;
        setInnerHeight(0);
        _sv.getObject().scrollTo(0, 0);
        return "";
    }

    public int _getsize() throws Exception {
        return items.size();
    }

    /** The panel given to _add for this index. */
    public B4XViewWrapper _getpanel(int index) throws Exception {
        return wrap(items.get(index).getChildAt(0));
    }

    /** Scrolls so the item is at the top (or as far as the content allows), once laid out. */
    public String _jumptoitem(int index) throws Exception {
        if (index < 0 || index >= items.size())
            return "";
        final int top = ((BALayout.LayoutParams) items.get(index).getLayoutParams()).top;
        final View sv = _sv.getObject();
        // The scroll is posted, so it happens only after the queued layout runs, whereas
        // xCustomListView's JumpToItem sets the scroll offset at once.
        sv.post(() -> sv.scrollTo(0, top));
        return "";
    }

    public boolean IsInitialized() {
        return ba != null;
    }

    @Override
    public Object callSub(String sub, Object sender, Object[] args) throws Exception {
        return BA.SubDelegator.SubNotFound;
    }
}
