/*
 * Supplies TLS behavior for a socket layer. A fixed list of socket adapters, keeping only those
 * that report themselves available, configures each socket and answers a per-socket string lookup.
 * Trust managers are wrapped with Android's X509TrustManagerExtensions when possible. Cleartext
 * permission comes from the system network security policy.
 */
package com.walletconnect

import android.net.http.X509TrustManagerExtensions
import android.os.Build
import android.security.NetworkSecurityPolicy
import javax.net.ssl.SSLSocket
import javax.net.ssl.X509TrustManager

class zp : cz8() {

    companion object {
        /**
         * True only when ct5.i() holds and the device runs Android Q (API 29) or newer.
         */
        @JvmField
        val d: Boolean = ct5.i() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
    }

    @JvmField
    val c: ArrayList<acb> = ArrayList<acb>().apply {
        // aq joins the list only when aq.a.o() returns true, and it always comes first. The order
        // matters because later lookups take the first adapter that matches.
        sequenceOf<acb?>(
            if (aq.a.o()) {
                aq()
            } else {
                null
            },
            w53(bv.f),
            w53(hj2.a),
            w53(dv0.a)
        ).filterNotNull()
            .filter {
                // Adapters whose b() is false are dropped, so the list can be empty.
                it.b()
            }.toCollection(this)
    }

    override fun b(trustManager: X509TrustManager): tpd {
        // The constructor throws IllegalArgumentException for trust managers it cannot wrap.
        val x509TrustManagerExtensions = try {
            X509TrustManagerExtensions(trustManager)
        } catch (_: IllegalArgumentException) {
            null
        }

        // When wrapping fails, the parent class's b supplies the result.
        return x509TrustManagerExtensions?.let {
            sq(
                trustManager,
                it
            )
        } ?: super.b(trustManager)
    }

    override fun d(
        sslSocket: SSLSocket,
        hostname: String?,
        protocols: List<*>,
    ) {
        // Only the first adapter that accepts the socket configures it. If none accepts, the
        // socket is left unchanged.
        c.find {
            it.a(
                sslSocket
            )
        }?.d(
            sslSocket,
            hostname,
            protocols
        )
    }

    /**
     * Returns null when no adapter accepts the socket.
     */
    override fun f(sslSocket: SSLSocket): String? = c.find {
        it.a(
            sslSocket
        )
    }?.c(
        sslSocket
    )

    /**
     * The hostname is checked against Android's NetworkSecurityPolicy, which lets the app allow or
     * block cleartext per host.
     */
    override fun h(hostname: String): Boolean = NetworkSecurityPolicy.getInstance()
        .isCleartextTrafficPermitted(
            hostname
        )
}
