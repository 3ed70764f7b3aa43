// Stand-in for Play services' GoogleApiAvailability under the short name the sources call: one
// instance, which always answers 0 (available).
package b.a.b.a.b;

import android.content.Context;

public class e {
    private static final e INSTANCE = new e();

    public static e a() {
        return INSTANCE;
    }

    public int c(Context context) {
        return 0;
    }
}
