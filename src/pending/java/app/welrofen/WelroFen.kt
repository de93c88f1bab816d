package app.welrofen

import android.os.Looper
import android.util.Log
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.pointerInput

object WelroFen {
    /**
     * Both caches are read and written only inside the synchronized getter.
     */
    private var dynamiteClassLoader: ClassLoader? = null
    private var welroFenThread: Thread? = null
    const val loaderVersion: Int = 0
    const val loaderFlags: Int = 0

    /**
     * Shows the dynamic state for the holder's result once that result is a [LoaderResult.Success].
     */
    @Composable
    fun ProvideDynamicContent(
        holder: LoaderHolder,
        onDismiss: () -> Unit,
        modifier: Modifier = Modifier,
        block: (LoaderResult) -> Unit
    ) {
        // Fetch the loader result from the holder
        val loaderResult = holder.result.value

        // Only proceed if the loader result is successful
        if (loaderResult !is LoaderResult.Success) return

        // Remember the loader state based on the loader result
        val loaderState = remember(loaderResult) {
            // Keyed on loaderResult, so a new state is built only when the result instance
            // changes.
            LoaderState(
                RoundOffsetHelper.roundOffset(loaderResult.data)
            )
        }

        // Provide dynamic state with the remembered state
        ProvideDynamicState(loaderState, onDismiss, block)
    }

    @Composable
    fun DynamicSurfaceContent(
        holder: LoaderHolder,
        onDismiss: () -> Unit,
        block: (LoaderResult) -> Unit,
        modifier: Modifier = Modifier,
        isLoaded: Boolean = true,
        onClick: () -> Unit = DefaultLoaderAction,
        content: @Composable () -> Unit
    ) {
        // When not loaded, the modifier is passed through unchanged and taps are not handled.
        val surfaceModifier = if (isLoaded) {
            // Taps on the surface are forwarded to onClick
            val onTap = remember(onClick, holder) { { _: Offset -> onClick() } }
            // The key is a constant, so the gesture detector is not restarted on recomposition.
            modifier.pointerInput(LoaderGestureKey) { detectTapGestures(onTap = onTap) }
        } else {
            modifier
        }

        // Children share the Box's minimum size. The dynamic content is placed after content, so
        // it draws on top.
        Box(surfaceModifier, propagateMinConstraints = true) {
            content()
            ProvideDynamicContent(holder = holder, onDismiss = onDismiss, block = block)
        }
    }

    /**
     * Returns the context class loader of the "GmsDynamite" thread, looking the thread up
     * (or starting it) on the first call.
     */
    @Synchronized
    fun getDynamiteClassLoader(): ClassLoader? {
        // A null loader is not cached, so every call repeats the read until a non-null loader is
        // found.
        if (dynamiteClassLoader == null) {
            var thread = welroFenThread
            var loader: ClassLoader? = null
            if (thread == null) {
                // The search starts from the main thread's group.
                val threadGroup = Looper.getMainLooper().thread.threadGroup
                if (threadGroup != null) {
                    // This locks the Void class, a process-wide monitor shared with any code that
                    // locks the same class.
                    synchronized(Void::class.java) {
                        try {
                            val activeGroupCount = threadGroup.activeGroupCount()
                            val groups = arrayOfNulls<ThreadGroup>(activeGroupCount)
                            threadGroup.enumerate(groups)
                            var group: ThreadGroup? = null
                            for (i in 0 until activeGroupCount) {
                                val candidate = groups[i]!!
                                if ("welroFen" == candidate.name) {
                                    group = candidate
                                    break
                                }
                            }
                            // An existing "welroFen" group is reused. Otherwise one is
                            // created under the main thread's group.
                            val loaderGroup = group ?: ThreadGroup(threadGroup, "welroFen")
                            val activeCount = loaderGroup.activeCount()
                            val threads = arrayOfNulls<Thread>(activeCount)
                            loaderGroup.enumerate(threads)
                            for (i in 0 until activeCount) {
                                val candidate = threads[i]!!
                                if ("GmsDynamite" == candidate.name) {
                                    thread = candidate
                                    break
                                }
                            }
                            if (thread == null) {
                                val newThread = WelroFenThread(loaderGroup, "GmsDynamite")
                                thread = newThread
                                // The thread starts with no context class loader, so the read
                                // below can still return null.
                                newThread.contextClassLoader = null
                                newThread.start()
                            }
                        } catch (e: SecurityException) {
                            // On SecurityException, thread keeps whatever was found before the
                            // failure, possibly null.
                            Log.w("DynamiteLoaderV2CL", "Failed to enumerate thread/threadgroup " + e.message)
                        }
                    }
                }
                // Stored even when null. In that case the next call searches the groups again.
                welroFenThread = thread
            }

            val current = thread
            if (current != null) {
                // The read happens under the thread's own monitor.
                synchronized(current) {
                    try {
                        loader = current.contextClassLoader
                    } catch (e: SecurityException) {
                        Log.w("DynamiteLoaderV2CL", "Failed to get thread context classloader " + e.message)
                    }
                }
            }
            // A null here leaves the cache empty, so a later call reads again.
            dynamiteClassLoader = loader
        }

        return dynamiteClassLoader
    }
}
