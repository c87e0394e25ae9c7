package com.walletconnect

import java.io.Serializable

/** Why an entered amount is refused (MaxAmountLimit, ShortLabel, ...); null on the model when it is accepted. */
abstract class AmountLimit : Serializable
