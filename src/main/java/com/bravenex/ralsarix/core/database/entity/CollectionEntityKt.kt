/*
 * Builds CollectionEntity values through companion extensions. empty() gives a blank entry with a
 * fresh random UUID id, and fromBackend() maps a backend entry whose numbered data fields fill the
 * ten text properties in order.
 */
@file:JvmName("CollectionEntityKt")

package com.bravenex.ralsarix.core.database.entity

import app.device.CollectionEntryBackend
import java.util.UUID

fun CollectionEntity.Companion.empty(): CollectionEntity = CollectionEntity(
    id = UUID.randomUUID().toString(),
    name = "",
    type = "",
    manufacturer = "",
    model = "",
    serial = "",
    serviceName = "",
    serviceStreet = "",
    serviceCity = "",
    serviceNumber = "",
    photoPath = null,
)

/**
 * Missing backend text becomes an empty string so the non-null properties stay valid, while
 * image01 stays nullable as photoPath.
 */
fun CollectionEntity.Companion.fromBackend(collection: CollectionEntryBackend): CollectionEntity = CollectionEntity(
    id = collection.id,
    name = collection.data01.orEmpty(),
    type = collection.data02.orEmpty(),
    manufacturer = collection.data03.orEmpty(),
    model = collection.data04.orEmpty(),
    serial = collection.data05.orEmpty(),
    serviceName = collection.data06.orEmpty(),
    serviceStreet = collection.data07.orEmpty(),
    serviceCity = collection.data08.orEmpty(),
    serviceNumber = collection.data09.orEmpty(),
    photoPath = collection.image01
)
