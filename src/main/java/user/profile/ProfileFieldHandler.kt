/*
 * Turns a one-argument callback into a single dispatcher action chosen by kind. Kinds 0 through 16
 * each wrap the argument in one specific change type, and every other kind, negative kinds
 * included, falls through to CheckedChange. Because the argument is cast according to the kind,
 * each instance must be given the value type its kind expects.
 */
package user.profile

import payment.form.ActionDispatcher
import payment.form.Address1Change
import payment.form.Address2Change
import payment.form.Address3Change
import payment.form.CheckedChange
import payment.form.CityChange
import payment.form.CountryChange
import payment.form.EmailChange
import payment.form.FirstNameChange
import payment.form.NewUriChange
import payment.form.PasswordChange
import payment.form.PhoneTextChange
import payment.form.StateChange
import payment.form.SwitchChange
import payment.form.ToggleChange
import payment.form.TotpKeyChange
import payment.form.UriItemChange
import payment.form.UsernameChange
import payment.form.ZipChange
import x9.UriItem

// kind selects which change is handed to the dispatcher
class ProfileFieldHandler(
    @JvmField val dispatcher: ActionDispatcher,
    @JvmField val kind: Int,
) : Function1<Any?, Unit> {
    /**
     * Kinds 11, 13 and the default case take a Boolean, kinds 15 and 16 take a UriItem, and all
     * others take a String. For example, kind 7 with "12345" dispatches ZipChange("12345"). A
     * mismatched type throws ClassCastException.
     */
    override fun invoke(p0: Any?): Unit {
        when (kind) {
            0 -> {
                dispatcher.dispatch(EmailChange(p0 as String))
            }
            1 -> {
                dispatcher.dispatch(PhoneTextChange(p0 as String))
            }
            2 -> {
                dispatcher.dispatch(Address1Change(p0 as String))
            }
            3 -> {
                dispatcher.dispatch(Address2Change(p0 as String))
            }
            4 -> {
                dispatcher.dispatch(Address3Change(p0 as String))
            }
            5 -> {
                dispatcher.dispatch(CityChange(p0 as String))
            }
            6 -> {
                dispatcher.dispatch(StateChange(p0 as String))
            }
            7 -> {
                dispatcher.dispatch(ZipChange(p0 as String))
            }
            8 -> {
                dispatcher.dispatch(CountryChange(p0 as String))
            }
            9 -> {
                dispatcher.dispatch(FirstNameChange(p0 as String))
            }
            10 -> {
                dispatcher.dispatch(UsernameChange(p0 as String))
            }
            11 -> {
                dispatcher.dispatch(ToggleChange(p0 as Boolean))
            }
            12 -> {
                dispatcher.dispatch(TotpKeyChange(p0 as String))
            }
            13 -> {
                dispatcher.dispatch(SwitchChange(p0 as Boolean))
            }
            14 -> {
                dispatcher.dispatch(PasswordChange(p0 as String))
            }
            15 -> {
                dispatcher.dispatch(UriItemChange(p0 as UriItem))
            }
            16 -> {
                dispatcher.dispatch(NewUriChange(p0 as UriItem))
            }
            else -> {
                // This is reached for kind 17 and above and for any negative kind.
                dispatcher.dispatch(CheckedChange(p0 as Boolean))
            }
        }
    }
}
