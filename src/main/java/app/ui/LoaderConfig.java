package app.ui;

import com.tuyenmonkey.mkloader.MKLoader;

// pass to withLoader() as an argument.
public final class LoaderConfig {
    /**
     * Pairs a loader view with its color for withLoader.
     */
    public final int color;
    public final MKLoader loader;

    public LoaderConfig(MKLoader _ldr, int _clr) {
        color = _clr;
        loader = _ldr;

    }
}
