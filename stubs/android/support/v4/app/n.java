// Stand-in for the support library's FragmentActivity under the short name the sources call; it
// hands on to the framework's Activity.
package android.support.v4.app;

import android.app.Activity;

public class n extends Activity {

    public FragmentManager l() {
        return new FragmentManager(getFragmentManager());
    }
}
