package app.ui.vault

/**
 * Passes the key of the selected label in [options] to [onSelected].
 */
class OptionSelectionHandler(
    val options: LinkedHashMap<*, String>,
    val onSelected: (Any?) -> Unit,
    val kind: Int,
) : (String) -> Unit {
    override fun invoke(item: String) {
        when (kind) {
            0 -> {
                // Only the first matching key is passed on; a label without a key is an error.
                @Suppress("LoopWithTooManyJumpStatements")
                for ((optionKey, labelKey) in options) {
                    if (labelKey == item) {
                        // Throws ClassCastException if the matching key is not an OptionKey.
                        onSelected(optionKey as OptionKey)
                        return
                    }
                }
                throw NoSuchElementException("Collection contains no element matching the predicate.")
            }

            else -> {
                // Unlike kind 0, every key with this label is passed on, and a label with no match
                // is ignored without error.
                for ((key, value) in options) {
                    if (value == item) {
                        onSelected(key)
                    }
                }
            }
        }
    }
}
