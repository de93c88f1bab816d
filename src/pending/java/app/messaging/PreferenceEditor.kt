// Library copy (stays out of the build): library classes merged by type (Crashlytics' user-metadata key maps, RxJava subscribers, a serial executor, per-table reference counts).
package app.messaging

import android.content.Context
import android.content.pm.PackageManager
import cancellation.Cancellable
import com.google.firebase.messaging.FirebaseMessaging
import components.EventBus
import concurrency.BackgroundWorkers
import diskcache.LruDiskStore
import diskcache.StoreEntry
import dispatch.DispatchTask
import disposal.CancellableSlot
import disposal.CancellableSlots
import errors.ErrorReporter
import events.EventSubscriber
import helpers.UnconditionalValueSlot
import ioutil.Closeables
import keys.KeyValueMap
import listeners.AutoInitListener
import lrucache.LegacyDiskCache
import lrucache.LegacyEntry
import metadata.UserMetadata
import operators.FallbackSource
import paths.FilePath
import reactive.Subscriber
import reactive.TaskScheduler
import runnables.PersistTask
import scheduling.ScheduledSource
import serial.QueuedTask
import support.PreferenceStore
import support.ValueSlot
import tasks.CompletionTask
import validation.Checks
import java.io.File
import java.io.IOException
import java.util.ArrayDeque
import java.util.ArrayList
import java.util.Arrays
import java.util.concurrent.Executor
import java.util.concurrent.RejectedExecutionException
import java.util.concurrent.atomic.AtomicMarkableReference
import java.util.concurrent.atomic.AtomicReference
import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock

/**
 * Each constructor sets type to pick one role, and the fields primary, secondary, owner and active
 * are reused with a different meaning in each role. A method meant for another role usually fails
 * at one of its casts.
 */
class PreferenceEditor : Subscriber {

    /**
     * Role selector read by onComplete, onNext, onSubscribe, onError and toString. Values 1 and 10
     * have their own branches, and every other value falls to the else branch.
     */
    val type: Int

    val primary: Any?

    var secondary: Any? = null

    var owner: Any? = null

    /**
     * Per-role flag: the terminated marker for type 1, the not-yet-switched marker for type 2,
     * closed for the disk editor, loaded for the preference wrapper, running for the serial
     * executor, and the omit-null switch for type 10.
     */
    var active: Boolean = false

    /**
     * Lazy preference wrapper: primary is the key, owner is the store, and secondary caches the
     * value after the first getStoredValue.
     */
    constructor(owner: PreferenceStore, key: String) {
        type = 6
        this.owner = owner
        Checks.checkNotEmpty(key);
        primary = key
    }

    constructor(
        owner: UserMetadata,
        queueTasks: Boolean,
    ) {
        type = 3
        this.owner = owner
        secondary = AtomicReference<Any?>(null)
        active = queueTasks
        // queueTasks picks the larger of the two sizes passed to KeyValueMap.
        val keys = KeyValueMap(if (queueTasks) 8192 else 1024)
        // A false mark means the map has not been changed yet; addEntry sets it to true after each
        // accepted put.
        primary = AtomicMarkableReference(keys, false)
    }

    /**
     * Scheduled-source subscriber: primary holds the upstream cancellable slot and secondary holds
     * the downstream subscriber.
     */
    constructor(owner: ScheduledSource, operation: CancellableSlot, subscriber: Subscriber) {
        type = 1
        this.owner = owner
        primary = operation
        secondary = subscriber
    }

    /**
     * Fallback-on-complete subscriber: the first onComplete subscribes to the FallbackSource
     * instead of completing downstream, and owner holds the current upstream Cancellable.
     */
    constructor(subscriber: Subscriber, queueTasks: FallbackSource) {
        type = 2
        primary = subscriber
        secondary = queueTasks
        active = true
        owner = CancellableSlot(1)
    }


    /**
     * action becomes type. A value of 9 builds the serial-executor state, a lock object and a task
     * queue. Any other value builds a lock object and two lists, with active true.
     */
    constructor(action: Int, config: Byte) {
        type = action
        when (action) {
            9 -> {
                primary = Any()
                secondary = ArrayDeque<Any>()
                owner = AtomicReference<Any>()
            }

            else -> {
                primary = Any()
                secondary = ArrayList<Any>()
                owner = ArrayList<Any>()
                active = true
            }
        }
    }





    /**
     * Reference counter over ids 0 until size. secondary holds the counts, owner holds a boolean
     * per id, and primary is the lock that acquire and release take.
     */
    constructor(size: Int) {

        type = 4

        primary = ReentrantLock();

        secondary = LongArray(size)
        owner = BooleanArray(size)

    }

    /**
     * Text builder: secondary is a fixed head slot and owner is the tail. putObject and putString
     * append after owner, and toString walks from head.next, so a false active prints null values.
     */
    constructor(name: String) {
        type = 10
        val head = ValueSlot(19, false)
        secondary = head
        owner = head
        active = false
        primary = name
    }

    /**
     * Editor for one LruDiskStore entry. secondary holds two written flags, so newSource accepts
     * only index 0 or 1, and any other index throws ArrayIndexOutOfBoundsException.
     */
    constructor(cache: LruDiskStore, index: StoreEntry) {
        type = 7
        owner = cache
        primary = index

        secondary = BooleanArray(2)

    }

    /**
     * Auto-init holder: ensureAutoInitialized uses primary to subscribe, and caches the setting in
     * secondary.
     */
    constructor(owner: FirebaseMessaging, events: EventSubscriber) {
        type = 0
        this.owner = owner
        primary = events;

    }

    constructor(cache: LegacyDiskCache, entry: LegacyEntry) {
        type = 8
        owner = cache
        primary = entry
        // An already readable entry gets no flags, so getDirtyFile marks value 0 as written only
        // for entries that are not yet readable.
        secondary = if (entry.readable) null else BooleanArray(cache.valueCount)
    }

    /**
     * For type 1, the first completion schedules a CompletionTask and later ones do nothing. For
     * the others, the first completion switches to the fallback source, and a completion after
     * that reaches the downstream subscriber.
     */
    override fun onComplete() {

        when (type) {
            1 -> {

                if (!active) {
                    active = true
                    ((owner as ScheduledSource).scheduler as TaskScheduler).schedule(CompletionTask(15, this))

                }
            }

            else -> {

                // Clearing active before subscribing makes the fallback's own completion go
                // downstream instead of subscribing again.
                if (active) {
                    active = false
                    (secondary as FallbackSource).subscribe(this)
                } else {
                    (primary as Subscriber).onComplete()
                }


            }


        }

    }

    /**
     * Type 1 treats any item as completion. The other types clear active, so if the upstream
     * completes after emitting items, downstream completes without switching to the fallback.
     */
    override fun onNext(value: Any?) {
        when (type) {
            1 -> {
                onComplete()
            }

            else -> {
                if (active) {
                    active = false
                }
                (primary as Subscriber).onNext(value)
            }
        }
    }

    /**
     * Type 1 keeps the upstream in the primary slot, and the other types keep it in the owner
     * slot.
     */
    override fun onSubscribe(d: Cancellable) {
        when (type) {
            1 -> {
                CancellableSlots.replace(primary as CancellableSlot, d)
            }

            else -> {
                CancellableSlots.replace(owner as CancellableSlot, d)
            }
        }
    }


    /**
     * Marks index as written and returns the entry's dirty file for it, creating an empty file
     * through a closed sink when none exists. It throws after commit has set active, and it holds
     * the store's monitor, which commit also takes.
     */
    fun newSource(index: Int): FilePath {

        synchronized(owner as LruDiskStore) {

            if (active) throw IllegalStateException("editor is closed")
            secondary.let {

                it as BooleanArray;
                it[index] = true;
                val dirtyFile: FilePath = (primary as StoreEntry).dirtyFiles.get(index)
                val fileSystem = (owner as LruDiskStore).fileSystem

                if (!fileSystem.exists(dirtyFile)) {
                    Closeables.closeQuietly(fileSystem.sink(dirtyFile))
                }


                return dirtyFile


            }

        }

    }


    /**
     * Appends a slot after the current tail and advances owner to it, so toString prints the
     * entries in insertion order.
     */
    fun putObject(key: String, value: Any?) {


        val holder = ValueSlot(19, false)

        (owner as ValueSlot).next = holder

        owner = holder

        holder.value = value
        holder.name = key


    }


    /**
     * Longs and booleans go through putString as text, so they are printed even when null-omission
     * is on.
     */
    fun putLong(key: String, value: Long) {

        putString(key, value.toString())

    }

    fun putBoolean(key: String, value: Boolean) {

        putString(key, value.toString())

    }

    /**
     * UnconditionalValueSlot is printed by toString regardless of the omit-null flag.
     */
    fun putString(key: String, value: String) {

        val holder: ValueSlot = UnconditionalValueSlot(19, false)

        (owner as ValueSlot).next = holder

        owner = holder

        holder.value = value
        holder.name = key

    }


    @Throws(IOException::class)
    fun abort() {
        // Ends the LegacyDiskCache edit with success set to false.
        LegacyDiskCache.completeEdit(owner as LegacyDiskCache, this, false)
    }

    /**
     * Completes the edit only while this editor is still the entry's current editor, then marks
     * itself closed so that newSource and a second commit throw.
     */
    fun commit(success: Boolean) {

        synchronized(owner as LruDiskStore) {

            if (active) throw IllegalStateException("editor is closed")
            primary.let {

                it as StoreEntry

                if (it.currentEditor == this) {
                    LruDiskStore.completeEdit(owner as LruDiskStore, this, success)
                }
                // Set even when another editor has taken over the entry, so this editor cannot be
                // used again either way.
                active = true

            }


        }


    }

    /**
     * Reads the preference once, and later calls return the cached value, including a cached null
     * when the key was absent.
     */
    fun getStoredValue(): String? {
        if (!active) {
            active = true
            secondary = (owner as PreferenceStore).getPreferences().getString(primary as String, null);
        }
        return secondary as String?;
    }

    fun setStoredValue(value: String) {

        val edit = (owner as PreferenceStore).getPreferences().edit()
        edit.putString(/* key = */primary as String, value)
        // apply writes asynchronously, and the cache is updated at once so that getStoredValue
        // returns the new value without reading again.
        edit.apply()
        secondary = value

    }


    /**
     * Throws unless this is the entry's current editor. For an entry that is not yet readable, it
     * marks value 0 as written. It creates the cache directory when missing, then returns the
     * dirty file for index 0.
     */
    fun getDirtyFile(): File {

        synchronized((owner as LegacyDiskCache)) {

            (primary as LegacyEntry).let {
                if (it.currentEditor !== this) {
                    throw IllegalStateException()
                }
                if (!it.readable) {
                    secondary.let {
                        it as BooleanArray;
                        it[0] = true
                    }

                }

                val dirtyFile = it.dirtyFiles[0]
                if (!((owner as LegacyDiskCache).directory.exists())) {
                    (owner as LegacyDiskCache).directory.mkdirs();
                }


                return dirtyFile
            }


        }

    }


    /**
     * Runs at most once under this object's monitor, because active is set at the end. It caches
     * the result of readAutoInitMetadata in secondary.
     */
    @Synchronized
    fun ensureAutoInitialized() {

        if (active) return
        // Without a stored or manifest setting, subscribe for later changes.
        secondary = readAutoInitMetadata()
        if (secondary == null) {
            val listener = AutoInitListener(1)
            val bus = primary as EventBus
            bus.subscribe(bus.defaultExecutor, listener)
        }
        active = true
    }

    /**
     * An explicit setting wins, and with none the app's data-collection default is used. For
     * example, a stored auto_init of false returns false even when data collection is on.
     */
    @Synchronized
    fun isAutoInitEnabled(): Boolean {

        ensureAutoInitialized()

        (secondary as Boolean?)?.let {
            return it
        }

        return (owner as FirebaseMessaging).a.isDataCollectionDefaultEnabled();


    }

    /**
     * While a task is marked running, new tasks are queued; otherwise this one is marked running
     * and dispatched. Queued tasks run only when runNextTask is called, and active stays true
     * until runNextTask finds the queue empty.
     */
    fun executeSerially(runnable: Runnable, executor: Executor) {


        synchronized((primary as Any)) {

            if (active) {
                (secondary as ArrayDeque<QueuedTask>).add(
                    QueuedTask(
                        runnable,
                        executor
                    )
                )
                return
            }

            active = true;

        }

        // Dispatch happens outside the synchronized block, so the lock is not held while the
        // executor runs or rejects the task.
        runOn(runnable = runnable, executor = executor)
    }

    /**
     * Takes the head task under the lock. When the queue is empty it clears active instead, so the
     * next executeSerially dispatches at once.
     */
    fun runNextTask() {

        val task = synchronized((primary as Any)) {

            if ((secondary as ArrayDeque<QueuedTask>).isEmpty()) {
                active = false;
                return
            }

            (secondary as ArrayDeque<QueuedTask>).remove()
        }

        task.let {
            val executor = it.executor
            val runnable = it.runnable
            runOn(runnable = runnable, executor = executor)

        }
    }

    fun runOn(runnable: Runnable, executor: Executor) {
        try {
            executor.execute(
                DispatchTask(22, this, runnable)
            )
        } catch (e11: RejectedExecutionException) {
            // A rejected task is dropped and the next queued one is tried, so a rejection does not
            // leave active stuck at true.
            runNextTask()
        }
    }

    /**
     * Increments each id's count and returns true if any count went from 0 to 1. For example,
     * counts [0,2] with ids [0,1] become [1,3] and return true. A duplicate id is counted twice.
     */
    fun acquire(tableIds: IntArray):Boolean {

        (primary as ReentrantLock).withLock {
            var stateChanged = false;
            for (tableId in tableIds) {
                // Increment the count; the state changes when it leaves 0.
                val refCount = (secondary as LongArray)[tableId]++
                if (refCount == 0L) {
                    stateChanged = true;
                    // Both acquire and release set active, and neither clears it.
                    active = true
                }
            }
            return stateChanged;
        }
    }

    /**
     * Decrements each count and returns true if any went from 1 to 0. For example, counts [1,3]
     * with ids [0,1] become [0,2] and return true. A count already at 0 drops to -1 and reports no
     * change.
     */
    fun release(tableIds: IntArray): Boolean {

        (primary as ReentrantLock).withLock {
            var stateChanged = false;
            for (tableId in tableIds) {
                // Decrement the count; the state changes when it reaches 0.
                val refCount = (secondary as LongArray)[tableId]--
                if (refCount == 1L) {
                    stateChanged = true;
                    active = true
                }
            }
            return stateChanged;
        }
    }

    /**
     * For type 1, only the first terminal event reaches downstream, so an error after completion
     * or after another error goes to ErrorReporter. Other types pass errors straight to primary.
     */
    override fun onError(th: Throwable) {


        when (type) {
            1 -> {
                if (active) {


                    ErrorReporter.report(th)

                } else {
                    active = true
                    (secondary as Subscriber).onError(th)
                }


            }

            else -> {
                (primary as Subscriber).onError(th)
            }


        }


    }

    /**
     * Precedence: a stored auto_init preference first, then the manifest meta-data flag, otherwise
     * null. A NameNotFoundException also yields null.
     */
    fun readAutoInitMetadata(): Boolean? {
        val firebaseApp = (owner as FirebaseMessaging).a
        firebaseApp.checkNotDeleted()
        val context: Context = firebaseApp.applicationContext
        val sharedPreferences = context.getSharedPreferences("com.google.firebase.messaging", 0)
        if (sharedPreferences.contains("auto_init")) {
            return sharedPreferences.getBoolean("auto_init", false)
        }
        try {
            val packageManager = context.packageManager
            if (packageManager != null) {
                val applicationInfo =
                    packageManager.getApplicationInfo(context.packageName, 128)
                if (applicationInfo != null) {
                    val bundle = applicationInfo.metaData
                    if (bundle != null && bundle.containsKey("firebase_messaging_auto_init_enabled")) {
                        return applicationInfo.metaData.getBoolean("firebase_messaging_auto_init_enabled")
                    }
                }
            }
            return null
        } catch (unused: PackageManager.NameNotFoundException) {
            return null
        }


    }

    /**
     * Type 10 renders name{k=v, ...}, and a slot without a name prints only its value. For
     * example, name "A" with slots (x,1) and (y,null) and active false gives "A{x=1, y=null}";
     * with active true, y is skipped.
     */
    override fun toString(): String {
        when (type) {
            10 -> {
                val omitNullValues = active
                val builder = StringBuilder(32)
                builder.append(primary as String)
                builder.append('{')
                var holder = (secondary as ValueSlot).next as ValueSlot?
                var separator = ""
                while (holder != null) {
                    val value = holder.value
                    if (holder is UnconditionalValueSlot || value != null || !omitNullValues) {
                        builder.append(separator)
                        val name = holder.name as String?
                        if (name != null) {
                            builder.append(name)
                            builder.append('=')
                        }
                        if (value != null && value.javaClass.isArray) {
                            // Wrapping the array in a one-element array lets deepToString print
                            // nested contents, and the outer brackets are trimmed, so
                            // intArrayOf(1,2) gives "[[1, 2]]" and then "[1, 2]".
                            val text = Arrays.deepToString(arrayOf<Any?>(value))
                            builder.append(text, 1, text.length - 1)
                        } else {
                            builder.append(value)
                        }
                        separator = ", "
                    }
                    holder = holder.next as ValueSlot?
                }
                return builder.append('}').toString()
            }

            else -> {
                return super.toString()
            }
        }
    }

    /**
     * Puts the pair under this object's monitor and returns false when the map rejects it.
     * Otherwise it sets the change mark and makes sure one PersistTask is pending, submitting to
     * the disk writer only when its own task is the one installed.
     */
    fun addEntry(key: String, value: String): Boolean {


        synchronized((this)) {

            if (!(primary as AtomicMarkableReference<KeyValueMap>).reference.put(key, value)) return false
            primary.also {
                it as AtomicMarkableReference<KeyValueMap>
                // Keeps the same map and only flips the mark to true.
                it.set(it.reference, true)
            }

        }


        val buildTask = PersistTask(20, this)

        var prevTask = (secondary as AtomicReference<Any?>)


        do {

            if (prevTask.compareAndSet(null, buildTask)) {

                (owner as UserMetadata)
                    .workers
                    .let { it as BackgroundWorkers }
                    .diskWriter.submit(buildTask)

                return true;
            }

            // A lost race leaves a pending task in place, so the loop exits and this change is
            // left to that task.
            prevTask = (secondary as AtomicReference<Any?>)
        } while (prevTask.get() == null)

        return true;

    }


}
