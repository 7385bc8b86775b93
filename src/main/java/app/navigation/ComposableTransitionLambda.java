/*
 * Runs one of eight composable calls chosen by $switching_field, passing the three captured
 * functions f$0 to f$2 and the Composer that arrives as the third argument. The first two
 * arguments are cast to AnimatedContentScope and NavBackStackEntry and null-checked, but neither
 * is passed on, and the fourth argument is never read. Values 0 to 4 each have their own branch, 5
 * reaches ActiveUserManager.slideContent, 6 reaches StayTransitions.stay, and every other value
 * falls through to AccountScreens.ProfileScreen. Each branch returns Unit.INSTANCE.
 */
package app.navigation;

import androidx.compose.runtime.Composer;

import androidx.navigation.NavBackStackEntry;

import app.animation.SlideAnimations;

import app.collect.DeviceApi;

import app.content.ContentSpec;

import app.cursor.CursorUtil;

import app.navigation.actions.ActionLambda;

import app.navigation.actions.ContentLambda;

import app.navigation.transitions.StringAction;

import app.navigation.transitions.TransitionEffect;

import app.transitions.TransitionSpec;

import app.render.Renderers;

import app.spec.SpecMapper;

import app.transitions.StayTransitions;

import ui.settings.AccountScreens;

import app.utils.ActiveUserManager;

import androidx.compose.animation.AnimatedContentScope;

import kotlin.Function;

import kotlin.Unit;

import kotlin.jvm.functions.Function4;

public final class ComposableTransitionLambda implements Function4 {
    /**
     * Fixed at construction and read on every invoke to pick the branch, so a lambda built with
     * one value always runs the same target.
     */
    public final int $switching_field;
    /**
     * Stored as plain Function and cast per branch, so captured types that don't match the branch
     * chosen by $switching_field fail with ClassCastException only when invoke runs.
     */
    public final Function f$0;
    public final Function f$1;
    public final Function f$2;

    public ComposableTransitionLambda(Function obj, Function obj2, Function obj3, int i) {
        this.$switching_field = i;
        this.f$0 = obj;
        this.f$1 = obj2;
        this.f$2 = obj3;
    }

    @Override // kotlin.jvm.functions.Function4
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        int i = this.$switching_field;
        if (i == 0) {
            AnimatedContentScope transitionScope = (AnimatedContentScope) obj;
            NavBackStackEntry navEntry = (NavBackStackEntry) obj2;
            // Calling getClass on both values makes a null scope or back stack entry throw
            // NullPointerException before any composable is called.
            transitionScope.getClass();
            navEntry.getClass();
            SlideAnimations.slide((ActionLambda) this.f$0, (ActionLambda) this.f$1, (StringAction) this.f$2, null, (Composer) obj3, 0);
            return Unit.INSTANCE;
        }
        if (i == 1) {
            AnimatedContentScope transitionScope2 = (AnimatedContentScope) obj;
            NavBackStackEntry navEntry2 = (NavBackStackEntry) obj2;
            transitionScope2.getClass();
            navEntry2.getClass();
            CursorUtil.animate((TransitionSpec) this.f$0, (TransitionSpec) this.f$1, (TransitionEffect) this.f$2, null, null, (Composer) obj3, 0);
            return Unit.INSTANCE;
        }
        if (i == 2) {
            AnimatedContentScope transitionScope3 = (AnimatedContentScope) obj;
            NavBackStackEntry navEntry3 = (NavBackStackEntry) obj2;
            transitionScope3.getClass();
            navEntry3.getClass();
            app.screens.TransitionScreens.g((TransitionSpec) this.f$0, (TransitionSpec) this.f$1, (TransitionSpec) this.f$2, null, (Composer) obj3, 0);
            return Unit.INSTANCE;
        }
        if (i == 3) {
            AnimatedContentScope transitionScope4 = (AnimatedContentScope) obj;
            NavBackStackEntry navEntry4 = (NavBackStackEntry) obj2;
            transitionScope4.getClass();
            navEntry4.getClass();
            Renderers.renderSlide((TransitionSpec) this.f$0, (TransitionSpec) this.f$1, (TransitionSpec) this.f$2, null, (Composer) obj3, 0);
            return Unit.INSTANCE;
        }
        if (i == 4) {
            AnimatedContentScope transitionScope5 = (AnimatedContentScope) obj;
            NavBackStackEntry navEntry5 = (NavBackStackEntry) obj2;
            transitionScope5.getClass();
            navEntry5.getClass();
            // Unlike the other branches, the first parameter here is null and f$0 goes into the
            // second slot.
            SpecMapper.map(null, (ContentLambda) this.f$0, (DeviceApi) this.f$1, (StringAction) this.f$2, null, (Composer) obj3, 0);
            return Unit.INSTANCE;
        }
        // Cases 5 and 6 are tested by exclusion, so any value outside 0 to 6, such as 7 or -1,
        // reaches the ProfileScreen call below.
        if (i != 5) {
            if (i != 6) {
                AnimatedContentScope transitionScope6 = (AnimatedContentScope) obj;
                NavBackStackEntry navEntry6 = (NavBackStackEntry) obj2;
                transitionScope6.getClass();
                navEntry6.getClass();
                // In this call f$0 and f$1 fill the first and fourth slots, and f$2 fills the
                // fifth.
                AccountScreens.ProfileScreen((ContentLambda) this.f$0, null, null, (ContentLambda) this.f$1, (ActionLambda) this.f$2, (Composer) obj3, 0);
                return Unit.INSTANCE;
            }
            AnimatedContentScope transitionScope7 = (AnimatedContentScope) obj;
            NavBackStackEntry navEntry7 = (NavBackStackEntry) obj2;
            transitionScope7.getClass();
            navEntry7.getClass();
            // Reached only when $switching_field is exactly 6.
            StayTransitions.stay((TransitionSpec) this.f$0, (TransitionSpec) this.f$1, (TransitionSpec) this.f$2, null, (Composer) obj3, 0);
            return Unit.INSTANCE;
        }
        AnimatedContentScope transitionScope8 = (AnimatedContentScope) obj;
        NavBackStackEntry navEntry8 = (NavBackStackEntry) obj2;
        transitionScope8.getClass();
        navEntry8.getClass();
        // Reached only when $switching_field is exactly 5.
        ActiveUserManager.slideContent((ContentSpec) this.f$0, (ContentSpec) this.f$1, (ContentSpec) this.f$2, null, (Composer) obj3, 0);
        return Unit.INSTANCE;
    }
}
