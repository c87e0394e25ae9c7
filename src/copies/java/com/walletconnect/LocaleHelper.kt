/*
 * Converts each entry of a TextLocaleList to its platform locale and builds one locale list,
 * either returned wrapped or set on a paint holder.
 */
package com.walletconnect

internal object LocaleHelper {
    fun toLocales(localeList: TextLocaleList): Any =
        LocaleConverter.wrapLocaleList(LocaleConverter.createLocaleList(*localeList.map { item -> (item.locale as AndroidLocale).locale }
            .toTypedArray()))

    fun applyLocales(paint: TextPaintHolder, localeList: TextLocaleList) {
        val list = LocaleConverter.createLocaleList(*localeList.map { item -> (item.locale as AndroidLocale).locale }
            .toTypedArray())
        paint.setTextLocales(list)
    }
}
