// Stand-in for the android-spinnerwheel ArrayWheelAdapter (main.java.antistatic.spinnerwheel.adapters), written from its callers (meldaza).
package main.java.antistatic.spinnerwheel.adapters;

import android.content.Context;

/** The items of a wheel (shown with String.valueOf), with their text size (sp) and colour. */
public class ArrayWheelAdapter<T> {
    private final T[] items;
    private int textColor = 0xFF101010;
    private float textSize = 24;

    public ArrayWheelAdapter(Context context, T[] items) {
        this.items = items;
    }

    public int getItemsCount() {
        return items == null ? 0 : items.length;
    }

    public CharSequence getItemText(int index) {
        return index >= 0 && index < getItemsCount() ? String.valueOf(items[index]) : null;
    }

    public void setTextColor(int color) {
        textColor = color;
    }

    public int getTextColor() {
        return textColor;
    }

    public void setTextSize(float size) {
        textSize = size;
    }

    public float getTextSize() {
        return textSize;
    }
}
