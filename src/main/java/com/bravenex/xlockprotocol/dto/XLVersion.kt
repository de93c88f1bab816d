package com.bravenex.xlockprotocol.dto

import kotlin.math.pow
import com.bravenex.xlockprotocol.dto.XLComponent
import com.bravenex.xlockprotocol.dto.XLVersionType

/**
 * Standard XL version
 * [component] component
 * [type] version type
 * [major] version major
 * [minor] version minor
 * [patch] version patch
 * [build] version build
 * [flags] flag bits
 */
class XLVersion(
    val component: Int,
    val type: Int,
    val major: Int,
    val minor: Int,
    val patch: Int,
    val build: Int,
    val flags: Int
) {
    /** The form that passes a firmware version's byte-sized parts as they are (LockDeviceHandler). */
    constructor(component: Int, type: Int, major: Byte, minor: Byte, patch: Short, build: Int, flags: Int) :
        this(component, type, major.toInt(), minor.toInt(), patch.toInt(), build, flags)

    /**
     * Codes with no matching entry fall back to XLComponent.Unknown.
     */
    val componentState: XLComponent
        get() = XLComponent.entries.find { it.code == component.toInt() } ?: XLComponent.Unknown
    /**
     * Codes with no matching entry fall back to XLVersionType.Unknown.
     */
    val typeState: XLVersionType
        get() = XLVersionType.entries.find { it.code == type.toInt() }
            ?: XLVersionType.Unknown
    val versionString: String
        get() = String.format("%d.%d.%d.%d", major, minor, patch, build)

    override fun toString(): String {
        // An unlisted code stays a bare number, so 7 gives "7".
        val componentString = "${component.toString()
            .plus(if (component.toInt() == 0) ":CM" else "")
            .plus(if (component.toInt() == 1) ":MC" else "")
            .plus(if (component.toInt() == 2) ":Fingerprint" else "")
            .plus(if (component.toInt() == 3) ":SoftDevice" else "")
            .plus(if (component.toInt() == 4) ":BootLoader" else "")
            .plus(if (component.toInt() == 5) ":LockCore" else "")}"
        val typeString = "${type.toString()
            .plus(if (type.toInt() == 0) ":Firmware" else "")
            .plus(if (type.toInt() == 1) ":Library" else "")
            .plus(if (type.toInt() == 2) ":SDK" else "")
            .plus(if (type.toInt() == 3) ":Hardware" else "")}"
        // Each set bit yields its own line
        val flagsString = "${
            if (flags.toInt() == 0.toInt()) "0:None" else ""
        }"
            .plus(
                (0 until 16).map { 2.toDouble().pow(it).toInt() }.map {
                    // Only bits 0 to 15 are tested. For example, flags 5 gives "1:DebugVersion"
                    // and "4:ExternalComponent" on separate lines, and 8 gives just "8".
                    if ((flags and it) == it)
                        """
                        ${
                            it.toString()
                                .plus(if (it == 1) ":DebugVersion" else "")
                                .plus(if (it == 2) ":Updatable" else "")
                                .plus(if (it == 4) ":ExternalComponent" else "")
                        }
                        
                        """.trimIndent()
                    else ""
                }.joinToString("")
            )
            .trim { it <= ' ' }
        return "XLVersion(component=$componentState, componentString='$componentString', type=$typeState, typeString='$typeString', flagsString='$flagsString', versionString='$versionString')"
    }
}
