package app.ui;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.tuyenmonkey.mkloader.MKLoader;

// pass to withLoader() as an argument.
public final class LoaderConfig implements RequestListener<Drawable> {
    /**
     * Pairs a loader view with its color for withLoader.
     */
    public final int color;
    public final MKLoader loader;

    public LoaderConfig(MKLoader _ldr, int _clr) {
        color = _clr;
        loader = _ldr;

    }

    /**
     * The loader goes away once the picture is shown or has failed; Glide still shows the
     * result or its error.
     */
    @Override
    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
        loader.setVisibility(View.GONE);
        return false;
    }

    @Override
    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target,
                                   DataSource dataSource, boolean isFirstResource) {
        loader.setVisibility(View.GONE);
        return false;
    }
}
