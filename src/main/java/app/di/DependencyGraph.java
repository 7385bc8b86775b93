package app.di;

/**
 * The application's dependency graph, as the Application holds it.
 */
public interface DependencyGraph {}
