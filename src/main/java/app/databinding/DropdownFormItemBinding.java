/*
 * Binds a form with a logo, a question layout and dropdown, an answer input and an action button.
 * Five IDs fill slots 1–5 of a six-slot array, and slot 0 is the root RelativeLayout.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.pelmetix.R;

import binding.ViewBindingBase;

public final class DropdownFormItemBinding extends DropdownFormBinding {

	public static final SparseIntArray sViewsWithIds = new SparseIntArray();
	public long dirtyFlags = -1L;

	static {
		sViewsWithIds.put(R.id.logo_image, 1);
		sViewsWithIds.put(R.id.question_layout, 2);
		sViewsWithIds.put(R.id.question_dropdown, 3);
		sViewsWithIds.put(R.id.answer_input, 4);
		sViewsWithIds.put(R.id.action_button, 5);
	}

	public DropdownFormItemBinding(View view) {
		this(view, ViewBindingBase.mapBindings(view, 6, sViewsWithIds));
	}

	private DropdownFormItemBinding(View view, Object[] views) {
		// The question layout (slot 2) and its dropdown (slot 3) are both stored by the parent as
		// separate fields.
		super(view, (MaterialButton) views[5], (TextInputEditText) views[4], (TextInputLayout) views[2], (MaterialAutoCompleteTextView) views[3]);
		// The logo at slot 1 is cast as a type check and then dropped.
		ImageView image = (ImageView) views[1];
		((RelativeLayout) views[0]).setTag(null);
		setRootTag(view);
		synchronized(this) {
			// hasPendingBindings reports true from here until executeBindings sets the flag to 0.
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
