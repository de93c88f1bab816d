// Library copy (stays out of the build): firebase-crashlytics CrashlyticsWorkers.Companion checkBackgroundThread/checkBlockingThread/checkNotMainThread lambdas; Room RoomDatabase closeBarrier's RoomDatabase::onClosed reference
package app.ui.screens

import android.os.Looper
import androidx.room.RoomDatabase

// Cases 15, 16, 17 and 25 of the R8-merged class ScreenActionDispatcher (lines moved unchanged from
// ScreenActionDispatcher.kt). 15 to 17: firebase-crashlytics' CrashlyticsWorkers.Companion thread checks
// (isBackgroundThread, isBlockingThread, isNotMainThread lambdas); 25: Room's RoomDatabase$closeBarrier$1
// (the function reference RoomDatabase::onClosed passed to CloseBarrier). No own code constructs these cases.
internal class ScreenActionDispatcherLibraryCopy(private val kind: Int, private val receiver: Any) : () -> Any {
    override fun invoke(): Any {
        // Cases 15 to 17 return a Boolean; every other case returns Unit.
        when (kind) {
            15 -> {
                val name = Thread.currentThread().name
                // True only when the current thread's name begins with this exact prefix.
                return name.startsWith("Firebase Background Thread #")
            }
            16 -> {
                val name = Thread.currentThread().name
                return name.startsWith("Firebase Blocking Thread #")
            }
            17 -> {
                // Gives true on any thread other than the main looper's thread.
                val running = Looper.getMainLooper().isCurrentThread
                return !running
            }
            25 -> {
                (receiver as RoomDatabase).close()
            }
        }
        return Unit
    }
}
