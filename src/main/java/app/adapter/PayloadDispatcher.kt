package app.adapter

import app.backend.BackendRepository2
import app.validation.Validators

/**
 * The backend's rules for what users may enter. App starts fetchValidationRules at launch: the
 * backend's validation patterns replace the built-in ones in Validators; a failed fetch keeps them.
 */
class PayloadDispatcher(private val backend: BackendRepository2) {
    @JvmName("fetchValidationRules")
    suspend fun fetchValidationRules(): Result<Unit> = runCatching {
        Validators.applyBackendValidations(backend.getValidations())
    }
}
