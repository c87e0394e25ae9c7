package com.walletconnect

import android.content.Context
import com.google.android.gms.tasks.Task
import com.google.firebase.installations.FirebaseInstallations
import com.google.firebase.messaging.FirebaseMessaging
import com.telrivio.wallet.data.api.ApiHelper
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.suspendCancellableCoroutine

typealias PreferencesSyncer = PushTokenManager

/**
 * Keeps the backend's user record and this device's Firebase Messaging token in step: registration
 * ([UserRegistrationJob], run by [hkc]) and token updates ([UpdateFcmTokenAction], run by [ikc]) go
 * through its [e] scope and store their results in [preferencesManager].
 */
class PushTokenManager(
    @JvmField val context: Context,
    @JvmField val preferencesManager: WalletPreferences,
    @JvmField val apiHelper: ApiHelper,
) {
    /** Background work: one failed job leaves the others running. */
    @JvmField
    val e: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    /** This device's messaging token; null when Firebase Messaging can't give one. */
    suspend fun fetchFcmToken(): String? = FirebaseMessaging.getInstance().getToken().awaitOrNull()

    /** This app installation's Firebase id ("" when it can't be had). */
    suspend fun fetchInstallationId(): String = FirebaseInstallations.getInstance().getId().awaitOrNull().orEmpty()

    private suspend fun <T> Task<T>.awaitOrNull(): T? = suspendCancellableCoroutine { cont ->
        // Told on the completing thread: the main thread may be the one waiting here.
        addOnCompleteListener(Runnable::run) { cont.resume(if (it.isSuccessful) it.result else null) }
    }
}

/** App's start job: registers the user once a network is there ([UserRegistrationJob]). */
class hkc(private val registrar: PushTokenManager, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = UserRegistrationJob(registrar)()
}

/** The messaging service's job for a new token: sends it to the backend ([UpdateFcmTokenAction]). */
class ikc(private val token: String?, private val owner: PushTokenManager, completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = UpdateFcmTokenAction(token, owner).run()
}
