/*
 * Supplies WorkManager's scheduler list as a six-argument callable matching createSchedulers in
 * WorkManagerImplExtKt. Invoking it builds a SystemJobScheduler, enables SystemJobService and logs
 * that step. It then builds a GreedyScheduler over the same processor and task executor, and
 * returns both. CREATE_SCHEDULERS is the shared instance callers use.
 */
package scheduling

import android.content.Context
import androidx.work.Configuration
import androidx.work.Logger
import androidx.work.impl.Processor
import androidx.work.impl.Schedulers
import androidx.work.impl.WorkLauncherImpl
import androidx.work.impl.WorkManagerImplExtKt
import androidx.work.impl.background.greedy.GreedyScheduler
import androidx.work.impl.background.systemjob.SystemJobScheduler
import androidx.work.impl.WorkDatabase
import androidx.work.impl.background.systemjob.SystemJobService
import androidx.work.impl.constraints.trackers.Trackers
import androidx.work.impl.utils.PackageManagerHelper
import androidx.work.impl.utils.taskexecutor.TaskExecutor
import kotlin.jvm.functions.Function6
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * The constructor arguments only describe the reference: arity, owner, name, JVM signature and
 * flags. They play no part in invoke.
 */
class CreateSchedulersAdapter(
    arity: Int,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : FunctionReferenceImpl(arity, owner, name, signature, flags),
    Function6<Context, Configuration, TaskExecutor, WorkDatabase, Trackers, Processor, Any?> {

    override fun invoke(
        context: Context,
        configuration: Configuration,
        taskExecutor: TaskExecutor,
        database: WorkDatabase,
        trackers: Trackers,
        processor: Processor
    ): List<*> {
        // database and configuration feed the job scheduler; trackers are used only by the greedy
        // scheduler.
        val delegate = SystemJobScheduler(context, database, configuration)
        // Enables SystemJobService so the platform job scheduler has an enabled component through
        // which SystemJobScheduler's jobs run.
        PackageManagerHelper.setComponentEnabled(context, SystemJobService::class.java, true)
        Logger.get().debug(Schedulers.TAG, "Created SystemJobScheduler and enabled SystemJobService")
        // The greedy scheduler shares the same processor and task executor as the WorkLauncherImpl
        // instance it wraps.
        val alarm = GreedyScheduler(context, configuration, trackers, processor, WorkLauncherImpl(processor, taskExecutor), taskExecutor)
        // The list order is fixed: the job scheduler first, then the greedy scheduler.
        return listOf(delegate, alarm)
    }

    companion object {
        /**
         * Arity 6 and the descriptor match invoke's six parameter types and its List return.
         */
        val CREATE_SCHEDULERS = CreateSchedulersAdapter(
            6,
            WorkManagerImplExtKt::class.java,
            "createSchedulers",
            "createSchedulers(Landroid/content/Context;Landroidx/work/Configuration;Landroidx/work/impl/utils/taskexecutor/TaskExecutor;Landroidx/work/impl/WorkDatabase;Landroidx/work/impl/constraints/trackers/Trackers;Landroidx/work/impl/Processor;)Ljava/util/List;",
            1
        )
    }
}
