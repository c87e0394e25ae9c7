/*
 * Lists the three theme choices, each pairing a numeric id with a string resource.
 */
package com.telrivio.wallet.data.theme

import com.telrivio.wallet.R

enum class ThemeOption(val id: Int, val title: Int) {
    Device(0, R.string.ui_theme_device),
    Light(1, R.string.ui_theme_light),
    Dark(2, R.string.ui_theme_dark);
}
