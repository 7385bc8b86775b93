/*
 * Builds a two-argument function object whose behaviour is fixed by the constructor's kind, and
 * whose invoke dispatches on that kind. Kinds 0, 1, 2 and 15 treat the arguments as a Composer and
 * an Int and render one content block. Kinds 3 to 14 turn an index and an item into a string key.
 * Kinds 16 to 18 and 25 to 28 act as fold steps over coroutine context elements, kinds 19 to 24
 * combine two strings, and any other kind returns a Pair. Each branch casts its arguments, so a
 * mismatched argument throws ClassCastException.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.collect

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.location.LocationItem
import app.text.StringPairs
import app.ui.detail.DetailContent
import app.ui.overlay.OverlayContent
import app.ui.primary.PrimaryContent
import app.ui.secondary.SecondaryContent
import app.vault.item.AttachmentItem
import payment.form.ProfileField as CustomFieldItem
import x9.UriItem
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.ThreadContextElement

class LabelFunction(
    private val kind: Int,
) : Function2<Any?, Any?, Any?> {
    /**
     * The first argument is ignored, so this constructor behaves exactly like the primary one with
     * the same kind.
     */
    @Suppress("UNUSED_PARAMETER")
    constructor(unused: Int, kind: Int) : this(kind)

    @Suppress("ktlint:standard:lambda-parameter-naming")
    override operator fun invoke(first: Any?, second: Any?): Any? {
        return when (kind) {
            0 -> {
                val composer = first as Composer
                // The incoming Int is only type-checked; the flags passed on come from the
                // constant given to updateChangedFlags, not from this value.
                second as Int
                PrimaryContent.Content(composer, updateChangedFlags(1))
                Unit
            }
            1 -> {
                val composer = first as Composer
                second as Int
                SecondaryContent.Content(composer, updateChangedFlags(7))
                Unit
            }
            2 -> {
                val composer = first as Composer
                second as Int
                DetailContent.Content(composer, updateChangedFlags(1))
                Unit
            }
            3 -> {
                // Keys are the prefix plus the index, so index 2 gives "customField_2". The item
                // is only type-checked and does not affect the key.
                val index = first as Int
                second as CustomFieldItem
                "customField_$index"
            }
            4 -> {
                val index = first as Int
                second as AttachmentItem
                "attachment_$index"
            }
            5 -> {
                val index = first as Int
                second as AttachmentItem
                "attachment_$index"
            }
            6 -> {
                val index = first as Int
                second as UriItem
                "uri_$index"
            }
            7 -> {
                val index = first as Int
                second as CustomFieldItem
                "customField_$index"
            }
            8 -> {
                val index = first as Int
                second as AttachmentItem
                "attachment_$index"
            }
            9 -> {
                val index = first as Int
                second as CustomFieldItem
                "customField_$index"
            }
            10 -> {
                val index = first as Int
                second as AttachmentItem
                "attachment_$index"
            }
            11 -> {
                val index = first as Int
                second as CustomFieldItem
                "customField_$index"
            }
            12 -> {
                val index = first as Int
                second as AttachmentItem
                "attachment_$index"
            }
            13 -> {
                val index = first as Int
                second as LocationItem
                "locations_$index"
            }
            14 -> {
                val index = first as Int
                second as LocationItem
                "expandableLocations_$index"
            }
            15 -> {
                val composer = first as Composer
                second as Int
                OverlayContent.Content(composer, updateChangedFlags(1))
                Unit
            }
            16 -> {
                // The Boolean accumulator is returned unchanged, whatever the element is.
                val result = first as Boolean
                second as CoroutineContext.Element
                result
            }
            // Kinds 17 and 18 behave identically: the element is added to the context, replacing
            // any element with the same key.
            17 -> (first as CoroutineContext).plus(second as CoroutineContext.Element)
            18 -> (first as CoroutineContext).plus(second as CoroutineContext.Element)
            19 -> StringPairs.combine(first as String, second as String)
            20 -> StringPairs.concat(first as String, second as String)
            21 -> StringPairs.join(first as String, second as String)
            22 -> StringPairs.merge(first as String, second as String)
            23 -> StringPairs.link(first as String, second as String)
            24 -> StringPairs.pair(first as String, second as String)
            25 -> {
                // Adds one per element, so folding three elements from 0 yields 3.
                val count = first as Int
                second as CoroutineContext.Element
                count + 1
            }
            26 -> {
                // Counts thread context elements, keeping the single element itself when the count is zero
                val element = second as CoroutineContext.Element
                if (element is ThreadContextElement<*>) {
                    // A non-Int accumulator, such as an element kept earlier, counts as 1.
                    // Starting from 0, the first thread element is returned itself, and a second
                    // one then turns it into 2.
                    val count = first as? Int ?: 1
                    if (count == 0) element else count + 1
                } else {
                    first
                }
            }
            27 -> {
                // Keeps the first thread context element seen; the result is null if none is
                // found.
                val found = first as ThreadContextElement<*>?
                val element = second as CoroutineContext.Element
                found ?: element as? ThreadContextElement<*>
            }
            28 -> {
                val state = first as ThreadContextState
                val element = second as CoroutineContext.Element
                // Each thread element installs its value for state.context. The value returned by
                // updateThreadContext and the element are stored at the same slot before index
                // advances, so values and elements stay aligned and must have room for every
                // thread element.
                if (element is ThreadContextElement<*>) {
                    val value = element.updateThreadContext(state.context)
                    val index = state.index
                    state.values[index] = value
                    state.index = index + 1
                    state.elements[index] = element
                }
                state
            }
            else -> first to second
        }
    }
}
