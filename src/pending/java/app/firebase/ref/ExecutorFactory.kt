// Library copy: firebase-common com.google.firebase.FirebaseCommonKtxRegistrar$getComponents$$inlined$coroutineDispatcher$1-$4; stays out of the build (README).
package app.firebase.ref

import com.google.firebase.annotations.concurrent.Background
import com.google.firebase.annotations.concurrent.Blocking
import com.google.firebase.annotations.concurrent.Lightweight
import com.google.firebase.annotations.concurrent.UiThread
import com.google.firebase.components.ComponentContainer
import com.google.firebase.components.ComponentFactory
import com.google.firebase.components.Qualified
import java.util.concurrent.Executor
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.asCoroutineDispatcher

/** Wraps the qualified Firebase executor selected by [kind] as a coroutine dispatcher. */
class ExecutorFactory(val kind: Int) : ComponentFactory<CoroutineDispatcher> {
    /**
     * kind picks the qualified executor: 0 is Background, 1 Lightweight, 2 Blocking, and any other
     * value falls to UiThread. The executor is fetched from the container on each create call and
     * wrapped with asCoroutineDispatcher.
     */
    override fun create(container: ComponentContainer): CoroutineDispatcher =
        when (kind) {
            0 -> container.get(Qualified.qualified(Background::class.java, Executor::class.java)).asCoroutineDispatcher()
            1 -> container.get(Qualified.qualified(Lightweight::class.java, Executor::class.java)).asCoroutineDispatcher()
            2 -> container.get(Qualified.qualified(Blocking::class.java, Executor::class.java)).asCoroutineDispatcher()
            else -> container.get(Qualified.qualified(UiThread::class.java, Executor::class.java)).asCoroutineDispatcher()
        }

    /**
     * There is one shared instance per kind, so registrations reuse these factories instead of
     * building new ones. For example, BLOCKING has kind 2, so its create returns a dispatcher
     * backed by the Blocking-qualified executor.
     */
    companion object {
        @JvmField
        val BACKGROUND = ExecutorFactory(0)

        @JvmField
        val LIGHTWEIGHT = ExecutorFactory(1)

        @JvmField
        val BLOCKING = ExecutorFactory(2)

        @JvmField
        val UI_THREAD = ExecutorFactory(3)
    }
}
