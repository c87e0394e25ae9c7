/*
 * Holds one address-book contact for display, with an optional avatar and its asset addresses.
 */
package com.telrivio.wallet.ui.main.settings.address_book

import android.net.Uri

data class UIContactItem(
  val avatar: Uri?,
  val userName: String,
  val userId: String,
  val assetsAddresses: List<UIAssetItem.UIAsset>,
)
