package app.camera

/** A use-case camera (CameraX on camera-pipe): its controller and its request control. */
class UseCaseCameraComponent(
    val controller: UseCaseCameraRequestControl,
    val requestControl: UseCaseCameraRequestControl,
)
