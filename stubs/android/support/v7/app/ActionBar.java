// Stand-in for the support library's ActionBar, as far as the sources use it; it hands on to the
// framework's action bar, where the theme gives one.
package android.support.v7.app;

public class ActionBar {
    private final android.app.ActionBar bar;

    ActionBar(android.app.ActionBar bar) {
        this.bar = bar;
    }

    public void setDisplayHomeAsUpEnabled(boolean showUp) {
        if (bar != null) {
            bar.setDisplayHomeAsUpEnabled(showUp);
        }
    }

    public void hide() {
        if (bar != null) {
            bar.hide();
        }
    }
}
