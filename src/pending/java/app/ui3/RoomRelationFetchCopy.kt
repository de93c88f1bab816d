package app.ui3

// LIBRARY COPY, stays out of the build: Room's androidx.room.util.RelationUtil.recursiveFetchArrayMap
// (relation maps fetched in batches of 999 bind parameters; U.f_2 stands for androidx.collection.ArrayMap),
// moved here unchanged from the AuthScreens object, whose own screens stay there. The DAOs that called it
// (app/database/dao/LockDaoImpl.kt) use the real recursiveFetchArrayMap.

object RoomRelationFetchCopy {
    /**
     * For example, 2500 entries give three calls, with 999, 999 and 502 entries. An empty map
     * never calls optionA.
     */
    fun applyInChunks(map: U.f_2<Any?, Any?>, enabled: Boolean, optionA: Function1<U.f_2<Any?, Any?>, Unit>) {
        // Hands the entries to the callback in batches of at most 999; without values the map is refilled from each batch.
        val optionB: U.f_2<Any?, Any?> = U.f_2(999)
        val sizeOptionA: Int = map.V_3
        var chunkSize: Int = 0
        var currentIndex: Int = 0
        while (currentIndex < sizeOptionA) {

            if (enabled)
                optionB.put(map.g(currentIndex), map.k(currentIndex))
            else
                optionB.put(map.g(currentIndex), null)
            currentIndex += 1
            ++chunkSize
            // The batch is emptied after each full call, so optionA must not rely on the map it
            // received staying filled.
            if (chunkSize == 999) {
                optionA.invoke(optionB)
                if (!enabled)
                    map.putAll(optionB)
                optionB.clear()
                chunkSize = 0
            }
        }
        // The last partial batch is passed on but not cleared afterwards.
        if (chunkSize > 0) {
            optionA.invoke(optionB)
            if (!enabled)
                map.putAll(optionB)
        }

    }
}
