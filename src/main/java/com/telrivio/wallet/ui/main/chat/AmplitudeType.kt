/*
 * Names three amplitude choices: Avg, Min and Max.
 */
package com.telrivio.wallet.ui.main.chat

enum class AmplitudeType {
    Avg,

    Min,

    Max
}
