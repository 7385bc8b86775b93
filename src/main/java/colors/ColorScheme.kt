package colors

/** The app's colour scheme (text, background, icon, button colours...). */
typealias ColorScheme = app.theme.colors.ThemeHolder
