/*
 * Builds two ByteString constants when the class loads by calling HeaderValidator.encodeUtf8, then
 * makes seven more calls whose results are not kept.
 */
package com.walletconnect;

public abstract class ByteStringConstants {
    public static final ByteString emptyByteString;
    public static final ByteString emptyByteStringCopy;

    static {
        ByteString byteString = ByteString.EMPTY;
        // Both fields are set once during static initialization and cannot change afterwards.
        emptyByteString = HeaderValidator.encodeUtf8("");
        emptyByteStringCopy = HeaderValidator.encodeUtf8("");
        HeaderValidator.encodeUtf8("");
        HeaderValidator.encodeUtf8("");
        HeaderValidator.encodeUtf8("");
        HeaderValidator.encodeUtf8("");
        HeaderValidator.encodeUtf8("");
        HeaderValidator.encodeUtf8("");
        HeaderValidator.encodeUtf8("");
    }
}
