/*
 * Zero-argument function bound to a NavController and an index; each invoke sends one fixed
 * navigation event to the controller's onEvent and returns Unit.
 */
package app.nav;

/** Function0 that sends one of three events, picked by index, to the controller. */
public final class NavEventAction implements kotlin.jvm.functions.Function0 {
    public final int index;
    public final NavController owner;

    public NavEventAction(NavController navController, int index) {
        this.index = index;
        this.owner = navController;
    }

    @Override
    public final Object invoke() {
        // Index 0 sends NavBack and 1 sends NavHome; every other value, e.g. 2 or -1, sends NavUp.
        switch (index) {
            case 0:
                owner.onEvent(NavBack.INSTANCE);
                return kotlin.Unit.INSTANCE;
            case 1:
                owner.onEvent(NavHome.INSTANCE);
                return kotlin.Unit.INSTANCE;
            default:
                owner.onEvent(NavUp.INSTANCE);
                return kotlin.Unit.INSTANCE;
        }
    }
}
