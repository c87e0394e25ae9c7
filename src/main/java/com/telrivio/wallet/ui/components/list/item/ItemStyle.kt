/*
 * Four styles for a list item, named by its place within a group.
 */
package com.telrivio.wallet.ui.components.list.item

enum class ItemStyle {
    LONELY,
    TOP,
    CENTER,
    BOTTOM
}
