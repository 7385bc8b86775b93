/*
 * A coroutine-context element that reports a motion duration scale of 0, shared through one
 * INSTANCE. Compose animations that read this scale from their context finish at once instead of
 * running for their duration. The remaining members use the standard single-element context
 * behavior.
 */
package app.scroll.capture;

import androidx.compose.ui.MotionDurationScale;

import kotlin.coroutines.CoroutineContext;

public final class ZeroScaleDensity implements MotionDurationScale {

    public static final ZeroScaleDensity INSTANCE = new ZeroScaleDensity();

    @Override
    public final float getScaleFactor() {
        return 0.0F;
    }

    @Override
    public final <E extends CoroutineContext.Element> E get(CoroutineContext.Key<E> key) {
        return CoroutineContext.Element.DefaultImpls.get(this, key);
    }

    @Override
    public final CoroutineContext plus(CoroutineContext context) {
        return CoroutineContext.Element.DefaultImpls.plus(this, context);
    }

    @Override
    public final CoroutineContext minusKey(CoroutineContext.Key<?> key) {
        return CoroutineContext.Element.DefaultImpls.minusKey(this, key);
    }

    @Override
    public final <R> R fold(R initial, kotlin.jvm.functions.Function2<? super R, ? super CoroutineContext.Element, ? extends R> operation) {
        // Folding over a single element applies the operation once, to this element only.
        return operation.invoke(initial, this);
    }
}
