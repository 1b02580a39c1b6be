/*
 * Handles ALPN for TLS sockets that Conscrypt provides. isAvailable reports whether the Conscrypt
 * platform is supported at all, and isSupported checks one socket. Both getSelectedProtocol and
 * configureProtocols do nothing for non-Conscrypt sockets, returning null or leaving the socket
 * unchanged. The companion factory lets DelegatingSocketAdapter create this adapter only when both
 * checks pass.
 */
package socketadapter

import okhttp3.internal.platform.ConscryptPlatform
import okhttp3.internal.platform.Platform
import javax.net.ssl.SSLSocket
import okhttp3.Protocol
import org.conscrypt.Conscrypt

class ConscryptSocketAdapter : SocketAdapter {

    override fun isSupported(sslSocket: SSLSocket): Boolean {
        return Conscrypt.isConscrypt(sslSocket)
    }

    override fun isAvailable(): Boolean {
        return ConscryptPlatform.isSupported
    }

    override fun getSelectedProtocol(sslSocket: SSLSocket): String? {
        return if (isSupported(sslSocket)) Conscrypt.getApplicationProtocol(sslSocket) else null
    }

    override fun configureProtocols(
        sslSocket: SSLSocket,
        hostname: String?,
        protocols: List<Protocol>
    ) {
        if (isSupported(sslSocket)) {
            // Session tickets are enabled on every supported socket before the ALPN protocol names
            // are set.
            Conscrypt.setUseSessionTickets(sslSocket, true)
            // Converts the OkHttp protocols to their ALPN string names in list order.
            val names: Array<String> = Platform.alpnProtocolNames(protocols).toTypedArray()
            Conscrypt.setApplicationProtocols(sslSocket, names)
        }
    }

    companion object {
        val factory: DelegatingSocketAdapter.Factory = object : DelegatingSocketAdapter.Factory {
            override fun matches(sslSocket: SSLSocket): Boolean {
                // Requires the platform check as well as the socket check, so a delegate is only
                // created when Conscrypt is usable.
                return ConscryptPlatform.isSupported && Conscrypt.isConscrypt(sslSocket)
            }

            override fun create(sslSocket: SSLSocket): SocketAdapter {
                return ConscryptSocketAdapter()
            }
        }
    }
}
