package pages;

import app.ui.text.TextResource;

/**
 * A page or dialog of the onboarding and import flow: a title and an optional subtitle
 * (GetStartedStep, ImportLaterStep, SyncingStep).
 */
public abstract class CameraLog {

    public abstract TextResource getTitle();

    /** Null when the page has no subtitle. */
    public abstract TextResource getSubtitle();
}
