/*
 * Groups one string per contact and address field, such as name, email, phone and postal code,
 * with no logic.
 */
package com.bravenex.ralsarix.core.dto

data class BackendValidations(
    val city: String,
    val countryCode: String,
    val department: String,
    val email: String,
    val firstName: String,
    val function: String,
    val lastName: String,
    val mobile: String,
    val phone: String,
    val postalCode: String,
    val street: String,
    val title: String,
)
