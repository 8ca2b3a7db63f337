/*
 * RequestManager subclass that hands out GlideRequestBuilder objects from a and makes f store only
 * GlideRequestOptions, wrapping plain RequestOptions through applyOptions on a fresh instance.
 */
package app.ui;

import android.content.Context;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerTreeNode;
import com.bumptech.glide.request.RequestOptions;

public final class GlideRequestManager extends RequestManager {
    @Override
    public final RequestBuilder a(Class cls) {
        // Built with this manager's own glide and context, so every builder a returns is a
        // GlideRequestBuilder.
        return new GlideRequestBuilder(this.glide, this, cls, this.context);
    }

    @Override
    public final RequestBuilder b() {
        return (GlideRequestBuilder) super.b();
    }

    @Override
    public final void f(RequestOptions options) {
        // Options already of the subclass reach the parent as given.
        if (options instanceof GlideRequestOptions) {
            super.f(options);
        } else {
            // wrap plain options so they are always stored as GlideRequestOptions
            super.f(new GlideRequestOptions().applyOptions(options));
        }
    }

    public GlideRequestManager(com.bumptech.glide.Glide glide, Lifecycle lifecycle, RequestManagerTreeNode treeNode, Context context) {
        super(glide, lifecycle, treeNode, context);
    }

}
