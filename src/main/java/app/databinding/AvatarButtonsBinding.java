/*
 * Holds final references to four views of one layout, set once when a subclass calls the
 * constructor and then read directly as fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatButton;

import de.hdodenhof.circleimageview.CircleImageView;

import binding.ViewBindingBase;

public abstract class AvatarButtonsBinding extends ViewBindingBase {

    public final ImageView imageView;

    public final AppCompatButton leftButton;

    public final AppCompatButton rightButton;

    public final CircleImageView avatarImage;


    /**
     * Subclasses must pass their cast views in exactly this parameter order, because each argument
     * lands in the field of the same position.
     */
    public AvatarButtonsBinding(View _root, ImageView imageView, AppCompatButton leftButton,
            AppCompatButton rightButton, CircleImageView avatarImage) {
        super(null, _root, 0);
        this.imageView = imageView;
        this.leftButton = leftButton;
        this.rightButton = rightButton;
        this.avatarImage = avatarImage;
    }

}
