/*
 * Declares an asynchronous image loader: loading a URI and clearing its cache each return a
 * ListenableFuture.
 */
package app.imageloader;

import android.net.Uri;

import com.google.common.util.concurrent.ListenableFuture;

public abstract class ImageLoader {

    public abstract ListenableFuture loadImage(Uri uri);

    public abstract ListenableFuture clearCache();
}
