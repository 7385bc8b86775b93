/*
 * Orders vault views for sorting: the kind given to the constructor picks which view type both
 * arguments are cast to and which field is compared. Kotlin's compareValues ranks null below any
 * value.
 */
package app.ordering;

import organization.OrganizationInfo;

import kotlin.comparisons.ComparisonsKt;

import com.mivera.send.SendView;
import com.mivera.vault.CipherView;
import com.mivera.vault.PasswordHistoryView;

import java.util.Comparator;

public final class ViewComparator implements Comparator {
    public final int kind;

    public ViewComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object p1, Object p2) {
        // Kinds 2 and 3 share the send-name comparison. Kind 4 and any other value fall through to
        // cipher names. Kind 1 swaps its arguments to reverse the order.
        switch (kind) {
            case 0:
                return ComparisonsKt.compareValues(((OrganizationInfo) p1).name, ((OrganizationInfo) p2).name);
            case 1:
                // Most recently used first.
                return ComparisonsKt.compareValues(((PasswordHistoryView) p2).getLastUsedDate(), ((PasswordHistoryView) p1).getLastUsedDate());
            case 2:
            case 3:
                return ComparisonsKt.compareValues(((SendView) p1).getName(), ((SendView) p2).getName());
            case 4:
            default:
                return ComparisonsKt.compareValues(((CipherView) p1).getName(), ((CipherView) p2).getName());
        }
    }
}
