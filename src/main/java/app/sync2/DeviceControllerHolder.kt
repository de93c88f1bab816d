/*
 * Holds a single ConnectionRegistry and exposes it to Java callers as a public field.
 */
package app.sync2

import app.connection2.ConnectionRegistry

class DeviceControllerHolder(
    @JvmField
    val deviceControllerCache: ConnectionRegistry) {}
