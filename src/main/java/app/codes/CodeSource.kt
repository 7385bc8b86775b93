package app.codes

import app.source.SourceHolder

/** Builds the verification-code state from the combined flows' latest values. */
fun interface CodeSource : SourceHolder
