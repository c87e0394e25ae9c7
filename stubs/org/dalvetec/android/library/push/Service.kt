// Stand-in for the chat SDK's push-notification service (org.dalvetec.android.library.push), which
// is not served here. Only the members that the app calls. Its push server can't be reached from
// here: every call answers with a failed future.
package org.dalvetec.android.library.push

import com.google.common.util.concurrent.Futures
import com.google.common.util.concurrent.ListenableFuture
import io.grpc.Channel
import org.dalvetec.android.library.XMTPException

/**
 * Requests are built through small builders into plain objects holding the installation id, topics
 * and device token. The future stub reads no request and fails at once, naming the channel's
 * authority, whereas a generated gRPC future stub sends each request over its channel.
 */
object Service {
    class SubscribeRequest(val installationId: String, val topics: List<String>) {
        class Builder {
            var installationId: String = ""
            private val topics = ArrayList<String>()
            fun addAllTopics(values: Iterable<String>): Builder = apply { topics.addAll(values) }
            fun build() = SubscribeRequest(installationId, topics.toList())
        }

        companion object {
            @JvmStatic
            fun newBuilder() = Builder()
        }
    }

    class DeliveryMechanism(val firebaseDeviceToken: String) {
        fun toBuilder() = Builder().setFirebaseDeviceToken(firebaseDeviceToken)

        class Builder {
            private var token = ""
            fun setFirebaseDeviceToken(value: String): Builder = apply { token = value }
            fun build() = DeliveryMechanism(token)
        }
    }

    class RegisterInstallationRequest(val installationId: String, val deliveryMechanism: DeliveryMechanism) {
        class Builder {
            private var id = ""
            val deliveryMechanism: DeliveryMechanism get() = mechanism
            private var mechanism = DeliveryMechanism("")
            fun setInstallationId(value: String): Builder = apply { id = value }
            fun setDeliveryMechanism(value: DeliveryMechanism): Builder = apply { mechanism = value }
            fun build() = RegisterInstallationRequest(id, mechanism)
        }

        companion object {
            @JvmStatic
            fun newBuilder() = Builder()
        }
    }
}

object NotificationsGrpc {
    class NotificationsFutureStub(val channel: Channel) {
        fun registerInstallation(request: Service.RegisterInstallationRequest): ListenableFuture<Unit> = unreachable()
        fun subscribe(request: Service.SubscribeRequest): ListenableFuture<Unit> = unreachable()

        private fun unreachable(): ListenableFuture<Unit> =
            Futures.immediateFailedFuture(XMTPException("push server ${channel.authority()} can't be reached"))
    }

    @JvmStatic
    fun newFutureStub(channel: Channel) = NotificationsFutureStub(channel)
}
