package app.binding;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.pelmetix.DataBinderMapperImpl;

import binding.ViewBindingBase;

/**
 * Gives the binding of a bound layout, as the data-binding runtime does: an activity's layout is
 * known by its id, an inflated root by its tag "layout/<file>_0". The caller casts the result to
 * its binding's class.
 */
public final class ViewBinder {

    private static final DataBinderMapperImpl mapper = new DataBinderMapperImpl();

    private ViewBinder() {
    }

    /**
     * The binding of a root inflated from a bound layout: the one already built on it, else a new
     * one for the layout its tag names.
     */
    @SuppressWarnings("unchecked")
    public static <T extends ViewBindingBase> T bind(View root) {
        ViewBindingBase binding = ViewBindingBase.getBinding(root);
        if (binding == null) {
            Object tag = root.getTag();
            int layoutId = tag instanceof String ? mapper.getLayoutId(root.getContext(), (String) tag) : 0;
            binding = create(root, layoutId, tag);
        }
        return (T) binding;
    }

    public static <T extends ViewBindingBase> T bind(Activity activity, int layoutId) {
        return setContentView(activity, layoutId);
    }

    /**
     * Sets the activity's content to the layout and returns the binding of the layout's root.
     */
    @SuppressWarnings("unchecked")
    public static <T extends ViewBindingBase> T setContentView(Activity activity, int layoutId) {
        activity.setContentView(layoutId);
        ViewGroup content = activity.findViewById(android.R.id.content);
        return (T) create(content.getChildAt(0), layoutId, layoutId);
    }

    private static ViewBindingBase create(View root, int layoutId, Object layout) {
        ViewBindingBase binding = layoutId == 0 ? null : mapper.getDataBinder(root, layoutId);
        if (binding == null) {
            throw new IllegalArgumentException("Not a bound layout: " + layout);
        }
        return binding;
    }
}
