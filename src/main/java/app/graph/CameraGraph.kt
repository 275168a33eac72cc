package app.graph

import android.view.Surface
import app.stream.StreamHandle

/** camera-pipe's camera graph (thin): a stream's surface. */
interface CameraGraph {
    fun setSurface(stream: StreamHandle, surface: Surface?)
}
