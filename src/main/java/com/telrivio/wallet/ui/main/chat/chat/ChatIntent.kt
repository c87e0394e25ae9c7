package com.telrivio.wallet.ui.main.chat.chat

typealias ChatIntent = com.walletconnect.ll1
