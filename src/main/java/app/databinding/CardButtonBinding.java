package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import binding.ViewBindingBase;

/**
 * Binding for a card with a button and five text views. Eight IDs map to slots 1 to 8.
 */
public final class CardButtonBinding extends CardButtonBaseBinding {

	public static final SparseIntArray sViewsWithIds = new SparseIntArray();
	public long dirtyFlags = -1L;

	static {
		sViewsWithIds.put(2131427491, 1);
		sViewsWithIds.put(2131427670, 2);
		sViewsWithIds.put(2131428100, 3);
		sViewsWithIds.put(2131428101, 4);
		sViewsWithIds.put(2131428131, 5);
		sViewsWithIds.put(2131428056, 6);
		sViewsWithIds.put(2131428098, 7);
		sViewsWithIds.put(2131427462, 8);
	}

	public CardButtonBinding(View view) {
		// Size 9 covers the root at 0 plus slots 1 to 8.
		this(view, ViewBindingBase.mapBindings(view, 9, sViewsWithIds));
	}

	private CardButtonBinding(View view, Object[] views) {
		// Button slot 8 goes first, then text slots 6, 7, 3, 4, 5 in the superclass parameter
		// order. The card and inner layout are only type-checked.
		super(view, (MaterialButton) views[8], (MaterialTextView) views[6], (MaterialTextView) views[7], (MaterialTextView) views[3],
				(MaterialTextView) views[4], (MaterialTextView) views[5]);
		CardView card = (CardView) views[1];
		LinearLayout layout = (LinearLayout) views[2];
		((RelativeLayout) views[0]).setTag(null);
		setRootTag(view);
		synchronized(this) {
			// Pending until executeBindings resets the flags to 0.
			dirtyFlags = 1L;
		}
		requestRebind();
	}

	@Override
	public final void executeBindings() {
		synchronized(this) {
			dirtyFlags = 0L;
		}
	}

	@Override
	public final boolean hasPendingBindings() {
		synchronized(this) {
			return dirtyFlags != 0L;
		}
	}
}
