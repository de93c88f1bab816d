/*
 * Names the states a share can be in, Pending through Completed.
 */
package com.bravenex.ralsarix.core.dto

enum class ShareState {
    Pending,

    @Suppress("unused")
    Expired,
    Accepted,
    Completed
}
