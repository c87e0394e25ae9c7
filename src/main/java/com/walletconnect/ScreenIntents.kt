package com.walletconnect

/** The receive screen's intents: what the user asks of it (ReceiveIntent's cases). */
abstract class uj9

/** The invoice screen's intents (InvoiceIntent's cases). */
abstract class qy5 : UserAction()

/** The send screen's intents (SendIntent's cases). */
abstract class rna
