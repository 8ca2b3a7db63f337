/*
 * Binds a toolbar layout with a back button and a birthday recycler. It fills a four-slot array
 * through ViewBindingBase.mapChildViews and passes slots 2 and 3 to ImageListBase.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;

import com.pelmetix.R;

import binding.ViewBindingBase;

public final class ImageListBinding extends ImageListBase {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // view id -> slot in the mapped bindings array
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.back_button, 2);
        sViewsWithIds.put(R.id.birthday_recycler, 3);
    }

    /**
     * Set to 1 in the constructor; any nonzero value makes hasPendingBindings return true.
     */
    public long mDirtyFlags = -1L;

    public ImageListBinding(View root) {
        // Uses mapChildViews where the neighbouring bindings use mapBindings, with the same kind
        // of ID table and a slot count of 4.
        this(root, ViewBindingBase.mapChildViews(root, 4, sViewsWithIds));
    }
    private ImageListBinding(View root, Object[] bindings) {
        super(root, (android.widget.ImageView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        // The toolbar is cast only as a type check.
        Toolbar toolbar = (Toolbar) bindings[1];
        ((RelativeLayout) bindings[0]).setTag(null);
        setRootTag(root);
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // The lock covers only the read; false is returned after the lock is released.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
                mDirtyFlags = 0;
        }
    }

}
