package app.ui.events;

/**
 * Common parent of the events that ask the screen to show a toast.
 */
public abstract class ToastEvent {
}
