/*
 * Reads and writes camera rows with Room. One read returns every CameraEntity row, either once or
 * as a flow that repeats whenever that table changes. Four methods each run a single action as a
 * write inside a transaction. All work goes through the stored database, using
 * DBUtil.performSuspending or FlowUtil.createFlow.
 */
package app.database.dao;

import androidx.room.RoomDatabase;
import app.onboarding.DatabaseQueryDispatcher;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.collection2.ActionDispatchLambda;
import androidx.room.util.DBUtil;

public final class AccessoryRemoteRepository {
    public static final CameraDaoCompanion Companion = new CameraDaoCompanion();
    public final RoomDatabase database;
    public final EntityInsertionBinder lockAdapter;
    public final EntityStatementAdapter keypadAdapter;
    public final EntityStatementAdapter crossRefAdapter;

    public AccessoryRemoteRepository(RoomDatabase database) {
        this.database = database;
        this.lockAdapter = new EntityInsertionBinder(7);
        this.keypadAdapter = new EntityStatementAdapter(13);
        this.crossRefAdapter = new EntityStatementAdapter(14);
    }

    /**
     * Despite its name, runs DatabaseQueryDispatcher(26) read-only and outside a transaction. It
     * returns the camera list, or the suspension marker as it is.
     */
    public final Object runTransaction(kotlin.coroutines.Continuation<? super java.util.List<com.bravenex.ralsarix.core.database.entity.CameraEntity>> continuation) {
        DatabaseQueryDispatcher databaseQueryDispatcher = new DatabaseQueryDispatcher(26);
        return DBUtil.performSuspending(this.database, true, false, databaseQueryDispatcher, (kotlin.coroutines.Continuation) continuation);
    }

    /** Every stored camera, emitted again whenever the CameraEntity table changes (SdkInitTask hands each list to the camera hub). */
    @SuppressWarnings("unchecked")
    public final kotlinx.coroutines.flow.Flow<java.util.List<com.bravenex.ralsarix.core.database.entity.CameraEntity>> getAllFlow() {
        // createFlow runs the same action as runTransaction each time CameraEntity is invalidated,
        // so both give the same list for the same data. The false flag keeps the query out of a
        // transaction.
        return (kotlinx.coroutines.flow.Flow) androidx.room.coroutines.FlowUtil.createFlow(this.database, false, new String[]{"CameraEntity"}, (kotlin.jvm.functions.Function1) new DatabaseQueryDispatcher(26));
    }

    public final Object sendCommand(String str, String str2, kotlin.coroutines.Continuation updateCameraNetworkInfo) {
        // The argument order is swapped: str2 goes first and str second, with 3 last.
        EntityUpdateStatement collectionConstants = new EntityUpdateStatement(str2, str, 3);
        Object runWithRetry = DBUtil.performSuspending(this.database, false, true, collectionConstants, updateCameraNetworkInfo);
        return runWithRetry == CoroutineSingletons.COROUTINE_SUSPENDED ? runWithRetry : Unit.INSTANCE;
    }

    public final Object registerAccessory(String str, String str2, String str3, kotlin.coroutines.Continuation subscribeContinuation) {
        // ActionDispatchLambda receives str2, str3 and then str, so the first parameter is passed
        // last. The result is handled as in sendCommand: the marker is passed up, or else Unit is
        // returned.
        ActionDispatchLambda actionDispatchLambda = new ActionDispatchLambda(str2, str3, str, 5);
        Object runWithRetry = DBUtil.performSuspending(this.database, false, true, actionDispatchLambda, subscribeContinuation);
        return runWithRetry == CoroutineSingletons.COROUTINE_SUSPENDED ? runWithRetry : Unit.INSTANCE;
    }

    public final Object unlinkAccessory(String str, String str2, kotlin.coroutines.Continuation localizedContinuation) {
        // Same swapped order as sendCommand, with 1 as the last argument.
        EntityUpdateStatement collectionConstants = new EntityUpdateStatement(str2, str, 1);
        Object runWithRetry = DBUtil.performSuspending(this.database, false, true, collectionConstants, localizedContinuation);
        return runWithRetry == CoroutineSingletons.COROUTINE_SUSPENDED ? runWithRetry : Unit.INSTANCE;
    }

    public final Object pairAccessory(String str, String str2, kotlin.coroutines.Continuation scheduleContinuation) {
        // Same swapped order as sendCommand, with 2 as the last argument.
        EntityUpdateStatement collectionConstants = new EntityUpdateStatement(str2, str, 2);
        Object runWithRetry = DBUtil.performSuspending(this.database, false, true, collectionConstants, scheduleContinuation);
        return runWithRetry == CoroutineSingletons.COROUTINE_SUSPENDED ? runWithRetry : Unit.INSTANCE;
    }

    /** Room asks each DAO for the type converters the database builder must supply: none here. */
    public static java.util.List<kotlin.reflect.KClass<?>> getRequiredConverters() {
        return java.util.Collections.emptyList();
    }
}
