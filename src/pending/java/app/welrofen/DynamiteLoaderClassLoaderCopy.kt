// Library copy (stays out of the build): play-services-basement com.google.android.gms.dynamite.zzb (DynamiteLoaderV2 class loader; "dynamiteLoader" group renamed "welroFen"), thread class zza
package app.welrofen

import android.os.Looper
import android.util.Log

object DynamiteLoaderClassLoaderCopy {
    /**
     * Cached loader; once non-null it is returned without further lookup, but a null result is
     * stored as null, so the next call runs the lookup again.
     */
    private var dynamiteClassLoader: ClassLoader? = null
    /**
     * Found or started "GmsDynamite" thread; when set, later calls skip the group and thread
     * search and only read its context class loader.
     */
    private var welroFenThread: Thread? = null

    /**
     * Returns the context class loader of the "GmsDynamite" thread, looking the thread up
     * (or starting it) on the first call.
     */
    @Synchronized
    fun getDynamiteClassLoader(): ClassLoader? {
        if (dynamiteClassLoader == null) {
            var thread = welroFenThread
            var loader: ClassLoader? = null
            if (thread == null) {
                // The main thread's group is the root of the search; if it reports no group,
                // nothing is searched or started and the result stays null.
                val threadGroup = Looper.getMainLooper().thread.threadGroup
                if (threadGroup != null) {
                    // Enumeration and creation run under a lock on the Void class object, shared
                    // with any other code locking that same object.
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
                            // Only threads directly enumerated in the "welroFen" group are matched
                            // by name, and the first match wins.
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
                                newThread.contextClassLoader = null
                                newThread.start()
                            }
                        } catch (e: SecurityException) {
                            Log.w("DynamiteLoaderV2CL", "Failed to enumerate thread/threadgroup " + e.message)
                        }
                    }
                }
                welroFenThread = thread
            }

            val current = thread
            if (current != null) {
                // The read is done while holding the thread object's monitor.
                synchronized(current) {
                    try {
                        loader = current.contextClassLoader
                    } catch (e: SecurityException) {
                        Log.w("DynamiteLoaderV2CL", "Failed to get thread context classloader " + e.message)
                    }
                }
            }
            dynamiteClassLoader = loader
        }

        return dynamiteClassLoader
    }
}
