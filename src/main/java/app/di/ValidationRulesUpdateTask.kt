/*
 * Asks the app's use case to fetch validation rules; exceptions are not caught here.
 */
package app.di

import com.bravenex.ralsarix.app.App

class ValidationRulesUpdateTask(private val app: App) {
    suspend operator fun invoke() {
        app.updateValidationRulesUseCase.fetchValidationRules()
    }
}
