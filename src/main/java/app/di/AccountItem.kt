package app.di

/** An action that MainActivity sends to MainViewModel. */
abstract class AccountItem
