package com.walletconnect

typealias FontDescriptor = androidx.compose.ui.text.font.Font
