package com.walletconnect;

/** An action of the exchange screen (ShowExchangeSelector). */
public interface ExchangeAction {
}
