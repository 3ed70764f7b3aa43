// Stand-in for the support library's AppCompatActivity; its action bar hands on to the framework's.
package android.support.v7.app;

public class AppCompatActivity extends android.support.v4.app.FragmentActivity {

    public ActionBar getSupportActionBar() {
        return new ActionBar(getActionBar());
    }
}
