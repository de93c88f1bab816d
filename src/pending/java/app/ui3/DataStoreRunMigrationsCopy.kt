package app.ui3

// LIBRARY COPY, stays out of the build: DataStore's
// androidx.datastore.core.DataMigrationInitializer.Companion.runMigrations (runs the migrations inside
// InitializerApi.updateData, then every clean-up, rethrowing the first failure), moved here unchanged from
// AlarmComposablesKt.kt, whose own composables stay there. The app uses the real DataStore.

import migration.InitializerApi
import migration.MigrationRunBlock

/**
 * MigrationRunBlock gets actions and the empty cleanUps list. Whatever cleanUps holds after update
 * returns runs in list order, and an empty list throws nothing.
 */
suspend fun invokeAll(actions: List<Any?>, scope: InitializerApi) {
    val cleanUps = ArrayList<suspend () -> Any?>()
    scope.update(MigrationRunBlock(actions, cleanUps, null))
    var throwable: Throwable? = null
    // every clean-up runs; later failures are attached to the first one
    val iterator = cleanUps.iterator()
    while (iterator.hasNext()) {
        val cleanUp = iterator.next()
        try {
            cleanUp()
        } catch (th: Throwable) {
            if (throwable == null) {
                throwable = th
            } else {
                throwable.addSuppressed(th)
            }
        }
    }
    // The first failure is rethrown only after every clean-up has run.
    if (throwable != null) {
        throw throwable
    }
}
