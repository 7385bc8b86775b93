package scheduling

import Ea.l_2
import M2.u_2
import N2.j_2
import W2.f_2
import android.content.Context
import androidx.work.Configuration
import androidx.work.impl.Processor
import androidx.work.impl.WorkDatabase
import androidx.work.impl.background.systemjob.SystemJobService
import androidx.work.impl.constraints.trackers.Trackers
import androidx.work.impl.utils.taskexecutor.TaskExecutor
import kotlin.jvm.functions.Function6
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Function reference whose invoke builds the scheduler list from the six WorkManager dependencies.
 */
class CreateSchedulersAdapter(
    arity: Int,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : FunctionReferenceImpl(arity, owner, name, signature, flags),
    Function6<Context, Configuration, TaskExecutor, WorkDatabase, Trackers, Processor, List<*>> {

    override fun invoke(
        context: Context,
        configuration: Configuration,
        taskExecutor: TaskExecutor,
        database: WorkDatabase,
        trackers: Trackers,
        processor: Processor
    ): List<*> {
        val delegate = Q2.e_2(context, database, configuration)
        // The log below reports both the job scheduler and the enabled service, so it only follows
        // these two steps.
        f_2.a(context, SystemJobService::class.java, true)
        u_2.d().a(j_2.a, "Created SystemJobScheduler and enabled SystemJobService")
        // The alarm-side scheduler shares the same processor and task executor as the V2.c_2
        // instance it wraps.
        val alarm = O2.c_2(context, configuration, trackers, processor, V2.c_2(processor, taskExecutor), taskExecutor)
        // The list order is fixed: the job scheduler first, then the alarm scheduler.
        return listOf(delegate, alarm)
    }

    companion object {
        /**
         * Arity 6 and the signature must match invoke's six parameter types and its List return.
         */
        val CREATE_SCHEDULERS = CreateSchedulersAdapter(
            6,
            l_2::class.java,
            "createSchedulers",
            "createSchedulers(Landroid/content/Context;Landroidx/work/Configuration;Landroidx/work/impl/utils/taskexecutor/TaskExecutor;Landroidx/work/impl/WorkDatabase;Landroidx/work/impl/constraints/trackers/Trackers;Landroidx/work/impl/Processor;)Ljava/util/List;",
            1
        )
    }
}
