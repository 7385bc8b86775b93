/*
 * Creates one p_2, constructed with true and then given T(null), for each instance, and exposes it
 * through the final state field.
 */
package app.ui.state;

import Na.p_2;

import Za.b_2;

public final class StateHolder extends b_2 {
    public final p_2 state;

    public StateHolder() {
        p_2 api = new p_2(true);
        api.T(null);
        this.state = api;
    }
}
