/*
 * Turns channel credentials into an OkHttp gRPC channel builder for InetSocketAddress targets. For
 * TLS credentials, it collects each requested feature that the OkHttp builder does not understand
 * and fails if any are found. Otherwise it builds key and trust managers, either from the managers
 * supplied or from raw bytes, and initialises a TLS SSLContext to obtain a socket factory. Default
 * credentials give a builder with no socket factory, and any other credential type fails. Failures
 * come back as an error message in the result; only a TLS provider failure is thrown instead.
 */
package com.walletconnect;

import io.grpc.TlsChannelCredentials$Feature;

import java.net.InetSocketAddress;
import java.security.GeneralSecurityException;
import java.util.Collection;
import java.util.Collections;
import java.util.EnumSet;
import java.util.List;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.net.ssl.KeyManager;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;

public final class OkHttpSslNegotiator extends ChannelProvider {
    @Override
    public Collection getSupportedClasses() {
        // Only InetSocketAddress is reported as a supported address class.
        return Collections.singleton(InetSocketAddress.class);
    }

    @Override
    public boolean isAvailable() {
        return true;
    }

    @Override
    public ChannelBuilderResult createChannelCredentials(String target, CredentialsSpec credentials) {
        SocketFactoryResult result;
        Level level = Level.FINE;
        String unsupportedPrefix = "TLS features not understood: ";
        if (credentials instanceof TlsCredentialSpec) {
            TlsCredentialSpec tlsCredentials = (TlsCredentialSpec) credentials;
            // Collects the features these credentials use that are missing from the understood
            // set; any entry here ends the attempt with a failure that lists them.
            EnumSet incomprehensible = EnumSet.noneOf(TlsChannelCredentials$Feature.class);
            Set understood = io.grpc.okhttp.OkHttpChannelBuilder.understoodTlsFeatures;
            if (tlsCredentials.fakeFeature) {
                TlsChannelCredentials$Feature fakeFeature = TlsChannelCredentials$Feature.FAKE;
                if (!understood.contains(fakeFeature)) {
                    incomprehensible.add(fakeFeature);
                }
            }
            List keyManagers = tlsCredentials.keyManagers;
            byte[] rootCertificates = tlsCredentials.rootCertificates;
            byte[] privateKey = tlsCredentials.privateKey;
            // Root certificates, a private key or key managers each count as use of the MTLS
            // feature.
            if (rootCertificates != null || privateKey != null || keyManagers != null) {
                TlsChannelCredentials$Feature mtlsFeature = TlsChannelCredentials$Feature.MTLS;
                if (!understood.contains(mtlsFeature)) {
                    incomprehensible.add(mtlsFeature);
                }
            }
            List trustManagers = tlsCredentials.trustManagers;
            // Supplying key managers or trust managers counts as use of the CUSTOM_MANAGERS
            // feature.
            if (keyManagers != null || trustManagers != null) {
                TlsChannelCredentials$Feature customManagersFeature = TlsChannelCredentials$Feature.CUSTOM_MANAGERS;
                if (!understood.contains(customManagersFeature)) {
                    incomprehensible.add(customManagersFeature);
                }
            }
            Set unsupported = Collections.unmodifiableSet(incomprehensible);
            if (!unsupported.isEmpty()) {
                result = SocketFactoryResult.failure(unsupportedPrefix + unsupported);
            } else if (keyManagers == null && privateKey != null && tlsCredentials.privateKeyPassword != null) {
                result = SocketFactoryResult.failure("byte[]-based private key with password unsupported. Use unencrypted file or KeyManager");
            } else {
                String rootCertsLogMessage = "Exception loading root certificates from credential";
                String privateKeyLogMessage = "Exception loading private key from credential";
                Logger logger = io.grpc.okhttp.OkHttpChannelBuilder.log;
                try {
                    // Key managers take precedence over key bytes. The key bytes are used together
                    // with the optional certificate chain, and if neither is present the array is
                    // null. Both byte arrays are cloned before being passed to createKeyManager.
                    KeyManager[] keyManagerArray = keyManagers != null ? (KeyManager[]) keyManagers.toArray(new KeyManager[0]) : privateKey != null ? io.grpc.okhttp.OkHttpChannelBuilder.createKeyManager(tlsCredentials.certChain != null ? (byte[]) tlsCredentials.certChain.clone() : null, (byte[]) privateKey.clone()) : null;
                    try {
                        // Trust follows the same precedence: explicit trust managers, then root
                        // certificate bytes, otherwise null.
                        TrustManager[] trustManagerArray = trustManagers != null ? (TrustManager[]) trustManagers.toArray(new TrustManager[0]) : rootCertificates != null ? io.grpc.okhttp.OkHttpChannelBuilder.createTrustManager((byte[]) rootCertificates.clone()) : null;
                        try {
                            SSLContext sslContext = SSLContext.getInstance("TLS", CryptoPlatform.INSTANCE.provider);
                            // Under standard SSLContext rules, null key or trust arrays and a null
                            // random source fall back to the installed defaults.
                            sslContext.init(keyManagerArray, trustManagerArray, null);
                            SSLSocketFactory socketFactory = sslContext.getSocketFactory();
                            Preconditions2.checkNotNull(socketFactory, "factory");
                            result = new SocketFactoryResult(socketFactory, null, null);
                        } catch (GeneralSecurityException e) {
                            throw new RuntimeException("TLS Provider failure", e);
                        }
                    } catch (GeneralSecurityException e2) {
                        logger.log(level, rootCertsLogMessage, e2);
                        StringBuilder sb = new StringBuilder("Unable to load root certificates: ");
                        sb.append(e2.getMessage());
                        result = SocketFactoryResult.failure(sb.toString());
                    }
                } catch (GeneralSecurityException e3) {
                    logger.log(level, privateKeyLogMessage, e3);
                    StringBuilder sb2 = new StringBuilder("Unable to load private key: ");
                    sb2.append(e3.getMessage());
                    result = SocketFactoryResult.failure(sb2.toString());
                }
            }
        } else {
            if (credentials instanceof DefaultSpec) {
                // Default credentials need no socket factory, so the factory, the call credentials
                // and the error are all null.
                result = new SocketFactoryResult((Object) null, (Object) null, (Object) null);
            } else {
                result = SocketFactoryResult.failure("Unsupported credential type: " + credentials.getClass().getName());
            }
        }
        // A non-null error returns a result that carries only the message. Otherwise the new
        // builder gets the target, the credentials, and the result's call credentials and factory.
        Object error = result.error;
        if (error != null) {
            return new ChannelBuilderResult(null, (String) error);
        }
        return new ChannelBuilderResult(new io.grpc.okhttp.OkHttpChannelBuilder(target, credentials, (TaskScheduler) result.callCredentials, (SSLSocketFactory) result.factory), null);
    }

    @Override
    public int getDefaultPort() {
        // Looks up android.app.Application without initialising it. If the lookup succeeds, 8 is
        // returned; otherwise 3. Any exception from the lookup counts as not finding the class.
        ClassLoader classLoader = OkHttpSslNegotiator.class.getClassLoader();
        boolean isAndroid = false;
        try {
            Class.forName("android.app.Application", false, classLoader);
            isAndroid = true;
        } catch (Exception unused) {
        }
        return isAndroid ? 8 : 3;
    }
}
