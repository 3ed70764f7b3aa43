// Stand-in for the support library's Fragment under the short name the sources call. It hands on
// to the framework's android.app.Fragment and routes the framework's callbacks to the short names.
package android.support.v4.app;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

public class l extends android.app.Fragment {

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return a(inflater, container, savedInstanceState);
    }

    public View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    @Override
    public final void onResume() {
        super.onResume();
        O();
    }

    public void O() {
    }

    @Override
    public final void onDestroy() {
        J();
        super.onDestroy();
    }

    public void J() {
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        a(requestCode, resultCode, data);
    }

    public void a(int requestCode, int resultCode, Intent data) {
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        a(requestCode, permissions, grantResults);
    }

    public void a(int requestCode, String[] permissions, int[] grantResults) {
    }

    @Override
    public final void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        a(menu, inflater);
    }

    public void a(Menu menu, MenuInflater inflater) {
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        return b(item);
    }

    public boolean b(MenuItem item) {
        return false;
    }

    public final Activity b() {
        return getActivity();
    }

    public final FragmentManager j() {
        return new FragmentManager(getChildFragmentManager());
    }

    public final void f(boolean hasMenu) {
        setHasOptionsMenu(hasMenu);
    }

    public final void a(Intent intent) {
        startActivity(intent);
    }

    public final void a(Intent intent, int requestCode) {
        startActivityForResult(intent, requestCode);
    }
}
