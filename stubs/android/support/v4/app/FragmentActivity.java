// Stand-in for the support library's FragmentActivity: the framework's Activity, whose fragment
// manager it hands on.
package android.support.v4.app;

import android.app.Activity;
import android.app.FragmentManager;

public class FragmentActivity extends Activity {

    public FragmentManager getSupportFragmentManager() {
        return getFragmentManager();
    }
}
