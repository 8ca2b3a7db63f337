package binding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;

import java.lang.ref.WeakReference;
import java.util.WeakHashMap;

/**
 * Base of the bindings in app.databinding: holds the layout's root, finds the views a binding
 * maps by id, and runs executeBindings once after a rebind is requested.
 */
public abstract class ViewBindingBase {

    /**
     * The binding of each bound root. Kept apart from the root's plain tag, which every binding
     * clears once its layout has been looked up; the value is weak so that a root does not keep
     * its own binding alive.
     */
    private static final WeakHashMap<View, WeakReference<ViewBindingBase>> bindingsByRoot = new WeakHashMap<>();

    public final View root;

    private boolean pendingRebind;

    private final Runnable rebindRunnable = () -> {
        pendingRebind = false;
        executeBindings();
    };

    protected ViewBindingBase(Object bindingComponent, View root, int localFieldCount) {
        this.root = root;
    }

    public View getRoot() {
        return root;
    }

    /**
     * The binding that was built on this root, or null if there is none.
     */
    public static ViewBindingBase getBinding(View root) {
        WeakReference<ViewBindingBase> binding = bindingsByRoot.get(root);
        return binding == null ? null : binding.get();
    }

    /**
     * Returns numBindings slots: the root at 0, and each descendant whose id viewsWithIds maps at
     * that id's slot (the first one found, if an id occurs twice). Slots of ids the layout lacks
     * stay null.
     */
    public static Object[] mapBindings(View root, int numBindings, SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        bindings[0] = root;
        mapViews(root, bindings, viewsWithIds);
        return bindings;
    }

    public static Object[] mapChildViews(View root, int numBindings, SparseIntArray viewsWithIds) {
        return mapBindings(root, numBindings, viewsWithIds);
    }

    private static void mapViews(View view, Object[] bindings, SparseIntArray viewsWithIds) {
        int index = viewsWithIds.get(view.getId());
        if (index > 0 && bindings[index] == null) {
            bindings[index] = view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                mapViews(group.getChildAt(i), bindings, viewsWithIds);
            }
        }
    }

    protected void setRootTag(View view) {
        bindingsByRoot.put(view, new WeakReference<>(this));
    }

    /**
     * Runs executeBindings once on the root's thread, however often it is asked before then.
     */
    public void requestRebind() {
        if (!pendingRebind) {
            pendingRebind = true;
            root.post(rebindRunnable);
        }
    }

    public void executeBindings() {
        clearDirtyFlags();
    }

    public boolean hasPendingBindings() {
        return hasDirtyFlags();
    }

    public boolean hasDirtyFlags() {
        return false;
    }

    public void clearDirtyFlags() {
    }
}
