/*
 * Wraps collection operations that touch both the backend repository and the local DAO. Delete and
 * update call the backend first and change the local cache only after that call returns, so a
 * backend failure leaves local rows as they were. Download replaces nothing remotely; it only
 * inserts what the backend returned. The delete, download and update methods rethrow ordinary
 * coroutine cancellation but turn a timeout into a returned failure or a log entry.
 */
package app.sync2

import app.backend.BackendRepository
import app.database.dao.CollectionDao
import com.bravenex.ralsarix.core.database.entity.CollectionEntity
import com.bravenex.ralsarix.core.database.entity.fromBackend
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.withContext
import java.io.File
import java.util.concurrent.CancellationException

class CollectionUseCase(

    val collectionDao: CollectionDao,
    val apiClient: BackendRepository,
) {



    @JvmName("saveCollection")
    suspend fun saveCollection(entity: CollectionEntity) = withContext(Dispatchers.IO){
        // Runs CreateCollectionJob on the IO dispatcher, passing this use case in, and returns
        // whatever the job returns.
        CreateCollectionJob(entity, this@CollectionUseCase)()
    }




    @JvmName("deleteCollection")
    suspend fun deleteCollection(id: String): Result<Unit> {
        return try {
            // The backend call comes first: if it throws, the local row is not deleted and a
            // failure is returned.
            apiClient.deleteCollection(id)
            collectionDao.deleteCollectionById(id)
            Result.success(Unit)
        } catch (e: TimeoutCancellationException) {
            // A timeout is reported as a failure rather than cancelling the caller
            Result.failure(e)
        } catch (e :CancellationException){
            throw e
        }
        catch (e:Throwable){
            Result.failure(e)
        }

    }

    suspend fun downloadCollections(){
        try {
            // Each backend item becomes one entity. On any non-cancellation error nothing is
            // inserted, and the error is only logged.
            val collectionsResponse = apiClient.fetchLockNames()
            val collectionEntities = collectionsResponse.map {
                CollectionEntity.fromBackend(it)
            }
            collectionDao.insertCollections(ArrayList(collectionEntities))
        } catch (e: TimeoutCancellationException) {
            timber.log.Timber.e(e, "Failed to download collections")
        } catch (e: CancellationException){
            throw e
        }
      catch (e:Throwable){
            timber.log.Timber.e(e, "Failed to download collections")
          return
        }
    }


    @JvmName("updateCollection")
    suspend fun updateCollection(entity: CollectionEntity) =  withContext(Dispatchers.IO){

        val result = try {
            // A local path that exists is uploaded, and its returned URL replaces the path. A
            // missing file yields null, so an entity with photoPath "/x.jpg" that is not on disk
            // is saved with photoPath null.
            val newUrl = entity.photoPath?.let { localPath ->
                val file = File(localPath)
                if (!file.exists()) return@let null
                apiClient.uploadPhoto(file)
            }
            val entity = entity.copy(photoPath = newUrl)
            // Update backend
            apiClient.updateCollection(entity)

            // Update local cache
            collectionDao.updateCollection(entity)
            Result.success(Unit)
        }
        catch (e: TimeoutCancellationException) {
            Result.failure(e)
        }
        catch (e: CancellationException){
            throw e
        }
        catch (e:Throwable){
            Result.failure(e)
        }
        // The failure is logged here and still returned to the caller.
        result.exceptionOrNull()?.let {
            timber.log.Timber.e(it, "Failed to update collection")
        }
        result
    }
}
