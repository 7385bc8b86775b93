package app.util

/** A value handed on in a wrapper, so that null can be told from "no value". */
class ValueWrapper(val value: Any?) {
    companion object {
        fun wrap(value: Any?): ValueWrapper = ValueWrapper(value)
    }
}
