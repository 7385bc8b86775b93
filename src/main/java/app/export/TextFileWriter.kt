/*
 * Writes text as UTF-8 to a content URI and does nothing when no output stream opens.
 */
package app.export

import android.content.Context
import android.net.Uri

fun writeText(context: Context, uri: Uri, text: String) {
    context.contentResolver.openOutputStream(uri)?.use { out ->
        out.write(text.toByteArray(Charsets.UTF_8))
    }
}
