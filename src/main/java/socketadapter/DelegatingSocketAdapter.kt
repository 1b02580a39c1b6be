/*
 * Passes socket adapter calls to a delegate that its factory creates lazily. The first socket that
 * the factory matches creates the delegate. After that, the same delegate is returned for every
 * later socket without calling matches again. Until a delegate exists, calls on sockets that don't
 * match do nothing and getSelectedProtocol returns null.
 */
package socketadapter

import javax.net.ssl.SSLSocket
import okhttp3.Protocol

class DelegatingSocketAdapter(private val socketAdapterFactory: Factory) : SocketAdapter {

    private var delegate: SocketAdapter? = null
    /**
     * Synchronized so that concurrent first calls create only one delegate.
     */
    @Synchronized
    private fun initDelegate(sslSocket: SSLSocket): SocketAdapter? {
        if (delegate == null && socketAdapterFactory.matches(sslSocket)) {
            delegate = socketAdapterFactory.create(sslSocket)
        }
        return delegate
    }

    override fun isSupported(sslSocket: SSLSocket): Boolean {
        return socketAdapterFactory.matches(sslSocket)
    }

    /**
     * Always true, because availability is decided per socket through the factory.
     */
    override fun isAvailable(): Boolean {
        return true
    }

    override fun getSelectedProtocol(sslSocket: SSLSocket): String? {
        val delegate = initDelegate(sslSocket)

        return delegate?.getSelectedProtocol(sslSocket)
    }

    override fun configureProtocols(
        sslSocket: SSLSocket,
        hostname: String?,
        protocols: List<Protocol>
    ) {
        val delegate = initDelegate(sslSocket)

        delegate?.configureProtocols(sslSocket, hostname, protocols)
    }

    /**
     * matches decides whether a socket can be handled; create is only called after matches
     * returned true for that socket.
     */
    interface Factory {
        fun matches(sslSocket: SSLSocket): Boolean
        fun create(sslSocket: SSLSocket): SocketAdapter
    }
}
