package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

public final class LoaderCardsBinding extends LoaderBaseBinding {

    /**
     * hasDirtyFlags treats any nonzero value as dirty; the constructor replaces this all-bits-set
     * start value with 1.
     */
    public long dirtyFlags = -1L;
    public static final SparseIntArray viewIdToIndex;

    static {
        // Each key gets a distinct slot from 1 to 18; slot 0 stays for the root view.
        viewIdToIndex = new SparseIntArray();
        viewIdToIndex.put(2131427664, 1);
        viewIdToIndex.put(2131427874, 2);
        viewIdToIndex.put(2131428134, 3);
        viewIdToIndex.put(2131428068, 4);
        viewIdToIndex.put(2131427543, 5);
        viewIdToIndex.put(2131427899, 6);
        viewIdToIndex.put(2131427493, 7);
        viewIdToIndex.put(2131427898, 8);
        viewIdToIndex.put(2131427494, 9);
        viewIdToIndex.put(2131427901, 10);
        viewIdToIndex.put(2131427492, 11);
        viewIdToIndex.put(2131427897, 12);
        viewIdToIndex.put(2131427533, 13);
        viewIdToIndex.put(2131427894, 14);
        viewIdToIndex.put(2131427535, 15);
        viewIdToIndex.put(2131427895, 16);
        viewIdToIndex.put(2131427540, 17);
        viewIdToIndex.put(2131427900, 18);
    }

    public LoaderCardsBinding(View view) {
        // 19 slots hold indices 0 to 18 from viewIdToIndex; adding a mapping means raising this
        // count.
        this(view, mapBindings(view, 19, viewIdToIndex));
    }

    // The views are looked up once and indexed as in viewIdToIndex.
    private LoaderCardsBinding(View view, Object[] bindings) {
        // Seven MaterialCardView arguments go in the base constructor's order, which is not slot
        // order; swapping two still compiles but binds the wrong card.
        super(view,
              (com.google.android.material.card.MaterialCardView)
               bindings[11],
              (com.google.android.material.card.MaterialCardView)
               bindings[7],
              (com.google.android.material.card.MaterialCardView)
               bindings[9],
              (com.google.android.material.card.MaterialCardView)
               bindings[13],
              (com.google.android.material.card.MaterialCardView)
               bindings[15],
              (com.google.android.material.card.MaterialCardView)
               bindings[17],
              (com.google.android.material.card.MaterialCardView)
               bindings[5],
              (android.widget.ImageView)
               bindings[1],
              (com.tuyenmonkey.mkloader.MKLoader)
               bindings[2],
              (android.widget.TextView)
               bindings[4],
              (android.widget.TextView)
               bindings[3]);
        ((RelativeLayout) bindings[0]).setTag(null);
        setRootTag(view);
        synchronized(this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasDirtyFlags() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void clearDirtyFlags() {
        synchronized(this) {
            dirtyFlags = 0L;
        }
    }

}
