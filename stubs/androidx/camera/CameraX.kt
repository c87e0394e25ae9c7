// Stand-in for CameraX (androidx.camera core, lifecycle and view; not served here at any version): the
// device's camera can't be had, so the provider binds use cases to no camera, the preview shows an
// empty view, and the analysis never receives a frame. Only the members the app calls.
package androidx.camera.core

import java.util.concurrent.Executor

/** Which camera a use case is bound to. */
class CameraSelector private constructor(val lensFacing: Int) {
    companion object {
        @JvmField val DEFAULT_BACK_CAMERA = CameraSelector(1)
    }
}

/** A use case bound to a camera's lifecycle. */
abstract class UseCase

/** One camera frame handed to an analyzer: its image, size, rotation and planes. */
interface ImageProxy : AutoCloseable {
    interface PlaneProxy {
        val buffer: java.nio.ByteBuffer
    }

    val image: android.media.Image?
    val width: Int
    val height: Int
    val imageInfo: ImageInfo
    val planes: Array<PlaneProxy>
}

/** A frame's metadata. */
interface ImageInfo {
    val rotationDegrees: Int
}

/** The camera preview: its frames go to the surface provider set. */
class Preview private constructor() : UseCase() {
    interface SurfaceProvider

    private var provider: SurfaceProvider? = null

    fun setSurfaceProvider(provider: SurfaceProvider?) {
        this.provider = provider
    }

    class Builder {
        fun build() = Preview()
    }
}

/** Frame analysis: each frame goes to the analyzer on its executor (no frames come from this stand-in). */
class ImageAnalysis private constructor() : UseCase() {
    fun interface Analyzer {
        fun analyze(image: ImageProxy)
    }

    var analyzer: Analyzer? = null
        private set

    fun setAnalyzer(executor: Executor, analyzer: Analyzer) {
        this.analyzer = analyzer
    }

    class Builder {
        fun build() = ImageAnalysis()
    }
}
