// Stand-in for the support library's DrawableCompat under the short name the sources call; it
// hands on to the real DrawableCompat of support-compat.
package android.support.v4.graphics.drawable;

import android.graphics.drawable.Drawable;

public class a_2 {

    public static void b(Drawable drawable, int color) {
        DrawableCompat.setTint(drawable, color);
    }
}
