/*
 * Lists the selectable interface languages, each with an id, title string resource and language
 * code.
 */
package com.telrivio.wallet.data.lang

import com.telrivio.wallet.R

enum class LangOption(val id: Int, val title: Int, val lang: String) {
    DE(0, R.string.ui_lang_de, "de"),
    ES(1, R.string.ui_lang_es, "es"),
    EN(2, R.string.ui_lang_en, "en"),
    FR(3, R.string.ui_lang_fr, "fr")
}
