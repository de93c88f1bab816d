package util

/** The app's text helpers (containsBullet...) under the name the accessory's name field imports. */
typealias TextUtils2 = app.database.TextUtils2
