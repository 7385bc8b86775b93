package app.ui.events;

/**
 * Common parent of the events a vault item screen handles.
 */
public abstract class CipherItem {
}
