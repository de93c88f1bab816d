/*
 * Serializable enum of three gender values; kotlinx uses the constant names, so renaming one
 * changes the serialized form.
 */
package com.bravenex.ralsarix.core.dto

import kotlinx.serialization.Serializable

@Serializable
enum class Gender { Male, Female, Other }
