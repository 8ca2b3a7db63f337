package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.pelmetix.R;

import binding.ViewBindingBase;

public final class InputFormBinding extends InputFormBase {

    public static final SparseIntArray sViewsWithIds;
    static {
        // Four table entries plus the root at 0 give the size 5 used by mapChildViews.
        sViewsWithIds = new SparseIntArray();
        // view id -> slot in the mapped bindings array
        sViewsWithIds.put(R.id.logo_image, 1);
        sViewsWithIds.put(R.id.password_input, 2);
        sViewsWithIds.put(R.id.confirm_password_input, 3);
        sViewsWithIds.put(R.id.login_button, 4);
    }

    public long mDirtyFlags = -1L;

    public InputFormBinding(View root) {
        this(root, ViewBindingBase.mapChildViews(root, 5, sViewsWithIds));
    }
    private InputFormBinding(View root, Object[] bindings) {
        // Slot 4 is the button. The two text fields go in reverse slot order: 3 to
        // confirmPasswordInput and 2 to passwordInput. Renumbering either slot swaps the fields
        // with no compile or cast error.
        super(root, (com.google.android.material.button.MaterialButton) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            );
        // The image at slot 1 is not exposed as a field.
        ImageView logoImage = (ImageView) bindings[1];
        ((RelativeLayout) bindings[0]).setTag(null);
        setRootTag(root);
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
                mDirtyFlags = 0;
        }
    }

}
