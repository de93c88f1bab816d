package app.account.ui

import app.database.dao.AccessoryRemoteRepository
import com.bravenex.ralsarix.core.database.entity.CameraEntity
import kotlinx.coroutines.flow.Flow

/** The stored cameras, emitted again whenever the CameraEntity table changes (the DAO's getAllFlow). */
fun AccessoryRemoteRepository.observeCameras(): Flow<List<CameraEntity>> = getAllFlow()
