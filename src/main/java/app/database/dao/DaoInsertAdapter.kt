package app.database.dao

/**
 * The insert adapter of the DAOs by the name CollectionDao declares it (DaoInsertAdapter(8): the
 * CollectionEntity insert, kind 8 of EntityInsertionBinder, which DaoWriteAction2 kind 4 runs).
 * A class rather than a type alias, so that the Java DAO can name and construct it.
 */
class DaoInsertAdapter(kind: Int) : EntityInsertionBinder(kind)
