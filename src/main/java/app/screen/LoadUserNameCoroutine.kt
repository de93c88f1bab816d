/*
 * Copies the full name from the fetched settings into fullName.
 */
package app.screen

suspend fun ShareAccessManualViewModel.loadUserName() {
    fullName.value = settingsStore.fetchSettings().fullName
}
