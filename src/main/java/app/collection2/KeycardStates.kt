package app.collection2

/**
 * The keycard backup's save-info step as a value, the way the navigation actions set it (the Java
 * singleton [app.ui2.KeycardSaveInfo] is what a Kotlin `object KeycardSaveInfo` compiles to).
 */
internal val KeycardSaveInfo: app.ui2.KeycardSaveInfo get() = app.ui2.KeycardSaveInfo.INSTANCE
