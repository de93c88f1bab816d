/*
 * Pairs a node's identifier with a flag marking whether it is nearby.
 */
package com.bravenex.ralsarix.core.dto

data class Node(
    val id: String,
    val isNearby: Boolean,
)
