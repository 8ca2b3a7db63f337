package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

public final class RecyclerCardBinding extends RecyclerCardBaseBinding {

    /**
     * All bits set until the constructor replaces it with 1; hasDirtyFlags treats any nonzero
     * value as dirty.
     */
    public long dirtyFlags = -1L;
    public static final SparseIntArray viewIdToIndex;

    static {
        // Each key maps to a slot in the bindings array; no key maps to 0, which holds the root
        // RelativeLayout.
        viewIdToIndex = new SparseIntArray();
        viewIdToIndex.put(2131428001, 1);
        viewIdToIndex.put(2131427661, 2);
        viewIdToIndex.put(2131428130, 3);
        viewIdToIndex.put(2131428033, 4);
        viewIdToIndex.put(2131427702, 5);
        viewIdToIndex.put(2131427701, 6);
        viewIdToIndex.put(2131428122, 7);
        viewIdToIndex.put(2131427699, 8);
        viewIdToIndex.put(2131428072, 9);
        viewIdToIndex.put(2131428118, 10);
        viewIdToIndex.put(2131428119, 11);
        viewIdToIndex.put(2131427455, 12);
        viewIdToIndex.put(2131428057, 13);
        viewIdToIndex.put(2131428135, 14);
        viewIdToIndex.put(2131428133, 15);
        viewIdToIndex.put(2131428121, 16);
        viewIdToIndex.put(2131427909, 17);
        viewIdToIndex.put(2131427541, 18);
    }

    public RecyclerCardBinding(View view) {
        // 19 slots because the largest index in viewIdToIndex is 18; a new mapping needs this size
        // raised to match.
        this(view, mapBindings(view, 19, viewIdToIndex));
    }

    // The views are looked up once and indexed as in viewIdToIndex.
    private RecyclerCardBinding(View view, Object[] bindings) {
        // Arguments must follow the base constructor's parameter order; a cast that does not match
        // the layout's view type throws ClassCastException here.
        super(view,
              (androidx.cardview.widget.CardView)
               bindings[12],
              (androidx.cardview.widget.CardView)
               bindings[18],
              (android.widget.ImageView)
               bindings[2],
              (androidx.recyclerview.widget.RecyclerView)
               bindings[17],
              (androidx.cardview.widget.CardView)
               bindings[4],
              (android.widget.TextView)
               bindings[13],
              (android.widget.EditText)
               bindings[9],
              (android.widget.TextView)
               bindings[10],
              (android.widget.TextView)
               bindings[11],
              (android.widget.TextView)
               bindings[16],
              (android.widget.EditText)
               bindings[7],
              (android.widget.TextView)
               bindings[3],
              (android.widget.TextView)
               bindings[15],
              (android.widget.TextView)
               bindings[14]);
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
