/*
 * MainEvent data class carrying one AppTheme; equality depends only on that theme.
 */
package app.di

import app.theme.AppTheme

data class ThemeUpdate(
    val theme: AppTheme,
) : MainEvent()
