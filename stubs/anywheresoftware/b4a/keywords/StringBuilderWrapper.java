// Stand-in for the B4A runtime's StringBuilder (anywheresoftware.b4a.keywords.StringBuilderWrapper), written from its callers.
package anywheresoftware.b4a.keywords;

import anywheresoftware.b4a.BA;

/**
 * B4A's StringBuilder also has Insert and Remove, which this stub lacks.
 */
public class StringBuilderWrapper {
    private StringBuilder sb;

    public void Initialize() {
        sb = new StringBuilder();
    }

    public StringBuilderWrapper Append(Object o) {
        sb.append(BA.ObjectToString(o));
        return this;
    }

    public int getLength() {
        return sb.length();
    }

    public String ToString() {
        return sb.toString();
    }

    @Override
    public String toString() {
        return sb == null ? "" : sb.toString();
    }
}
