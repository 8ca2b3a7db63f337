/*
 * Builds the four-field binding from a layout root by having mapBindings fill an 11-slot array and
 * casting chosen slots into the superclass. The constructor then sets the dirty flag to 1 and
 * calls requestRebind. executeBindings sets no view values and only clears that flag, so
 * hasPendingBindings is true from construction until the first executeBindings call.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;

import com.pelmetix.R;

public final class AvatarButtonsBindingImpl extends AvatarButtonsBinding {

    /**
     * Maps each view id to its slot in the array read by the private constructor; slot 0 has no
     * entry and is read as the root RelativeLayout.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.back_button, 2);
        sViewsWithIds.put(R.id.avatar_image, 3);
        sViewsWithIds.put(R.id.photo_button, 4);
        sViewsWithIds.put(R.id.punch_icon, 5);
        sViewsWithIds.put(R.id.camera_label_button, 6);
        sViewsWithIds.put(R.id.location_label_button, 7);
        sViewsWithIds.put(R.id.time_label_button, 8);
        sViewsWithIds.put(R.id.punch_text, 9);
        sViewsWithIds.put(R.id.action_button, 10);
    }

    public long mDirtyFlags = -1L;

    public AvatarButtonsBindingImpl(View root) {
        // 11 is the highest slot, 10, plus one.
        this(root, mapBindings(root, 11, sViewsWithIds));
    }

    private AvatarButtonsBindingImpl(View root, final Object[] bindings) {
        // Slot 2 (back_button) becomes imageView, 4 (photo_button) leftButton, 10 (action_button)
        // rightButton and 3 (avatar_image) avatarImage; a view of another type at any of these
        // slots throws ClassCastException.
        super (root,
                (android.widget.ImageView) bindings[2],
                (androidx.appcompat.widget.AppCompatButton) bindings[4],
                (androidx.appcompat.widget.AppCompatButton) bindings[10],
                (de.hdodenhof.circleimageview.CircleImageView) bindings[3]);
        // views with ids that the binding keeps no field for
        AppCompatButton innerButton = (AppCompatButton) bindings[7];
        AppCompatButton lowerButton = (AppCompatButton) bindings[8];
        AppCompatButton sideButton = (AppCompatButton) bindings[6];
        ImageView iconView = (ImageView) bindings[5];
        TextView textView = (TextView) bindings[9];
        Toolbar toolbar = (Toolbar) bindings[1];
        RelativeLayout mboundView0 = (RelativeLayout) bindings[0];
        mboundView0.setTag(null);
        setRootTag(root);
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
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

}
