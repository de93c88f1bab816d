package app.config

/** The Room database handle that migrations and callbacks run their SQL on. */
typealias SqlDatabase = androidx.sqlite.db.SupportSQLiteDatabase
