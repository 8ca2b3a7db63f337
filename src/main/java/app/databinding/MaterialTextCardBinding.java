/*
 * Binds a card row of amount, date, time, mode and status texts. Seven IDs fill slots 1–7 of an
 * eight-slot array, and the five texts go to MaterialTextBinding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;

import com.google.android.material.textview.MaterialTextView;
import com.pelmetix.R;

import binding.ViewBindingBase;

public final class MaterialTextCardBinding extends MaterialTextBinding {

	public static final SparseIntArray sViewsWithIds = new SparseIntArray();
	public long dirtyFlags = -1L;

	static {
		sViewsWithIds.put(R.id.row_card, 1);
		sViewsWithIds.put(R.id.row_layout, 2);
		sViewsWithIds.put(R.id.amount_text, 3);
		sViewsWithIds.put(R.id.date_text, 4);
		sViewsWithIds.put(R.id.time_text, 5);
		sViewsWithIds.put(R.id.mode_text, 6);
		sViewsWithIds.put(R.id.status_text, 7);
	}

	public MaterialTextCardBinding(View view) {
		this(view, ViewBindingBase.mapBindings(view, 8, sViewsWithIds));
	}

	private MaterialTextCardBinding(View view, Object[] views) {
		super(view, (MaterialTextView) views[5], (MaterialTextView) views[6], (MaterialTextView) views[7],
				(MaterialTextView) views[3], (MaterialTextView) views[4]);
		// The card and row layout (slots 1 and 2) are cast only as a type check.
		CardView card = (CardView) views[1];
		RelativeLayout layout = (RelativeLayout) views[2];
		((RelativeLayout) views[0]).setTag(null);
		setRootTag(view);
		// Marks one binding as pending; executeBindings clears it without touching any text.
		synchronized(this) {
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

	/**
	 * Returns true right after construction and false once executeBindings has run.
	 */
	@Override
	public final boolean hasPendingBindings() {
		synchronized(this) {
			return dirtyFlags != 0L;
		}
	}
}
