package com.bravenex.xlockprotocol.dto

/**
 * Motor error codes (XLSpecificMotorErrorCode) of one lock family. The app names none of them yet,
 * so the error code prints only its raw value for this family.
 */
enum class MotorErrorMobile(val value: Byte)
