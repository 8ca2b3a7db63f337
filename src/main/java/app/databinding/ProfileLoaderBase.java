package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.tuyenmonkey.mkloader.MKLoader;

import de.hdodenhof.circleimageview.CircleImageView;

import binding.ViewBindingBase;

/**
 * Five views, set once in parameter order. Three are AppCompatTextView, so swapping two of them
 * still compiles but binds the wrong text.
 */
public abstract class ProfileLoaderBase extends ViewBindingBase {

    public final CircleImageView circleimageview1;
    public final AppCompatTextView appcompattextview1;
    public final AppCompatTextView appcompattextview2;
    public final MKLoader mkloader;
    public final AppCompatTextView textdate222;

    // Other names that callers use for the same views.
    public final CircleImageView avatar;
    public final MKLoader loader;
    public final AppCompatTextView nameText;
    public final AppCompatTextView subtitleText;
    public final AppCompatTextView footerText;

    public ProfileLoaderBase(View _root,
        CircleImageView circleimageview1, AppCompatTextView appcompattextview1, AppCompatTextView appcompattextview2, MKLoader mkloader, AppCompatTextView textdate222) {
        super(null, _root, 0);
        this.circleimageview1 = circleimageview1;
        this.appcompattextview1 = appcompattextview1;
        this.appcompattextview2 = appcompattextview2;
        this.mkloader = mkloader;
        this.textdate222 = textdate222;
        this.avatar = circleimageview1;
        this.loader = mkloader;
        this.nameText = appcompattextview1;
        this.subtitleText = appcompattextview2;
        this.footerText = textdate222;
    }
}
