package app.navigation2;

import app.codec.JsonStringWriter;
import app.layouts.ScreenLayouts;
import app.parcel.ParcelUtils;
import app.slots.SlotBuilder;
import app.slots.SlotContent;
import app.slots.SlotHolder;
import app.slots.SlotProvider;
import app.trace.TraceNames;
import app.transitions.TransitionProvider;
import app.transitions.TransitionSpec;

/**
 * Holds one content lambda, one visibility lambda and three transition factories by position only.
 * The field names do not fix their meaning, because each branch casts them to whatever types its
 * callee needs.
 */
public final class TransitionContent implements xa.g_2 {
    public final int kind;
    public final xa.a_2 content;
    public final ka.e_2 enterTransition;
    public final ka.e_2 exitTransition;
    public final ka.e_2 popTransition;
    public final xa.c_2 visibility;

    public TransitionContent(xa.a_2 function0, xa.c_2 function1, ka.e_2 transitionFactory, ka.e_2 transitionFactory2, ka.e_2 transitionFactory3, int i) {
        this.kind = i;
        this.content = function0;
        this.visibility = function1;
        this.enterTransition = transitionFactory;
        this.exitTransition = transitionFactory2;
        this.popTransition = transitionFactory3;
    }

    @Override
    public final Object d(Object obj, Object obj2, Object obj3, Object obj4) {
        // obj is the screen receiver, obj2 the nav entry, obj3 the composer and obj4 a Number.
        // Wrong types throw ClassCastException here, not at construction. Kinds 0 and 1 check
        // names under the slide-transition label; any other kind uses the root-push label.
        switch (this.kind) {
            case 0:
                a0.m_2 screenScope = (a0.m_2) obj;
                x2.n_2 navEntry = (x2.n_2) obj2;
                C0.l_2 composer = (C0.l_2) obj3;
                ParcelUtils.checkNamed((Number) obj4, screenScope, "$this$composableWithSlideTransitions", navEntry, "it");
                ScreenLayouts.renderSheet(null, null, (TransitionSpec) this.content, (SlotContent) this.visibility, (SlotBuilder) this.enterTransition, (SlotContent) this.exitTransition, (SlotContent) this.popTransition, composer, 0);
                return ka.y_2.a;
            case 1:
                a0.m_2 screenScope2 = (a0.m_2) obj;
                x2.n_2 navEntry2 = (x2.n_2) obj2;
                C0.l_2 composer2 = (C0.l_2) obj3;
                ParcelUtils.checkNamed((Number) obj4, screenScope2, "$this$composableWithSlideTransitions", navEntry2, "it");
                TraceNames.trace((SlotHolder) this.content, (SlotContent) this.visibility, (SlotContent) this.enterTransition, (SlotContent) this.exitTransition, (SlotProvider) this.popTransition, null, null, null, composer2, 0);
                return ka.y_2.a;
            default:
                a0.m_2 screenScope3 = (a0.m_2) obj;
                x2.n_2 navEntry3 = (x2.n_2) obj2;
                C0.l_2 composer3 = (C0.l_2) obj3;
                ParcelUtils.checkNamed((Number) obj4, screenScope3, "$this$composableWithRootPushTransitions", navEntry3, "it");
                JsonStringWriter.write((TransitionSpec) this.content, (SlotContent) this.visibility, (TransitionProvider) this.enterTransition, (TransitionProvider) this.exitTransition, (SlotContent) this.popTransition, null, null, null, composer3, 0);
                return ka.y_2.a;
        }
    }
}
