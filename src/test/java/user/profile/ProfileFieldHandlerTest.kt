/*
 * Checks that ProfileFieldHandler and CustomFieldHandler turn values into the matching change on
 * an ActionDispatcher, chosen by the integer kind each handler is built with. dispatched collects
 * the first count changes from the dispatcher's changes flow and blocks until that many arrive, so
 * each expected call must dispatch or the test waits.
 */
package user.profile

import kotlinx.coroutines.flow.take
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import payment.form.ActionDispatcher
import payment.form.Address1Change
import payment.form.CheckedChange
import payment.form.CustomFieldActionChange
import payment.form.CustomFieldTypeChange
import payment.form.EmailChange
import payment.form.NewUriChange
import payment.form.PasswordChange
import payment.form.PhoneTextChange
import payment.form.SwitchChange
import payment.form.ProfileField
import payment.form.ToggleChange
import payment.form.UriItemChange
import payment.form.ZipChange
import x9.CustomFieldAction
import x9.CustomFieldType
import x9.UriItem

class ProfileFieldHandlerTest {
    private val dispatcher = ActionDispatcher()

    private fun dispatched(count: Int) = runBlocking { dispatcher.changes.take(count).toList() }

    @Test
    fun eachFieldKindDispatchesItsOwnChange() {
        val uri = UriItem("1", "https://example.com")
        // All calls are made before collection, so the assertion needs the flow to hold them until
        // dispatched reads them.
        ProfileFieldHandler(dispatcher, 0)("ann@example.com")
        ProfileFieldHandler(dispatcher, 1)("555 0100")
        ProfileFieldHandler(dispatcher, 2)("1 Main St")
        ProfileFieldHandler(dispatcher, 7)("12345")
        ProfileFieldHandler(dispatcher, 11)(true)
        ProfileFieldHandler(dispatcher, 13)(false)
        ProfileFieldHandler(dispatcher, 14)("secret")
        ProfileFieldHandler(dispatcher, 15)(uri)
        ProfileFieldHandler(dispatcher, 16)(uri)
        // Kinds past 16, and negative ones, are the checkbox.
        ProfileFieldHandler(dispatcher, 17)(false)
        ProfileFieldHandler(dispatcher, -1)(true)
        // The list follows call order; kind 16 gives NewUriChange for the same item that kind 15
        // sends as UriItemChange.
        assertEquals(
            listOf(
                EmailChange("ann@example.com"), PhoneTextChange("555 0100"), Address1Change("1 Main St"), ZipChange("12345"),
                ToggleChange(true), SwitchChange(false), PasswordChange("secret"), UriItemChange(uri), NewUriChange(uri), CheckedChange(false), CheckedChange(true),
            ),
            dispatched(11),
        )
    }

    @Test
    fun aValueOfTheWrongTypeDispatchesNothing() {
        // A Boolean kind given a String and an action handler given a name are wrapped in
        // runCatching; the two-item list below shows they add no change.
        runCatching { ProfileFieldHandler(dispatcher, 11)("yes") }
        runCatching { CustomFieldHandler(dispatcher, 0)(CustomFieldAction.DELETE, "Pin") }
        val field = ProfileField("f1", "Pin", "1234", CustomFieldType.HIDDEN)
        // Kind 0 takes a field type with a name; kind 1 takes an action with the whole field.
        CustomFieldHandler(dispatcher, 0)(CustomFieldType.HIDDEN, "Pin")
        CustomFieldHandler(dispatcher, 1)(CustomFieldAction.DELETE, field)
        assertEquals(
            listOf(CustomFieldTypeChange(CustomFieldType.HIDDEN, "Pin"), CustomFieldActionChange(CustomFieldAction.DELETE, field)),
            dispatched(2),
        )
    }
}
