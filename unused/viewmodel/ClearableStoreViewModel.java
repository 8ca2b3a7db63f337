/*
 * A ViewModel that owns a SparseObjectArray store. When the ViewModel is cleared, it sets each of
 * the first size entries of the backing values array to null and resets size to 0. This drops the
 * stored references but keeps the array allocated for reuse.
 */
package viewmodel;

import androidx.lifecycle.ViewModel;

import collection.SparseObjectArray;
import factory.IndexedFactory;

public class ClearableStoreViewModel extends ViewModel {
	public final SparseObjectArray store;
	public static final IndexedFactory FACTORY;

	static {
		FACTORY = new IndexedFactory(26);
	}

	public ClearableStoreViewModel() {
		this.store = new SparseObjectArray();
	}

	@Override
	public final void onCleared() {
		super.onCleared();
		SparseObjectArray array = this.store;
		Object[] values = array.values;
		int count = array.size;

		// Only slots below size are cleared, since slots beyond it are taken to hold nothing.
		for (int i = 0; i < count; ++i) {
			values[i] = null;
		}

		array.size = 0;
	}
}
