package com.walletconnect

import com.google.protobuf.ByteString

// The helpers the chains' signers (TronSignerImpl) call on their inputs and the backend's answers.

/** [size] bytes of [bytes] from [offset], as a protobuf ByteString. */
fun copyToByteString(offset: Int, size: Int, bytes: ByteArray): ByteString = ByteString.copyFrom(bytes, offset, size)

/** A wallet's private key, as the signing inputs carry it. */
fun ByteArray.toPrivateKey(): ByteString = ByteString.copyFrom(this)

/** The data of a successful backend answer, null for an error ([Result.getDataOrNull]). */
fun rx9.a(): Any? = dataOrNull
