/*
 * Configures an SSLSocket through methods looked up by reflection. When a host name is given, it
 * turns on session tickets and sets the host name. It then sets the ALPN protocols if the socket's
 * class has that setter. It can also read back the negotiated ALPN protocol as UTF-8 text. Both
 * ALPN steps look the method up for the socket's own class and skip classes that lack it.
 */
package com.walletconnect;

import io.grpc.okhttp.internal.Platform$TlsExtensionType;

import java.security.Provider;
import java.util.List;

import javax.net.ssl.SSLSocket;

public final class TlsSocketAdapter extends TlsAdapterBase {
    public final ReflectiveMethod setUseSessionTicketsMethod;
    public final ReflectiveMethod setHostnameMethod;
    public final ReflectiveMethod getAlpnSelectedProtocolMethod;
    public final ReflectiveMethod setAlpnProtocolsMethod;
    public final Platform$TlsExtensionType tlsExtensionType;

    public TlsSocketAdapter(ReflectiveMethod reflectiveMethod, ReflectiveMethod reflectiveMethod2, ReflectiveMethod reflectiveMethod3, ReflectiveMethod reflectiveMethod4, Provider provider, Platform$TlsExtensionType platform$TlsExtensionType) {
        super(provider);
        this.setUseSessionTicketsMethod = reflectiveMethod;
        this.setHostnameMethod = reflectiveMethod2;
        this.getAlpnSelectedProtocolMethod = reflectiveMethod3;
        this.setAlpnProtocolsMethod = reflectiveMethod4;
        this.tlsExtensionType = platform$TlsExtensionType;
    }

    @Override
    public final void configureTls(SSLSocket sSLSocket, String str, List list) {
        // A null host skips session tickets and the host name, but ALPN below is still attempted.
        if (str != null) {
            // invokeOptional is used for these two calls; the ALPN calls use invoke, after an
            // explicit lookup.
            this.setUseSessionTicketsMethod.invokeOptional(new Object[]{Boolean.TRUE}, sSLSocket);
            this.setHostnameMethod.invokeOptional(new Object[]{str}, sSLSocket);
        }
        ReflectiveMethod protocolsMethod = this.setAlpnProtocolsMethod;
        // getClass() here only throws if the field itself is null.
        protocolsMethod.getClass();
        if (protocolsMethod.getMethod(sSLSocket.getClass()) != null) {
            // encodeProtocols turns the protocol list into the single argument the setter takes.
            protocolsMethod.invoke(new Object[]{TlsAdapterBase.encodeProtocols(list)}, sSLSocket);
        }
    }

    @Override
    public final String getAlpnSelectedProtocol(SSLSocket sSLSocket) {
        ReflectiveMethod selectedProtocolMethod = this.getAlpnSelectedProtocolMethod;
        selectedProtocolMethod.getClass();
        if (selectedProtocolMethod.getMethod(sSLSocket.getClass()) != null) {
            // The getter takes no arguments; a null result maps to null, and bytes are decoded as
            // UTF-8.
            byte[] bArr = (byte[]) selectedProtocolMethod.invoke(new Object[0], sSLSocket);
            if (bArr != null) {
                return new String(bArr, EmptyValues.UTF_8);
            }
            return null;
        }
        // Null is also returned when the socket's class has no such getter.
        return null;
    }

    @Override
    public final Platform$TlsExtensionType getTlsExtensionType() {
        return this.tlsExtensionType;
    }
}
