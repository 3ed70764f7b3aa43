// Stand-in for the support library's Fragment: the framework's android.app.Fragment, whose
// callbacks and child FragmentManager the sources use as they are.
package android.support.v4.app;

public class Fragment extends android.app.Fragment {
}
