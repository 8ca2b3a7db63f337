/*
 * Binds the same two-id layout shape as the other dashboard bindings. bottom_navigation at slot 2
 * reaches the superclass, frame_container at slot 1 stays a local, and slot 0 is read as the root
 * RelativeLayout. The constructor leaves one bind pending, and executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.pelmetix.R;

public final class DashboardHodBindingImpl extends DashboardHodBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.frame_container, 1);
        sViewsWithIds.put(R.id.bottom_navigation, 2);
    }

    public long mDirtyFlags = -1L;

    public DashboardHodBindingImpl(View root) {
        this(root, mapBindings(root, 3, sViewsWithIds));
    }

    private DashboardHodBindingImpl(View root, final Object[] bindings) {
        super (root,
                (com.google.android.material.bottomnavigation.BottomNavigationView) bindings[2]);
        // view with an id that the binding keeps no field for
        FrameLayout frameLayout = (FrameLayout) bindings[1];
        // bindings[0] must hold a RelativeLayout, or this cast throws ClassCastException before
        // the flag is set to 1.
        RelativeLayout mboundView0 = (RelativeLayout) bindings[0];
        mboundView0.setTag(null);
        setRootTag(root);
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    /**
     * Sets no view values; once it runs, hasPendingBindings returns false until the flag is
     * written again.
     */
    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

}
