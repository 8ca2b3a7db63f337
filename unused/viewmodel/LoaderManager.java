/*
 * Builds a LoaderManagerImpl from a lifecycle owner and its ViewModelStore; an owner that is not a
 * ViewModelStoreOwner makes the cast throw ClassCastException.
 */
package viewmodel;

import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.LifecycleOwner;

public abstract class LoaderManager {
	public static LoaderManagerImpl getInstance(LifecycleOwner lifecycleOwner) {
		return new LoaderManagerImpl(lifecycleOwner, ((ViewModelStoreOwner) lifecycleOwner).getViewModelStore());
	}
}
