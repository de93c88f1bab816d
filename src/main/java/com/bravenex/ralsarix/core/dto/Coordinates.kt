/*
 * Holds a latitude and longitude pair as doubles.
 */
package com.bravenex.ralsarix.core.dto

data class Coordinates(val lat : Double, val lng : Double)
