package app.collection

/**
 * The key-to-rows map (keys are row ids) that Room's relation readers fill in chunks
 * (androidx.room.util.RelationUtil.recursiveFetchArrayMap), under the name the DAO callbacks use.
 */
typealias RelationMap = androidx.collection.ArrayMap<String, Any?>
