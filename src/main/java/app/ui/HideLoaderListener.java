package app.ui;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.tuyenmonkey.mkloader.MKLoader;

/**
 * Hides a loader view once Glide has shown the picture or given up on it.
 */
public final class HideLoaderListener implements RequestListener<Drawable> {
    /**
     * Kept as given; the loader's look is not changed.
     */
    public final int color;
    public final MKLoader loader;

    public HideLoaderListener(MKLoader loader, int color) {
        this.color = color;
        this.loader = loader;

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
