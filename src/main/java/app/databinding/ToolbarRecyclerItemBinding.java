/*
 * Binds a toolbar, back button and recycler layout into a four-slot array. It passes the back
 * button and the recycler to ImageRecyclerBaseBinding, so that class's imageView field is the back
 * button.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.pelmetix.R;

import binding.ViewBindingBase;

public final class ToolbarRecyclerItemBinding extends ImageRecyclerBaseBinding {

	public static final SparseIntArray sViewsWithIds = new SparseIntArray();
	public long dirtyFlags = -1L;

	static {
		sViewsWithIds.put(R.id.toolbar, 1);
		sViewsWithIds.put(R.id.back_button, 2);
		sViewsWithIds.put(R.id.recycler_view, 3);
	}

	public ToolbarRecyclerItemBinding(View view) {
		this(view, ViewBindingBase.mapBindings(view, 4, sViewsWithIds));
	}

	private ToolbarRecyclerItemBinding(View view, Object[] views) {
		super(view, (ImageView) views[2], (RecyclerView) views[3]);
		// The toolbar is cast only as a type check and then dropped.
		Toolbar toolbar = (Toolbar) views[1];
		((RelativeLayout) views[0]).setTag(null);
		setRootTag(view);
		// hasPendingBindings returns true from here until executeBindings stores 0.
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
