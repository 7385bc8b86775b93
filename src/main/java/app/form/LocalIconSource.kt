package app.form

/** Where a list icon comes from; [placeholder] is the drawable shown until it loads. */
class LocalIconSource(val placeholder: Int)
