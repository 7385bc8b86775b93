/*
 * Stores the arguments of one field or button composable and replays the call with the composer
 * given to invoke. The kind field picks the target: 0 a text input field, 1 a date-time field, 2 a
 * filled button, and any other value an outlined button. Three constructors pack differently typed
 * arguments into the same generic fields, so which field holds the label, modifier, painter or
 * callback depends on kind. invoke casts the fields back in the matching positions. Each call
 * passes the first stored flags, with the lowest bit set, through updateChangedFlags, and passes
 * the second flags unchanged.
 */
package app.dialog;

import androidx.compose.material3.ButtonColors;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;

import app.ui.components.MiveraOutlinedButtonColors;

import buttons.Buttons;

import kotlin.Unit;

import fields.FieldContent;

import java.time.ZonedDateTime;


public final class ComposableCallLambda implements kotlin.jvm.functions.Function2 {

    /**
     * The first two constructors fix this to 0 and 1. The third takes it from the caller, where 2
     * selects the filled button and any other value the outlined one.
     */
    public final int kind;

    public final String firstString;

    public final Object labelObj;

    public final Object extraObj;

    public final Object valueObj;

    public final boolean enabled;

    public final Object actionObj;

    public final int flags1;

    public final int flags2;

    /**
     * Text-field form: valueObj holds the one-argument change callback, actionObj the no-argument
     * action, and extraObj the third string.
     */
    public ComposableCallLambda(String str, String str2, kotlin.jvm.functions.Function1 function1, kotlin.jvm.functions.Function0 function0, boolean enabled, String str3, int flags1, int flags2) {
        this.kind = 0;
        this.firstString = str;
        this.labelObj = str2;
        this.valueObj = function1;
        this.actionObj = function0;
        this.enabled = enabled;
        this.extraObj = str3;
        this.flags1 = flags1;
        this.flags2 = flags2;
    }

    /**
     * Date-time form: the time goes into extraObj and the modifier into actionObj. In the button
     * form, labelObj holds the modifier instead.
     */
    public ComposableCallLambda(String str, String str2, ZonedDateTime zonedDateTime, kotlin.jvm.functions.Function1 function1, boolean enabled, Modifier scaffoldPadding, int flags1, int flags2) {
        this.kind = 1;
        this.firstString = str;
        this.labelObj = str2;
        this.extraObj = zonedDateTime;
        this.valueObj = function1;
        this.enabled = enabled;
        this.actionObj = scaffoldPadding;
        this.flags1 = flags1;
        this.flags2 = flags2;
    }

    /**
     * Button form: labelObj holds the modifier, extraObj the painter, and valueObj the colours
     * object. The colours must be ButtonColors for kind 2 and the outlined-button colours type for
     * any other kind, or the cast in invoke throws ClassCastException.
     */
    public ComposableCallLambda(String str, kotlin.jvm.functions.Function0 function0, Modifier scaffoldPadding, Painter authApi, boolean enabled, Object obj, int flags1, int flags2, int kind) {
        this.kind = kind;
        this.firstString = str;
        this.actionObj = function0;
        this.labelObj = scaffoldPadding;
        this.extraObj = authApi;
        this.enabled = enabled;
        this.valueObj = obj;
        this.flags1 = flags1;
        this.flags2 = flags2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                // The Integer argument is only dereferenced by getClass below. The flags passed on
                // come from the stored fields, not from it.
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                FieldContent.TextInputField(this.firstString, (String) this.labelObj, (kotlin.jvm.functions.Function1) this.valueObj, (kotlin.jvm.functions.Function0) this.actionObj, this.enabled, (String) this.extraObj, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags1 | 1), this.flags2);
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                FieldContent.DateTimeField(this.firstString, (String) this.labelObj, (ZonedDateTime) this.extraObj, (kotlin.jvm.functions.Function1) this.valueObj, this.enabled, (Modifier) this.actionObj, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags1 | 1), this.flags2);
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // The painter and colours are read from extraObj and valueObj. The outlined branch
                // below reads the same slots and differs only in the colours type it casts to.
                Buttons.FilledButton(this.firstString, (kotlin.jvm.functions.Function0) this.actionObj, (Modifier) this.labelObj, (Painter) this.extraObj, this.enabled, (ButtonColors) this.valueObj, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags1 | 1), this.flags2);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                Buttons.OutlinedButton(this.firstString, (kotlin.jvm.functions.Function0) this.actionObj, (Modifier) this.labelObj, (Painter) this.extraObj, this.enabled, (MiveraOutlinedButtonColors) this.valueObj, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags1 | 1), this.flags2);
                return Unit.INSTANCE;
            }
        }
    }

}
