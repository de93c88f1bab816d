/*
 * Serializable holder for the access and refresh tokens plus the account id.
 */
package com.bravenex.ralsarix.core.dto

import kotlinx.serialization.Serializable

@Serializable
data class AuthData(val accessToken: String, val refreshToken: String, val accountId: String)
