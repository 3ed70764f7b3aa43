// Stand-in for the support library's AppCompatDialog under the short name the sources call.
package android.support.v7.app;

import android.app.Dialog;
import android.content.Context;

public class D extends Dialog {

    public D(Context context) {
        super(context);
    }
}
