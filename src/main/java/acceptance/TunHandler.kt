/*
 * Answers the core's question of which app owns a network connection.
 */
package acceptance

import android.content.Context
import android.net.ConnectivityManager
import android.os.Build
import com.welvato.client.core.Core

/**
 * Tells the core which app owns a connection: the package name of the owning uid, or "".
 */
class TunHandler(private val context: Context) {
    fun resolverProcess(protocol: Int, source: String, target: String, uid: Int): String {
        // getConnectionOwnerUid needs API 29 (Q); earlier versions always get an empty string.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) return ""
        // Any failure, such as an address that cannot be parsed or a refused lookup, also yields
        // an empty string instead of an exception.
        return runCatching {
            val connectivity = context.getSystemService(ConnectivityManager::class.java)!!
            val owner = connectivity.getConnectionOwnerUid(protocol, Core.toSocketAddress(source), Core.toSocketAddress(target))
            // getNameForUid returns null for an unknown uid, and that null is mapped to an empty
            // string.
            context.packageManager.getNameForUid(owner) ?: ""
        }.getOrDefault("")
    }
}
