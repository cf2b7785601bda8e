// Stand-in for the UltimateListView library's UltimateListViewWrapper (flm.b4a.ultimatelistview), written from its callers (journal, listeatt, factures).
package flm.b4a.ultimatelistview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.LinkedHashSet;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ViewWrapper;

/**
 * A ListView whose rows are panels built by the module's subs: AddLayout names, per row layout, the
 * creator sub (layoutName, panel) that adds the row's views once and the filler sub
 * (id, layoutName, panel, position) that fills them for each shown item. Rows are recycled per layout.
 * Clicking a row raises eventName_ItemClick(id, position) and, with a selection mode, toggles its
 * selection and raises eventName_ItemSelectedStateChanged(id, position, selected).
 * The layout loader creates it in place of its designer placeholder (it is a ViewWrapper of ListView).
 */
public class UltimateListViewWrapper extends ViewWrapper<ListView> {
    private static final int SELECTION_NONE = 0, SELECTION_SINGLE = 1;

    private static final class RowLayout {
        String name, creator, filler;
        int height;
        boolean clickable;
    }

    private final ArrayList<RowLayout> layouts = new ArrayList<>();
    private final ArrayList<Long> ids = new ArrayList<>();
    private final ArrayList<RowLayout> itemLayouts = new ArrayList<>();
    private final LinkedHashSet<Integer> selected = new LinkedHashSet<>();
    private int selectionMode;
    private boolean atLeastOne;
    private final Adapter adapter = new Adapter();

    @Override
    protected ListView createView(Context context) {
        ListView lv = new ListView(context);
        lv.setAdapter(adapter);
        return lv;
    }

    @Override
    protected void hookEvents() {
        super.hookEvents();
        getObject().setOnItemClickListener((parent, view, position, id) -> click(position));
    }

    private void click(int position) {
        ba.raiseEvent(getObject(), eventName + "_itemclick", ids.get(position), position);
        if (selectionMode == SELECTION_NONE)
            return;
        boolean select = !selected.contains(position);
        if (!select && atLeastOne && selected.size() == 1)
            return;
        if (select && selectionMode == SELECTION_SINGLE)
            for (Integer old : new ArrayList<>(selected))
                setSelected(old, false);
        setSelected(position, select);
        adapter.notifyDataSetChanged();
    }

    private void setSelected(int position, boolean select) {
        if (select) selected.add(position);
        else selected.remove(position);
        ba.raiseEvent(getObject(), eventName + "_itemselectedstatechanged", ids.get(position), position, select);
    }

    private RowLayout layout(String name) {
        for (RowLayout l : layouts)
            if (l.name.equals(name))
                return l;
        throw new IllegalArgumentException("UltimateListView: no layout " + name);
    }

    /** Registers a row layout of the given height (pixels); creator and filler are sub names. */
    public void AddLayout(String layoutName, String creatorSub, String fillerSub, int height, boolean clickable) {
        RowLayout l = new RowLayout();
        l.name = layoutName;
        l.creator = creatorSub;
        l.filler = fillerSub;
        l.height = height;
        l.clickable = clickable;
        layouts.removeIf(o -> o.name.equals(layoutName));
        layouts.add(l);
        getObject().setAdapter(adapter); // the number of row kinds changed
    }

    public void AddItem(String layoutName, long id) {
        ids.add(id);
        itemLayouts.add(layout(layoutName));
        adapter.notifyDataSetChanged();
    }

    /** Adds count rows of the layout with the ids firstId, firstId + 1, ... */
    public void BulkAddItems(int count, String layoutName, int firstId) {
        RowLayout l = layout(layoutName);
        for (int i = 0; i < count; i++) {
            ids.add((long) firstId + i);
            itemLayouts.add(l);
        }
        adapter.notifyDataSetChanged();
    }

    public void ClearContent(BA ba) {
        ids.clear();
        itemLayouts.clear();
        selected.clear();
        adapter.notifyDataSetChanged();
    }

    public int NumberOfItems() {
        return ids.size();
    }

    public void JumpTo(int position, boolean smooth) {
        if (smooth) getObject().smoothScrollToPosition(position);
        else getObject().setSelection(position);
    }

    public boolean IsSelected(int position) {
        return selected.contains(position);
    }

    /** 0: no selection, 1: one row at a time, 2: several rows. */
    public void setSelectionMode(int mode) {
        selectionMode = mode;
        if (mode == SELECTION_NONE) selected.clear();
        else if (mode == SELECTION_SINGLE)
            while (selected.size() > 1) selected.remove(selected.iterator().next());
        adapter.notifyDataSetChanged();
    }

    /** When true, a click on the only selected row does not unselect it. */
    public void setAtLeastOneSelection(boolean value) {
        atLeastOne = value;
    }

    /** Style 0 keeps the platform's press highlight; other styles leave the highlight to the rows. */
    public void SetStyle(BA ba, byte style) {
        if (style != 0)
            getObject().setSelector(new ColorDrawable(Color.TRANSPARENT));
    }

    @Override
    public void setColor(int color) {
        super.setColor(color);
        getObject().setCacheColorHint(color);
    }

    public void FastScroller(boolean enabled) {
        getObject().setFastScrollEnabled(enabled);
    }

    public void SetScrollbarStyle(int style) {
        getObject().setScrollBarStyle(style);
    }

    public void setDividerHeight(int height) {
        getObject().setDividerHeight(height);
    }

    /** Keeps the divider height already set (ListView would take the drawable's own height). */
    public void setDividerDrawable(Drawable divider) {
        int h = getObject().getDividerHeight();
        getObject().setDivider(divider);
        getObject().setDividerHeight(h);
    }

    private final class Adapter extends BaseAdapter {
        @Override
        public int getCount() {
            return ids.size();
        }

        @Override
        public Object getItem(int position) {
            return ids.get(position);
        }

        @Override
        public long getItemId(int position) {
            return ids.get(position);
        }

        @Override
        public int getViewTypeCount() {
            return Math.max(1, layouts.size());
        }

        @Override
        public int getItemViewType(int position) {
            return layouts.indexOf(itemLayouts.get(position));
        }

        @Override
        public boolean isEnabled(int position) {
            return itemLayouts.get(position).clickable;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            RowLayout l = itemLayouts.get(position);
            PanelWrapper panel = new PanelWrapper();
            if (convertView == null) {
                BALayout row = new BALayout(parent.getContext());
                // the row's buttons still get their clicks, and the row its item click
                row.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
                int w = parent.getWidth() > 0 ? parent.getWidth() - parent.getPaddingLeft() - parent.getPaddingRight()
                        : Math.max(0, getWidth());
                row.setLayoutParams(new AbsListView.LayoutParams(w, l.height));
                panel.setObject(row);
                ba.raiseEvent2(row, true, l.creator, false, l.name, panel);
                convertView = row;
            } else
                panel.setObject((ViewGroup) convertView);
            ba.raiseEvent2(convertView, true, l.filler, false, ids.get(position), l.name, panel, position);
            return convertView;
        }
    }
}
