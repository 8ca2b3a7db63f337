/*
 * Binds a scrolling detail screen made of a card, a profile image, a loader, a name text and
 * fourteen numbered profile texts. Eighteen IDs fill slots 1–18 of a 19-slot array, with slot 0 as
 * the root NestedScrollView, and all eighteen views go to ContentDetailBaseBinding. The dirty flag
 * is 1 after construction and 0 after executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import com.google.android.material.card.MaterialCardView;
import com.pelmetix.R;
import com.tuyenmonkey.mkloader.MKLoader;

import binding.ViewBindingBase;

public final class ContentDetailBinding extends ContentDetailBaseBinding {

	/**
	 * Slot numbers equal the suffix of the profile_text IDs; for example, profile_text_12 is slot
	 * 12, which is passed as the first text argument.
	 */
	public static final SparseIntArray sViewsWithIds = new SparseIntArray();
	public long dirtyFlags = -1L;

	static {
		sViewsWithIds.put(R.id.profile_image, 1);
		sViewsWithIds.put(R.id.mk_loader, 2);
		sViewsWithIds.put(R.id.employee_name, 3);
		sViewsWithIds.put(R.id.profile_text_4, 4);
		sViewsWithIds.put(R.id.profile_text_5, 5);
		sViewsWithIds.put(R.id.profile_text_6, 6);
		sViewsWithIds.put(R.id.profile_text_7, 7);
		sViewsWithIds.put(R.id.profile_text_8, 8);
		sViewsWithIds.put(R.id.profile_text_9, 9);
		sViewsWithIds.put(R.id.profile_text_10, 10);
		sViewsWithIds.put(R.id.profile_text_11, 11);
		sViewsWithIds.put(R.id.profile_text_12, 12);
		sViewsWithIds.put(R.id.profile_text_13, 13);
		sViewsWithIds.put(R.id.profile_text_14, 14);
		sViewsWithIds.put(R.id.profile_text_15, 15);
		sViewsWithIds.put(R.id.profile_text_16, 16);
		sViewsWithIds.put(R.id.profile_text_17, 17);
		sViewsWithIds.put(R.id.profile_card, 18);
	}

	public ContentDetailBinding(View view) {
		this(view, ViewBindingBase.mapBindings(view, 19, sViewsWithIds));
	}

	private ContentDetailBinding(View view, Object[] views) {
		// Texts are passed in the parent's parameter order, not slot order: 12, 16, 15, 5, 4, 10,
		// 9, 6, 14, 11, 8, 13, 17, 7, then the name at slot 3.
		super(view, (MaterialCardView) views[18], (ImageView) views[1], (MKLoader) views[2], (TextView) views[12],
				(TextView) views[16], (TextView) views[15], (TextView) views[5], (TextView) views[4], (TextView) views[10],
				(TextView) views[9], (TextView) views[6], (TextView) views[14], (TextView) views[11], (TextView) views[8],
				(TextView) views[13], (TextView) views[17], (TextView) views[7], (TextView) views[3]);
		((NestedScrollView) views[0]).setTag(null);
		setRootTag(view);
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
