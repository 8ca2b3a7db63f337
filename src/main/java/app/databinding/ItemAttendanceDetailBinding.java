/*
 * Builds the attendance item binding from the same kind of 18-ID table used by the dashboard
 * binding, filling a 19-slot array through mapBindings. The private constructor casts every slot
 * to its view type and holds each one only in a local. It then marks a binding as pending.
 * executeBindings clears that flag and binds nothing.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.material.card.MaterialCardView;
import com.pelmetix.R;
import com.tuyenmonkey.mkloader.MKLoader;

import binding.ViewBindingBase;

/**
 * Maps the same 18 IDs to the same slots as AttendanceDashboardBindingImpl, but extends
 * ItemBaseBinding, so no view is exposed as a field.
 */
public final class ItemAttendanceDetailBinding extends ItemBaseBinding {

	/**
	 * Slots run from 1 to 18; slot 0 is left for the root, which the constructor reads as
	 * views[0].
	 */
	public static final SparseIntArray sViewsWithIds = new SparseIntArray();
	public long dirtyFlags = -1L;

	static {
		sViewsWithIds.put(R.id.profile_image, 1);
		sViewsWithIds.put(R.id.mk_loader, 2);
		sViewsWithIds.put(R.id.employee_name, 3);
		sViewsWithIds.put(R.id.reporting_time_text, 4);
		sViewsWithIds.put(R.id.holidays_card, 5);
		sViewsWithIds.put(R.id.holidays_card_layout, 6);
		sViewsWithIds.put(R.id.optional_holidays_card, 7);
		sViewsWithIds.put(R.id.optional_card_layout, 8);
		sViewsWithIds.put(R.id.leaves_card, 9);
		sViewsWithIds.put(R.id.leaves_card_layout, 10);
		sViewsWithIds.put(R.id.birthdays_card, 11);
		sViewsWithIds.put(R.id.birthdays_card_layout, 12);
		sViewsWithIds.put(R.id.outdoor_card, 13);
		sViewsWithIds.put(R.id.outdoor_card_layout, 14);
		sViewsWithIds.put(R.id.manual_card, 15);
		sViewsWithIds.put(R.id.manual_card_layout, 16);
		sViewsWithIds.put(R.id.ccl_card, 17);
		sViewsWithIds.put(R.id.ccl_card_layout, 18);
	}

	public ItemAttendanceDetailBinding(View view) {
		this(view, ViewBindingBase.mapBindings(view, 19, sViewsWithIds));
	}

	private ItemAttendanceDetailBinding(View view, Object[] views) {
		// ItemBaseBinding forwards these arguments unchanged to ViewBindingBase: null, the root
		// view and 0.
		super(null, view, 0);
		// These casts only check types: a slot holding another widget class throws
		// ClassCastException while the binding is built, for example if R.id.leaves_card (slot 9)
		// were not a MaterialCardView.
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
		// From here hasPendingBindings is true (1 != 0) until executeBindings stores 0 under the
		// same lock.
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
