/*
 * RequestOptions subclass whose overrides call a parent method and cast the result back to
 * GlideRequestOptions, so a call chain keeps this type. GlideRequestManager.f uses applyOptions to
 * turn plain options into this type. Each cast throws ClassCastException if the parent returns an
 * object of another class.
 */
package app.ui;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;

public final class GlideRequestOptions extends RequestOptions {
    @Override
    public final BaseRequestOptions a(BaseRequestOptions options) {
        return (GlideRequestOptions) super.a(options);
    }

    @Override
    public final BaseRequestOptions b() {
        return (GlideRequestOptions) super.b();
    }

    @Override
    public final BaseRequestOptions c_3() {
        return (GlideRequestOptions) super.c_3();
    }

    @Override
    public final Object clone() {
        // clone and c_3 both end in the parent's c_3, so they give the same result.
        return (GlideRequestOptions) super.c_3();
    }

    @Override
    public final BaseRequestOptions d(Class cls) {
        return (GlideRequestOptions) super.d(cls);
    }

    @Override
    public final BaseRequestOptions e(DiskCacheStrategy strategy) {
        return (GlideRequestOptions) super.e(strategy);
    }

    @Override
    public final BaseRequestOptions f(DownsampleStrategy value) {
        // Calls this class's p with DownsampleStrategy.OPTION as the key, the same path
        // GlideRequestBuilder.f takes.
        return (GlideRequestOptions) p(DownsampleStrategy.OPTION, value);
    }

    @Override
    public final BaseRequestOptions h() {
        // Sets the inherited flag t and returns this object without calling the parent.
        this.t = true;
        return this;
    }

    @Override
    public final BaseRequestOptions i() {
        return (GlideRequestOptions) super.i();
    }

    @Override
    public final BaseRequestOptions j() {
        return (GlideRequestOptions) super.j();
    }

    @Override
    public final BaseRequestOptions k() {
        return (GlideRequestOptions) super.k();
    }

    @Override
    public final BaseRequestOptions m(int width, int height) {
        return (GlideRequestOptions) super.m(width, height);
    }

    @Override
    public final BaseRequestOptions n(Priority priority) {
        return (GlideRequestOptions) super.n(priority);
    }

    @Override
    public final BaseRequestOptions p(Option option, DownsampleStrategy value) {
        return (GlideRequestOptions) super.p(option, value);
    }

    @Override
    public final BaseRequestOptions q(Key key) {
        return (GlideRequestOptions) super.q(key);
    }

    @Override
    public final BaseRequestOptions r() {
        return (GlideRequestOptions) super.r();
    }

    @Override
    public final BaseRequestOptions u() {
        return (GlideRequestOptions) super.u();
    }

    public final GlideRequestOptions applyOptions(RequestOptions options) {
        // Same parent call as a, but declared to return GlideRequestOptions so
        // GlideRequestManager.f needs no cast.
        return (GlideRequestOptions) super.a(options);
    }

}
