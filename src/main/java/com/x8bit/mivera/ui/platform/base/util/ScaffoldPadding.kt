package com.x8bit.mivera.ui.platform.base.util

import androidx.compose.ui.Modifier

/** The screens' standard horizontal margin (see [ModifierUtils.margin]). */
fun Modifier.scaffoldPadding(): Modifier = ModifierUtils.margin(this, 3)
