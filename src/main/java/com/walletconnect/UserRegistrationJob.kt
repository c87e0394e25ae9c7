/*
 * Registers this install with the backend when the network is validated and no user id is saved
 * yet. The FCM token is saved first. A stable user id is then derived from the installation id and
 * sent together with the token. A successful response overwrites both saved values with what the
 * server returned.
 */
package com.walletconnect

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import com.telrivio.wallet.data.api.model.response.User
import com.telrivio.wallet.utils.Result
import java.util.UUID

class UserRegistrationJob(
    private val registrar: PushTokenManager
) {
    suspend operator fun invoke() {
        // A non-empty userId makes the whole job a no-op, so registration happens at most until
        // one success is stored.
        if (isConnected(registrar.context) &&
            registrar.preferencesManager.userId.get().isEmpty()
        ) {
            val token = registrar.fetchFcmToken()
            registrar.preferencesManager.fcmToken.set(token.orEmpty())

            val installationId = registrar.fetchInstallationId()
            // nameUUIDFromBytes builds a name-based MD5 UUID, so the same installation id always
            // yields the same user id.
            val uuid = UUID.nameUUIDFromBytes(
                installationId.toByteArray(Charsets.UTF_8)
            ).toString()

            val user = User(id = uuid, fcmToken = token)

            // On Error, userId stays empty, so a later call repeats the whole registration.
            when (val response = registrar.apiHelper.registerUser(user)) {
                is Result.Success<*> -> {
                    (response.data as User?)?.let {
                        registrar.preferencesManager.userId.set(it.id)
                        registrar.preferencesManager.fcmToken.set(it.fcmToken.orEmpty())
                    } ?: CurrencyException()
                }

                is Result.Error -> { /* Do nothing */
                }
            }
        }
    }

    /**
     * Returns true only when the active network reports a validated internet connection. No active
     * network or no capabilities gives false.
     */
    fun isConnected(context: Context): Boolean {
        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val network = connectivityManager.activeNetwork
        val networkCapabilities = network?.let { connectivityManager.getNetworkCapabilities(it) }
        return networkCapabilities?.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED) ?: false
    }
}
