/*
 * Bundles many unrelated helpers into one class: each constructor picks a kind code and fills
 * primary and secondary with the objects that kind needs, and each method casts those two fields
 * to the types it expects, so a method used on a holder of another kind generally fails at its
 * cast. Kind 12 keeps an ordered key list with per-key lists, the other single-int holders keep a
 * lock map with a reuse pool, kind 5 tracks per-id entries in a LinkedHashMap, kind 14 links a
 * session to a camera controller, and kind 4 wraps an activity for theme and pre-draw work. Only
 * kind 14 changes how onFailure and onClosed behave, and secondary is the only field that can be
 * reassigned after construction.
 */
package app.misc

import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.SurfaceTexture
import android.util.TypedValue
import android.view.Surface
import android.view.View
import androidx.camera.camera2.internal.compat.quirk.ExtraSupportedOutputSizeQuirk
import androidx.camera.core.impl.A0_2
import androidx.camera.core.impl.B0_2
import androidx.camera.core.impl.r0_2
import androidx.camera.core.impl.s0_2
import androidx.work.impl.WorkDatabase_Impl
import bitmaps.BitmapRecycler
import buffers.DecodeListener
import buffers.RecyclableStream
import callbacks.IndexedCallback
import camera.CameraController
import camera.SessionHandle
import com.x8bit.mivera.MainActivity
import dbaccess.BoundQuery
import dbaccess.Database
import dbutil.QueryRunner
import functions.BiCallable
import futures.ResultCallback
import jsonconfig.JsonHolder
import jsonformat.JsonCodec
import keys.KeyMapper
import kotlinx.serialization.KSerializer
import layout.LayoutPolicy
import layout.SlotIdSet
import layout.SlotReusePolicy
import listeners.PreDrawHandler
import locks.KeyLock
import locks.KeyLockPool
import logging.Logger
import nodes.Node
import quirks.QuirkRegistry
import registry.DecoderEntry
import saving.SaveScope
import saving.ValueSaver
import state.MutableValue
import state.Policies
import state.States
import support.CameraSizeHelper
import support.ScreenCondition
import transform.ValueConverter
import util.Guards
import util.LoadResult
import values.StringValue
import java.util.ArrayList
import java.util.Collections
import java.util.HashMap
import java.util.LinkedHashMap

/**
 * A generic holder that re-interprets its fields depending on [kind].
 * Each "kind" turns this class into a specialized helper.
 */
class HolderTask(
    val kind: Int,
    val primary: Any?,
    var secondary: Any?
) :
    ValueSaver,
    SlotReusePolicy,
    DecodeListener,
    ValueConverter,
    ResultCallback {

    /**
     * Kind 12 gets an ordered key list and a map from key to list, which addKeyAndGetList and
     * getRegisteredSubclasses read; any other kind gets a lock map and a KeyLockPool, which
     * releaseLock reads.
     */
    constructor(kind: Int) : this(
        kind,
        if (kind == 12) ArrayList<String>() else HashMap<String, KeyLock>(),
        if (kind == 12) HashMap<String, MutableList<Any?>>() else KeyLockPool(0)
    )

    /**
     * Kind 0: primary is the work database that getTagsForWorkSpec queries.
     */
    constructor(databaseProvider: WorkDatabase_Impl) : this(0, databaseProvider, EntityAdapter(databaseProvider, 6)) {
        SqlStatement(databaseProvider, 20)
    }

    /**
     * Kind 9: secondary is a mutable state seeded with the policy, which getCurrentValue reads
     * back.
     */
    constructor(node: Node, policy: LayoutPolicy) : this(
        9,
        node,
        States.mutableOf(policy, Policies.DEFAULT)
    )

    /**
     * Kind 5 keeps the camera id and an empty id-to-entry map for buildActiveConfig,
     * getActiveUseCases, getActiveUseCaseConfigs, isActive and updateUseCase; any other kind
     * stores the looked-up output-size quirk, which the nullable cast allows to be null, and a
     * CameraSizeHelper for the id.
     */
    constructor(cameraId: String, kind: Int) : this(
        kind,
        if (kind == 5) cameraId
        else QuirkRegistry.instance.find(ExtraSupportedOutputSizeQuirk::class.java) as ExtraSupportedOutputSizeQuirk?,
        if (kind == 5) LinkedHashMap<String, A0_2>() else CameraSizeHelper(cameraId, 0)
    )

    /**
     * Kind 8: the mapper turns ids into keys for retainUnderLimit and areKeysEqual, and the map
     * holds the per-key counts that retainUnderLimit rebuilds on each call.
     */
    constructor(oldShareTarget: KeyMapper) : this(8, oldShareTarget, LinkedHashMap<Any?, Int>())

    constructor(colors: ArrayList<*>, stops: ArrayList<*>) : this(
        3, IntArray(colors.size), FloatArray(colors.size)
    ) {
        // Copies both lists pairwise into primitive arrays sized by colors; stops must have at
        // least as many elements, and each element must be an Int or a Float respectively, or the
        // loop throws.
        for (i in 0 until colors.size) {
            (primary as IntArray)[i] = colors[i] as Int
            (secondary as FloatArray)[i] = stops[i] as Float
        }
    }

    /**
     * Two entries placed at positions 0 and 1.
     */
    constructor(firstX: Int, firstY: Int) : this(
        3, intArrayOf(firstX, firstY), floatArrayOf(0f, 1f)
    )

    /**
     * Three entries, with the middle one at position 0.5.
     */
    constructor(
        firstX: Int,
        firstY: Int,
        secondX: Int
    ) : this(3, intArrayOf(firstX, firstY, secondX), floatArrayOf(0f, 0.5f, 1f))

    /**
     * Kind 4: secondary starts as an IndexedCallback until setupPreDrawListener replaces it with a
     * ScreenCondition.
     */
    constructor(activity: MainActivity) : this(4, activity, IndexedCallback(17))

    /**
     * Kind 14 stores the session in primary and the controller in secondary, the reverse of the
     * parameter order; onClosed relies on this layout.
     */
    constructor(controller: CameraController, session: SessionHandle) : this(14, session, controller)

    private fun discardError(t: Throwable) = Unit

    /**
     * Delegates to the BiCallable in primary, passing scope and key through unchanged.
     */
    override fun invoke(scope: SaveScope, key: Any?): Any? =
        (primary as BiCallable).invoke(scope, key)

    /** Drops every id past the seventh that maps to the same key. */
    @Suppress("UNCHECKED_CAST")
    override fun retainUnderLimit(strongRefs: SlotIdSet) {
        val resourceRefCounts = secondary as LinkedHashMap<Any?, Int>
        // Counts are rebuilt from zero on every call, so ids removed earlier do not count against
        // the limit.
        resourceRefCounts.clear()
        val iterator = strongRefs.ids.iterator()
        while (iterator.hasNext()) {
            val db = iterator.next()
            val baseKey: Any? = (primary as KeyMapper).keyOf(db)
            val refCount = resourceRefCounts[baseKey] ?: 0
            // With nine ids mapping to one key, the first seven raise its count to 7 and the
            // eighth and ninth are removed through the iterator, which is what allows removal
            // while iterating.
            if (refCount == 7) {
                iterator.remove()
            } else {
                resourceRefCounts[baseKey] = refCount + 1
            }
        }
    }

    /**
     * Two values are equal when the mapper gives them equal keys, even if the values themselves
     * differ.
     */
    override fun areKeysEqual(db: Any?, key: Any?) =
        (primary as KeyMapper).keyOf(db) == primary.keyOf(key)

    @Suppress("UNCHECKED_CAST")
    fun buildActiveConfig(): r0_2 {
        val map = secondary as LinkedHashMap<String, A0_2>

        val builder = r0_2()
        val keysList = ArrayList<String>()
        // Walks the map in insertion order and adds the a of each entry whose e is set; the
        // matching keys are collected only for the debug log, which names the camera id held in
        // primary.
        for ((key, value) in map) {
            if (value.e) {
                builder.a(value.a)
                keysList.add(key)
            }
        }
        Logger.debug("UseCaseAttachState", "All use case: ${keysList} for camera: ${primary as String}")
        return builder
    }

    @Suppress("UNCHECKED_CAST")
    fun getActiveUseCases(): Collection<s0_2> {
        val map = secondary as LinkedHashMap<Any?, A0_2>

        val result = ArrayList<s0_2>()
        for (useCaseAttach in map.values) {
            if (useCaseAttach.e) {
                result.add(useCaseAttach.a)
            }
        }
        // The result is a fresh list wrapped read-only, so later map changes do not show through
        // it and callers cannot modify it.
        return Collections.unmodifiableCollection(result)
    }

    @Suppress("UNCHECKED_CAST")
    fun getActiveUseCaseConfigs(): Collection<B0_2> {
        val map = secondary as LinkedHashMap<Any?, A0_2>

        // Same selection as getActiveUseCases, but each chosen entry contributes its b.
        val result = ArrayList<B0_2>()
        for (useCaseAttach in map.values) {
            if (useCaseAttach.e) {
                result.add(useCaseAttach.b)
            }
        }
        return Collections.unmodifiableCollection(result)
    }

    fun getCurrentValue(): LayoutPolicy {
        val state = secondary as MutableValue
        // A state value that is not a LayoutPolicy throws here.
        return state.value as LayoutPolicy
    }

    override fun onBitmapReady(bitmap: Bitmap?, pool: BitmapRecycler) {
        val result = secondary as LoadResult
        // On a load error the bitmap goes back to the pool before the error is rethrown, so the
        // caller never keeps it; with no error nothing happens.
        result.error?.let {
            if (bitmap != null) {
                pool.put(bitmap)
            }
            throw it
        }
    }

    override fun reset() {
        val prefs = primary as RecyclableStream
        // Synchronizes on the stream object, so this write is ordered with other code that locks
        // the same stream.
        synchronized(prefs) {
            prefs.markLimit = prefs.buf.size
        }
    }

    @Synchronized
    fun addKeyAndGetList(key: String): MutableList<Any?> {
        @Suppress("UNCHECKED_CAST")
        val keyList = primary as ArrayList<String>

        // Each key is recorded once, in first-seen order, which getRegisteredSubclasses iterates.
        if (!keyList.contains(key)) {
            keyList.add(key)
        }
        @Suppress("UNCHECKED_CAST")
        val listList = secondary as HashMap<String, MutableList<Any?>>

        // Creates an empty list the first time a key is seen and returns that same list
        // afterwards, so callers add to it in place.
        return listList.getOrPut(key) {
            ArrayList()
        }
    }

    @Synchronized
    fun getRegisteredSubclasses(subClazz: Class<*>, superClazz: Class<*>): ArrayList<Any?> {
        val childrenClasses = ArrayList<Any?>()
        @Suppress("UNCHECKED_CAST")
        val keys = primary as ArrayList<String>

        // Keys without a list are skipped.
        for (key in keys) {
            @Suppress("UNCHECKED_CAST")
            val models = (secondary as HashMap<String, List<DecoderEntry>>)[key] ?: continue

            for (model in models) {
                // An entry matches when its dataClass accepts subClazz and its resourceClass is a
                // subtype of superClazz; each resourceClass is added once, in key order and then
                // list order.
                if (model.dataClass.isAssignableFrom(subClazz) &&
                    superClazz.isAssignableFrom(model.resourceClass) &&
                    !childrenClasses.contains(model.resourceClass)
                ) {
                    childrenClasses.add(model.resourceClass)
                }
            }
        }
        return childrenClasses
    }

    override fun serialize(key: Any?): Any? {
        // Fails with a ClassCastException unless key is a StringValue; its text is parsed by the
        // codec held in secondary, using the serializer in primary.
        key as StringValue
        val superKey = secondary as JsonHolder
        val cb = primary as KSerializer<*>
        return (superKey.format as JsonCodec).decode(key.asString(), cb)
    }

    fun getTagsForWorkSpec(workSpecId: String): ArrayList<Any?> {
        // One bound parameter: the work spec id.
        val prefs_cosy = BoundQuery.acquire(1, "SELECT DISTINCT tag FROM worktag WHERE work_spec_id=?")
        prefs_cosy.bindString(1, workSpecId)

        val runQueries: Database = primary as WorkDatabase_Impl
        // Throws when called on the main thread, before the query runs.
        runQueries.assertNotMainThread()

        val query = QueryRunner.query(runQueries, prefs_cosy)

        try {
            // The cursor's count presizes the list, and each row contributes its first column.
            val tags = ArrayList<Any?>(query.count)
            while (query.moveToNext()) {
                tags.add(query.getString(0))
            }
            return tags
        } finally {
            query.close()
            prefs_cosy.release()
        }
    }

    fun applyTheme() {
        val activity = primary as MainActivity
        // All resolves share one TypedValue, so each call overwrites what the previous one stored;
        // passing true follows attribute references to the final value.
        val typedValue = TypedValue()
        val theme = activity.theme

        theme.resolveAttribute(2130968900, typedValue, true)
        // The drawable is loaded only when this attribute resolves.
        if (theme.resolveAttribute(2130968898, typedValue, true)) {
            theme.getDrawable(typedValue.resourceId)
        }
        theme.resolveAttribute(2130968827, typedValue, true)
        // applyThemeOverlay then resolves its own attribute into the same TypedValue.
        applyThemeOverlay(theme, typedValue)
    }

    @Suppress("UNCHECKED_CAST")
    fun isActive(cameraId: String): Boolean {
        val map = secondary as LinkedHashMap<String, A0_2>

        // Unknown ids report false instead of failing on the null lookup.
        if (!map.containsKey(cameraId)) {
            return false
        }
        return map[cameraId]!!.e
    }

    @Suppress("UNCHECKED_CAST")
    fun releaseLock(safeKey: String) {
        val lockMap = primary as HashMap<String, KeyLock>
        val lock: KeyLock

        // All map and counter changes happen under this holder's monitor; the unlock at the end
        // runs after the monitor is released.
        synchronized(this) {
            val found = lockMap[safeKey]
            Guards.requireNonNull("Argument must not be null", found)
            lock = found!!
            val interestedThreads = lock.interestedThreads

            // A count already at zero means the lock is being released when no thread holds
            // interest in it.
            if (interestedThreads < 1) {
                throw IllegalStateException(
                    "Cannot release a lock that is not held, safeKey: ${safeKey}, interestedThreads: ${lock.interestedThreads}"
                )
            }

            lock.interestedThreads = interestedThreads - 1

            // Example: with two interested threads, the first release leaves the lock mapped with
            // count 1; the second drops it to 0, removes it from the map and offers it to the pool
            // if the pool holds fewer than ten.
            if (lock.interestedThreads == 0) {
                // The removed object must be the very lock just decremented; anything else throws.
                val removed = lockMap.remove(safeKey)!!
                if (removed == lock) {
                    // Keeps at most ten released locks for reuse.
                    val pool = secondary as KeyLockPool
                    synchronized(pool.pool) {
                        if (pool.pool.size < 10) {
                            pool.pool.offer(removed)
                        }
                    }
                } else {
                    throw IllegalStateException(
                        "Removed the wrong lock, expected to remove: ${lock}, but actually removed: ${removed}, safeKey: ${safeKey}"
                    )
                }
            }
        }

        // The captured lock is unlocked even when it was just pooled.
        lock.lock.unlock()
    }

    fun setupPreDrawListener(listener: ScreenCondition) {
        // The condition replaces the IndexedCallback that the activity constructor put in
        // secondary, and it is stored before the listener is attached.
        secondary = listener
        val supportContentRoot = (primary as MainActivity).findViewById<View>(android.R.id.content)
        // The handler receives this holder and the activity's content view.
        supportContentRoot.viewTreeObserver.addOnPreDrawListener(PreDrawHandler(this, supportContentRoot, 0))
    }

    fun applyThemeOverlay(theme: Resources.Theme, typedValue: TypedValue) {
        if (theme.resolveAttribute(2130968798, typedValue, true)) {
            // A resource id of zero is skipped, so the activity theme changes only when the
            // attribute names an actual resource.
            if (typedValue.resourceId != 0) {
                (primary as MainActivity).setTheme(typedValue.resourceId)
            }
        }
    }

    override fun onFailure(t: Throwable) {
        when (kind) {
            // Kind 14 ignores failures; every other kind turns any failure into an
            // IllegalStateException that carries the cause.
            14 -> return
            else -> throw IllegalStateException("Future should never fail. Did it get completed by GC?", t)
        }
    }

    /** Replaces the stored use case entry for [cameraId], keeping its state flags. */
    @Suppress("UNCHECKED_CAST")
    fun updateUseCase(
        cameraId: String,
        sessionConfig: s0_2,
        useCaseConfig: B0_2,
        streamSpec: androidx.camera.core.impl.h_2,
        surfaceSharing: List<Any?>,
    ) {
        val useCaseAttach = secondary as LinkedHashMap<String, A0_2>

        // Ids not already in the map are ignored, so this never adds entries.
        if (!useCaseAttach.containsKey(cameraId)) {
            return
        }
        val newUseCaseAttach = A0_2(sessionConfig, useCaseConfig, streamSpec, surfaceSharing)
        val oldUseCaseAttach = useCaseAttach[cameraId]!!
        newUseCaseAttach.e = oldUseCaseAttach.e
        newUseCaseAttach.f = oldUseCaseAttach.f
        useCaseAttach[cameraId] = newUseCaseAttach
    }

    override fun onClosed(result: Any?) {
        // Kinds other than 14 release the Surface in primary and then the SurfaceTexture in
        // secondary.
        when (kind) {
            14 -> {
                val backlog = secondary as CameraController
                // The closed session leaves the pending set first, so the emptiness check below
                // counts only the sessions still pending.
                backlog.pendingCameras.remove(primary as SessionHandle)
                val ordinal = backlog.state.ordinal
                // Trace by state ordinal: 1 and 4 go straight to the close check; 5 logs and then
                // checks; 6 logs and checks only when reopenAttempts is nonzero; any other ordinal
                // returns without closing.
                if (ordinal != 1 && ordinal != 4) {
                    if (ordinal != 5 && (ordinal != 6 || backlog.reopenAttempts == 0)) {
                        return
                    }
                    backlog.log("Camera reopen required. Checking if the current camera can be closed safely.", null)
                }
                // The codecs are closed and cleared only once no pending sessions remain, and
                // nulling them keeps a later call from closing them twice.
                if (backlog.pendingCameras.isEmpty() && backlog.codecs != null) {
                    backlog.log("closing camera", null)
                    backlog.codecs?.close()
                    backlog.codecs = null
                }
            }

            else -> {
                (primary as Surface).release()
                (secondary as SurfaceTexture).release()
            }
        }
    }
}
