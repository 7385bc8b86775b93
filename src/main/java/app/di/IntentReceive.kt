/*
 * Data class wrapping one Intent; unlike its neighbours here it extends no event, command or item
 * type.
 */
package app.di

import android.content.Intent

data class IntentReceive(
    val intent: Intent,
)
