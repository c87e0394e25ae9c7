package com.walletconnect

typealias NavArgs = androidx.navigation.NavArgs
