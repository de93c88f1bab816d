package app.crashlytics

import android.content.Context
import android.os.Build
import android.util.Log
import android.view.Menu
import java.io.BufferedInputStream
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.IOException
import java.io.InputStream
import java.nio.charset.StandardCharsets
import java.util.ArrayList
import java.util.Collections
import java.util.HashMap
import java.util.Stack
import java.util.concurrent.Executor
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger
import java.util.concurrent.atomic.AtomicMarkableReference
import app.callbacks.TaskContinuation
import com.google.firebase.crashlytics.internal.common.OnDemandCounter
import com.google.firebase.crashlytics.internal.common.AppData
import com.google.firebase.crashlytics.internal.common.CrashlyticsReportDataCapture
import app.crashlytics.common.Hashes
import com.google.firebase.crashlytics.internal.common.IdManager
import com.google.firebase.crashlytics.internal.common.CrashlyticsReportWithSessionId
import com.google.firebase.crashlytics.internal.common.CrashlyticsAppQualitySessionsSubscriber
import com.google.firebase.crashlytics.internal.concurrency.CrashlyticsWorkers
import app.crashlytics.helpers.KeysMapHolder
import com.google.firebase.crashlytics.internal.stacktrace.TrimmedThrowableData
import app.crashlytics.metadata.EventData
import app.crashlytics.metadata.KeysMap
import com.google.firebase.crashlytics.internal.persistence.CrashlyticsReportPersistence
import com.google.firebase.crashlytics.internal.metadata.LogFileManager
import com.google.firebase.crashlytics.internal.metadata.FileLogStore
import com.google.firebase.crashlytics.internal.metadata.MetaDataStore
import com.google.firebase.crashlytics.internal.metadata.RolloutAssignmentList
import com.google.firebase.crashlytics.internal.metadata.RolloutAssignment
import app.crashlytics.model.ApplicationInfo
import com.google.firebase.crashlytics.internal.model.CrashlyticsReport.CustomAttribute
import app.crashlytics.model.EventBuilder
import app.crashlytics.model.EventLog
import com.google.firebase.crashlytics.internal.model.CrashlyticsReport.Session.Event
import app.crashlytics.model.ExecutionInfo
import com.google.firebase.crashlytics.internal.model.CrashlyticsReport.Session.Event.Application.ProcessDetails
import app.crashlytics.model.RolloutAssignmentBuilder
import app.crashlytics.model.RolloutVariant
import app.crashlytics.model.RolloutsState
import com.google.firebase.crashlytics.internal.model.CrashlyticsReport.Session.Event.Application.Execution.Thread as ThreadInfo
import com.google.firebase.crashlytics.internal.send.ReportQueue
import com.google.firebase.crashlytics.internal.send.DataTransportCrashlyticsReportSender
import com.google.firebase.crashlytics.internal.model.serialization.CrashlyticsReportJsonTransform
import com.google.firebase.crashlytics.internal.settings.SettingsProvider
import com.google.firebase.crashlytics.internal.stacktrace.StackTraceTrimmingStrategy
import app.crashlytics.support.Diagnostics
import app.destination.UploadDestination
import app.encoding.PayloadEncoding
import app.runnables.ReportRunnable
import app.sorting.IndexedComparator
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import app.textmenu.ContextMenuOption
import app.transport.TransportHost
import com.google.android.gms.tasks.Tasks

/**
 * LIBRARY COPY, not built (stays in src/pending/java; the README lists it). The minifier merged these
 * Firebase Crashlytics internals (firebase-crashlytics) into app.crashlytics.CrashlyticsController;
 * callers use the real library classes:
 *  - the context constructor, deleteOldFileSystem, getNativeDir, getFile, ensureDirectory (with its
 *    "Unexpected non-directory file" log), deleteRecursively: com.google.firebase.crashlytics.internal
 *    .persistence.FileStore;
 *  - the (sessionId, fileStore, workers) constructor: ...internal.metadata.UserMetadata;
 *  - recordException (persistEvent), sendReports, create, toSortedList (getListOfCustomAttributes),
 *    buildEvent (addLogsAndCustomKeysToEvent), attachRolloutAssignments (addRolloutsStateToEvent):
 *    ...internal.common.SessionReportingCoordinator; readStream: ...internal.common.CommonUtils
 *    .streamToString; asList: java.util.Arrays.asList;
 *  - addMenuItem / updateMenuItem: Compose UI's text action-mode callback
 *    (androidx.compose.ui.platform.actionmodecallback.TextActionModeCallback.addMenuItem /
 *    addOrRemoveMenuItem);
 *  - the no-argument constructor (an AtomicBoolean and four maps) and the kind constructor, which no
 *    own code calls.
 * The app's own parts stay in CrashlyticsController: the share-access use case (createAccessUser,
 * createAccessUserInBackground, shareRalnoRix, inviteUserByEmail, createManualInvitation) and the
 * LockConnectionManager factory (get).
 */
class CrashlyticsCopies {

    /**
     * Holds the process name (Context constructor), the report data capture (seven-argument
     * constructor), the session id (session constructor) or an AtomicBoolean (no-argument
     * constructor); a cast to the wrong type throws ClassCastException.
     */
    @JvmField
    var appIdentifier: Any? = null

    /**
     * The app's files directory in the Context constructor, the report persistence used by
     * recordException and sendReports, or a MetaDataStore in the session constructor.
     */
    @JvmField
    var filesRoot: Any? = null

    /**
     * The versioned Crashlytics root directory, the report sender that sendReports casts it to, or
     * the workers in the session constructor.
     */
    @JvmField
    var crashDir: Any? = null

    /**
     * Parent of the per-session directories, the LogFileManager that recordException passes to
     * buildEvent, or the custom-keys holder that buildEvent reads from a user-metadata instance.
     */
    @JvmField
    var openSessionsDir: Any? = null

    /**
     * The reports directory, the user metadata used by recordException, or the internal-keys
     * holder that buildEvent reads.
     */
    @JvmField
    var reportsDir: Any? = null

    /**
     * The priority-reports directory, the IdManager that sendReports asks for install ids, or the
     * rollout assignment list that attachRolloutAssignments snapshots.
     */
    @JvmField
    var priorityReportsDir: Any? = null

    /**
     * The native-reports directory, the workers whose diskWrite executor recordException uses, or
     * an AtomicMarkableReference in the session constructor.
     */
    @JvmField
    var nativeReportsDir: Any? = null

    /**
     * Stores the collaborators by position; the order create passes them in (data capture,
     * persistence, sender, log manager, user metadata, id manager, workers) matches the casts in
     * recordException and sendReports.
     */
    constructor(appIdentifier: Any?, filesRoot: Any?, crashDir: Any?, openSessionsDir: Any?, reportsDir: Any?, priorityReportsDir: Any?, nativeReportsDir: Any?) {
        this.appIdentifier = appIdentifier
        this.filesRoot = filesRoot
        this.crashDir = crashDir
        this.openSessionsDir = openSessionsDir
        this.reportsDir = reportsDir
        this.priorityReportsDir = priorityReportsDir
        this.nativeReportsDir = nativeReportsDir
    }


    /**
     * The four maps use load factor 1.0, so at capacity 16 they grow only once more than 16
     * entries are stored.
     */
    constructor() {
        appIdentifier = AtomicBoolean()
        filesRoot = null
        crashDir = HashMap<Any?, Any?>(16, 1.0f)
        openSessionsDir = HashMap<Any?, Any?>(16, 1.0f)
        reportsDir = HashMap<Any?, Any?>(16, 1.0f)
        priorityReportsDir = HashMap<Any?, Any?>(16, 1.0f)
        nativeReportsDir = null
    }

    /**
     * Builds the directory layout for the current process and keeps every directory as a File so
     * getFile, getNativeDir and deleteOldFileSystem can resolve paths against them.
     */
    constructor(context: Context) {
        val processName = (Diagnostics.processDetails.currentProcessDetails(context) as ProcessDetails).processName
        appIdentifier = processName
        val filesDir = context.filesDir
        filesRoot = filesDir
        // Long process names are hashed, others only get unsafe characters replaced.
        val crashlyticsDirName = if (processName.isNotEmpty()) {
            // For example a process named "my.app:sync" keeps letters, digits and dots and gets
            // ".crashlytics.v3/my.app_sync"; an empty process name falls back to the fixed
            // legacy-style name instead.
            StringBuilder(".crashlytics.v3").append(File.separator)
                .append(
                    if (processName.length > 40) Hashes.digest(processName)
                    else processName.replace(Regex("[^a-zA-Z0-9.]"), "_")
                )
                .toString()
        } else {
            ".com.google.firebase.crashlytics.files.v1"
        }
        // ensureDirectory runs before the field is set, so a regular file with this name is
        // replaced by a directory first.
        val crashlyticsDir = File(filesDir, crashlyticsDirName)
        ensureDirectory(crashlyticsDir)
        crashDir = crashlyticsDir
        // Each subdirectory is created under the root and stored; a creation failure is only
        // logged by ensureDirectory, so the fields are set even if the directory is missing.
        val sessionsDir = File(crashlyticsDir, "open-sessions")
        ensureDirectory(sessionsDir)
        openSessionsDir = sessionsDir
        val reports = File(crashlyticsDir, "reports")
        ensureDirectory(reports)
        reportsDir = reports
        val priorityReports = File(crashlyticsDir, "priority-reports")
        ensureDirectory(priorityReports)
        priorityReportsDir = priorityReports
        val nativeReports = File(crashlyticsDir, "native-reports")
        ensureDirectory(nativeReports)
        nativeReportsDir = nativeReports
    }

    /**
     * Sets up user metadata: the holder built with false is the one buildEvent reads as custom
     * keys, the one built with true is read as internal keys.
     */
    constructor(sessionId: String?, fileStore: CrashlyticsController?, workers: CrashlyticsWorkers?) {
        openSessionsDir = KeysMapHolder(this, false)
        reportsDir = KeysMapHolder(this, true)
        val rolloutAssignments = RolloutAssignmentList()
        rolloutAssignments.assignments = ArrayList<Any?>()
        // The rollout list starts empty with a maximum of 128 assignments.
        rolloutAssignments.maxAssignments = 128
        priorityReportsDir = rolloutAssignments
        // Starts with a null reference and an unset mark.
        nativeReportsDir = AtomicMarkableReference<Any?>(null, false)
        appIdentifier = sessionId
        filesRoot = MetaDataStore(fileStore)
        crashDir = workers
    }

    /**
     * Stores nothing from kind, leaving every field null.
     */
    constructor(kind: Int)

    /**
     * Only resolves against filesRoot, so the instance must come from the Context constructor. The
     * debug message is written only when the top-level delete succeeds and debug logging is
     * enabled; a failed delete is silent.
     */
    fun deleteOldFileSystem(prevCrashlyticsDirName: String) {
        val prevFilesRootFile = File(filesRoot as File, prevCrashlyticsDirName)
        if (prevFilesRootFile.exists()) {
            if (deleteRecursively(prevFilesRootFile)) {
                val message = "Deleted previous Crashlytics file system: ${prevFilesRootFile.getPath()}"
                if (Log.isLoggable("FirebaseCrashlytics", 3)) {
                    Log.d("FirebaseCrashlytics", message, null)
                }
            }
        }
    }

    /**
     * Creates open-sessions/<sessionId>/native and returns it even if mkdirs failed; a null
     * sessionId makes the File constructor throw NullPointerException.
     */
    fun getNativeDir(sessionId: String?): File {
        val result: File = File(openSessionsDir as File, sessionId)
        result.mkdirs()
        val `in`: File = File(result, "native")
        `in`.mkdirs()
        return `in`
    }

    /**
     * Creates the session directory but not the file itself; the caller creates or opens it.
     */
    fun getFile(sessionId: String?, filename: String?): File {
        val dir: File = File(openSessionsDir as File, sessionId)
        dir.mkdirs()
        return File(dir, filename)
    }


    /**
     * Builds a full event for the throwable, merges log, keys and rollouts into it, and persists
     * it under interactionState's session id.
     */
    fun recordException(throwable: Throwable, thread: Thread, eventType: String, interactionState: EventData, logStack: Boolean) {
        // Only the exact type "crash" is persisted as a crash; any other type is persisted as
        // non-fatal.
        val isCrash = "crash" == eventType
        val dataCapture = appIdentifier as CrashlyticsReportDataCapture
        val appContext: Context = dataCapture.context
        val orientation: Int = appContext.getResources().getConfiguration().orientation

        // The outermost throwable ends up at the bottom, so the root cause is trimmed first.
        val rawThrowables: Stack<Throwable> = Stack()
        // Pushes the throwable and each cause in turn until cause is null.
        var wrappedThrowable: Throwable? = throwable
        while (wrappedThrowable != null) {
            rawThrowables.push(wrappedThrowable)
            wrappedThrowable = wrappedThrowable.cause
        }

        var background: Boolean? = null
        var trimmedThrowable: TrimmedThrowableData? = null
        val stackTraceTrimmer: StackTraceTrimmingStrategy = dataCapture.stackTraceTrimmer
        // For A caused by B caused by C, C is popped first and wrapped with no cause, then B with
        // C as cause, then A with B, so the result mirrors the original chain with A outermost.
        while (!rawThrowables.isEmpty()) {
            val cause: Throwable = rawThrowables.pop()
            trimmedThrowable = TrimmedThrowableData(
                cause.localizedMessage,
                cause.javaClass.name,
                stackTraceTrimmer.trim(cause.stackTrace),
                trimmedThrowable,
                18
            )
        }

        val builder = EventBuilder()
        builder.type = eventType
        builder.timestamp = interactionState.timestamp
        // ORs bit 0 into setFlags once the timestamp is assigned, leaving other bits as they were.
        builder.setFlags = (builder.setFlags.toInt() or 1).toByte()
        val currentProcess = Diagnostics.processDetails.currentProcessDetails(appContext)
        val importance = (currentProcess as ProcessDetails).importance
        // background stays null unless importance is positive; exactly 100 gives false and any
        // other positive value gives true.
        if (importance > 0) {
            background = importance != 100
        }
        val appProcesses = Diagnostics.appProcessDetails(appContext)

        val threads = ArrayList<ThreadInfo>()
        // The loop above ran at least once because throwable is non-null, so trimmedThrowable is
        // set and the crashing thread uses the outermost throwable's trimmed frames.
        val stackTrace = trimmedThrowable!!.stackTrace as Array<StackTraceElement>
        val threadName = thread.name ?: throw NullPointerException("Null name")
        val frames = CrashlyticsReportDataCapture.frames(stackTrace, 4) ?: throw NullPointerException("Null frames")
        // The crashing thread is always first in the list and gets 4, every other thread gets 0.
        threads.add(ThreadInfo(threadName, 4, frames))
        // With logStack every other live thread is added with its own trimmed trace; without it
        // the event holds only the crashing thread.
        if (logStack) {
            for ((key, value) in Thread.getAllStackTraces()) {
                if (key != thread) {
                    val trimmedStackTrace = stackTraceTrimmer.trim(value)
                    val name = key.name ?: throw NullPointerException("Null name")
                    val otherFrames = CrashlyticsReportDataCapture.frames(trimmedStackTrace, 0) ?: throw NullPointerException("Null frames")
                    threads.add(ThreadInfo(name, 0, otherFrames))
                }
            }
        }
        // The thread list cannot be modified after it goes into the execution data.
        val threadList = Collections.unmodifiableList(threads)
        val exception = CrashlyticsReportDataCapture.exception(trimmedThrowable, 0)
        val signal = CrashlyticsReportDataCapture.signal()
        val binaries = dataCapture.binaryImages() ?: throw NullPointerException("Null binaries")
        val execution = ExecutionInfo(threadList, exception, null, signal, binaries)
        builder.app = ApplicationInfo(execution, null, null, background, currentProcess, appProcesses, orientation)
        builder.device = dataCapture.device(orientation)
        val event = builder.build()

        // Log and keys are added before rollouts, each step returning a new event built from the
        // previous one.
        val userMetadata = reportsDir as CrashlyticsController
        val finalEvent = attachRolloutAssignments(
            buildEvent(event, openSessionsDir as LogFileManager, userMetadata, interactionState.customKeys),
            userMetadata
        )
        // Without logStack the write is queued on the disk-write executor and this call returns
        // before persisting; the return stops a second, synchronous write.
        if (!logStack) {
            (nativeReportsDir as CrashlyticsWorkers).diskWrite.submit {
                (filesRoot as CrashlyticsReportPersistence).persistEvent(finalEvent, interactionState.sessionId, isCrash)
            }
            return
        }
        (filesRoot as CrashlyticsReportPersistence).persistEvent(finalEvent, interactionState.sessionId, isCrash)
    }

    /**
     * Loads every persisted report, deletes unreadable files, and hands each report to the queue;
     * a null com sends all reports on the regular path, a non-null com sends only the report with
     * that session id on the on-demand path.
     */
    fun sendReports(executor: Executor?, com: String?): Task {
        val reportFiles = (filesRoot as CrashlyticsReportPersistence).reportFiles()
        val reports = ArrayList<CrashlyticsReportWithSessionId>()
        for (f in reportFiles) {
            try {
                // Only IOException is caught; the failing file is deleted so it is not retried on
                // the next call.
                val json = CrashlyticsReportPersistence.readReport(f)
                val report = CrashlyticsReportJsonTransform.reportFromJson(json)
                reports.add(CrashlyticsReportWithSessionId(report, f.name, f))
            } catch (ex: IOException) {
                Log.w("FirebaseCrashlytics", "Could not load report file $f; deleting", ex)
                f.delete()
            }
        }
        val tasks = ArrayList<Task>()
        for (loadedReport in reports) {
            var report = loadedReport
            // Reports for other sessions are skipped, but they were still read and parsed above.
            if (com != null && com != report.sessionId) {
                continue
            }
            val sender = crashDir as DataTransportCrashlyticsReportSender
            val crashlyticsReport = report.report
            // Reports without installation data get it filled in before sending.
            if (crashlyticsReport.installId == null || crashlyticsReport.installToken == null) {
                // Asked once per report that lacks an id or token, not once per call.
                val installIds = (priorityReportsDir as IdManager).fetchInstallIds(true)
                val idBuilder = report.report.toBuilder()
                idBuilder.installId = installIds.id
                // Both fields are replaced whenever either is missing; for example a report with
                // an install id but a null token gets both id and token from the fetched values.
                val tokenBuilder = idBuilder.build().toBuilder()
                tokenBuilder.installToken = installIds.token
                report = CrashlyticsReportWithSessionId(tokenBuilder.build(), report.sessionId, report.file)
            }
            val onDemand = com != null
            val queue: ReportQueue = sender.queue
            // The capacity check, counters and enqueue run under the lock on the pending
            // collection, so concurrent callers see a consistent size.
            val completion = synchronized(queue.pending) {
                val source = TaskCompletionSource()
                if (onDemand) {
                    (queue.counters.recorded as AtomicInteger).getAndIncrement()
                    // For example with capacity 4 and 4 pending reports the report is dropped and
                    // counted as dropped.
                    val hasRoom = queue.pending.size < queue.capacity
                    if (hasRoom) {
                        val logger = Diagnostics.logger
                        logger.debug("Enqueueing report: " + report.sessionId)
                        logger.debug("Queue size: " + queue.pending.size)
                        queue.executor.execute(ReportRunnable(queue, report, source, 4))
                        logger.debug("Closing task for report: " + report.sessionId)
                        // The task resolves right away with the report, before the runnable has
                        // sent it.
                        source.setResult(report)
                    } else {
                        queue.onReportDropped()
                        val message = "Dropping report due to queue being full: " + report.sessionId
                        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
                            Log.d("FirebaseCrashlytics", message, null)
                        }
                        (queue.counters.dropped as AtomicInteger).getAndIncrement()
                        source.setResult(report)
                    }
                } else {
                    // On the regular path completion of source is left to queue.send.
                    queue.send(report, source)
                }
                source
            }
            // Each continuation runs on the given executor once its report's task resolves.
            tasks.add(completion.task.continueWith(executor, TaskContinuation(17, this)))
        }
        // Completes when every continuation has completed; with no matching reports the list is
        // empty and the returned task completes at once.
        return Tasks.whenAll(tasks)
    }


    companion object {

        @JvmStatic
        fun create(
            context: Context,
            idManager: IdManager,
            fileStore: CrashlyticsController,
            appData: AppData,
            logFileManager: LogFileManager,
            userMetadata: CrashlyticsController,
            stackTraceTrimmer: StackTraceTrimmingStrategy,
            settingsProvider: SettingsProvider,
            reportCounters: OnDemandCounter,
            sessionSubscriber: CrashlyticsAppQualitySessionsSubscriber,
            workers: CrashlyticsWorkers
        ): CrashlyticsController {
            // Builds every collaborator from the shared settingsProvider and the workers passed
            // in, then wires them in the order the seven-argument layout expects.
            val dataCapture = CrashlyticsReportDataCapture(context, idManager, appData, stackTraceTrimmer, settingsProvider)
            val reportPersistence = CrashlyticsReportPersistence(fileStore, settingsProvider, sessionSubscriber)
            // initialize must run before instance(), which reads the host it sets up.
            TransportHost.initialize(context)
            val transport = TransportHost.instance()
                .newFactory(UploadDestination(DataTransportCrashlyticsReportSender.DESTINATION_URL, DataTransportCrashlyticsReportSender.DESTINATION_KEY))
                .transport("FIREBASE_CRASHLYTICS_REPORT", PayloadEncoding("json"), DataTransportCrashlyticsReportSender.REPORT_TRANSFORM)
            // The queue takes the settings current at this moment.
            val reportQueue = ReportQueue(transport, settingsProvider.currentSettings(), reportCounters)
            val reportsSender = DataTransportCrashlyticsReportSender(reportQueue)
            return CrashlyticsController(
                dataCapture, reportPersistence, reportsSender, logFileManager, userMetadata, idManager, workers
            )
        }

        @JvmStatic
        @Synchronized
        fun ensureDirectory(dir: File) {
            if (dir.exists()) {
                if (dir.isDirectory) {
                    return  // Directory already exists.
                }
                // A file (not a directory) happens to have the same name that we want to use for a
                // directory here. Delete the file first.
                val message = "Unexpected non-directory file: " +
                        dir +
                        "; deleting file and creating new directory."
                if (Log.isLoggable("FirebaseCrashlytics", 3)) {
                    Log.d("FirebaseCrashlytics", message, null)
                }
                // The result of delete is ignored; if it fails, mkdirs below fails too and the
                // error is logged.
                dir.delete()
            }
            if (!dir.mkdirs()) {
                Log.e("FirebaseCrashlytics", "Could not create Crashlytics-specific directory: $dir", null)
            }
        }

        /** Recursively remove all files and subdirs in a directory. Fails silently. */
        @JvmStatic
        fun deleteRecursively(f: File): Boolean {
            // listFiles is null for a plain file or when listing fails, in which case only f
            // itself is deleted.
            val files = f.listFiles()
            if (files != null) {
                for (child in files) {
                    // Children are deleted depth-first and their results ignored; only the delete
                    // of f decides the return value, which is false if any child remained.
                    deleteRecursively(child)
                }
            }
            return f.delete()
        }

        @JvmStatic
        @Throws(IOException::class)
        fun readStream(`is`: InputStream): String {
            // Reads at most 8192 bytes per call until end of stream, then decodes all collected
            // bytes as UTF-8 at once, so a multi-byte character split across reads still decodes
            // correctly.
            BufferedInputStream(`is`).use { bis ->
                ByteArrayOutputStream().use { buf ->
                    val data = ByteArray(8192)
                    var count: Int
                    while ((bis.read(data).also { count = it }) != -1) {
                        buf.write(data, 0, count)
                    }
                    // Returning inside use still closes both streams, and closing the buffered
                    // stream closes the given one too.
                    return buf.toString(StandardCharsets.UTF_8.name())
                }
            }
        }

        @JvmStatic
        fun asList(objects: Array<out Any?>?): List<Any?> {
            // A null array gives an empty immutable list; otherwise the list is backed by the
            // array, so writes through either are seen by both.
            return if (objects == null) Collections.emptyList() else objects.asList()
        }

        @JvmStatic
        fun toSortedList(attributes: Map<*, *>): List<CustomAttribute> {
            val attributesList = ArrayList<CustomAttribute>()
            attributesList.ensureCapacity(attributes.size)
            for (entry in attributes.entries) {
                // Keys and values must be non-null Strings: null throws NullPointerException and
                // another type throws ClassCastException.
                val key = entry.key as String? ?: throw NullPointerException("Null key")
                val value = entry.value as String? ?: throw NullPointerException("Null value")
                attributesList.add(CustomAttribute(key, value))
            }
            // Sorted in place with the comparator, then wrapped so callers cannot change it.
            Collections.sort(attributesList, IndexedComparator(2))
            return Collections.unmodifiableList(attributesList)
        }

        /** Adds the session log and the custom and internal keys to the event. */
        @JvmStatic
        fun buildEvent(
            event: Event,
            logFileManager: LogFileManager,
            userMetadata: CrashlyticsController,
            map: Map<*, *>
        ): Event {
            val builder = event.toBuilder()
            // A null log leaves the event's log unset and only writes a verbose message.
            val logString = (logFileManager.logStore as FileLogStore).logAsString()
            if (logString != null) {
                builder.log = EventLog(logString)
            } else if (Log.isLoggable("FirebaseCrashlytics", 2)) {
                Log.v("FirebaseCrashlytics", "No log data to include with this event.", null)
            }
            val customKeysHolder = userMetadata.openSessionsDir as KeysMapHolder
            val customKeys: Map<Any?, Any?>
            // With no event-specific keys the event gets a snapshot of the stored custom keys
            // unchanged.
            if (map.isEmpty()) {
                val keysMap = (customKeysHolder.keysReference as AtomicMarkableReference<*>).reference as KeysMap
                // The copy is taken under the KeysMap lock so concurrent key updates cannot
                // interleave with it.
                customKeys = synchronized(keysMap) {
                    Collections.unmodifiableMap(HashMap<Any?, Any?>(keysMap.keys))
                }
            } else {
                val keysMap = (customKeysHolder.keysReference as AtomicMarkableReference<*>).reference as KeysMap
                val storedKeys = synchronized(keysMap) {
                    Collections.unmodifiableMap(HashMap<Any?, Any?>(keysMap.keys))
                }
                // Event keys are merged over a copy, so the stored keys are left unchanged.
                val mergedKeys = HashMap<Any?, Any?>(storedKeys)
                var ignoredCount = 0
                for (entry in map.entries) {
                    val sanitizedKey = KeysMap.sanitize(1024, entry.key as String?)
                    // New keys are refused once 64 distinct keys exist; for example with 63 stored
                    // keys and 3 new event keys, the first in iteration order is added and the
                    // other 2 are counted as ignored. Keys already present are always overwritten
                    // with the event's value.
                    if (mergedKeys.size >= 64 && !mergedKeys.containsKey(sanitizedKey)) {
                        ignoredCount++
                        continue
                    }
                    // Event keys and values go through KeysMap.sanitize with 1024; the stored keys
                    // are not sanitized again here.
                    mergedKeys[sanitizedKey] = KeysMap.sanitize(1024, entry.value as String?)
                }
                if (ignoredCount > 0) {
                    Log.w(
                        "FirebaseCrashlytics",
                        "Ignored $ignoredCount keys when adding event specific keys. Maximum allowable: 1024",
                        null
                    )
                }
                customKeys = Collections.unmodifiableMap(mergedKeys)
            }
            val customKeysList = toSortedList(customKeys)
            val internalKeysMap =
                ((userMetadata.reportsDir as KeysMapHolder).keysReference as AtomicMarkableReference<*>).reference as KeysMap
            // Internal keys are always taken from storage; event-specific keys are never added to
            // them.
            val internalKeys = synchronized(internalKeysMap) {
                Collections.unmodifiableMap(HashMap<Any?, Any?>(internalKeysMap.keys))
            }
            val internalKeysList = toSortedList(internalKeys)
            // When both lists are empty the event keeps its application data as it was.
            if (!customKeysList.isEmpty() || !internalKeysList.isEmpty()) {
                val app = event.app
                val execution = app.execution
                // Rebuilds the application data with every other field copied from the event,
                // since only the two key lists change.
                builder.app = ApplicationInfo(
                    execution,
                    customKeysList,
                    internalKeysList,
                    app.background,
                    app.currentProcess,
                    app.appProcesses,
                    app.uiOrientation
                )
            }
            return builder.build()
        }

        @JvmStatic
        fun attachRolloutAssignments(event: Event, userMetadata: CrashlyticsController): Event {
            // Works on a snapshot, so assignments added later do not affect this event.
            val rolloutAssignments = (userMetadata.priorityReportsDir as RolloutAssignmentList).snapshot()
            val rollouts = ArrayList<Any?>()
            for (i in rolloutAssignments.indices) {
                val assignment = rolloutAssignments[i] as RolloutAssignment
                val builder = RolloutAssignmentBuilder()
                // Any null id, key or value throws NullPointerException and aborts building the
                // whole event.
                val variantId = assignment.variantId ?: throw NullPointerException("Null variantId")
                val rolloutId = assignment.rolloutId ?: throw NullPointerException("Null rolloutId")
                builder.rolloutVariant = RolloutVariant(rolloutId, variantId)
                val parameterKey = assignment.parameterKey ?: throw NullPointerException("Null parameterKey")
                builder.parameterKey = parameterKey
                val parameterValue = assignment.parameterValue ?: throw NullPointerException("Null parameterValue")
                builder.parameterValue = parameterValue
                builder.templateVersion = assignment.templateVersion
                // ORs bit 0 into setFlags once templateVersion is assigned.
                builder.setFlags = (builder.setFlags.toInt() or 1).toByte()
                rollouts.add(builder.build())
            }
            // With no assignments the same event object is returned without rebuilding.
            if (rollouts.isEmpty()) {
                return event
            }
            val builder = event.toBuilder()
            builder.rollouts = RolloutsState(rollouts)
            return builder.build()
        }

        @JvmStatic
        fun addMenuItem(menu: Menu, item: ContextMenuOption) {
            // Only ordinals 0 to 4 are mapped; any other throws NoWhenBranchMatchedException
            // before the menu is touched.
            val titleResId = when (item.ordinal) {
                0 -> android.R.string.copy
                1 -> android.R.string.paste
                2 -> android.R.string.cut
                3 -> android.R.string.selectAll
                // On API 26 or lower the title comes from a resource in the app's own table rather
                // than the platform string.
                4 -> if (Build.VERSION.SDK_INT <= 26) 2131820593 else android.R.string.autofill
                else -> throw NoWhenBranchMatchedException()
            }
            // Adds the entry in group 0 with the item's own id and order, so updateMenuItem can
            // find and remove it by that id.
            menu.add(0, item.id, item.order, titleResId).setShowAsAction(1)
        }

        @JvmStatic
        fun updateMenuItem(menu: Menu, item: ContextMenuOption, lifecycleOwner: (() -> Unit)?) {
            val id = item.id
            // Adds only when a callback is present and the entry is missing, so repeated calls
            // never duplicate it; an entry already present keeps its title unchanged.
            if (lifecycleOwner != null && menu.findItem(id) == null) {
                addMenuItem(menu, item)
                return
            }
            // Removes only when the callback is null and the entry exists; in all other cases the
            // menu stays as it is.
            if (lifecycleOwner == null && menu.findItem(id) != null) {
                menu.removeItem(id)
            }
        }
    }
}
