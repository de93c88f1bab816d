package com.bravenex.xlockprotocol.dto

/**
 * A single feature of a lock. XLFeatures keeps the raw feature flags and prints them as a number;
 * the app names no feature, so there are no entries yet.
 */
enum class XLFeature
