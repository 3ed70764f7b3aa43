// Stand-in for the support library's ActivityCompat under the short name the sources call; it
// hands on to the real ActivityCompat of support-compat.
package android.support.v4.app;

import android.app.Activity;

public class b_2 {

    public static void a(Activity activity, String[] permissions, int requestCode) {
        ActivityCompat.requestPermissions(activity, permissions, requestCode);
    }

    public static boolean a(Activity activity, String permission) {
        return ActivityCompat.shouldShowRequestPermissionRationale(activity, permission);
    }
}
