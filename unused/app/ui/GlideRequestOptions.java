package app.ui;

import E0.r_2;

import L0.o;

import com.bumptech.glide.Priority;

/**
 * Each override casts the parent's result back to this class, so chained option calls keep
 * returning GlideRequestOptions.
 */
public final class GlideRequestOptions extends U0.f_2 {
    @Override
    public final U0.a_2 a(U0.a_2 options) {
        return (GlideRequestOptions) super.a(options);
    }

    @Override
    public final U0.a_2 b() {
        return (GlideRequestOptions) super.b();
    }

    @Override
    public final U0.a_2 c_3() {
        return (GlideRequestOptions) super.c_3();
    }

    @Override
    public final Object clone() {
        // Delegates to the same parent call as c_3, so both copy paths behave alike.
        return (GlideRequestOptions) super.c_3();
    }

    @Override
    public final U0.a_2 d(Class cls) {
        return (GlideRequestOptions) super.d(cls);
    }

    @Override
    public final U0.a_2 e(r_2 strategy) {
        return (GlideRequestOptions) super.e(strategy);
    }

    @Override
    public final U0.a_2 f(o value) {
        // Goes through this class's p rather than the parent's, so the result is still cast here.
        return (GlideRequestOptions) p(o.g, value);
    }

    @Override
    public final U0.a_2 h() {
        // Sets the flag directly and returns this without calling the parent.
        this.t = true;
        return this;
    }

    @Override
    public final U0.a_2 i() {
        return (GlideRequestOptions) super.i();
    }

    @Override
    public final U0.a_2 j() {
        return (GlideRequestOptions) super.j();
    }

    @Override
    public final U0.a_2 k() {
        return (GlideRequestOptions) super.k();
    }

    @Override
    public final U0.a_2 m(int width, int height) {
        return (GlideRequestOptions) super.m(width, height);
    }

    @Override
    public final U0.a_2 n(Priority priority) {
        return (GlideRequestOptions) super.n(priority);
    }

    @Override
    public final U0.a_2 p(C0.j_2 option, o value) {
        return (GlideRequestOptions) super.p(option, value);
    }

    @Override
    public final U0.a_2 q(X0.b_2 key) {
        return (GlideRequestOptions) super.q(key);
    }

    @Override
    public final U0.a_2 r() {
        return (GlideRequestOptions) super.r();
    }

    @Override
    public final U0.a_2 u() {
        return (GlideRequestOptions) super.u();
    }

    /**
     * Merges another options object into this one through the parent's a and returns this type.
     */
    public final GlideRequestOptions applyOptions(U0.f_2 _other) {
        return (GlideRequestOptions) super.a(_other);
    }

}
