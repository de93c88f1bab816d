package app.image

/**
 * What a camera image view reports when a picture is chosen for display: [value] is the picture
 * that the screen keeps in its state (StateSetterLambda kinds 1 and 20 store it as it is).
 */
class CameraEventSelected(val value: Any?)
