package app.database.sqlite

/** The statement that Room's adapters bind: androidx.sqlite's SQLiteStatement under the name the DAO code uses. */
typealias SqlStatement = androidx.sqlite.SQLiteStatement
