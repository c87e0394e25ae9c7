/*
 * An analytics config named after the setting item type's enum name.
 */
package com.walletconnect

import com.telrivio.wallet.ui.main.settings.common.SettingItemType

class SettingButtonItem(val buttonType: SettingItemType): BaseAnalyticsConfig(
    buttonType.name
)
