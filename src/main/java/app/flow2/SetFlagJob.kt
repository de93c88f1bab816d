package app.flow2

/**
 * Emits the given value to [RemoteLockClient.busy].
 */
class SetFlagJob(
  private val repository: RemoteLockClient
) {

  suspend fun run(value: Boolean) {
    // run suspends for as long as the emit on busy does.
    repository.busy.emit(value)
  }
}
