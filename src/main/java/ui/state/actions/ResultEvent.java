package ui.state.actions;

/**
 * Common parent of the results that background work reports back to a screen.
 */
public abstract class ResultEvent {
}
