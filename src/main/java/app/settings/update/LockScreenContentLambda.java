package app.settings.update;

import y0.F4;

/**
 * Shared content bodies chosen by index. Index 0 draws the Za.l_2.m content, and every other index
 * draws a string resource in the theme colour and text style.
 */
public final class LockScreenContentLambda implements xa.e_2 {
    public static final LockScreenContentLambda CONTENT_FIRST = new LockScreenContentLambda(0);
    public static final LockScreenContentLambda CONTENT_SECOND = new LockScreenContentLambda(1);
    public final int index;

    public LockScreenContentLambda(int index) {
        this.index = index;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        // Any index other than 0 takes the default branch, so only 0 and 1 are used through the
        // two constants.
        switch (index) {
            case 0:
                {
                    C0.l_2 composer = (C0.l_2) o;
                    C0.p_2 composerImpl;
                    // Skips the content when the composer allows it.
                    if ((((Number) o1).intValue() & 3) == 2 && (composerImpl = (C0.p_2) composer).x()) {
                        composerImpl.K();
                    } else {
                        Za.l_2.m(1, null, false, 0L, 0L, composer, 6, 30);
                    }
                    return ka.y_2.a;
                }
            default:
                {
                    C0.l_2 composer = (C0.l_2) o;
                    C0.p_2 composerImpl;
                    // This uses the same skip check as the first branch. When the low two bits
                    // equal 2 and x() is true, nothing is drawn and K() is called instead.
                    if ((((Number) o1).intValue() & 3) == 2 && (composerImpl = (C0.p_2) composer).x()) {
                        composerImpl.K();
                    } else {
                        String text = la.B_2.S(composer, 2131689991);
                        C0.A_2 colorLocal = a9.b_2.a;
                        C0.p_2 currentComposer = (C0.p_2) composer;
                        b9.i_2 colors = ((b9.k) currentComposer.k(colorLocal)).a;
                        v1.M_2 textStyle = ((d9.a_2) currentComposer.k(a9.b_2.c)).f;
                        F4.b(text, androidx.compose.foundation.layout.c_2.a, colors.a, 0L, 0L, null, 0L, 0, false, 0, 0, null,
                                textStyle, composer, 48, 0, 65528);
                    }
                    return ka.y_2.a;
                }
        }
    }
}
