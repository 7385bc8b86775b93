package app.ui.model;

/**
 * Common parent of the results a screen's view model receives back as events.
 */
public abstract class Event {
}
