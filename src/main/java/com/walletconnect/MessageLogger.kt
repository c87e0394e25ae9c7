package com.walletconnect

typealias MessageLogger = LogSink
