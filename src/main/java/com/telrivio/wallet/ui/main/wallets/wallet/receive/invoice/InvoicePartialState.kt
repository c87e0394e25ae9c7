/*
 * Gives the invoice screen's state changes grouped names. Each nested object stands for one part
 * of the state, and its aliases point at top-level change types in this package whose names spell
 * out that group. Loading is the one alias that points outside the package, to a shared change
 * type. The interface declares no members, so it serves only as a namespace. Renaming an aliased
 * type means updating its alias here.
 */
package com.telrivio.wallet.ui.main.wallets.wallet.receive.invoice

/**
 * The invoice screen's partial state changes, grouped by what they change. Each change is a
 * [com.walletconnect.InvoiceReducer] that the view model folds into [InvoiceState].
 */
interface InvoicePartialState {
    object Address {
        /**
         * Backquotes make the dollar signs part of the type's name, so this is one flat name and
         * not a path through nested types.
         */
        typealias ChangeAddress = `InvoicePartialState$Address$ChangeAddress`
    }
    object Amount {
        typealias ChangeAmount = `InvoicePartialState$Amount$ChangeAmount`
        typealias ChangeConvertedAmount = `InvoicePartialState$Amount$ChangeConvertedAmount`
        typealias ValidAmount = `InvoicePartialState$Amount$ValidAmount`
    }
    object Balance {
        typealias ChangeBalance = `InvoicePartialState$Balance$ChangeBalance`
    }
    object Coin {
        typealias ChangeCoin = `InvoicePartialState$Coin$ChangeCoin`
        typealias ChangeCoinPrice = `InvoicePartialState$Coin$ChangeCoinPrice`
    }
    object Currency {
        typealias ChangeCurrency = `InvoicePartialState$Currency$ChangeCurrency`
    }
    object Data {
        typealias Description = `InvoicePartialState$Data$Description`
        typealias DueDate = `InvoicePartialState$Data$DueDate`
        typealias Title = `InvoicePartialState$Data$Title`
    }
    object ENS {
        typealias ChangeENS = `InvoicePartialState$ENS$ChangeENS`
    }
    object Email {
        typealias ChangeEmail = `InvoicePartialState$Email$ChangeEmail`
    }
    object PDFFile {
        typealias ChangeFile = `InvoicePartialState$PDFFile$ChangeFile`
    }
    object Initial {
        typealias Init = `InvoicePartialState$Initial$Init`
        typealias InitCoins = `InvoicePartialState$Initial$InitCoins`
    }
    /** Whether the e-mail is being sent (reduceInvoiceState). */
    typealias Loading = com.walletconnect.ChangeLoading
    /**
     * The search change is kept apart from Coin, although both groups concern the coin list.
     */
    object Search {
        typealias SearchChange = `InvoicePartialState$Search$SearchChange`
    }
}
