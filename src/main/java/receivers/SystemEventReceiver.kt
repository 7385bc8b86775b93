/*
 * Routes a broadcast to its target object by the integer type chosen at construction, casting
 * target to the class that type expects. Type 0 reapplies managed restrictions on the
 * restrictions-changed action. Type 1 logs the action and calls the tracker's d with true or false
 * depending on the action. Type 2 hands off to handleBroadcast. Any other type reschedules every
 * pending timer of a VaultRepositoryScope with its remaining time.
 */
package receivers

import M2.u_2
import T2.a_2
import T2.b_2
import T2.c_2
import T2.j_2
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import app.export.VaultRepositoryScope
import events.BroadcastHandler

/**
 * target must match the class its type code expects, or the cast in onReceive throws
 * ClassCastException.
 */
class SystemEventReceiver(
    val type: Int,
    val target: Any
): BroadcastReceiver() {

    override fun onReceive(
        context: Context?,
        intent: Intent?
    ) {
        when (type) {
            0 -> {
                // A null intent or any other action is ignored.
                if (intent?.action == "android.intent.action.APPLICATION_RESTRICTIONS_CHANGED") {
                    (target as AppRestrictionsMonitor).applyRestrictions()
                }
            }
            1 -> {
                val tracker = target as a_2
                // The tracker's kind selects which broadcasts it reacts to.
                when (tracker.g) {
                    0 -> {
                        // A null intent or action ends handling before anything is logged;
                        // unlisted actions are logged but call nothing.
                        val action = intent?.action ?: return
                        u_2.d().a(b_2.a, "Received $action")
                        when (action) {
                            "android.intent.action.ACTION_POWER_DISCONNECTED" -> tracker.d(false)
                            "android.os.action.DISCHARGING" -> tracker.d(false)
                            "android.os.action.CHARGING" -> tracker.d(true)
                            "android.intent.action.ACTION_POWER_CONNECTED" -> tracker.d(true)
                        }
                    }
                    1 -> {
                        val action = intent?.action ?: return
                        u_2.d().a(c_2.a, "Received $action")
                        when (action) {
                            "android.intent.action.BATTERY_OKAY" -> tracker.d(true)
                            "android.intent.action.BATTERY_LOW" -> tracker.d(false)
                        }
                    }
                    else -> {
                        val action = intent?.action ?: return
                        u_2.d().a(j_2.a, "Received $action")
                        when (action) {
                            "android.intent.action.DEVICE_STORAGE_LOW" -> tracker.d(false)
                            "android.intent.action.DEVICE_STORAGE_OK" -> tracker.d(true)
                        }
                    }
                }
            }
            2 -> {
                (target as BroadcastHandler).handleBroadcast()
            }
            else -> {
                with (target as VaultRepositoryScope) {
                    timers.forEach { (typeCode, pending) ->
                        val state = pending.state
                        // Remaining time is duration minus elapsed, with elapsed floored at 0. For
                        // example, duration 10000, startedAt 1000 and clock 4000 give 7000. A
                        // clock before startedAt gives the full 10000, and elapsed time past the
                        // duration yields a negative value.
                        reschedule(typeCode, state, pending.duration - ((clock.millis() - pending.startedAt).coerceAtLeast(0)))
                    }
                }
            }
        }
    }
}
