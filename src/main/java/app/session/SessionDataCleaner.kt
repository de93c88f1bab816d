package app.session

/** The session data cleaner under the name LogoutUseCase uses. */
typealias SessionDataCleaner = cleanup.DataCleaner
