package app.ui;

import android.content.Context;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;

public final class GlideRequestManager extends RequestManager {
    @Override
    public final RequestBuilder a(Class cls) {
        // Every builder this manager hands out is a GlideRequestBuilder, which the casts in that
        // class rely on.
        return new GlideRequestBuilder(this.c, this, cls, this.d);
    }

    @Override
    public final RequestBuilder b() {
        return (GlideRequestBuilder) super.b();
    }

    @Override
    public final void f(U0.f_2 _other) {
        if (_other instanceof GlideRequestOptions) {
            super.f(_other);
        } else {
            // wrap plain options so they are always stored as GlideRequestOptions
            super.f(new GlideRequestOptions().applyOptions(_other));
        }
    }

    /**
     * Arguments are passed through unchanged to RequestManager.
     */
    public GlideRequestManager(com.bumptech.glide.Glide glide, R0.g_2 lifecycle, R0.o treeNode, Context context) {
        super(glide, lifecycle, treeNode, context);
    }

}
