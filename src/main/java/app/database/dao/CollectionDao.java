package app.database.dao;

import com.bravenex.ralsarix.core.database.entity.CollectionEntity;

import java.util.ArrayList;

import queries.StringArgBlock;
import app.account.ui.LockOperationCoroutine;

/**
 * Collection writes. Each returns the suspension marker unchanged, or Unit.INSTANCE once the work
 * completes.
 */
public final class CollectionDao {
    public static final CollectionDaoCompanion Companion = new CollectionDaoCompanion();
    public final androidx.room.RoomDatabase database;
    public final DaoInsertAdapter collectionQueries;
    public final DaoUpdateAdapter collectionLockQueries;

    public CollectionDao(final androidx.room.RoomDatabase database) {
        super();
        this.database = database;
        this.collectionQueries = new DaoInsertAdapter(8);
        this.collectionLockQueries = new DaoUpdateAdapter(15);
    }

    /**
     * collectionId is passed to StringArgBlock as given, with no null or empty check here.
     */
    public final Object deleteCollectionById(String collectionId, kotlin.coroutines.Continuation continuation) {
        StringArgBlock block = new StringArgBlock(collectionId, 13);
        Object result = androidx.room.util.DBUtil.performSuspending(this.database, false, true, block, continuation);
        return result == kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : kotlin.Unit.INSTANCE;
    }

    /**
     * Shares CollectionEntityWrite with updateCollection. Only the last argument, 1 here and 0
     * there, distinguishes insert from update.
     */
    public final Object insertCollection(CollectionEntity entity, kotlin.coroutines.Continuation continuation) {
        Object result = androidx.room.util.DBUtil.performSuspending(
                this.database, false, true, new CollectionWriteAction(this, entity, 1), continuation);
        return result == kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : kotlin.Unit.INSTANCE;
    }

    public final Object updateCollection(CollectionEntity entity, kotlin.coroutines.Continuation continuation) {
        Object result = androidx.room.util.DBUtil.performSuspending(
                this.database, false, true, new CollectionWriteAction(this, entity, 0), continuation);
        return result == kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : kotlin.Unit.INSTANCE;
    }

    /**
     * Uses DBUtil.performInTransactionSuspending rather than DBUtil.performSuspending and passes neither boolean that the other writes pass.
     * The null argument reaches CollectionListBlock as given.
     */
    public final Object insertCollections(ArrayList list, kotlin.coroutines.Continuation continuation) {
        LockOperationCoroutine block = new LockOperationCoroutine(this, list, 2);
        Object result = androidx.room.util.DBUtil.performInTransactionSuspending(this.database, block, continuation);
        return result == kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : kotlin.Unit.INSTANCE;
    }

    /**
     * The stored collections, read again on each change of CollectionEntity (DatabaseQueryDispatcher
     * kind 28: SELECT * FROM CollectionEntity), as the device list watches them.
     */
    @SuppressWarnings("unchecked")
    public final kotlinx.coroutines.flow.Flow<java.util.List<CollectionEntity>> observeCollections() {
        return (kotlinx.coroutines.flow.Flow) androidx.room.coroutines.FlowUtil.createFlow(this.database, false, new String[]{"CollectionEntity"}, new app.onboarding.DatabaseQueryDispatcher(28));
    }

    /** Room asks each DAO for the type converters the database builder must supply: none here. */
    public static java.util.List<kotlin.reflect.KClass<?>> getRequiredConverters() {
        return java.util.Collections.emptyList();
    }
}
