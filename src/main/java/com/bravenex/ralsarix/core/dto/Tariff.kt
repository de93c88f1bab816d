/*
 * Names the two tariff levels, Basic and Professional.
 */
package com.bravenex.ralsarix.core.dto

enum class Tariff {
    Basic,
    Professional
}
