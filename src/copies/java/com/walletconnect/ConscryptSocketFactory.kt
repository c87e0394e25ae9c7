/*
 * Supplies a socket adapter only for SSL sockets from an available Conscrypt provider.
 */
package com.walletconnect

import javax.net.ssl.SSLSocket
import org.conscrypt.Conscrypt

class ConscryptSocketFactory : SocketAdapterFactory {
    override fun supports(sslSocket: SSLSocket): Boolean =
        ConscryptSupport.isAvailable && Conscrypt.isConscrypt(sslSocket)

    override fun create(sslSocket: SSLSocket): acb = hj2()
}
