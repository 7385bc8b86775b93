/*
 * Stand-in for Room's Room.databaseBuilder (androidx.room, served only as an AAR): builds the
 * generated `<Database>_Impl` class on the stand-in RoomDatabase.
 */
package room

import android.content.Context

object Room {
    @JvmStatic
    fun <T : RoomDatabase> databaseBuilder(context: Context, klass: Class<T>, name: String?): Builder<T> =
        Builder(context, klass, name)

    /** Told when a database is created or opened. */
    abstract class Callback

    class Builder<T : RoomDatabase>(
        private val context: Context,
        private val klass: Class<T>,
        private val name: String?,
    ) {
        val callbacks = mutableListOf<Callback>()
        val typeConverters = mutableListOf<Any>()
        var requireMigration = true
        var allowDestructiveMigrationOnDowngrade = false

        fun addCallback(callback: Callback): Builder<T> = apply { callbacks.add(callback) }

        fun build(): T {
            val impl = Class.forName(klass.name + "_Impl")
            return klass.cast(impl.getConstructor(Context::class.java, String::class.java).newInstance(context, name))
        }
    }
}
