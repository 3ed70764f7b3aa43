// Stand-in for the support library's AppCompatActivity under the short name the sources call; its
// action bar hands on to the framework's.
package android.support.v7.app;

public class o extends android.support.v4.app.n {

    public ActionBar q() {
        return new ActionBar(getActionBar());
    }
}
