/*
 * Composable callback that passes the captured Painter and description to y0.M1_2.a along with the
 * Composer it receives. Every value of $switching_field (0, 1 or any other) runs the same code, so
 * the field does not change the result.
 */
package app.ui.compose;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.ComposerImpl;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

public final class ScaffoldContentLambda implements Function2 {
    public final int $switching_field;
    public final androidx.compose.ui.graphics.painter.Painter image;
    public final String description;

    public ScaffoldContentLambda(androidx.compose.ui.graphics.painter.Painter image, String str, int i) {
        this.$switching_field = i;
        this.image = image;
        this.description = str;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.$switching_field;
        if (i == 0) {
            Composer composer = (Composer) obj;
            // When the low two bits of the flags equal 2 and the composer is skipping, the call is
            // skipped and the group is closed. For example, flags 6 (binary 110) give 2 and may
            // skip, while flags 7 give 3 and always call.
            if ((((Number) obj2).intValue() & 3) == 2) {
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.getSkipping()) {
                    composerImpl.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
            }
            y0.M1_2.a(this.image, this.description, null, 0L, composer, 0, 12);
            return Unit.INSTANCE;
        }
        // Catches every value other than 0 and 1, and runs exactly what the 0 branch runs.
        if (i != 1) {
            Composer composer2 = (Composer) obj;
            if ((((Number) obj2).intValue() & 3) == 2) {
                ComposerImpl composerImpl2 = (ComposerImpl) composer2;
                if (composerImpl2.getSkipping()) {
                    composerImpl2.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
            }
            y0.M1_2.a(this.image, this.description, null, 0L, composer2, 0, 12);
            return Unit.INSTANCE;
        }
        Composer composer3 = (Composer) obj;
        // Same skip test as the other branches; reached only when $switching_field is 1.
        if ((((Number) obj2).intValue() & 3) == 2) {
            ComposerImpl composerImpl3 = (ComposerImpl) composer3;
            if (composerImpl3.getSkipping()) {
                composerImpl3.skipToGroupEnd();
                return Unit.INSTANCE;
            }
        }
        y0.M1_2.a(this.image, this.description, null, 0L, composer3, 0, 12);
        return Unit.INSTANCE;
    }
}
