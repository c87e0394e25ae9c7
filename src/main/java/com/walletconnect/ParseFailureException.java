package com.walletconnect;

public final class ParseFailureException extends RuntimeException {
}
