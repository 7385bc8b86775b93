/*
 * Derives a PIN key from key and pin through the SDK source and, only on success, writes both
 * results to the disk cache.
 */
package app.pin

import disk.FolderCache

class PinKeySuspend(
    private val owner: AccountSource,
    private val key: String,
    private val pin: String,
    private val keepUnlocked: Boolean
) {
    internal suspend operator fun invoke() {
        val result = owner.sdkSource.derivePinKey(key, pin)
        // A failed derivation returns silently and leaves the cache untouched.
        if (!result.isSuccess) return
        val response = result.getOrThrow()
        val encryptedPin = response.encryptedPin
        val cache = owner.diskSource as FolderCache
        val pinKey = FolderCache.prefixed("protectedPin", key)
        cache.putString(pinKey, encryptedPin)
        cache.storePinProtectedUserKey(key, response.pinProtectedUserKey, keepUnlocked)
    }
}
