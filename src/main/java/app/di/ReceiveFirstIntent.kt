/*
 * AccountItem data class wrapping one Intent; instances compare equal when their Intents are
 * equal.
 */
package app.di

import android.content.Intent

data class ReceiveFirstIntent(
    val intent: Intent,
) : AccountItem()
