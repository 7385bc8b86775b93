/*
 * AccountItem data class wrapping one Intent, with equality and copy taken from that field.
 */
package app.di

import android.content.Intent

data class ReceiveNewIntent(
    val intent: Intent,
) : AccountItem()
