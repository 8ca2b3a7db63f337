/*
 * Stands in for the data-binding runtime (androidx.databinding:databinding-runtime), which is not
 * served here. It holds only the member the app calls, and finds the binding through the app's
 * mapper, com.pelmetix.DataBinderMapperImpl, as the runtime does.
 */
package androidx.databinding;

import android.app.Activity;

import app.binding.ViewBinder;
import binding.ViewBindingBase;

public class DataBindingUtil {

    private DataBindingUtil() {
    }

    /**
     * Sets the activity's content to the layout and returns the binding of its root.
     */
    public static <T extends ViewBindingBase> T setContentView(Activity activity, int layoutId) {
        return ViewBinder.setContentView(activity, layoutId);
    }
}
