/*
 * Holds a dashboard's bottom navigation view as a final field, assigned once from the subclass and
 * not checked for null.
 */
package app.databinding;

import android.view.View;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import binding.ViewBindingBase;

public abstract class DashboardDpoBinding extends ViewBindingBase {

    public final BottomNavigationView bottomNavigationView;


    public DashboardDpoBinding(View _root, BottomNavigationView bottomNavigationView) {
        super(null, _root, 0);
        this.bottomNavigationView = bottomNavigationView;
    }

}
