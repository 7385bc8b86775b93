/*
 * Turns a fill request into filled data by loading either content or media items from the source,
 * mapping each item's requested fields through FieldFiller and attaching inline presentation specs
 * in order. A shared IntRef cursor hands out specs across all items through nextSpec, stopping at
 * a limit derived from the request, and the trailing spec in the result is read from wherever the
 * cursor ended. The lock state is read before any items are loaded, and at most twenty entries are
 * returned.
 */
package app.tordarel

import android.widget.inline.InlinePresentationSpec
import fillmodel.ContentMode
import fillmodel.DetailField
import fillmodel.FillRequest
import fillmodel.FilledData
import fillmodel.LabelField
import fillmodel.MediaMode
import fillmodel.NameField
import fillmodel.NoteField
import fillmodel.ResolvedEntry
import fillmodel.SecretField
import fillmodel.SubtitleField
import fillsource.FillDataSource
import fillutil.FieldFiller
import kotlin.jvm.internal.Ref.IntRef

/**
 * Resolves a [FillRequest] against a [FillDataSource] into [FilledData].
 */
class TordaRelResolver(val source: FillDataSource) {

    /**
     * MAX_STRIP_CHIPS caps the per-item spec limit, however many specs the request allows.
     */
    companion object {
        /** Upper bound for the number of inline specs handed out. */
        private const val MAX_STRIP_CHIPS = 5

        /**
         * Returns the next [InlinePresentationSpec] and advances [cursor], or `null`
         * (leaving [cursor] unchanged) once [limit] is reached or [request] has no specs.
         */
        @JvmStatic
        fun nextSpec(cursor: IntRef, limit: Int, request: FillRequest): InlinePresentationSpec? {
            if (cursor.element >= limit) return null
            val list = request.inlineSpecs ?: return null
            // Past the list's end the first spec is reused. With two specs and limit 4, calls
            // return spec 0, spec 1, spec 0, spec 0 and then null; an empty list yields null and
            // leaves the cursor as it was.
            val spec = list.getOrNull(cursor.element) ?: list.firstOrNull()
            return spec?.also { cursor.element++ }
        }
    }

    suspend fun resolve(request: FillRequest): FilledData {
        val locked = source.isLocked()
        // One below maxInlineCount, capped at five: 3 gives 2 and 10 gives 5, while 0 or 1 gives a
        // limit at or below zero, so no item gets a spec.
        val limit = (request.maxInlineCount - 1).coerceAtMost(MAX_STRIP_CHIPS)
        val cursor = IntRef()
        val entries = when (val mode = request.mode) {
            is ContentMode -> {
                // Items are mapped in source order, so earlier items get specs and later ones get
                // null once the cursor reaches the limit.
                source.getContentItems().map { item ->
                    val spec = nextSpec(cursor, limit, request)
                    ResolvedEntry(
                        item,
                        (request.mode as ContentMode).actions.mapNotNull { action ->
                            val value = when (action) {
                                is SubtitleField -> item.subtitle
                                is DetailField -> item.detail
                                is NoteField -> item.note
                                is LabelField -> item.label
                            }
                            // Any null from FieldFiller is dropped by mapNotNull, so an entry can
                            // carry fewer fields than the mode's actions.
                            FieldFiller.fill(action, value)
                        },
                        spec,
                    )
                }
            }

            is MediaMode -> {
                val media = request.media
                // Without media in the request the source is not queried and the result has no
                // entries.
                if (media == null) {
                    emptyList()
                } else {
                    source.getMediaItems(media).map { item ->
                        val spec = nextSpec(cursor, limit, request)
                        ResolvedEntry(
                            item,
                            (request.mode as MediaMode).actions.mapNotNull { action ->
                                val value = when (action) {
                                    is SecretField -> item.secret
                                    is NameField -> item.name
                                }
                                FieldFiller.fill(action, value)
                            },
                            spec,
                        )
                    }
                }
            }
        }
        // Only the first twenty entries are kept, after all items were resolved; the final spec is
        // the one at the cursor, or the first spec when the cursor is past the end, with no limit
        // check.
        return FilledData(
            entries.take(20),
            request.title,
            request.mode,
            request.media,
            request.inlineSpecs?.let { spec -> spec.getOrNull(cursor.element) ?: spec.firstOrNull() },
            locked,
        )
    }
}
