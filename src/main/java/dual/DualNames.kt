package dual

/** CameraX's dual-input surface processor, as the node that feeds it names it. */
typealias DualSurfaceProcessor = app.dualeffects.DualFrameProcessor

/** CameraX's dual-input processing node: the processor its outputs go to. */
class DualProcessorNode(val processor: Any?)
