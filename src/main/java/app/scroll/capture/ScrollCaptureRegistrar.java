package app.scroll.capture;

import C0.Y_2;
import C0.l0_2;

import V0.K_2;

import android.graphics.Point;
import android.view.ScrollCaptureTarget;
import android.view.View;

import java.util.function.Consumer;

import k1.c0_2;

import la.B_2;

import m1.g0_2;

import t1.p_2;

public final class ScrollCaptureRegistrar {

    public final l0_2 stateHolder = C0.d_2.L(Boolean.FALSE, Y_2.O);

    /**
     * Collects capture candidates under owner.a() and sorts them. It then registers a target for
     * the last one, or returns without calling registrationCallback when none were found.
     */
    public final void registerScrollCapture(View overlayView, p_2 owner, oa.h_2 context, Consumer<ScrollCaptureTarget> registrationCallback) {
        E0.d_2 candidates = new E0.d_2(new ScrollCaptureCandidate[16]);
        B_2.T(owner.a(), 0, new MethodReferenceFunction(1, 8, E0.d_2.class, candidates, "add", "add(Ljava/lang/Object;)Z"));
        // The order of these selectors decides which candidate ends up last and is captured.
        // Swapping them can pick a different container.
        xa.c_2[] selectors = {CandidateOrder.PRIMARY_SELECTOR, CandidateOrder.SECONDARY_SELECTOR};
        candidates.q(new M.a_2(1, selectors));
        // The last candidate after sorting is the one that gets captured.
        Object last;
        if (candidates.l()) {
            last = null;
        } else {
            int lastIndex = candidates.L - 1;
            last = candidates.H[lastIndex];
        }
        ScrollCaptureCandidate scrollCaptureCandidate = (ScrollCaptureCandidate) last;
        if (scrollCaptureCandidate == null) {
            return;
        }
        Sa.c_2 scope = Na.B_2.a(context);
        H1.i_2 viewportBounds;
        CaptureCallback callback = new CaptureCallback(scrollCaptureCandidate.node, viewportBounds = scrollCaptureCandidate.viewportBounds, scope, this);
        g0_2 coordinates = scrollCaptureCandidate.coordinates;
        U0.d_2 bounds = c0_2.f(coordinates).F(coordinates, true);
        long position = nb.d_2.k(viewportBounds.a, viewportBounds.b);
        // The Point takes x from the high 32 bits and y from the low 32 bits of position. For
        // example, 0x0000000A00000014 gives Point(10, 20).
        ScrollCaptureTarget target = c5.e_2.d(overlayView, K_2.u(nb.l_2.y(bounds)),
                new Point((int) (position >> 32), (int) (position & 0xffffffffL)), callback);
        // Scroll bounds come from the candidate's own viewport bounds, not from the bounds
        // computed above for the target rect.
        target.setScrollBounds(K_2.u(viewportBounds));
        registrationCallback.accept(target);
    }

}
