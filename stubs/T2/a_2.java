/*
 * Stand-in for WorkManager's broadcast constraint trackers (androidx.work, served only as an AAR;
 * minified as T2.a_2): kind g is 0 battery charging, 1 battery not low, other storage not low.
 */
package T2;

import android.content.Context;
import android.content.IntentFilter;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import receivers.SystemEventReceiver;

/**
 * Tracks one device condition; d(state) records it and tells the listeners when it changes. While
 * it has listeners, the app's SystemEventReceiver (type 1) hands it the broadcasts of its kind.
 */
public class a_2 {
    public final int g;
    private final Context context;
    private final SystemEventReceiver receiver = new SystemEventReceiver(1, this);
    private Boolean state;
    private final List<Consumer<Boolean>> listeners = new ArrayList<>();

    public a_2(Context context, int kind) {
        this.context = context;
        this.g = kind;
    }

    public Boolean getState() {
        return state;
    }

    /** The first listener starts the tracking: the receiver is registered for this kind's actions. */
    public void addListener(Consumer<Boolean> listener) {
        if (listeners.add(listener) && listeners.size() == 1) {
            context.registerReceiver(receiver, filter(), Context.RECEIVER_NOT_EXPORTED);
        }
    }

    /** The last listener removed stops the tracking. */
    public void removeListener(Consumer<Boolean> listener) {
        if (listeners.remove(listener) && listeners.isEmpty()) {
            context.unregisterReceiver(receiver);
        }
    }

    private IntentFilter filter() {
        IntentFilter filter = new IntentFilter();
        if (g == 0) {
            filter.addAction("android.intent.action.ACTION_POWER_CONNECTED");
            filter.addAction("android.intent.action.ACTION_POWER_DISCONNECTED");
            filter.addAction("android.os.action.CHARGING");
            filter.addAction("android.os.action.DISCHARGING");
        } else if (g == 1) {
            filter.addAction("android.intent.action.BATTERY_OKAY");
            filter.addAction("android.intent.action.BATTERY_LOW");
        } else {
            filter.addAction("android.intent.action.DEVICE_STORAGE_OK");
            filter.addAction("android.intent.action.DEVICE_STORAGE_LOW");
        }
        return filter;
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
