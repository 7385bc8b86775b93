/*
 * Runs TordaRelResolver.resolve against an in-memory FillDataSource that is never locked and
 * offers seven content items and one media item. The tests check which entries receive an inline
 * presentation spec, which fields get values, and when media mode yields nothing at all.
 */
package app.tordarel

import android.util.Size
import android.widget.inline.InlinePresentationSpec
import fillmodel.ContentItem
import fillmodel.ContentMode
import fillmodel.FilledField
import fillmodel.FillRequest
import fillmodel.LabelField
import fillmodel.MediaItem
import fillmodel.MediaMode
import fillmodel.NoteField
import fillmodel.SecretField
import fillmodel.SubtitleField
import fillsource.FillDataSource
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TordaRelResolverTest {
    /**
     * One spec with arbitrary sizes. The assertions only compare it by equality.
     */
    private val spec = InlinePresentationSpec.Builder(Size(10, 10), Size(100, 100)).build()

    private val source = object : FillDataSource {
        override suspend fun isLocked() = false
        // Each item fills sub<n> and label<n> and leaves its two middle fields null. Seven items
        // are more than the five-spec ceiling, so the cap shows up.
        override suspend fun getContentItems() = List(7) { ContentItem("sub$it", null, null, "label$it") }
        override suspend fun getMediaItems(media: String) = listOf(MediaItem("pw", "ann"))
    }

    @Test
    fun cardsGetSpecsUpToTheLimitAndEmptyFieldsAreDropped() = runBlocking {
        val note = NoteField("n")
        val label = LabelField("l")
        val subtitle = SubtitleField("s")
        // maxInlineCount 3 leaves room for two specs; the one spec is reused for the second.
        val data = TordaRelResolver(source).resolve(FillRequest(ContentMode(listOf(note, subtitle, label)), null, listOf(spec), 3, "Cards"))
        // There is one entry per content item. The first two carry the spec and the remaining five
        // get null.
        assertEquals(listOf(spec, spec) + List(5) { null }, data.entries.map { it.inlineSpec })
        // The first item fills only subtitle and label, in the request's order. The note field
        // gets no value from the source and is dropped.
        assertEquals(listOf(FilledField(subtitle, "sub0"), FilledField(label, "label0")), data.entries[0].fields)
        // The trailing spec is the single supplied spec as well.
        assertEquals(spec, data.trailingSpec)
        // However many the keyboard takes, at most five get a spec.
        val many = TordaRelResolver(source).resolve(FillRequest(ContentMode(listOf(label)), null, listOf(spec), 10, null))
        // Ten keyboard slots and seven items, yet the count of entries with a spec stops at five.
        assertEquals(5, many.entries.count { it.inlineSpec != null })
    }

    @Test
    fun loginsNeedMedia() = runBlocking {
        val secret = SecretField("p")
        // With a package URI the media lookup supplies the password. No spec list was given, so
        // the entry has no inline spec.
        val withMedia = TordaRelResolver(source).resolve(FillRequest(MediaMode(listOf(secret)), "androidapp://x", null, 1, null))
        assertEquals(listOf(FilledField(secret, "pw")), withMedia.entries.single().fields)
        assertNull(withMedia.entries.single().inlineSpec)

        // Media mode without a URI gives no entries, even with a spec and four slots available.
        val noMedia = TordaRelResolver(source).resolve(FillRequest(MediaMode(listOf(secret)), null, listOf(spec), 4, null))
        assertTrue(noMedia.entries.isEmpty())
    }
}
