package com.walletconnect

/** The first commit's short name for Gson (the converter factory and the chat codecs build it). */
typealias i95 = com.google.gson.Gson
