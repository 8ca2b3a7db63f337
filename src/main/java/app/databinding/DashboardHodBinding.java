/*
 * Stores the layout's BottomNavigationView as a final field, set once when the subclass calls this
 * constructor with the root.
 */
package app.databinding;

import android.view.View;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import binding.ViewBindingBase;

public abstract class DashboardHodBinding extends ViewBindingBase {

    public final BottomNavigationView bottomNavigationView;


    public DashboardHodBinding(View _root, BottomNavigationView bottomNavigationView) {
        super(null, _root, 0);
        this.bottomNavigationView = bottomNavigationView;
    }

}
