// Stand-in for the B4A runtime's UsbManagerWrapper (anywheresoftware.b4a.objects.usb), written from its callers, over android.hardware.usb.
package anywheresoftware.b4a.objects.usb;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbManager;
import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

public class UsbManagerWrapper {
	private UsbManager manager;

	public void Initialize() {
		manager = (UsbManager) BA.applicationContext.getSystemService(Context.USB_SERVICE);
	}

	/** The attached devices (none when no USB host is present). */
	public UsbDeviceWrapper[] GetDevices() {
		UsbDevice[] devices = manager == null ? new UsbDevice[0] : manager.getDeviceList().values().toArray(new UsbDevice[0]);
		UsbDeviceWrapper[] result = new UsbDeviceWrapper[devices.length];
		for (int i = 0; i < devices.length; i++) {
			result[i] = new UsbDeviceWrapper();
			result[i].setObject(devices[i]);
		}
		return result;
	}

	public boolean HasPermission(Object device) {
		return manager.hasPermission((UsbDevice) device);
	}

	/** Asks the user; the answer comes back as a broadcast the system sends. */
	public void RequestPermission(Object device) {
		Intent i = new Intent(BA.applicationContext.getPackageName() + ".USB_PERMISSION").setPackage(BA.applicationContext.getPackageName());
		manager.requestPermission((UsbDevice) device,
				PendingIntent.getBroadcast(BA.applicationContext, 0, i, PendingIntent.FLAG_MUTABLE));
	}

	public static class UsbDeviceWrapper extends AbsObjectWrapper<UsbDevice> {
		public String getDeviceName() {
			return getObject().getDeviceName();
		}

		public int getProductId() {
			return getObject().getProductId();
		}

		public int getVendorId() {
			return getObject().getVendorId();
		}
	}
}
