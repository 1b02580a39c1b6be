/*
 * Abstracts TLS socket handling per provider: support, availability, and reading or configuring
 * ALPN protocols.
 */
package socketadapter

import javax.net.ssl.SSLSocket
import okhttp3.Protocol

interface SocketAdapter {

    fun isSupported(sslSocket: SSLSocket): Boolean

    fun isAvailable(): Boolean

    fun getSelectedProtocol(sslSocket: SSLSocket): String?

    fun configureProtocols(
        sslSocket: SSLSocket,
        hostname: String?,
        protocols: List<Protocol>
    )
}
