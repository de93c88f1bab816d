/*
 * Holds one camera as the screens see it: the stored CameraEntity fields plus the live values of
 * its CameraSessionData. The session values are null, or a default, when there is no session. The
 * entity-and-session constructor builds the object, and the read-only getters expose fields under
 * the names the screens use. writeToParcel writes every field in a fixed order, putting a 0/1
 * presence int before each nullable non-String value, and the reader behind CREATOR has to follow
 * that same order. equals and hashCode cover every field, and toString hides the password.
 */
package com.bravenex.ralsarix.camera

import android.os.Parcel
import android.os.Parcelable
import app.camera.session.AuthorizationState
import app.camera.session.CameraRotation
import app.camera.session.CameraSessionData
import com.bravenex.ralsarix.core.database.CameraId
import com.bravenex.ralsarix.core.database.entity.CameraEntity
import com.bravenex.ralsarix.screen.camera.Resolution
import parcel.creators.ParcelCreators

/**
 * Parameters are in the order writeToParcel writes them. features is a set, so its order is not
 * kept, while stationCameras keeps its list order.
 */
class CameraDto(
    val id: CameraId,
    val name: String,
    val did: String,
    val password: String,
    val model: String,
    val firmwareVersion: String?,
    val wanIp: String?,
    val lanIp: String?,
    val connectionStatus: AuthorizationState,
    val channel: Int,
    val features: HashSet<String>,
    val bps: Long?,
    val fps: Int?,
    val loggedInUserCount: Int?,
    val videoQuality: Int?,
    val resolution: Resolution?,
    val timeZone: String?,
    val daylight: Boolean?,
    val streamState: CameraRotation?,
    val audioEnabled: Boolean?,
    val isRecording: Boolean?,
    val mode: Int?,
    val isAlarming: Boolean?,
    val intercomEnabled: Boolean?,
    val lightEnabled: Boolean?,
    val stationCameras: List<StationCamera>,
    val batteryLevel: Int?,
) : Parcelable {

    /** The camera's id as the plain string that the session, dao and backend calls take. */
    val cameraId: String
        get() = id.value

    /** The camera's name, as the camera settings' save job reads it. */
    val cameraName: String
        get() = name

    /**
     * The cameras of a camera station that the camera screen's channel dialog offers, one per
     * channel (empty for a single camera).
     */
    val channels: List<StationCamera>
        get() = stationCameras

    /*
     * The session values under the names the camera's info pills read them by
     * (app.camera.ui.CameraInfoPillContent): the stream's bytes per second, the users logged in to
     * the camera, the video quality level (graded there as the signal), the frame rate, and the
     * connection mode (0 direct, 1 relay). Each is null without a session.
     */
    val bitrate: Long? get() = bps
    val downloaded: Int? get() = loggedInUserCount
    val signalLevel: Int? get() = videoQuality
    val uptime: Int? get() = fps
    val connectionMode: Int? get() = mode

    /** The camera's DID (e.g. "CTAI..."), the key of its session, controller and P2P connection. */
    val deviceId: String
        get() = did

    /**
     * Maps a stored camera and its session, if any. Without a session, connectionStatus is derived
     * from the code 5000, channel is 0, and every other session value is null except lightEnabled.
     * lightEnabled is false when there is no light or its enable is 0, and true for any other
     * enable, such as 1. This path always leaves timeZone, daylight and batteryLevel null and
     * stationCameras empty. features is copied into a new HashSet, so duplicate entries collapse.
     */
    constructor(
        entity: CameraEntity,
        sessionData: CameraSessionData?,
    ) : this(
        id = entity.id,
        name = entity.name,
        did = entity.did,
        password = entity.password,
        model = entity.model,
        firmwareVersion = entity.firmwareVersion,
        wanIp = entity.wanIp,
        lanIp = entity.lanIp,
        connectionStatus = AuthorizationState.toConnectionState(
            sessionData?.connectionStatus ?: 5000
        ),
        channel = sessionData?.channel ?: 0,
        features = entity.features.toHashSet(),
        bps = sessionData?.bps,
        fps = sessionData?.fps,
        loggedInUserCount = sessionData?.loggedInUserCount,
        videoQuality = sessionData?.videoQuality,
        resolution = sessionData?.resolution,
        timeZone = null,
        daylight = null,
        streamState = sessionData?.streamState,
        audioEnabled = sessionData?.audioEnabled,
        isRecording = sessionData?.isRecording,
        mode = sessionData?.mode,
        isAlarming = sessionData?.isAlarming,
        intercomEnabled = sessionData?.intercomEnabled,
        lightEnabled = sessionData?.light?.enable.let { it != null && it != 0 },
        stationCameras = emptyList(),
        batteryLevel = null,
    )

    /** The same snapshot, for callers that name the entity value and the session cameraSessionData (CameraRepository). */
    constructor(
        cameraSessionData: CameraSessionData?,
        value: CameraEntity,
    ) : this(value, cameraSessionData)

    override fun describeContents(): Int = 0

    /**
     * Writes the fields in constructor order. features and stationCameras are prefixed with their
     * sizes, and each nullable Int, Long, Boolean, Resolution or enum gets a presence int first.
     * Any change here must be mirrored in the reader behind CREATOR.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // CameraId goes through writeParcelable, which also writes its class name.
        dest.writeParcelable(id, flags)
        dest.writeString(name)
        dest.writeString(did)
        dest.writeString(password)
        dest.writeString(model)
        // writeString accepts null, so nullable strings need no presence flag.
        dest.writeString(firmwareVersion)
        dest.writeString(wanIp)
        dest.writeString(lanIp)
        // The enum is written by name, so renaming an AuthorizationState constant breaks reading a
        // parcel written with the old name.
        dest.writeString(connectionStatus.name)
        dest.writeInt(channel)
        // The count comes first, then each string. HashSet iteration gives no fixed order, so the
        // reader has to rebuild a set.
        dest.writeInt(features.size)
        features.forEach { value -> dest.writeString(value) }
        // For example, bps = 2048 writes the int 1 and then the long 2048, while null writes only
        // the int 0.
        when (bps) {
            null -> dest.writeInt(0)
            else -> {
                dest.writeInt(1)
                dest.writeLong(bps)
            }
        }
        when (fps) {
            null -> dest.writeInt(0)
            else -> {
                dest.writeInt(1)
                dest.writeInt(fps)
            }
        }
        when (loggedInUserCount) {
            null -> dest.writeInt(0)
            else -> {
                dest.writeInt(1)
                dest.writeInt(loggedInUserCount)
            }
        }
        when (videoQuality) {
            null -> dest.writeInt(0)
            else -> {
                dest.writeInt(1)
                dest.writeInt(videoQuality)
            }
        }
        when (resolution) {
            null -> dest.writeInt(0)
            else -> {
                dest.writeInt(1)
                // Written inline without a class name, unlike id, so the reader has to build a
                // Resolution directly from the values that follow.
                resolution.writeToParcel(dest, flags)
            }
        }
        dest.writeString(timeZone)
        when (daylight) {
            null -> dest.writeInt(0)
            else -> {
                dest.writeInt(1)
                // The Boolean follows its flag as 1 or 0: true writes 1, 1 and false writes 1, 0.
                dest.writeInt(if (daylight) 1 else 0)
            }
        }
        when (streamState) {
            null -> dest.writeInt(0)
            else -> {
                dest.writeInt(1)
                // Written by name, the same way as connectionStatus.
                dest.writeString(streamState.name)
            }
        }
        when (audioEnabled) {
            null -> dest.writeInt(0)
            else -> {
                dest.writeInt(1)
                dest.writeInt(if (audioEnabled) 1 else 0)
            }
        }
        when (isRecording) {
            null -> dest.writeInt(0)
            else -> {
                dest.writeInt(1)
                dest.writeInt(if (isRecording) 1 else 0)
            }
        }
        when (mode) {
            null -> dest.writeInt(0)
            else -> {
                dest.writeInt(1)
                dest.writeInt(mode)
            }
        }
        when (isAlarming) {
            null -> dest.writeInt(0)
            else -> {
                dest.writeInt(1)
                dest.writeInt(if (isAlarming) 1 else 0)
            }
        }
        when (intercomEnabled) {
            null -> dest.writeInt(0)
            else -> {
                dest.writeInt(1)
                dest.writeInt(if (intercomEnabled) 1 else 0)
            }
        }
        when (lightEnabled) {
            null -> dest.writeInt(0)
            else -> {
                dest.writeInt(1)
                dest.writeInt(if (lightEnabled) 1 else 0)
            }
        }
        // The size comes first, then each StationCamera written inline in list order.
        dest.writeInt(stationCameras.size)
        stationCameras.forEach { nvrCamera -> nvrCamera.writeToParcel(dest, flags) }
        // batteryLevel is the last value in the parcel.
        when (batteryLevel) {
            null -> dest.writeInt(0)
            else -> {
                dest.writeInt(1)
                dest.writeInt(batteryLevel)
            }
        }
    }

    /**
     * Compares every field in declaration order and returns at the first difference. features
     * compares as sets, and stationCameras compares element by element through
     * StationCamera.equals.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CameraDto) return false
        if ((this.id != other.id)) {
            return false
        } else if ((this.name != other.name)) {
            return false
        } else if ((this.did != other.did)) {
            return false
        } else if ((this.password != other.password)) {
            return false
        } else if ((this.model != other.model)) {
            return false
        } else if ((this.firmwareVersion != other.firmwareVersion)) {
            return false
        } else if ((this.wanIp != other.wanIp)) {
            return false
        } else if ((this.lanIp != other.lanIp)) {
            return false
        } else if ((this.connectionStatus != other.connectionStatus)) {
            return false
        } else if ((this.channel != other.channel)) {
            return false
        } else if ((this.features != other.features)) {
            return false
        } else if ((this.bps != other.bps)) return false
        else if ((this.fps != other.fps)) {
            return false
        } else if ((this.loggedInUserCount != other.loggedInUserCount)) {
            return false
        } else if ((this.videoQuality != other.videoQuality)) {
            return false
        } else if ((this.resolution != other.resolution)) {
            return false
        } else if ((this.timeZone != other.timeZone)) {
            return false
        } else if ((this.daylight != other.daylight)) {
            return false
        } else if ((this.streamState != other.streamState)) {
            return false
        } else if ((this.audioEnabled != other.audioEnabled)) {
            return false
        } else if ((this.isRecording != other.isRecording)) {
            return false
        } else if ((this.mode != other.mode)) {
            return false
        } else if ((this.isAlarming != other.isAlarming)) {
            return false
        } else if ((this.intercomEnabled != other.intercomEnabled)) {
            return false
        } else if ((this.lightEnabled != other.lightEnabled)) {
            return false
        } else if ((this.stationCameras != other.stationCameras)) {
            return false
        } else if ((this.batteryLevel != other.batteryLevel)) {
            return false
        } else {
            return true
        }
    }

    /**
     * Uses the same fields as equals, so equal objects hash alike. Each step multiplies by 31, a
     * null field adds 0, and Int overflow simply wraps.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + did.hashCode()
        result = 31 * result + password.hashCode()
        result = 31 * result + model.hashCode()
        result = 31 * result + (firmwareVersion?.hashCode() ?: 0)
        result = 31 * result + (wanIp?.hashCode() ?: 0)
        result = 31 * result + (lanIp?.hashCode() ?: 0)
        result = 31 * result + connectionStatus.hashCode()
        // channel is a non-null Int, so it is added as it is.
        result = 31 * result + channel
        result = 31 * result + features.hashCode()
        result = 31 * result + (bps?.hashCode() ?: 0)
        result = 31 * result + (fps?.hashCode() ?: 0)
        result = 31 * result + (loggedInUserCount?.hashCode() ?: 0)
        result = 31 * result + (videoQuality?.hashCode() ?: 0)
        result = 31 * result + (resolution?.hashCode() ?: 0)
        result = 31 * result + (timeZone?.hashCode() ?: 0)
        result = 31 * result + (daylight?.hashCode() ?: 0)
        result = 31 * result + (streamState?.hashCode() ?: 0)
        result = 31 * result + (audioEnabled?.hashCode() ?: 0)
        result = 31 * result + (isRecording?.hashCode() ?: 0)
        result = 31 * result + (mode?.hashCode() ?: 0)
        result = 31 * result + (isAlarming?.hashCode() ?: 0)
        result = 31 * result + (intercomEnabled?.hashCode() ?: 0)
        result = 31 * result + (lightEnabled?.hashCode() ?: 0)
        result = 31 * result + stationCameras.hashCode()
        result = 31 * result + (batteryLevel?.hashCode() ?: 0)
        return result
    }

    /**
     * Lists every field but prints *** for the password, so the password never appears in the
     * text.
     */
    override fun toString(): String = "CameraDto(" +
            "id=${this.id}, " +
            "name=${this.name}, " +
            "did=${this.did}, " +
            "password=***, " +
            "model=${this.model}, " +
            "firmwareVersion=${this.firmwareVersion}, " +
            "wanIp=${this.wanIp}, " +
            "lanIp=${this.lanIp}, " +
            "connectionStatus=${this.connectionStatus}, " +
            "channel=${this.channel}, " +
            "features=${this.features}, " +
            "bps=${this.bps}, " +
            "fps=${this.fps}, " +
            "loggedInUserCount=${this.loggedInUserCount}, " +
            "videoQuality=${this.videoQuality}, " +
            "resolution=${this.resolution}, " +
            "timeZone=${this.timeZone}, " +
            "daylight=${this.daylight}, " +
            "streamState=${this.streamState}, " +
            "audioEnabled=${this.audioEnabled}, " +
            "isRecording=${this.isRecording}, " +
            "mode=${this.mode}, " +
            "isAlarming=${this.isAlarming}, " +
            "intercomEnabled=${this.intercomEnabled}, " +
            "lightEnabled=${this.lightEnabled}, " +
            "stationCameras=${this.stationCameras}, " +
            "batteryLevel=${this.batteryLevel}" +
            ")"

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CameraDto> = ParcelCreators(15) as Parcelable.Creator<CameraDto>
    }
}
