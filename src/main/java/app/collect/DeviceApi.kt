/*
 * Packs many unrelated no-argument callbacks into one class. Each instance holds a case number and
 * one captured object, and invoke switches on the case, casts the object to the type that branch
 * expects and runs the call. Most branches forward an action, event or callback and return Unit.
 * Others return a derived value, a fresh serial descriptor, an iterator or a built client. The two
 * heavier branches enqueue a work chain or reschedule all work, each inside a database
 * transaction. Nothing is stored between calls, so an instance can be invoked any number of times.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package app.collect

import android.app.job.JobScheduler
import android.os.Build
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.work.impl.WorkDatabase_Impl
import app.cache.CacheEntry
import app.config.ConfigHolder
import app.confirm.ConfirmClickAction
import app.confirm.ConfirmViewModel
import app.di.Retrofits
import app.dialog.DismissCallback
import app.events.EventCallback
import app.flow.StateSource
import app.input.TextCallback
import com.mivera.vault.CipherType as ItemType
import app.listing.EmptyEntry
import retrofit2.Retrofit.Builder as ClientBuilder
import app.overview.OverviewCloseAction
import app.overview.OverviewViewModel
import app.permission.PermissionLauncher
import app.picker.SelectionHolder
import app.refresh.RefreshCallback
import app.selection.ItemTypeSelector
import app.session.SessionResetEvent
import app.session.SessionStore
import app.state.StateBuilders
import app.state.UpdateMode
import app.util.ValueWrapper
import app.work.ChainEnqueuer
import app.work.EnqueueChecks
import app.work.JobCleanup
import app.work.NamespacedJobs
import app.work.SchedulerRunner
import app.work.WorkChain
import app.work.WorkRuntime
import app.work.WorkSpecStore
import java.time.Clock
import kotlin.jvm.internal.Ref
import kotlinx.serialization.PolymorphicSerializer
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.descriptors.ContextDescriptor
import kotlinx.serialization.descriptors.PolymorphicKind
import kotlinx.serialization.descriptors.SerialDescriptorImpl
import kotlinx.serialization.descriptors.buildSerialDescriptor
import kotlinx.serialization.internal.hashCodeImpl

// No-argument callback; caseId selects the behaviour and target is the captured value it works on.
class DeviceApi(
    val caseId: Int,
    val target: Any?
) : () -> Any? {
    /**
     * Each branch casts target without a check, so a caseId paired with a target of another type
     * fails with a cast exception when invoked, not when the instance is built.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        // Any caseId outside 0 to 25, including negative ones, falls through to the
        // client-building branch at the end.
        return when (caseId) {
            0 -> { (target as SessionApi).sendAction(DismissAction) ; Unit }
            // Returns the captured object unchanged.
            1 -> target
            2 -> { (target as RefreshCallback).invoke() ; Unit }
            3 -> {
                val chain = target as WorkChain
                ChainEnqueuer.TAG
                // The chain has a cycle when one of its own ids is also one of its prerequisites.
                val visited = HashSet<String>()
                visited.addAll(chain.ids)
                val prerequisites = WorkChain.prerequisiteIds(chain)
                var hasCycles = false
                // With ids a and b and prerequisites containing b, the loop stops at b and the
                // chain is rejected below before anything is written to the database.
                for (id in visited) {
                    if (prerequisites.contains(id)) {
                        hasCycles = true
                        break
                    }
                }
                if (!hasCycles) {
                    visited.removeAll(chain.ids)
                }
                if (hasCycles) {
                    throw IllegalStateException("WorkContinuation has cycles ($chain)")
                }
                val runtime = chain.runtime
                val database = runtime.database
                val configuration = runtime.configuration
                // Checks and persistence share one transaction. If verify or persist throws,
                // endTransaction runs without setTransactionSuccessful, so the database rolls back
                // and the exception leaves invoke.
                database.beginTransaction()
                val needsScheduling = try {
                    EnqueueChecks.verify(database, configuration, chain)
                    val added = ChainEnqueuer.persist(chain)
                    database.setTransactionSuccessful()
                    added
                } finally {
                    database.endTransaction()
                }
                // Schedulers run only when persist reported that work was added, and only after
                // the transaction has ended, so they see committed rows.
                if (needsScheduling) {
                    SchedulerRunner.schedule(configuration, runtime.database, runtime.schedulers)
                }
                Unit
            }
            4 -> {
                // Cancel every scheduled job, reset the scheduled state of all work specs and schedule again.
                val runtime = target as WorkRuntime
                val sdkInt = Build.VERSION.SDK_INT
                JobCleanup.TAG
                val context = runtime.context
                // On API 34 and later, jobs are also cancelled through the namespaced scheduler
                // before the per-job pass below.
                if (sdkInt >= 34) {
                    NamespacedJobs.scheduler(context).cancelAll()
                }
                // getSystemService can return null. The result is passed to pendingJobs as is, and
                // a null or empty job list skips the cancel loop.
                val jobScheduler = context.getSystemService("jobscheduler") as JobScheduler?
                val jobs = JobCleanup.pendingJobs(context, jobScheduler)
                if (jobs != null && !jobs.isEmpty()) {
                    for (info in jobs) {
                        JobCleanup.cancelJob(jobScheduler, info.id)
                    }
                }
                val database = runtime.database
                val workSpecStore = database.workSpecDao() as WorkSpecStore
                val db = workSpecStore.db as WorkDatabase_Impl
                // Room forbids this blocking call inside a suspending transaction, so the check
                // runs before the statement is acquired.
                db.assertNotSuspendingTransaction()
                val statement = workSpecStore.resetScheduledStatement
                val sqlStatement = statement.acquire()
                // The outer finally returns the compiled statement to the store even when the
                // update or the transaction throws, so later callers can acquire it again.
                try {
                    db.beginTransaction()
                    try {
                        sqlStatement.executeUpdateDelete()
                        db.setTransactionSuccessful()
                    } finally {
                        db.endTransaction()
                    }
                } finally {
                    statement.release(sqlStatement)
                }
                // Scheduling runs only after the reset has committed, so the schedulers work from
                // the reset rows.
                SchedulerRunner.schedule(runtime.configuration, database, runtime.schedulers)
                Unit
            }
            // The state is read at call time. A non-numeric value fails the cast, and an Int 3
            // becomes 3.0f.
            5 -> ((target as State<*>).value as Number).toFloat()
            6 -> target as Clock
            7 -> ValueWrapper.wrap((target as ConfigHolder).value)
            8 -> { (target as ConfirmViewModel).sendAction(ConfirmClickAction) ; Unit }
            9 -> { (target as EventCallback).invoke(EmptyEntry) ; Unit }
            10 -> { (target as ItemTypeSelector).onSelect(ItemType.LOGIN) ; Unit }
            11 -> { (target as (Boolean) -> Any?).invoke(false) ; Unit }
            12 -> {
                val serializer = target as PolymorphicSerializer<*>
                // The builder lambda is LambdaAdapter case 23, which adds a type string element
                // and a contextual value element named after the base class. ContextDescriptor
                // then ties the result to that same base class.
                val descriptor = buildSerialDescriptor(
                    "kotlinx.serialization.Polymorphic",
                    PolymorphicKind.OPEN,
                    builder = LambdaAdapter(23, serializer) as ClassSerialDescriptorBuilder.() -> Unit
                )
                ContextDescriptor(descriptor, serializer.baseClass)
            }
            // Cases 13 to 15 run the same dismiss callback and return true rather than Unit.
            13 -> { (target as DismissCallback).invoke() ; true }
            14 -> { (target as DismissCallback).invoke() ; true }
            15 -> { (target as DismissCallback).invoke() ; true }
            16 -> {
                val descriptor = target as SerialDescriptorImpl
                // The library keeps typeParametersDescriptors private, so the field is read by reflection.
                val typeParameters = SerialDescriptorImpl::class.java.getDeclaredField("typeParametersDescriptors").also { it.isAccessible = true }.get(descriptor)
                descriptor.hashCodeImpl(typeParameters as Array<kotlinx.serialization.descriptors.SerialDescriptor>)
            }
            17 -> (target as SelectionHolder).selection
            18 -> StateBuilders.build(target as StateSource, UpdateMode.STANDARD)
            // Each call returns a new iterator over the same array, starting at index 0.
            19 -> (target as Array<*>).iterator()
            20 -> { (target as TextCallback).invoke("") ; Unit }
            21 -> { (target as SessionStore).dispatch(SessionResetEvent) ; Unit }
            22 -> { (target as PermissionLauncher).launch("android.permission.POST_NOTIFICATIONS") ; Unit }
            23 -> {
                // The element is read through the Ref on every call, so a reassigned Ref is seen.
                // The cast assumes the Ref holds a MutableState of Boolean.
                val state = (target as Ref.ObjectRef<*>).element as MutableState<Boolean>
                // Flips the flag, so two calls leave it where it started.
                state.value = !state.value
                Unit
            }
            24 -> { (target as OverviewViewModel).sendAction(OverviewCloseAction) ; Unit }
            25 -> CacheEntry.Loader.load(target as CacheEntry.Loader)
            else -> {
                // Retrofit.Builder is mutable, so baseUrl changes the builder held by
                // clientBuilder before build. Each call builds a new client from it.
                val builder = (target as Retrofits).clientBuilder.value as ClientBuilder
                builder.baseUrl("https://api.sample.example")
                builder.build()
            }
        }
    }
}
