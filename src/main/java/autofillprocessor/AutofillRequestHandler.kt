package autofillprocessor

import app.flows.PolicyManager
import app.pin.SettingsRepository
import app.tordarel.FillResponseBuilder
import app.tordarel.SaveInfoBuilder
import autofillbuilder.FilledDataBuilder
import autofillparser.AutofillParser
import dispatch.DispatcherManager

/** Answers the autofill requests of the system. */
class AutofillRequestHandler(
    private val dispatcherManager: DispatcherManager,
    private val policyManager: PolicyManager,
    private val filledDataBuilder: FilledDataBuilder,
    private val fillResponseBuilder: FillResponseBuilder,
    private val autofillParser: AutofillParser,
    private val saveInfoBuilder: SaveInfoBuilder,
    private val settingsRepository: SettingsRepository,
)
