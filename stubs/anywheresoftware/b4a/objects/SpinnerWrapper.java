// Stand-in for the B4A runtime's SpinnerWrapper (anywheresoftware.b4a.objects.SpinnerWrapper), written from its callers.
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Spinner;
import android.widget.TextView;

import java.util.ArrayList;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;

/** A drop-down list of strings; raises <event>_ItemClick(position, value) when the user picks one. */
public class SpinnerWrapper extends ViewWrapper<Spinner> implements LayoutBuilder.DesignerTextSizeMethod {
    @Override
    protected Spinner createView(Context context) {
        return new Spinner(context, Spinner.MODE_DROPDOWN);
    }

    @Override
    public void innerInitialize(BA ba, String eventName, boolean keepOldObject) {
        super.innerInitialize(ba, eventName, keepOldObject);
        adapter();
    }

    @Override
    protected void hookEvents() {
        final Spinner sp = getObject();
        if (eventName.length() > 0)
            sp.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    Strings a = adapter();
                    if (a.fromCode) {
                        a.fromCode = false;
                        return;
                    }
                    ba.raiseEventFromUI(sp, eventName + "_itemclick", position, a.items.get(position));
                }

                public void onNothingSelected(AdapterView<?> parent) {
                }
            });
    }

    private Strings adapter() {
        Spinner sp = getObject();
        if (!(sp.getAdapter() instanceof Strings))
            sp.setAdapter(new Strings());
        return (Strings) sp.getAdapter();
    }

    public void Add(String item) {
        Strings a = adapter();
        if (a.items.isEmpty())
            a.fromCode = true;
        a.items.add(item);
        a.notifyDataSetChanged();
    }

    public int getSize() {
        return adapter().items.size();
    }

    public int getSelectedIndex() {
        return getObject().getSelectedItemPosition();
    }

    public void setSelectedIndex(int index) {
        if (index != getObject().getSelectedItemPosition())
            adapter().fromCode = true;
        getObject().setSelection(index);
    }

    public void setTextColor(int color) {
        adapter().textColor = color;
        adapter().notifyDataSetChanged();
    }

    @Override
    public void setTextSize(float size) {
        adapter().textSize = size;
        adapter().notifyDataSetChanged();
    }

    @Override
    public float getTextSize() {
        return adapter().textSize;
    }

    public void setDropdownTextColor(int color) {
        adapter().dropTextColor = color;
    }

    public void setDropdownBackgroundColor(int color) {
        adapter().dropBackground = color;
        getObject().setPopupBackgroundDrawable(new android.graphics.drawable.ColorDrawable(color));
    }

    static class Strings extends BaseAdapter {
        final ArrayList<String> items = new ArrayList<>();
        int textColor = Color.BLACK, dropTextColor = Color.BLACK, dropBackground = Color.WHITE;
        float textSize = 16;
        boolean fromCode;

        public int getCount() {
            return items.size();
        }

        public Object getItem(int position) {
            return items.get(position);
        }

        public long getItemId(int position) {
            return position;
        }

        public View getView(int position, View convertView, ViewGroup parent) {
            return text(parent.getContext(), position, textColor);
        }

        @Override
        public View getDropDownView(int position, View convertView, ViewGroup parent) {
            TextView tv = text(parent.getContext(), position, dropTextColor);
            tv.setBackgroundColor(dropBackground);
            int pad = Math.round(10 * parent.getContext().getResources().getDisplayMetrics().density);
            tv.setPadding(pad, pad, pad, pad);
            return tv;
        }

        private TextView text(Context c, int position, int color) {
            TextView tv = new TextView(c);
            tv.setText(items.get(position));
            tv.setTextColor(color);
            tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
            return tv;
        }
    }
}
