/*
 * Camera record with identity, credentials, network addresses and feature flags; the empty
 * companion gives factory extensions a place to attach.
 */
package com.bravenex.ralsarix.core.database.entity

import com.bravenex.ralsarix.core.database.CameraId

data class CameraEntity(
    val id: CameraId,

    val name: String,

    val did: String,

    val password: String,

    val firmwareVersion: String?,

    val model: String,

    val wanIp: String?,

    val lanIp: String?,

    val features: List<String>,

    val onboardingCompleted: Boolean,
) {

    /**
     * Overridden so the password prints as ***, while equals, hashCode and copy still use the real
     * value.
     */
    override fun toString(): String {
        return "CameraEntity(" +
        "id=$id, " +
        "name=$name, " +
        "did=$did, " +
        "password=***, " +
        "firmwareVersion=$firmwareVersion, " +
        "model=$model, " +
        "wanIp=$wanIp, " +
        "lanIp=$lanIp, " +
        "features=$features, " +
        "onboardingCompleted=$onboardingCompleted" +
        ")"
    }

    companion object
}
