/*
 * Binds the attendance dashboard layout. A static table maps 18 view IDs to slots 1–18, and the
 * public constructor has ViewBindingBase.mapBindings fill a 19-slot array. The private constructor
 * casts the slots and passes seven cards, the image, the loader and two texts to the parent, with
 * slot 0 as the root RelativeLayout. A dirty flag marks a binding as pending after construction,
 * and executeBindings clears it without binding any values.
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
 * Binding for the attendance item layout. Its 19 view slots are filled by mapBindings and handed
 * to AttendanceDashboardBinding.
 */
public final class AttendanceDashboardBindingImpl extends AttendanceDashboardBinding {

	/**
	 * Shared by all instances and filled once by the static block. Slot numbers must match the
	 * indexes the private constructor reads; for example, R.id.manual_card maps to 15, which is
	 * read as the sixth card argument.
	 */
	public static final SparseIntArray sViewsWithIds = new SparseIntArray();
	/**
	 * Starts at -1 until the constructor sets it to 1; here it is read and written only under the
	 * instance lock.
	 */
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

	public AttendanceDashboardBindingImpl(View view) {
		this(view, ViewBindingBase.mapBindings(view, 19, sViewsWithIds));
	}

	private AttendanceDashboardBindingImpl(View view, Object[] views) {
		super(view, (MaterialCardView) views[9], (MaterialCardView) views[5], (MaterialCardView) views[7],
				(MaterialCardView) views[13], (MaterialCardView) views[17], (MaterialCardView) views[15],
				(MaterialCardView) views[11], (ImageView) views[1], (MKLoader) views[2], (TextView) views[4], (TextView) views[3]);
		// These casts pass nothing on; they only make construction throw ClassCastException if a
		// card layout slot holds another view type.
		RelativeLayout layout14 = (RelativeLayout) views[14];
		RelativeLayout layout18 = (RelativeLayout) views[18];
		RelativeLayout layout10 = (RelativeLayout) views[10];
		RelativeLayout layout6 = (RelativeLayout) views[6];
		RelativeLayout layout16 = (RelativeLayout) views[16];
		RelativeLayout layout8 = (RelativeLayout) views[8];
		RelativeLayout layout12 = (RelativeLayout) views[12];
		((RelativeLayout) views[0]).setTag(null);
		setRootTag(view);
		// Setting 1 makes hasPendingBindings return true (1 != 0) until executeBindings stores 0.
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
