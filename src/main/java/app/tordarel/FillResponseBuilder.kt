package app.tordarel

/** Builds the autofill responses. */
class FillResponseBuilder
