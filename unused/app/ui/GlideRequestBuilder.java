/*
 * RequestBuilder subclass whose overrides call a parent method and cast the result back to
 * GlideRequestBuilder, so a call chain keeps this type; GlideRequestManager.a creates it. Each
 * cast holds only while the parent hands back an instance of this class, otherwise a
 * ClassCastException is thrown. Two named helpers, useAutomaticDiskCache and withLoader, give
 * typed shortcuts for e and B.
 */
package app.ui;

import android.content.Context;
import android.net.Uri;

import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.BaseRequestOptions;

public final class GlideRequestBuilder extends RequestBuilder {
    @Override
    public final RequestBuilder B(HideLoaderListener loaderConfig) {
        return (GlideRequestBuilder) super.B(loaderConfig);
    }

    @Override
    public final RequestBuilder C(A0.d_2 source) {
        // Sends the source to E rather than to the parent's C; D below does the same with a Uri.
        return (GlideRequestBuilder) E(source);
    }

    @Override
    public final RequestBuilder D(Uri uri) {
        return (GlideRequestBuilder) E(uri);
    }

    @Override
    public final BaseRequestOptions a(BaseRequestOptions options) {
        // Forwards to the parent's w_3, not its a, so a and w_3 return the same here.
        return (GlideRequestBuilder) super.w_3(options);
    }

    @Override
    public final BaseRequestOptions c_3() {
        // Like clone below and the y_3 override, this goes through the parent's y_3.
        return (GlideRequestBuilder) super.y_3();
    }

    @Override
    public final Object clone() {
        return (GlideRequestBuilder) super.y_3();
    }

    @Override
    public final BaseRequestOptions d(Class cls) {
        return (GlideRequestBuilder) super.d(cls);
    }

    @Override
    public final BaseRequestOptions e(DiskCacheStrategy strategy) {
        return (GlideRequestBuilder) super.e(strategy);
    }

    @Override
    public final BaseRequestOptions f(DownsampleStrategy value) {
        // Goes through this class's own p with DownsampleStrategy.OPTION as the key, so the value
        // also passes that override's cast.
        return (GlideRequestBuilder) p(DownsampleStrategy.OPTION, value);
    }

    @Override
    public final BaseRequestOptions h() {
        // Sets the inherited flag t directly and returns this same builder; no parent method runs.
        this.t = true;
        return this;
    }

    @Override
    public final BaseRequestOptions i() {
        return (GlideRequestBuilder) super.i();
    }

    @Override
    public final BaseRequestOptions j() {
        return (GlideRequestBuilder) super.j();
    }

    @Override
    public final BaseRequestOptions k() {
        return (GlideRequestBuilder) super.k();
    }

    @Override
    public final BaseRequestOptions m(int width, int height) {
        return (GlideRequestBuilder) super.m(width, height);
    }

    @Override
    public final BaseRequestOptions n(Priority priority) {
        return (GlideRequestBuilder) super.n(priority);
    }

    @Override
    public final BaseRequestOptions p(Option option, DownsampleStrategy value) {
        return (GlideRequestBuilder) super.p(option, value);
    }

    @Override
    public final BaseRequestOptions r() {
        return (GlideRequestBuilder) super.r();
    }

    @Override
    public final BaseRequestOptions u() {
        return (GlideRequestBuilder) super.u();
    }

    @Override
    public final RequestBuilder v(HideLoaderListener loaderConfig) {
        return (GlideRequestBuilder) super.v(loaderConfig);
    }

    @Override
    public final RequestBuilder w_3(BaseRequestOptions options) {
        return (GlideRequestBuilder) super.w_3(options);
    }

    @Override
    public final RequestBuilder y_3() {
        return (GlideRequestBuilder) super.y_3();
    }

    /**
     * All four arguments go to the parent unchanged; GlideRequestManager.a passes its own glide
     * and context.
     */
    public GlideRequestBuilder(com.bumptech.glide.Glide glide, RequestManager requestManager, Class clazz, Context context) {
        super(glide, requestManager, clazz, context);
    }

    public final GlideRequestBuilder useAutomaticDiskCache() {
        // Shortcut for e(DiskCacheStrategy.b); changing the constant here changes the disk
        // strategy for every caller.
        return (GlideRequestBuilder) super.e(DiskCacheStrategy.b);
    }

    public final GlideRequestBuilder withLoader(HideLoaderListener loaderConfig) {
        // Same as B(loaderConfig) but already typed, so callers need no cast.
        return (GlideRequestBuilder) super.B(loaderConfig);
    }

    /**
     * Unlike the other overrides, q declares GlideRequestBuilder as its return type, so callers
     * chain on it with no cast.
     */
    @Override
    public final GlideRequestBuilder q(Key key) {
        return (GlideRequestBuilder) super.q(key);
    }
}
