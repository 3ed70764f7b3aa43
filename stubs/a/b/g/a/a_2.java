// Stand-in for the support library's ContextCompat under the short name the sources call; it
// hands on to the real ContextCompat of support-compat.
package a.b.g.a;

import android.content.Context;
import android.support.v4.content.ContextCompat;

public class a_2 {

    public static int a(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission);
    }

    public static int a(Context context, int colorId) {
        return ContextCompat.getColor(context, colorId);
    }
}
