/*
 * Wraps one backend object in raw, chosen by whichever constructor runs, and offers typed helpers
 * that each cast raw to the type they need. The preference helpers read and write under
 * KeyCodec.encode(key), so a get and a set of the same logical key meet at the same stored entry.
 * Other helpers treat raw as an SdkClient, a Wrapper or an ArrayDeque pool of Item. An instance
 * therefore only supports the helpers that match its backend, and any other helper fails at its
 * cast with ClassCastException. Subclasses supply message parsing, derivation and validation, plus
 * value creation, submission, event handling and disposal.
 */
package app.store

import android.content.Context
import android.content.SharedPreferences
import android.hardware.camera2.CameraDevice
import android.hardware.camera2.CameraManager

import androidx.camera.camera2.internal.compat.CameraAccessExceptionCompat

import buffers.Buffers

import callback.Callback2

import codec.Client2
import codec.Codec
import codec.Request
import codec.Stream
import codec.Wrapper

import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException
import com.google.crypto.tink.shaded.protobuf.a_2
import com.google.crypto.tink.shaded.protobuf.i_2

import events.Event

import java.security.GeneralSecurityException
import java.util.ArrayDeque
import java.util.Collections

import keys.KeyCodec

import pool.Item

import components.Provider2

import app.flows.SdkClient

import settings.Config
import settings.Owner
import settings.Settings

import state.DefaultLambdas
import state.StateFactory

import tracking.Tracker

abstract class BaseStore : Request {

    /**
     * For example, "cache".prefixed("7") yields "cache_7"; an empty identifier still adds the
     * underscore, giving "cache_".
     */
    companion object {
        /** Joins the receiver and the identifier with an underscore. */
        @JvmStatic
        fun String.prefixed(identifier: String): String = "${this}_$identifier"
    }

    // ── Storage backend ──────────────────────────────────────────────

    @JvmField
    val raw: Any?

    constructor(value: Any?) {
        // Any backend is accepted here; the runtime type of raw decides which of the typed helpers
        // below can run.
        raw = value
    }

    constructor(sharedPreferences: SharedPreferences) {
        raw = sharedPreferences
    }

    constructor(sdkClientManager: SdkClient) {
        raw = sdkClientManager
    }

    constructor(device: CameraDevice, tracker: Tracker) {
        raw = device
    }

    constructor(context: Context, provider: Provider2) {
        // A null result from getSystemService stays null in raw, because the cast is to a nullable
        // CameraManager.
        raw = context.getSystemService("camera") as CameraManager?
    }

    constructor(kind: Int) {
        when (kind) {
            // ArrayDeque(20) only sets the initial capacity and does not bound the pool; the
            // 20-item limit comes from offer.
            4 -> {
                val chars = Buffers.chars
                // Pool of at most 20 items, see offer()
                raw = ArrayDeque<Item>(20)
            }
            else -> raw = StateFactory.create(false, DefaultLambdas.defaultPolicy)
        }
    }

    constructor(settings: Settings, callback: Callback2) {
        raw = callback
    }

    open fun reset() {
        throw NullPointerException()
    }

    // ── Messages ─────────────────────────────────────────────────────

    abstract fun deriveMessage(message: a_2): a_2

    @Throws(InvalidProtocolBufferException::class)
    abstract fun parseMessage(data: i_2): a_2

    @Throws(GeneralSecurityException::class)
    abstract fun validateMessage(message: a_2)

    // ── SharedPreferences access ─────────────────────────────────────

    open fun getBooleanOrNull(key: String): Boolean? {
        val encodedKey = KeyCodec.encode(key)
        val preferences = raw as SharedPreferences
        // The contains check separates a missing key from a stored default. A stored false returns
        // false, while a key that was never written returns null.
        if (preferences.contains(encodedKey)) {
            return preferences.getBoolean(KeyCodec.encode(key), false)
        }
        return null
    }

    open fun getIntOrNull(key: String): Int? {
        val encodedKey = KeyCodec.encode(key)
        val preferences = raw as SharedPreferences
        // Same pattern as getBooleanOrNull: a stored 0 returns 0, and an absent key returns null.
        if (preferences.contains(encodedKey)) {
            return preferences.getInt(KeyCodec.encode(key), 0)
        }
        return null
    }

    open fun getLongOrNull(key: String): Long? {
        val encodedKey = KeyCodec.encode(key)
        val preferences = raw as SharedPreferences
        if (preferences.contains(encodedKey)) {
            return preferences.getLong(KeyCodec.encode(key), 0L)
        }
        return null
    }

    open fun getStringOrNull(key: String): String? {
        val encodedKey = KeyCodec.encode(key)
        // No contains check is needed here, because getString already returns the null default
        // when the key is absent.
        return (raw as SharedPreferences).getString(encodedKey, null)
    }

    /** Stores the value, or removes the key when the value is null. */
    open fun setBoolean(value: Boolean?, key: String) {
        val editor = (raw as SharedPreferences).edit()
        if (value != null) {
            editor.putBoolean(KeyCodec.encode(key), value)
        } else {
            editor.remove(KeyCodec.encode(key))
        }
        // apply updates the in-memory preferences at once and writes to disk in the background, so
        // the call does not report whether the write succeeded.
        editor.apply()
    }

    /** Stores the value, or removes the key when the value is null. */
    open fun setInt(key: String, value: Int?) {
        val editor = (raw as SharedPreferences).edit()
        if (value != null) {
            editor.putInt(KeyCodec.encode(key), value)
        } else {
            editor.remove(KeyCodec.encode(key))
        }
        editor.apply()
    }

    /** Stores the value, or removes the key when the value is null. */
    open fun setLong(key: String, value: Long?) {
        val editor = (raw as SharedPreferences).edit()
        if (value != null) {
            editor.putLong(KeyCodec.encode(key), value)
        } else {
            editor.remove(KeyCodec.encode(key))
        }
        editor.apply()
    }

    open fun setString(key: String, value: String?) {
        val editor = (raw as SharedPreferences).edit()
        // There is no null branch here: a null value goes straight to putString, which
        // SharedPreferences treats as removing the key.
        editor.putString(KeyCodec.encode(key), value)
        editor.apply()
    }

    // ── Other backends ───────────────────────────────────────────────

    open suspend fun fetch(id: String): Any? = (raw as SdkClient).query(id)

    @Throws(CameraAccessExceptionCompat::class)
    open fun queryIds(): Set<*> = Collections.EMPTY_SET

    open fun extras(): Map<*, *> = Collections.EMPTY_MAP

    abstract fun createValue(): Any?

    abstract fun currentValue(): Any?

    open fun isSupported(): Boolean {
        val companion: Config = Owner.Companion
        throw NullPointerException()
    }

    /**
     * Only works when raw was built as a Wrapper; otherwise the cast throws before a Client2 is
     * created.
     */
    override fun build(factory: Stream): Codec = Client2(2, raw as Wrapper)

    /** Returns the item to the pool unless it already holds 20. */
    @Suppress("UNCHECKED_CAST")
    open fun offer(item: Item) {
        val deque = raw as ArrayDeque<Item>
        // With 19 items the item is added and the pool reaches 20; with 20 items the item is
        // dropped without any signal to the caller.
        if (deque.size < 20) {
            deque.offer(item)
        }
    }

    abstract fun submit(value: Any?)

    abstract fun handle(event: Event)

    abstract fun dispose()
}
