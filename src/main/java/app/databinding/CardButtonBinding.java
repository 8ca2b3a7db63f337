/*
 * Binds a card row with from, to and single date texts, mode and status texts, and a leave cancel
 * button. Eight IDs are mapped into a nine-slot array, and the button and five texts are passed to
 * CardButtonBaseBinding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.pelmetix.R;

import binding.ViewBindingBase;

public final class CardButtonBinding extends CardButtonBaseBinding {

	public static final SparseIntArray sViewsWithIds = new SparseIntArray();
	public long dirtyFlags = -1L;

	static {
		sViewsWithIds.put(R.id.row_card, 1);
		sViewsWithIds.put(R.id.row_layout, 2);
		sViewsWithIds.put(R.id.from_date_text, 3);
		sViewsWithIds.put(R.id.to_date_text, 4);
		sViewsWithIds.put(R.id.date_text, 5);
		sViewsWithIds.put(R.id.mode_text, 6);
		sViewsWithIds.put(R.id.status_text, 7);
		sViewsWithIds.put(R.id.leave_cancel_button, 8);
	}

	public CardButtonBinding(View view) {
		this(view, ViewBindingBase.mapBindings(view, 9, sViewsWithIds));
	}

	private CardButtonBinding(View view, Object[] views) {
		// Argument order differs from slot order: the button is slot 8, then mode 6, status 7,
		// from date 3, to date 4 and date 5.
		super(view, (MaterialButton) views[8], (MaterialTextView) views[6], (MaterialTextView) views[7], (MaterialTextView) views[3],
				(MaterialTextView) views[4], (MaterialTextView) views[5]);
		// The card (slot 1) and row layout (slot 2) are cast only as a type check.
		CardView card = (CardView) views[1];
		LinearLayout layout = (LinearLayout) views[2];
		((RelativeLayout) views[0]).setTag(null);
		setRootTag(view);
		synchronized(this) {
			// From here hasPendingBindings is true until executeBindings clears the flag.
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
