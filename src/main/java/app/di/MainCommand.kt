package app.di

/** What MainViewModel tells MainActivity to do. */
sealed class MainCommand
