package schema

/** A table's expected or found shape, as Room's schema validation compares and prints them. */
typealias TableSchema = androidx.room.util.TableInfo

/** One column of a [TableSchema], keyed by its name in the table's column map. */
typealias ColumnSchema = androidx.room.util.TableInfo.Column
