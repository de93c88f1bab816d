package app.wear

import app.accessory2.LockControllerRegistry
import app.di.AppCoroutineScope
import app.lock.mapping.DeviceLockRepository
import com.bravenex.ralsarix.core.dto.lock.toBasicLockDto
import com.bravenex.ralsarix.core.rpc.BasicLockDto
import com.bravenex.ralsarix.core.rpc.Lock
import com.bravenex.ralsarix.core.rpc.Open
import com.bravenex.ralsarix.core.rpc.StopAlarm
import com.bravenex.ralsarix.core.rpc.Unlock
import com.bravenex.ralsarix.core.rpc.WearRPCRequest
import com.bravenex.ralsarix.core.rpc.WearRPCResponse
import com.bravenex.ralsarix.core.rpc.WearableCommandsCompanion
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.gms.tasks.Tasks
import com.google.android.gms.wearable.MessageClient
import kotlinx.coroutines.launch
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json
import timber.log.Timber

/**
 * The phone side of the wear RPC: App registers it on the message client under "/". A request is
 * UTF-8 JSON (WearRPCRequest); the reply is a WearRPCResponse: 200 with its payload, 404 for an
 * unknown command, 500 when decoding or running it fails.
 */
class WearRpcContext(
    val client: MessageClient,
    val json: Json,
    val lockRepository: DeviceLockRepository,
    val lockControllerRegistry: LockControllerRegistry,
) : MessageClient.RpcService {

    override fun onRequest(nodeId: String, path: String, request: ByteArray): Task<ByteArray> {
        return try {
            val rpcRequest = json.decodeFromString(WearRPCRequest.serializer(), String(request, Charsets.UTF_8))
            when (rpcRequest.command) {
                // The lock list as it stands now; later changes are not pushed through this call.
                "refresh_data" -> {
                    val locks = lockRepository.allLocks.value.map { it.toBasicLockDto() }
                    reply(WearRPCResponse(200, json.encodeToString(ListSerializer(BasicLockDto.serializer()), locks)))
                }
                "ping" -> reply(WearRPCResponse(200, null))
                // Completes later, when runLockCommand fills the completion source.
                "lock_command" -> {
                    val output = TaskCompletionSource<ByteArray>()
                    AppCoroutineScope.scope.launch { runLockCommand(rpcRequest, output) }
                    output.task
                }
                "core_version" -> reply(WearRPCResponse(200, "1"))
                else -> reply(WearRPCResponse(404, null))
            }
        } catch (e: Exception) {
            reply(WearRPCResponse(500, null))
        }
    }

    /**
     * Runs the wearable command carried in the request's json on the lock it names and completes
     * [output] with 200 when the command succeeded, else 500.
     */
    suspend fun runLockCommand(request: WearRPCRequest, output: TaskCompletionSource<ByteArray>) {
        val response = try {
            val command = json.decodeFromString(WearableCommandsCompanion.serializer(), request.json!!)
            val result: Result<Unit> = when (command) {
                is Lock -> lockControllerRegistry.getController(command.lockId).accessLog.lock()
                is Unlock -> lockControllerRegistry.getController(command.lockId).accessLog.unlock()
                is Open -> lockControllerRegistry.getController(command.lockId).lockConfig.tryOpenLock()
                is StopAlarm -> lockControllerRegistry.getController(command.lockId).bleSession.stopAlarm()
                else -> Result.failure(IllegalArgumentException("Unknown wearable command $command"))
            }
            WearRPCResponse(if (result.isSuccess) 200 else 500, null)
        } catch (e: Exception) {
            Timber.e(e, "Failed to run wear lock command")
            WearRPCResponse(500, null)
        }
        output.trySetResult(encode(response))
    }

    private fun encode(response: WearRPCResponse): ByteArray =
        json.encodeToString(WearRPCResponse.serializer(), response).toByteArray(Charsets.UTF_8)

    private fun reply(response: WearRPCResponse): Task<ByteArray> = Tasks.forResult(encode(response))
}
