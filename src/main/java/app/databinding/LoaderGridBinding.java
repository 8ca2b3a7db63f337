package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

public final class LoaderGridBinding extends LoaderGridBaseBinding {

    /**
     * hasDirtyFlags treats any nonzero value as dirty; the constructor replaces this all-bits-set
     * start value with 1.
     */
    public long dirtyFlags = -1L;
    public static final SparseIntArray viewIdToIndex;

    static {
        // Twenty keys, slots 1 to 20; slot 0 is the root. Several keys here also appear in
        // LoaderCardsBinding with other slot numbers, so indices are not shared between layouts.
        viewIdToIndex = new SparseIntArray();
        viewIdToIndex.put(2131427664, 1);
        viewIdToIndex.put(2131427874, 2);
        viewIdToIndex.put(2131428134, 3);
        viewIdToIndex.put(2131428068, 4);
        viewIdToIndex.put(2131427493, 5);
        viewIdToIndex.put(2131427898, 6);
        viewIdToIndex.put(2131427494, 7);
        viewIdToIndex.put(2131427901, 8);
        viewIdToIndex.put(2131427492, 9);
        viewIdToIndex.put(2131427897, 10);
        viewIdToIndex.put(2131427542, 11);
        viewIdToIndex.put(2131427902, 12);
        viewIdToIndex.put(2131427533, 13);
        viewIdToIndex.put(2131427894, 14);
        viewIdToIndex.put(2131427540, 15);
        viewIdToIndex.put(2131427900, 16);
        viewIdToIndex.put(2131427535, 17);
        viewIdToIndex.put(2131427895, 18);
        viewIdToIndex.put(2131427536, 19);
        viewIdToIndex.put(2131427896, 20);
    }

    public LoaderGridBinding(View view) {
        // 21 slots cover indices 0 to 20.
        this(view, mapBindings(view, 21, viewIdToIndex));
    }

    // The views are looked up once and indexed as in viewIdToIndex.
    private LoaderGridBinding(View view, Object[] bindings) {
        // Eight MaterialCardView arguments go in the base constructor's order, not slot order;
        // swapping two still compiles but binds the wrong card.
        super(view,
              (com.google.android.material.card.MaterialCardView)
               bindings[9],
              (com.google.android.material.card.MaterialCardView)
               bindings[5],
              (com.google.android.material.card.MaterialCardView)
               bindings[7],
              (com.google.android.material.card.MaterialCardView)
               bindings[13],
              (com.google.android.material.card.MaterialCardView)
               bindings[17],
              (com.google.android.material.card.MaterialCardView)
               bindings[19],
              (com.google.android.material.card.MaterialCardView)
               bindings[15],
              (com.google.android.material.card.MaterialCardView)
               bindings[11],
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
