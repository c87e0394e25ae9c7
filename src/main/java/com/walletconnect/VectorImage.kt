package com.walletconnect

typealias VectorImage = androidx.compose.ui.graphics.vector.ImageVector
