// Stand-in for the B4A runtime's RuntimePermissions (anywheresoftware.b4a.objects.RuntimePermissions), written from its callers.
package anywheresoftware.b4a.objects;

import java.io.File;

import anywheresoftware.b4a.BA;

public class RuntimePermissions {
    /** The app's own external files folder (no permission needed), or the internal one if there is none. */
    public String GetSafeDirDefaultExternal(String subFolder) {
        File f = BA.applicationContext.getExternalFilesDir(null);
        if (f == null)
            f = BA.applicationContext.getFilesDir();
        if (subFolder != null && subFolder.length() > 0)
            f = new File(f, subFolder);
        f.mkdirs();
        return f.getAbsolutePath();
    }
}
