package app.utils

/** ReferenceDispatcher's name for the one-element list factory [singlelists.SingleLists]. */
typealias Lists = singlelists.SingleLists
