package com.walletconnect

/** The outcome of validating a scanned QR text: fc9.a when valid, QRScanBottomSheetValidate.Error otherwise. */
interface gc9

/** The valid outcome of a QR scan validation. */
class fc9 private constructor() : gc9 {
    companion object {
        @JvmField
        val a = fc9()
    }
}
