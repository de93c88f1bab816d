package app.camera.session

/**
 * What a camera session offers the screens that use it (CameraController implements it): the
 * light and intercom switch, the stream's timestamp, the audio bytes of the talk-back, the live
 * view's resolution and the live view itself.
 */
interface SessionUserContract {
    suspend fun setLight(state: Boolean)

    suspend fun setUpdateInterval(timestamp: Long, value: Int)

    suspend fun sendBytes(bytes: ByteArray)

    suspend fun liveViewStream(maxWidth: Int, maxHeight: Int)

    suspend fun liveView()
}
