/*
 * Builds a ProfileLoaderBase either from five ready views or from a root view whose children are
 * looked up by id into a ten-slot array. It sets no dirty flag and calls no requestRebind, so
 * mDirtyFlags keeps its default 0 and hasPendingBindings returns false until something else sets
 * it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.pelmetix.R;
import com.tuyenmonkey.mkloader.MKLoader;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ProfileLoaderBinding extends ProfileLoaderBase {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // view id -> slot in the mapped bindings array
        sViewsWithIds.put(R.id.birthday_card, 1);
        sViewsWithIds.put(R.id.birthday_avatar, 2);
        sViewsWithIds.put(R.id.mk_loader, 3);
        sViewsWithIds.put(R.id.birthday_name, 4);
        sViewsWithIds.put(R.id.birthday_subtitle, 5);
        sViewsWithIds.put(R.id.birthday_date, 6);
        sViewsWithIds.put(R.id.birthday_divider, 7);
        sViewsWithIds.put(R.id.birthday_text_group, 8);
        sViewsWithIds.put(R.id.birthday_footer_group, 9);
    }

    public long mDirtyFlags;

    /**
     * This constructor takes the views directly and does not tag the root; only the root-view path
     * below calls setRootTag.
     */
    public ProfileLoaderBinding(View root, CircleImageView birthdayAvatar, AppCompatTextView birthdayNameText,
            AppCompatTextView birthdaySubtitleText, MKLoader avatarLoader, AppCompatTextView birthdayDateText) {
        super(root, birthdayAvatar, birthdayNameText, birthdaySubtitleText, avatarLoader, birthdayDateText);
    }

    public ProfileLoaderBinding(View root) {
        // Ten is the highest slot, 9, plus one.
        this(root, mapBindings(root, 10, sViewsWithIds));
    }

    // Slots 2 to 6 are the avatar, the loader and the three texts; the others are not kept.
    private ProfileLoaderBinding(View root, Object[] bindings) {
        // The loader comes from slot 3 but is the fourth argument, after the avatar and two texts.
        // Slots 4, 5 and 6 are all AppCompatTextView, so a renumbering among them compiles and
        // casts but swaps text fields.
        this(root, (CircleImageView) bindings[2], (AppCompatTextView) bindings[4],
                (AppCompatTextView) bindings[5], (MKLoader) bindings[3], (AppCompatTextView) bindings[6]);
        root.setTag(null);
        setRootTag(root);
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
