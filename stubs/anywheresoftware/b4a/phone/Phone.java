// Stand-in for the B4A runtime's Phone (anywheresoftware.b4a.phone.Phone), written from its callers.
package anywheresoftware.b4a.phone;

public class Phone {
	public static int getSdkVersion() {
		return android.os.Build.VERSION.SDK_INT;
	}
}
