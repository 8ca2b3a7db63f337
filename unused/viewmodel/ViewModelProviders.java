package viewmodel;

import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.w_2;

public abstract class ViewModelProviders {
	/**
	 * The argument must also be a ViewModelStoreOwner, or the cast throws ClassCastException.
	 */
	public static ViewModelStoreProvider createProvider(w_2 lifecycleOwner) {
		return new ViewModelStoreProvider(lifecycleOwner, ((ViewModelStoreOwner) lifecycleOwner).getViewModelStore());
	}
}
