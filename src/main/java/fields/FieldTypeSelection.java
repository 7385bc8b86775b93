/*
 * Serves as the composable content lambda of the custom-field type dialog, called with the
 * composer and its change flags. It renders the options list and, on a pick, writes three
 * MutableState holders that it shares with the composable that built it, closing the type dialog
 * and opening the name dialog.
 */
package fields;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import widgets.UiWidgetsKt;
import x9.CustomFieldType;

/**
 * The type-selection dialog's list: picking a type stores it, hides the type dialog and shows the
 * name dialog.
 */
public final class FieldTypeSelection implements Function2<Composer, Integer, Unit> {
    private final List<CustomFieldType> options;
    private final MutableState<Object> showTypeDialog;
    private final MutableState<Object> showNameDialog;
    private final MutableState<Object> selectedType;

    /**
     * The id argument is not kept. The three states are held by reference, so the writes made here
     * reach the caller's dialogs.
     */
    public FieldTypeSelection(List<CustomFieldType> options, MutableState<Object> showTypeDialog,
            MutableState<Object> showNameDialog, MutableState<Object> selectedType, int id) {
        this.options = options;
        this.showTypeDialog = showTypeDialog;
        this.showNameDialog = showNameDialog;
        this.selectedType = selectedType;
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        UiWidgetsKt.FieldTypeOptions(options, type -> {
            // This runs in the same click handler as the two flag writes, so the chosen type is
            // already stored when the name dialog shows.
            selectedType.setValue(type);
            showTypeDialog.setValue(false);
            showNameDialog.setValue(true);
            return Unit.INSTANCE;
        }, composer, 0);
        return Unit.INSTANCE;
    }
}
