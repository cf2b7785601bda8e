// Stand-in for the android-spinnerwheel OnWheelChangedListener (main.java.antistatic.spinnerwheel), written from its callers (meldaza).
package main.java.antistatic.spinnerwheel;

/** Told each time the wheel's current item changes. */
public interface OnWheelChangedListener {
    void onChanged(AbstractWheel wheel, int oldValue, int newValue);
}
