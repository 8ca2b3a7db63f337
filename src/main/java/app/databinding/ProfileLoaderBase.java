/*
 * Holds five views of a profile row, an avatar, a loader and three texts, each under two final
 * names that refer to the same object. Callers may read either name, since both are assigned from
 * the same constructor argument.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.tuyenmonkey.mkloader.MKLoader;

import de.hdodenhof.circleimageview.CircleImageView;

import binding.ViewBindingBase;

public abstract class ProfileLoaderBase extends ViewBindingBase {

    public final CircleImageView birthdayAvatar;
    public final AppCompatTextView birthdayNameText;
    public final AppCompatTextView birthdaySubtitleText;
    public final MKLoader avatarLoader;
    public final AppCompatTextView birthdayDateText;

    // Other names that callers use for the same views.
    public final CircleImageView avatar;
    public final MKLoader loader;
    public final AppCompatTextView nameText;
    public final AppCompatTextView subtitleText;
    public final AppCompatTextView footerText;

    public ProfileLoaderBase(View _root,
        CircleImageView birthdayAvatar, AppCompatTextView birthdayNameText, AppCompatTextView birthdaySubtitleText, MKLoader avatarLoader, AppCompatTextView birthdayDateText) {
        super(null, _root, 0);
        this.birthdayAvatar = birthdayAvatar;
        this.birthdayNameText = birthdayNameText;
        this.birthdaySubtitleText = birthdaySubtitleText;
        this.avatarLoader = avatarLoader;
        this.birthdayDateText = birthdayDateText;
        // The alias pairs are: avatar is birthdayAvatar, loader is avatarLoader, nameText and
        // subtitleText are the name and subtitle texts, and footerText is birthdayDateText.
        this.avatar = birthdayAvatar;
        this.loader = avatarLoader;
        this.nameText = birthdayNameText;
        this.subtitleText = birthdaySubtitleText;
        this.footerText = birthdayDateText;
    }
}
