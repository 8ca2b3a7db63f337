/*
 * Passes its three constructor arguments straight to ViewBindingBase and adds nothing else.
 */
package app.databinding;

import android.view.View;

import binding.ViewBindingBase;

public abstract class ItemBaseBinding extends ViewBindingBase {

	public ItemBaseBinding(Object obj, View view, int i) {
		super(obj, view, i);
	}

}
