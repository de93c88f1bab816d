/*
 * Lists the serializable salutation choices: MR, MRS and OTHER.
 */
package com.bravenex.ralsarix.core.dto

import kotlinx.serialization.Serializable

@Serializable
enum class Salutation {
    MR,
    MRS,
    OTHER,
}
