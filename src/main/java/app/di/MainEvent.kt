package app.di

/** An action that MainViewModel receives from its own sources (theme, autofill selections). */
sealed class MainEvent
