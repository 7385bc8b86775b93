package app.scroll.capture;

import O0.r_2;

import Z9.L_2;

/**
 * Singleton whose H() always returns 0. The lookup and merge methods forward to L_2, and v applies
 * operation once to initial and this.
 */
public final class ZeroScaleDensity implements r_2 {

    public static final ZeroScaleDensity INSTANCE = new ZeroScaleDensity();

    @Override
    public final float H() {
        return 0.0F;
    }

    @Override
    public final oa.f_2 i(oa.g_2 key) {
        return L_2.M(this, key);
    }

    @Override
    public final oa.h_2 n(oa.h_2 context) {
        return L_2.c0(this, context);
    }

    @Override
    public final oa.h_2 s(oa.g_2 key) {
        return L_2.V(this, key);
    }

    @Override
    public final Object v(Object initial, xa.e_2 operation) {
        return operation.invoke(initial, this);
    }
}
