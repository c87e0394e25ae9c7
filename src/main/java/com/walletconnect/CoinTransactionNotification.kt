package com.walletconnect

import com.telrivio.wallet.data.coin.CoinKey
import com.telrivio.wallet.managers.notifications.notification.NotificationType

/**
 * 加密货币交易通知 — 继承自 [NotificationModel]
 *
 * 携带用户钱包地址与对应的币种标识。
 * 基础字段 title / content / type 交给 [NotificationModel]。
 */
class CoinTransactionNotification(
    title: String,
    content: String,
    type: NotificationType,
    val selfAddress: String,
    val coinKey: CoinKey
) : NotificationModel(title, content, type)
