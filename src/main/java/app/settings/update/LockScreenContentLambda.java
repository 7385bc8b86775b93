/*
 * Two fixed composable content bodies, selected by index and exposed as CONTENT_FIRST (0) and
 * CONTENT_SECOND (1). invoke receives the Composer and the changed flags. When the low two bits of
 * the flags equal 2 and the composer is skipping, it skips the group. Otherwise index 0 calls
 * Za.l_2.m with constant arguments, and index 1 draws a string resource with a color and a text
 * style read from composition locals.
 */
package app.settings.update;

import y0.F4;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.CompositionLocal;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LockScreenContentLambda implements Function2 {
    public static final LockScreenContentLambda CONTENT_FIRST = new LockScreenContentLambda(0);
    public static final LockScreenContentLambda CONTENT_SECOND = new LockScreenContentLambda(1);
    public final int index;

    public LockScreenContentLambda(int index) {
        this.index = index;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        // Any index other than 0 runs the second body.
        switch (index) {
            case 0:
                {
                    Composer composer = (Composer) o;
                    ComposerImpl composerImpl;
                    // Skips the content when the composer allows it.
                    if ((((Number) o1).intValue() & 3) == 2 && (composerImpl = (ComposerImpl) composer).getSkipping()) {
                        composerImpl.skipToGroupEnd();
                    } else {
                        Za.l_2.m(1, null, false, 0L, 0L, composer, 6, 30);
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    Composer composer = (Composer) o;
                    ComposerImpl composerImpl;
                    // This uses the same skip check as the first branch. When the low two bits
                    // equal 2 and getSkipping() is true, nothing is drawn and skipToGroupEnd() is called instead.
                    if ((((Number) o1).intValue() & 3) == 2 && (composerImpl = (ComposerImpl) composer).getSkipping()) {
                        composerImpl.skipToGroupEnd();
                    } else {
                        // Resolves the string resource through la.B_2.S using the current
                        // composer.
                        String text = la.B_2.S(composer, 2131689991);
                        CompositionLocal colorLocal = a9.b_2.a;
                        ComposerImpl currentComposer = (ComposerImpl) composer;
                        // The color set read from the local a9.b_2.a supplies, through its field
                        // a, the color passed to F4.b. The text style comes from a second local,
                        // a9.b_2.c.
                        b9.i_2 colors = ((b9.k) currentComposer.consume(colorLocal)).a;
                        v1.M_2 textStyle = ((d9.a_2) currentComposer.consume(a9.b_2.c)).f;
                        F4.b(text, androidx.compose.foundation.layout.c_2.a, colors.a, 0L, 0L, null, 0L, 0, false, 0, 0, null,
                                textStyle, composer, 48, 0, 65528);
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
