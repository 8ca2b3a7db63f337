package app.databinding;

import android.view.View;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import binding.ViewBindingBase;

public abstract class NavBarBindingB extends ViewBindingBase {

    public final BottomNavigationView bottomNavigationView;


    public NavBarBindingB(View _root, BottomNavigationView bottomNavigationView) {
        super(null, _root, 0);
        this.bottomNavigationView = bottomNavigationView;
    }

}
