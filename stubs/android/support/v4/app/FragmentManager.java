// Stand-in for the support library's FragmentManager, as far as the sources use it: a lookup of
// fragments by id that hands on to the framework's FragmentManager.
package android.support.v4.app;

public class FragmentManager {
    private final android.app.FragmentManager manager;

    FragmentManager(android.app.FragmentManager manager) {
        this.manager = manager;
    }

    public android.app.Fragment a(int id) {
        return manager.findFragmentById(id);
    }
}
