/*
 * Binds a layout with a logo image, a username input and an action button. Slots 1–3 come from the
 * ID table and slot 0 is the root; the button (slot 3) and the input (slot 2) go to
 * ButtonInputBaseBinding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.pelmetix.R;

import binding.ViewBindingBase;

public final class ButtonInputItemBinding extends ButtonInputBaseBinding {

	public static final SparseIntArray sViewsWithIds = new SparseIntArray();
	public long dirtyFlags = -1L;

	static {
		sViewsWithIds.put(R.id.logo_image, 1);
		sViewsWithIds.put(R.id.username_input, 2);
		sViewsWithIds.put(R.id.action_button, 3);
	}

	public ButtonInputItemBinding(View view) {
		this(view, ViewBindingBase.mapBindings(view, 4, sViewsWithIds));
	}

	private ButtonInputItemBinding(View view, Object[] views) {
		super(view, (MaterialButton) views[3], (TextInputEditText) views[2]);
		// The logo is cast only to check its type and is not kept.
		ImageView image = (ImageView) views[1];
		((RelativeLayout) views[0]).setTag(null);
		setRootTag(view);
		// Leaves a pending binding (flag 1) until executeBindings resets it to 0.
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

	@Override
	public final boolean hasPendingBindings() {
		synchronized(this) {
			return dirtyFlags != 0L;
		}
	}
}
