package com.walletconnect

typealias ViewFactory = io.github.inflationx.viewpump.FallbackViewCreator
