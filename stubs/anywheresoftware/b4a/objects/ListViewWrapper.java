// Stand-in for the B4A runtime's ListViewWrapper (anywheresoftware.b4a.objects.ListViewWrapper), written from its callers.
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;

import anywheresoftware.b4a.BA;

/** A list of one- or two-line text items with values; raises <event>_ItemClick(position, value). */
public class ListViewWrapper extends ViewWrapper<ListView> {
    @Override
    protected ListView createView(Context context) {
        return new ListView(context);
    }

    @Override
    public void innerInitialize(BA ba, String eventName, boolean keepOldObject) {
        super.innerInitialize(ba, eventName, keepOldObject);
        adapter();
    }

    @Override
    protected void hookEvents() {
        super.hookEvents();
        final ListView lv = getObject();
        if (eventName.length() > 0)
            lv.setOnItemClickListener((p, v, position, id) ->
                    ba.raiseEventFromUI(lv, eventName + "_itemclick", position, adapter().items.get(position).value));
        if (hasSub("itemlongclick"))
            lv.setOnItemLongClickListener((p, v, position, id) -> {
                ba.raiseEventFromUI(lv, eventName + "_itemlongclick", position, adapter().items.get(position).value);
                return true;
            });
    }

    private ItemsAdapter adapter() {
        ListView lv = getObject();
        if (!(lv.getAdapter() instanceof ItemsAdapter))
            lv.setAdapter(new ItemsAdapter(lv.getContext()));
        return (ItemsAdapter) lv.getAdapter();
    }

    public void AddSingleLine(CharSequence text) {
        AddSingleLine2(text, text);
    }

    public void AddSingleLine2(CharSequence text, Object value) {
        adapter().add(new Item(false, text, null, value));
    }

    /**
     * Only one-line and two-line text rows exist in this stub. B4A's ListView also has
     * AddTwoLinesAndBitmap and a TwoLinesAndBitmap layout for rows with an image.
     */
    public void AddTwoLines2(CharSequence text, CharSequence secondText, Object value) {
        adapter().add(new Item(true, text, secondText, value));
    }

    public Object GetItem(int index) {
        return adapter().items.get(index).value;
    }

    public int getSize() {
        return adapter().items.size();
    }

    public void RemoveAt(int index) {
        ItemsAdapter a = adapter();
        a.items.remove(index);
        a.notifyDataSetChanged();
    }

    public void Clear() {
        ItemsAdapter a = adapter();
        a.items.clear();
        a.notifyDataSetChanged();
    }

    public void setScrollingBackgroundColor(int color) {
        getObject().setCacheColorHint(color);
    }

    public SingleLineLayout getSingleLineLayout() {
        return adapter().single;
    }

    public TwoLinesLayout getTwoLinesLayout() {
        return adapter().two;
    }

    /** The template of single-line items: the label's text properties are copied to each row. */
    public static class SingleLineLayout {
        public LabelWrapper Label;
        int itemHeight;
        private final BaseAdapter owner;

        SingleLineLayout(Context c, BaseAdapter owner, int heightDip) {
            this.owner = owner;
            Label = template(c, 20, Color.WHITE);
            itemHeight = dip(c, heightDip);
        }

        public void setItemHeight(int height) {
            itemHeight = height;
            owner.notifyDataSetChanged();
        }
    }

    public static class TwoLinesLayout extends SingleLineLayout {
        public LabelWrapper SecondLabel;

        TwoLinesLayout(Context c, BaseAdapter owner) {
            super(c, owner, 60);
            SecondLabel = template(c, 16, Color.LTGRAY);
        }
    }

    static LabelWrapper template(Context c, float sizeSp, int color) {
        LabelWrapper l = new LabelWrapper();
        TextView tv = new TextView(c);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeSp);
        tv.setTextColor(color);
        tv.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
        l.setObject(tv);
        return l;
    }

    static int dip(Context c, int dip) {
        return Math.round(dip * c.getResources().getDisplayMetrics().density);
    }

    static class Item {
        final boolean twoLines;
        final CharSequence text, second;
        final Object value;

        Item(boolean twoLines, CharSequence text, CharSequence second, Object value) {
            this.twoLines = twoLines;
            this.text = text;
            this.second = second;
            this.value = value;
        }
    }

    static class ItemsAdapter extends BaseAdapter {
        final ArrayList<Item> items = new ArrayList<>();
        final SingleLineLayout single;
        final TwoLinesLayout two;

        ItemsAdapter(Context c) {
            single = new SingleLineLayout(c, this, 50);
            two = new TwoLinesLayout(c, this);
        }

        void add(Item i) {
            items.add(i);
            notifyDataSetChanged();
        }

        public int getCount() {
            return items.size();
        }

        public Object getItem(int position) {
            return items.get(position).value;
        }

        public long getItemId(int position) {
            return position;
        }

        @Override
        public int getViewTypeCount() {
            return 2;
        }

        @Override
        public int getItemViewType(int position) {
            return items.get(position).twoLines ? 1 : 0;
        }

        public View getView(int position, View convertView, ViewGroup parent) {
            Item it = items.get(position);
            Context c = parent.getContext();
            SingleLineLayout lay = it.twoLines ? two : single;
            TextView first = copy(c, lay.Label.getObject(), it.text);
            View row = first;
            if (it.twoLines) {
                LinearLayout ll = new LinearLayout(c);
                ll.setOrientation(LinearLayout.VERTICAL);
                ll.addView(first, new LinearLayout.LayoutParams(-1, 0, 1));
                ll.addView(copy(c, two.SecondLabel.getObject(), it.second), new LinearLayout.LayoutParams(-1, 0, 1));
                row = ll;
            }
            row.setLayoutParams(new AbsListView.LayoutParams(-1, lay.itemHeight));
            return row;
        }

        private static TextView copy(Context c, TextView t, CharSequence text) {
            TextView tv = new TextView(c);
            tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, t.getTextSize());
            tv.setTextColor(t.getCurrentTextColor());
            tv.setTypeface(t.getTypeface());
            tv.setGravity(t.getGravity());
            tv.setPadding(t.getPaddingLeft(), t.getPaddingTop(), t.getPaddingRight(), t.getPaddingBottom());
            tv.setText(text);
            return tv;
        }
    }
}
