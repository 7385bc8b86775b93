/*
 * Stand-in for WorkManager's broadcast constraint trackers (androidx.work, served only as an AAR;
 * minified as T2.a_2): kind g is 0 battery charging, 1 battery not low, other storage not low.
 */
package T2;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

/** Tracks one device condition; d(state) records it and tells the listeners when it changes. */
public class a_2 {
    public final int g;
    private Boolean state;
    private final List<Consumer<Boolean>> listeners = new ArrayList<>();

    public a_2(int kind) {
        this.g = kind;
    }

    public Boolean getState() {
        return state;
    }

    public void addListener(Consumer<Boolean> listener) {
        listeners.add(listener);
    }

    public void d(boolean newState) {
        if (state == null || state != newState) {
            state = newState;
            for (Consumer<Boolean> listener : new ArrayList<>(listeners)) {
                listener.accept(newState);
            }
        }
    }
}
