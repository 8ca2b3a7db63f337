/*
 * Fills LoaderBaseBinding from a layout holding a profile image, an MKLoader, two texts and seven
 * MaterialCardViews. Eighteen child ids get slots 1 to 18, and mapBindings returns a 19-slot array
 * with the root RelativeLayout in slot 0. The private constructor casts eleven of those slots into
 * the base. A lock-guarded dirty word is set to 1 during construction and keeps hasDirtyFlags true
 * until clearDirtyFlags zeroes it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import com.pelmetix.R;

public final class LoaderCardsBinding extends LoaderBaseBinding {

    public long dirtyFlags = -1L;
    public static final SparseIntArray viewIdToIndex;

    static {
        viewIdToIndex = new SparseIntArray();
        viewIdToIndex.put(R.id.profile_image, 1);
        viewIdToIndex.put(R.id.mk_loader, 2);
        viewIdToIndex.put(R.id.employee_name, 3);
        viewIdToIndex.put(R.id.reporting_time_text, 4);
        viewIdToIndex.put(R.id.summary_card, 5);
        viewIdToIndex.put(R.id.summary_card_layout, 6);
        viewIdToIndex.put(R.id.holidays_card, 7);
        viewIdToIndex.put(R.id.holidays_card_layout, 8);
        viewIdToIndex.put(R.id.optional_holidays_card, 9);
        viewIdToIndex.put(R.id.optional_card_layout, 10);
        viewIdToIndex.put(R.id.leaves_card, 11);
        viewIdToIndex.put(R.id.leaves_card_layout, 12);
        viewIdToIndex.put(R.id.outdoor_card, 13);
        viewIdToIndex.put(R.id.outdoor_card_layout, 14);
        viewIdToIndex.put(R.id.ccl_card, 15);
        viewIdToIndex.put(R.id.ccl_card_layout, 16);
        viewIdToIndex.put(R.id.manual_card, 17);
        viewIdToIndex.put(R.id.manual_card_layout, 18);
    }

    public LoaderCardsBinding(View view) {
        // 19 is the top slot, 18, plus the root's slot 0.
        this(view, mapBindings(view, 19, viewIdToIndex));
    }

    // The views are looked up once and indexed as in viewIdToIndex.
    private LoaderCardsBinding(View view, Object[] bindings) {
        // The cards come first in the base's order, slots 11, 7, 9, 13, 15, 17, 5, so leaves_card
        // leads and summary_card comes last. Then come the image (1), the loader (2) and the
        // texts, with reporting_time_text (4) ahead of employee_name (3). All seven cards share
        // one type, so swapping two of them passes every cast and binds the wrong card field.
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
