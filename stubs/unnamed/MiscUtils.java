// Stand-in for kotlin.io TextStreamsKt.readText and androidx.lifecycle ViewTreeLifecycleOwner.get.
package unnamed;

import android.view.View;
import android.view.ViewParent;
import java.io.IOException;
import java.io.Reader;
import java.io.StringWriter;

public final class MiscUtils {
    private MiscUtils() {
    }

    public static String readText(Reader reader) throws IOException {
        StringWriter out = new StringWriter();
        reader.transferTo(out);
        return out.toString();
    }

    public static Object findLifecycleOwner(View view) {
        return findTag(view, com.selvoto.keyboard.preview.R.id.view_tree_lifecycle_owner);
    }

    static Object findTag(View view, int key) {
        while (view != null) {
            Object tag = view.getTag(key);
            if (tag != null) {
                return tag;
            }
            ViewParent parent = view.getParent();
            view = parent instanceof View ? (View) parent : null;
        }
        return null;
    }
}
