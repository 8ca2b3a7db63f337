/*
 * Casts the approval_recycler view at slot 3 of a 4-slot array into the superclass field. The root
 * is passed second to match RecyclerBinding's parameter order, while the toolbar and page_title
 * are cast only to locals. The constructor marks one pending bind, and executeBindings clears it
 * without setting any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.pelmetix.R;

public final class RecyclerBindingImpl extends RecyclerBinding {

    /**
     * toolbar, page_title and approval_recycler take slots 1 to 3; slot 0 is the root
     * RelativeLayout.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.page_title, 2);
        sViewsWithIds.put(R.id.approval_recycler, 3);
    }

    public long mDirtyFlags = -1L;

    public RecyclerBindingImpl(View root) {
        // 4 slots: the root plus three ids.
        this(root, mapBindings(root, 4, sViewsWithIds));
    }

    private RecyclerBindingImpl(View root, final Object[] bindings) {
        super ((androidx.recyclerview.widget.RecyclerView) bindings[3],
                root);
        // views with ids that the binding keeps no field for
        Toolbar toolbar = (Toolbar) bindings[1];
        TextView textView = (TextView) bindings[2];
        RelativeLayout mboundView0 = (RelativeLayout) bindings[0];
        mboundView0.setTag(null);
        setRootTag(root);
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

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
