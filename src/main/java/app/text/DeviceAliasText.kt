@file:JvmName("DeviceAliasText")

package app.text

import app.database.TextUtils2

/* The device-name clean-up of TextUtils2 as String extensions (DeviceSyncController). */

fun String.capitalizeFirst(): String = TextUtils2.capitalizeFirst(this)

fun String.sanitizeDeviceAlias(): String = TextUtils2.sanitizeDeviceAlias(this)
