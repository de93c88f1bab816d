package infostream

/** Where a camera card's connection stands; cards.CameraStatusMapping gives each its branch. */
enum class CameraCardStatus { Idle, Online, Connecting, Failed }

/** The step of a live connection that a camera card names while it is online. */
enum class CameraCardStage { Connecting, Authenticating, Streaming }

/**
 * One camera's card on the home screen (ScreenContentLambda arity 7): the last still image
 * ([imageBytes], null before the first), the connection [status] and [stage], and the error
 * [details] the card's overlay shows.
 */
data class CameraCardState(
    val title: String,
    val imageBytes: ByteArray?,
    val status: CameraCardStatus,
    val stage: CameraCardStage = CameraCardStage.Connecting,
    val details: String? = null,
)
