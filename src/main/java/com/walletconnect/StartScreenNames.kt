package com.walletconnect

/** The start screen's restart lambda (index picks the composable it re-runs). */
typealias wgb = StartScreenLambda
