package app.ui;

import E0.r_2;

import L0.o;

import android.content.Context;
import android.net.Uri;

import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;

/**
 * Overrides cast each parent result back to this class so fluent chains stay typed as
 * GlideRequestBuilder.
 */
public final class GlideRequestBuilder extends RequestBuilder {
    @Override
    public final RequestBuilder B(HideLoaderListener loaderConfig) {
        return (GlideRequestBuilder) super.B(loaderConfig);
    }

    @Override
    public final RequestBuilder C(A0.d_2 source) {
        // Both this and D funnel into E, so source and URI loads share one path.
        return (GlideRequestBuilder) E(source);
    }

    @Override
    public final RequestBuilder D(Uri uri) {
        return (GlideRequestBuilder) E(uri);
    }

    @Override
    public final U0.a_2 a(U0.a_2 options) {
        // a is routed to w_3, so both apply options identically.
        return (GlideRequestBuilder) super.w_3(options);
    }

    @Override
    public final U0.a_2 c_3() {
        return (GlideRequestBuilder) super.y_3();
    }

    @Override
    public final Object clone() {
        // Delegates to y_3 like c_3, so clone and c_3 give the same kind of copy.
        return (GlideRequestBuilder) super.y_3();
    }

    @Override
    public final U0.a_2 d(Class cls) {
        return (GlideRequestBuilder) super.d(cls);
    }

    @Override
    public final U0.a_2 e(r_2 strategy) {
        return (GlideRequestBuilder) super.e(strategy);
    }

    @Override
    public final U0.a_2 f(o value) {
        return (GlideRequestBuilder) p(o.g, value);
    }

    @Override
    public final U0.a_2 h() {
        // Sets the flag directly and returns this without calling the parent.
        this.t = true;
        return this;
    }

    @Override
    public final U0.a_2 i() {
        return (GlideRequestBuilder) super.i();
    }

    @Override
    public final U0.a_2 j() {
        return (GlideRequestBuilder) super.j();
    }

    @Override
    public final U0.a_2 k() {
        return (GlideRequestBuilder) super.k();
    }

    @Override
    public final U0.a_2 m(int width, int height) {
        return (GlideRequestBuilder) super.m(width, height);
    }

    @Override
    public final U0.a_2 n(Priority priority) {
        return (GlideRequestBuilder) super.n(priority);
    }

    @Override
    public final U0.a_2 p(C0.j_2 option, o value) {
        return (GlideRequestBuilder) super.p(option, value);
    }

    @Override
    public final U0.a_2 r() {
        return (GlideRequestBuilder) super.r();
    }

    @Override
    public final U0.a_2 u() {
        return (GlideRequestBuilder) super.u();
    }

    @Override
    public final RequestBuilder v(HideLoaderListener loaderConfig) {
        return (GlideRequestBuilder) super.v(loaderConfig);
    }

    @Override
    public final RequestBuilder w_3(U0.a_2 options) {
        return (GlideRequestBuilder) super.w_3(options);
    }

    @Override
    public final RequestBuilder y_3() {
        return (GlideRequestBuilder) super.y_3();
    }

    public GlideRequestBuilder(com.bumptech.glide.Glide glide, RequestManager requestManager, Class clazz, Context context) {
        super(glide, requestManager, clazz, context);
    }

    public final GlideRequestBuilder useAutomaticDiskCache() {
        // Shortcut for e(r_2.b); changing the constant here changes the disk strategy for every
        // caller.
        return (GlideRequestBuilder) super.e(r_2.b);
    }

    public final GlideRequestBuilder withLoader(HideLoaderListener _ldr) {
        // Same as B(_ldr) but already typed, so callers need no cast.
        return (GlideRequestBuilder) super.B(_ldr);
    }

    @Override
    public final GlideRequestBuilder q(X0.b_2 key) {
        return (GlideRequestBuilder) super.q(key);
    }
}
