/*
 * Provides the theme's composition locals: LocalColors reads through to ThemeHolder.colors, so it
 * sees whatever scheme the app theme provides, while shapes and text styles are static locals with
 * built-in defaults.
 */
package app.ui.theme

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.theme.colors.ThemeHolder

/** The colour scheme in use (the app theme provides it). */
val LocalColors: ProvidableCompositionLocal<ThemeHolder> get() = ThemeHolder.colors

/** The app's corner shapes by radius. */
class AppShapes(
    val RadiusM: Shape = RoundedCornerShape(12.dp, 12.dp, 12.dp, 12.dp),
)

/**
 * Static local: a newly provided value recomposes everything under the provider, and readers with
 * no provider get a fresh AppShapes() with the 12.dp radius.
 */
val LocalAppShapes: ProvidableCompositionLocal<AppShapes> = staticCompositionLocalOf { AppShapes() }

/** The app's named text styles. */
class AppTextStyles(
    val AppTitleS: TextStyle = TextStyle(fontSize = 18.sp, fontWeight = FontWeight.SemiBold, lineHeight = 22.sp),
    val AppBodyM: TextStyle = TextStyle(fontSize = 15.sp, fontWeight = FontWeight.Normal, lineHeight = 20.sp),
)

val LocalTextStyles: ProvidableCompositionLocal<AppTextStyles> = staticCompositionLocalOf { AppTextStyles() }
