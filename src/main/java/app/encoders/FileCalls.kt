package app.encoders

import android.content.pm.PackageManager
import app.camera.AsyncLoader
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** File work on the IO dispatcher (the frames CallWithFileContinuation and FileCallContinuation). */
object FileCalls {
    /** The path of [packageName]'s cached icon file (AsyncLoader.loadAppIcon), made on the IO dispatcher. */
    @JvmStatic
    suspend fun callWithFile(packageManager: PackageManager, packageName: String): String =
        withContext(Dispatchers.IO) { AsyncLoader().loadAppIcon(packageManager, packageName) }

    /** Runs [block] on [file] on the IO dispatcher. */
    @JvmStatic
    suspend fun <T> call(file: File, block: (File) -> T): T = withContext(Dispatchers.IO) { block(file) }
}
