package autofill

import autofillparser.AutofillParser
import dispatch.DispatcherManager
import event.OrganizationEventManager

/** Completes an autofill with the chosen item. */
class AutofillCoordinator(
    private val autofillParser: AutofillParser,
    private val dispatcherManager: DispatcherManager,
    private val organizationEventManager: OrganizationEventManager,
    private val totpManager: TotpManager,
)
