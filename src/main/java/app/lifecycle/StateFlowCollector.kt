package app.lifecycle

import C0.W0_2
import C0.r0_2
import Qa.o0_2

suspend fun o0_2.collectInto(collector: r0_2) {
    // Wraps with 3; the empty-context path in collectWhenStarted wraps with 2.
    d(W0_2(collector, 3))
}
