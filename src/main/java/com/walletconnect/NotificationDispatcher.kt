/*
 * Builds and posts at most one system notification from an optional model, gated by the
 * notification permission, a master preference and per-type preferences. The first `when` picks a
 * channel id for each type, returns early when the matching preference is off, and for chat types
 * may swap in a different model. `ChannelHolder` carries that channel id into the second `when`.
 * The second `when` casts the model to its concrete class and builds a notification whose tap
 * intent opens `MainActivity` with an "access_bundle" extra, or opens `AuthActivity` for other
 * types. The result is posted under the final model's id.
 */
package com.walletconnect

import android.Manifest
import android.app.Notification
import android.app.PendingIntent
import android.content.Intent
import android.content.pm.PackageManager
import android.util.Log
import android.widget.RemoteViews
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory
import androidx.core.graphics.drawable.toBitmap
import androidx.core.os.bundleOf
import com.telrivio.wallet.R
import com.telrivio.wallet.managers.notifications.navigation.nav_bundle.CoinWalletNavigationBundle
import com.telrivio.wallet.managers.notifications.notification.NotificationType
import com.telrivio.wallet.ui.auth.AuthActivity
import com.telrivio.wallet.ui.main.MainActivity

/**
 * Holds a possibly null input model and the dependency bundle (context, preferences, notification
 * manager and factories) that `dispatch` reads on each call.
 */
class NotificationDispatcher(
    private val notificationInput: NotificationModel?,
    private val notificationDependencies: NotificationDependencies
) {

    /**
     * Nothing is posted on a null input, a denied permission, a disabled master or per-type
     * preference, or when a cast or wallet lookup in the second pass yields null.
     */
    suspend fun dispatch() {
        // Declared `var` because the chat branches replace the model before the build step.
        var model: NotificationModel? = notificationInput ?: return
        val dependencies = notificationDependencies
        if (ContextCompat.checkSelfPermission(dependencies.context, Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED)
            return
        // The master preference is read before any per-type preference, so turning it off
        // suppresses every type, including `Custom`, which has no preference of its own.
        if (!dependencies.preferencesManager.notificationsAll.get())
            return

        val channelHolder = ChannelHolder()
        // Types that reach the empty `else` branch below keep this initial channel id.
        channelHolder.channelId = ""

        // The non-null assertion cannot fail, since a null input already returned at the top.
        when (model!!.type) {
            NotificationType.IncomeTransaction -> {
                if (dependencies.preferencesManager.notificationsIncome.get()) {
                    // Incoming and outgoing transactions share one channel and differ only in
                    // which preference gates them.
                    channelHolder.channelId = "eth_notifications_channel"
                } else
                    return
            }

            NotificationType.OutcomeTransaction -> {
                if (dependencies.preferencesManager.notificationsOutcome.get()) {
                    channelHolder.channelId = "eth_notifications_channel"
                } else
                    return
            }

            NotificationType.CryptoSignal -> {
                if (dependencies.preferencesManager.notificationsCryptoSignal.get())
                    channelHolder.channelId = "crypto_signals"
                else
                    return
            }

            // `Custom` is gated only by the master preference checked above.
            NotificationType.Custom -> {
                channelHolder.channelId = "firebase_messaging"
            }

            NotificationType.ChatRequest -> {
                // A request whose id already has an active notification is dropped rather than
                // reposted. The replacement model comes from resources, and its id, not the
                // incoming one, is used when the notification is posted.
                if (dependencies.preferencesManager.notificationsChatRequests.get() && !dependencies.hasActiveNotification(model.id)) {
                    channelHolder.channelId = "chat_req"
                    model = ChatRequestNotification.fromResources(dependencies.context.resources)
                } else
                    return
            }

            NotificationType.ChatMessage -> {
                channelHolder.channelId = "chat_msg"
                // The channel is set before the preference check. If `buildNotification` throws,
                // the original model is kept, and the cast in the second pass decides whether
                // anything is posted.
                if (dependencies.preferencesManager.notificationsChatMessages.get()) {
                    try {
                        // The manager is told whether a notification with the incoming id is
                        // already showing, and its return value, which may be null, replaces the
                        // model.
                        model = dependencies.xMTPNotificationManager.buildNotification(
                            model as? ChatMessageModel,
                            dependencies.hasActiveNotification(model.id)
                        )
                    } catch (e: Exception) {
                        e.printStackTrace()
                        Log.d("XMTP", Unit.toString())
                    }
                } else
                    return
            }

            else -> {}
        }

        // Covers a null returned by `buildNotification` in the chat message branch.
        if (model == null) return

        val intentFactory = dependencies.notificationsFactory.intentFactory
        val channel = channelHolder.channelId
        val context = dependencies.context
        var result: Notification? = null

        // This switches on the type of the possibly replaced model. Each branch uses a safe cast,
        // so a model of an unexpected class leaves `result` null.
        when (model.type) {
            NotificationType.IncomeTransaction, NotificationType.OutcomeTransaction -> {
                val transaction = model as? TransactionNotification
                transaction?.let {
                    val coinKey = it.coinKey
                    val selfAddress = it.selfAddress
                    var pendingIntent: PendingIntent? = null
                    val intent = Intent(intentFactory.context, MainActivity::class.java)
                    // When no wallet matches the address, `pendingIntent` stays null, and because
                    // the builder runs only inside `pendingIntent?.let`, the transaction
                    // notification is skipped entirely.
                    val walletId = intentFactory.walletRepository.getWalletIdByAddress(selfAddress)
                    if (walletId != null) {
                        val coinWalletNavigationBundle = CoinWalletNavigationBundle(
                            walletId = walletId,
                            coinKey = coinKey
                        )
                        intent.putExtras(bundleOf("access_bundle" to coinWalletNavigationBundle))
                        // The request code is the hash of coin key and wallet id concatenated as
                        // text. Each pair gets its own `PendingIntent`, while repeats of the same
                        // pair reuse it.
                        pendingIntent = intentFactory.getPending(intent, "$coinKey$walletId".hashCode())
                    }
                    result = pendingIntent?.let { pi ->
                        NotificationCompatBuilder(context, channel).apply {
                            setContentTitle(it.title)
                            setContentText(it.body)
                            setSmallIcon(R.drawable.ic_logo)
                            setContentIntent(pi)
                            setCategory("Transaction")
                            setShowWhen(false)
                            setColor(1)
                            setDefaults(-1)
                            setOngoing(true)
                            setBadgeIconType(1)
                        }.build()
                    }
                }
            }

            NotificationType.CryptoSignal -> {
                val priceAlert = model as? PriceAlertNotification
                priceAlert?.let {
                    val coinKey = it.coinKey
                    val intent = Intent(intentFactory.context, MainActivity::class.java)
                    // Price alerts carry no wallet, so navigation receives only the coin key.
                    val coinWalletNavigationBundle = CoinWalletNavigationBundle(
                        walletId = null,
                        coinKey = coinKey
                    )
                    intent.putExtras(bundleOf("access_bundle" to coinWalletNavigationBundle))
                    // The request code comes from the coin key alone, so alerts for the same coin
                    // share one `PendingIntent`.
                    val pendingIntent = intentFactory.getPending(intent, coinKey.toString().hashCode())

                    result = NotificationCompatBuilder(context, channel).apply {
                        setContentTitle(it.title)
                        setContentText(it.body)
                        setSmallIcon(R.drawable.ic_logo)
                        setContentIntent(pendingIntent)
                        setColor(1)
                        setDefaults(-1)
                        setCategory("Price Alert")
                        setShowWhen(true)
                        setOngoing(true)
                        setBadgeIconType(1)
                    }.build()
                }
            }

            NotificationType.ChatMessage -> {
                val chatMessage = model as? ChatMessageNotification
                chatMessage?.let {
                    val builder = NotificationCompatBuilder(context, channel)
                    val eoa = it.eoa
                    val conversationId = it.conversationId
                    val peerAddress = it.peerAddress
                    val peerEns = it.peerEns
                    val peerNickName = it.peerNickName
                    val title = it.title
                    val body = it.body

                    // Prepare intents and pending intents
                    val intent = Intent(intentFactory.context, MainActivity::class.java)
                    val chatNavigationBundle = ChatNavigationBundle(
                        peerNickName,
                        peerAddress,
                        eoa,
                        peerEns,
                        conversationId
                    )
                    intent.putExtras(bundleOf("access_bundle" to chatNavigationBundle))
                    val pendingIntent = intentFactory.getPending(intent, conversationId.hashCode())

                    // Only the night bits of `uiMode` are kept. Any value other than
                    // `UI_MODE_NIGHT_NO`, including undefined, selects the night layout.
                    val nightMode = context.resources.configuration.uiMode and android.content.res.Configuration.UI_MODE_NIGHT_MASK
                    val layoutId =
                        if (nightMode != android.content.res.Configuration.UI_MODE_NIGHT_NO)
                            R.layout.n_message_night
                        else
                            R.layout.n_message_light

                    // Two views are inflated from one layout because the collapsed view shows
                    // `body` while the expanded view shows the joined message list.
                    val smallView = RemoteViews(context.packageName, layoutId)
                    val bigView = RemoteViews(context.packageName, layoutId)
                    // Converts 48 dp to pixels. For example, a density of 2.75 gives 132 px, used
                    // for both width and height.
                    val avatarSize = (48.0f * context.resources.displayMetrics.density).toInt()
                    // Crops the avatar to a circle and renders it into a square bitmap of that
                    // size.
                    val avatarBitmap = RoundedBitmapDrawableFactory.create(context.resources, it.avatar).apply {
                        isCircular = true
                    }.toBitmap(avatarSize, avatarSize)
                    smallView.setImageViewBitmap(com.telrivio.wallet.R.id.avatar, avatarBitmap)
                    smallView.setTextViewText(R.id.title, title.shortenAddress())
                    bigView.setImageViewBitmap(com.telrivio.wallet.R.id.avatar, avatarBitmap)
                    bigView.setTextViewText(R.id.title, title.shortenAddress())
                    smallView.setTextViewText(R.id.content, body)
                    val content = chatMessage.content
                    // A single message keeps its first 500 characters. Several messages keep the
                    // last 500 characters behind "...", so the newest lines stay visible. For
                    // example, three messages joined to 620 characters become "..." plus the final
                    // 500, which is 503 characters.
                    val isSingleMessage = content.size == 1
                    val joined = content.joinToString("\n")
                    val text = if (isSingleMessage) {
                        if (joined.length > 500) {
                            joined.take(500) + ""
                        } else {
                            joined
                        }
                    } else {
                        if (joined.length > 500) {
                            "..." + joined.takeLast(500)
                        } else {
                            joined
                        }
                    }
                    bigView.setTextViewText(R.id.content, text)
                    builder.setContentIntent(pendingIntent)
                    builder.setSmallIcon(R.drawable.ic_logo)
                    builder.setColor(1)
                    builder.setDefaults(-1)
                    builder.setStyle(DecoratedCustomViewStyle())
                    builder.setCustomContentView(smallView)
                    builder.setCustomBigContentView(bigView)
                    // The category here is the conversation id rather than a fixed label like the
                    // other branches use.
                    builder.setCategory(chatMessage.conversationId)
                    builder.setShowWhen(true)
                    builder.setOngoing(true)
                    builder.setBadgeIconType(1)
                    result = builder.build()
                }
            }


            NotificationType.ChatRequest -> {
                (model as? ChatRequestNotification)?.let {
                    result = NotificationCompatBuilder(context, channel).apply {
                        setContentTitle(it.title)
                        setContentText(it.body)
                        setSmallIcon(R.drawable.ic_logo)
                        val intent = Intent(intentFactory.context, MainActivity::class.java)
                        val defaultNavigationBundle =
                            DefaultNavigationBundle
                        intent.putExtras(bundleOf("access_bundle" to defaultNavigationBundle))
                        // Request code 1 is fixed, so every chat request notification shares one
                        // `PendingIntent`, carrying the `DefaultNavigationBundle` object.
                        val pendingIntent = intentFactory.getPending(intent, 1)
                        setContentIntent(pendingIntent)
                        setColor(1)
                        setDefaults(-1)
                        setOngoing(true)
                        setBadgeIconType(1)
                    }.build()
                }

            }

            else -> {
                // Reached by `Custom` and any type not matched above. Tapping opens `AuthActivity`
                // with no extras under request code 0.
                val builder = NotificationCompatBuilder(context, channel).apply {
                    setContentTitle(model.title)
                    setContentText(model.body)
                    setSmallIcon(R.drawable.ic_logo)
                    val intent = Intent(intentFactory.context, AuthActivity::class.java)
                    val pendingIntent = intentFactory.getPending(intent, 0)
                    setContentIntent(pendingIntent)
                    setColor(1)
                    setDefaults(-1)
                    setOngoing(true)
                    setBadgeIconType(1)
                }

                result = builder.build()
            }
        }
        // Posting under the model's id means a later notification with the same id replaces the
        // one already shown.
        result?.let { notification ->
            val intId = model.id
            val manager = dependencies.notificationManager
            manager.notify(
                intId,
                notification
            )
        }
    }
}
