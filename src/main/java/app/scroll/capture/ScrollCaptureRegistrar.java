/*
 * Finds scrollable candidates under a semantics owner and registers one of them with Android as a
 * scroll-capture target. registerScrollCapture collects candidates into a vector through an add
 * method reference, sorts them with two selectors and takes the last one. It then builds a
 * CaptureCallback from that candidate's node and viewport bounds, a new coroutine scope and this
 * registrar. Finally it hands the platform a ScrollCaptureTarget through the consumer. If no
 * candidate is found, nothing is registered and the consumer is never called.
 */
package app.scroll.capture;

import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.MutableState;

import V0.K_2;

import android.graphics.Point;
import android.view.ScrollCaptureTarget;
import android.view.View;

import java.util.function.Consumer;

import k1.c0_2;

import la.B_2;

import m1.g0_2;

import t1.p_2;
import androidx.compose.runtime.collection.MutableVector;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

public final class ScrollCaptureRegistrar {

    /**
     * Compose snapshot state holding a boolean that starts as false. Because the policy is
     * structural equality, writing a value equal to the current one does not notify readers.
     */
    public final MutableState stateHolder = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());

    public final void registerScrollCapture(View overlayView, p_2 owner, CoroutineContext context, Consumer<ScrollCaptureTarget> registrationCallback) {
        // Starts with room for 16 entries and size 0, and grows as the tree walk adds candidates.
        MutableVector candidates = new MutableVector(new ScrollCaptureCandidate[16], 0);
        B_2.T(owner.a(), 0, new MethodReferenceFunction(1, 8, MutableVector.class, candidates, "add", "add(Ljava/lang/Object;)Z"));
        Function1[] selectors = {CandidateOrder.PRIMARY_SELECTOR, CandidateOrder.SECONDARY_SELECTOR};
        candidates.sortWith(new M.a_2(1, selectors));
        // The last candidate after sorting is the one that gets captured.
        Object last;
        if (candidates.isEmpty()) {
            last = null;
        } else {
            int lastIndex = candidates.getSize() - 1;
            last = candidates.getContent()[lastIndex];
        }
        ScrollCaptureCandidate scrollCaptureCandidate = (ScrollCaptureCandidate) last;
        if (scrollCaptureCandidate == null) {
            return;
        }
        // The scope is built from the caller's context, so capture work runs under that context.
        CoroutineScope scope = CoroutineScopeKt.CoroutineScope(context);
        H1.i_2 viewportBounds;
        CaptureCallback callback = new CaptureCallback(scrollCaptureCandidate.node, viewportBounds = scrollCaptureCandidate.viewportBounds, scope, this);
        g0_2 coordinates = scrollCaptureCandidate.coordinates;
        U0.d_2 bounds = c0_2.f(coordinates).F(coordinates, true);
        // The Point below is split from this long: the high 32 bits become x and the low 32 bits
        // become y. For example, 0x0000000A00000014 gives Point(10, 20).
        long position = nb.d_2.k(viewportBounds.a, viewportBounds.b);
        ScrollCaptureTarget target = c5.e_2.d(overlayView, K_2.u(nb.l_2.y(bounds)),
                new Point((int) (position >> 32), (int) (position & 0xffffffffL)), callback);
        // Scroll bounds come from the candidate's viewport rectangle, while the target's visible
        // rect comes from the bounds of the candidate's coordinates.
        target.setScrollBounds(K_2.u(viewportBounds));
        registrationCallback.accept(target);
    }

}
