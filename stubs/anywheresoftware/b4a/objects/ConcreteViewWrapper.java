// Stand-in for the B4A runtime's ConcreteViewWrapper (anywheresoftware.b4a.objects.ConcreteViewWrapper), written from its callers.
package anywheresoftware.b4a.objects;

import android.view.View;

/** A wrapper for any view, used where the project handles views of unknown kind. */
public class ConcreteViewWrapper extends ViewWrapper<View> {
}
