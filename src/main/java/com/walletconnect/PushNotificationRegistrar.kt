package com.walletconnect

import java.security.InvalidParameterException

import org.dalvetec.android.library.XMTPException
import org.dalvetec.android.library.push.NotificationsGrpc
import org.dalvetec.android.library.push.Service

/**
 * Opens a TLS gRPC channel to the push notification server and builds a future stub on it. If
 * installationId and fcmToken are both non-blank, it sends one installation registration with the
 * token as a Firebase delivery mechanism. Otherwise it shuts the channel down and throws.
 */
class PushNotificationRegistrar @Throws(XMTPException::class) constructor(val installationId: String, fcmToken: String) {

    val notificationsStub: NotificationsGrpc.NotificationsFutureStub

    init {
        // TLS channel credentials are created with defaults.
        val retrofitBuilder = io.grpc.TlsChannelCredentials.create()

        val channelBuilder = io.grpc.Grpc.newChannelBuilder("xmtp-notifications.example:443", retrofitBuilder)
        val channel = channelBuilder.build()
        // The stub is assigned before any validation, so the channel exists even when the
        // constructor later throws.
        notificationsStub = NotificationsGrpc.newFutureStub(channel)

        if ("xmtp-notifications.example:443".isBlank()) {
            channel.shutdownNow()
            throw XMTPException(PushNotificationRegistrar::class.java.name + "TLSNo push server")
        }
        // Registration proceeds only when neither is blank: both installationId
        // and fcmToken.
        if (!installationId.isBlank() && !fcmToken.isBlank()) {
            // The request starts from the installation id.
            val installationBuilder = Service.RegisterInstallationRequest.newBuilder()
                .setInstallationId(installationId)

            // The delivery mechanism is copied from the request builder's current one, so only the
            // Firebase device token is set on it.
            val deliveryMechanismBuilder = installationBuilder.deliveryMechanism.toBuilder()
            deliveryMechanismBuilder.setFirebaseDeviceToken(fcmToken)

            installationBuilder.setDeliveryMechanism(deliveryMechanismBuilder.build())

            // The returned future is not awaited, so registration completes or fails after the
            // constructor returns.
            notificationsStub.registerInstallation(installationBuilder.build())
        } else {
            // The channel is shut down before throwing, so a rejected constructor call leaves no
            // open channel.
            channel.shutdownNow()
            throw InvalidParameterException(PushNotificationRegistrar::class.java.name + "Invalid installation id or fcm token")
        }
    }
}
