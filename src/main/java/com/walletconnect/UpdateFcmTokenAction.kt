/*
 * Sends a push token for the stored user to the server. On success it saves the fcmToken of the
 * returned user in preferences.
 */
package com.walletconnect

import com.telrivio.wallet.data.api.model.request.FirebaseMessagingToken
import com.telrivio.wallet.data.api.model.response.User
import com.telrivio.wallet.utils.Result

class UpdateFcmTokenAction(private val token: String?, private val owner: PushTokenManager) {
    suspend fun run() {
        // A null or empty token, or an empty stored user id, ends the call before any request is
        // made.
        val tokenToUpdate = token ?: return
        if (tokenToUpdate.isEmpty()) return
        val userId = owner.preferencesManager.userId.get() as String
        if (userId.isEmpty()) return

        val result = owner.apiHelper.updateUserToken(userId, FirebaseMessagingToken(tokenToUpdate))
        if (result is Result.Success<*>) {
            (result.data as User?)?.fcmToken?.let { fcmToken ->
                owner.preferencesManager.fcmToken.set(fcmToken)
            }
            Result.Error(Exception(""))
        } else {
            result as Result.Error
        }
    }
}
