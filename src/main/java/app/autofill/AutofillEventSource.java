package app.autofill;

import Pa.h_2;

import Qa.d0_2;

public final class AutofillEventSource {
    public final h_2 eventChannel = com.bumptech.glide.d_2.b(Integer.MAX_VALUE, 6, null);
    /**
     * Built from eventChannel, so it must stay declared after it. Field initializers run in order.
     */
    public final Qa.d_2 eventFlow = d0_2.s(eventChannel);
}
