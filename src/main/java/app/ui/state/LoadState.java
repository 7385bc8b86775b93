package app.ui.state;

/** Status of a load. */
public enum LoadState {
    /**
     * ordinal() and values() follow this declaration order, so reordering the constants changes
     * both.
     */
    CLEARED,

    RUNNING,

    SUCCEEDED,

    FAILED;
}
