package accessibility

/** The running autofill service, if any. */
class AutofillServiceHolder
