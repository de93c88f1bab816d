package text

/** The app's text helpers (capitalizeFirst...) under the name the access user screen imports. */
typealias TextUtils = app.database.TextUtils2
