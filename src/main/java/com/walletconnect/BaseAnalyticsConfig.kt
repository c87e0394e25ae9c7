package com.walletconnect

/** The base of a settings row's action: the name it goes by in analytics (SettingButtonItem gives its type's name). */
open class BaseAnalyticsConfig(val name: String)
