package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.material.card.MaterialCardView;
import com.tuyenmonkey.mkloader.MKLoader;

import binding.ViewBindingBase;

/**
 * Maps the same 18 IDs to the same slots as AttendanceDashboardBindingImpl, but extends
 * ItemBaseBinding, so no view is exposed as a field.
 */
public final class ItemAttendanceDetailBinding extends ItemBaseBinding {

	/**
	 * Slot numbers 1 to 18 index the views array; slot 0 is the RelativeLayout root.
	 */
	public static final SparseIntArray sViewsWithIds = new SparseIntArray();
	public long dirtyFlags = -1L;

	static {
		sViewsWithIds.put(2131427664, 1);
		sViewsWithIds.put(2131427874, 2);
		sViewsWithIds.put(2131428134, 3);
		sViewsWithIds.put(2131428068, 4);
		sViewsWithIds.put(2131427493, 5);
		sViewsWithIds.put(2131427898, 6);
		sViewsWithIds.put(2131427494, 7);
		sViewsWithIds.put(2131427901, 8);
		sViewsWithIds.put(2131427492, 9);
		sViewsWithIds.put(2131427897, 10);
		sViewsWithIds.put(2131427542, 11);
		sViewsWithIds.put(2131427902, 12);
		sViewsWithIds.put(2131427533, 13);
		sViewsWithIds.put(2131427894, 14);
		sViewsWithIds.put(2131427540, 15);
		sViewsWithIds.put(2131427900, 16);
		sViewsWithIds.put(2131427535, 17);
		sViewsWithIds.put(2131427895, 18);
	}

	public ItemAttendanceDetailBinding(View view) {
		// 19 slots are the root at 0 plus 18 mapped views; keep the count one above the highest
		// slot.
		this(view, ViewBindingBase.mapBindings(view, 19, sViewsWithIds));
	}

	private ItemAttendanceDetailBinding(View view, Object[] views) {
		// The superclass receives only the root view, with null and 0.
		super(null, view, 0);
		// Each slot is cast only to check its type. A layout whose view types differ fails here
		// with ClassCastException.
		MaterialCardView card9 = (MaterialCardView) views[9];
		MaterialCardView card5 = (MaterialCardView) views[5];
		MaterialCardView card7 = (MaterialCardView) views[7];
		MaterialCardView card13 = (MaterialCardView) views[13];
		MaterialCardView card17 = (MaterialCardView) views[17];
		MaterialCardView card15 = (MaterialCardView) views[15];
		MaterialCardView card11 = (MaterialCardView) views[11];
		ImageView image = (ImageView) views[1];
		MKLoader loader = (MKLoader) views[2];
		RelativeLayout layout14 = (RelativeLayout) views[14];
		RelativeLayout layout18 = (RelativeLayout) views[18];
		RelativeLayout layout10 = (RelativeLayout) views[10];
		RelativeLayout layout6 = (RelativeLayout) views[6];
		RelativeLayout layout16 = (RelativeLayout) views[16];
		RelativeLayout layout8 = (RelativeLayout) views[8];
		RelativeLayout layout12 = (RelativeLayout) views[12];
		TextView text4 = (TextView) views[4];
		TextView text3 = (TextView) views[3];
		((RelativeLayout) views[0]).setTag(null);
		setRootTag(view);
		synchronized(this) {
			// Bit 1 keeps hasPendingBindings true until executeBindings clears it.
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
