/*
 * Signs Tron transfers from a wallet transaction request. signTransfer validates the recipient,
 * scales the decimal amount to integer base units, then fetches reference block data from the
 * repository through fetchSignData. From that data it builds either a native transfer or a TRC20
 * token transfer signing input, chosen by the coin key's suffix. The input is signed locally with
 * AnySigner, and the signed transaction's JSON is returned.
 */
package com.walletconnect

import com.telrivio.wallet.data.api.model.response.BaseResponse
import com.telrivio.wallet.data.api.model.response.TronSignDataResponse
import com.telrivio.wallet.data.exception.EmptyAmountException
import com.telrivio.wallet.data.exception.IncorrectAddressException
import com.telrivio.wallet.data.exception.UnexpectedResponseException
import com.telrivio.wallet.data.repository.BlockchainRepository
import com.telrivio.wallet.utils.Result
import java.math.BigDecimal
import java.math.BigInteger
import wallet.core.java.AnySigner
import wallet.core.jni.AnyAddress
import wallet.core.jni.CoinType
import wallet.core.jni.proto.Tron

class TronSignerImpl(private val repository: BlockchainRepository) : TransactionSigner {

    override suspend fun signContractCall(request: ContractSignRequest): Result<String> {
        TODO("Not yet implemented")
    }

     override suspend fun signTransfer(request: SignRequest): Result<String> {
        val transaction = request.transaction
        // The recipient must be a valid Tron address before any amount is computed or any data is
        // fetched.
        if (!AnyAddress.isValid(transaction.to, CoinType.TRON)) return Result.Error(IncorrectAddressException())

        val coinKey = transaction.sendCoinKey
        // Converts the decimal amount to integer base units by multiplying by 10^scale and
        // truncating. For example, 1.5 with scale 6 gives 1500000, while 0.0000001 with scale 6
        // gives 0.1, which truncates to 0.
        val scale = BigDecimal.TEN.pow(transaction.scale)
        val amount = transaction.amount.amount.multiply(scale).toBigInteger()

        // A zero result after truncation, including amounts too small for the scale, is rejected
        // here, before any network call.
        if (amount == BigInteger.ZERO) return Result.Error(EmptyAmountException())

        // The coin key suffix is passed as the contract address, so the repository receives null
        // for native transfers.
        val signData = fetchSignData(transaction.from, 195, coinKey.extractSuffix())

        // A missing response or a missing result ends signing with an unexpected-response error.
        if (signData == null) return Result.Error(UnexpectedResponseException())

        val tokenSuffix = coinKey.extractSuffix()
        // A null suffix selects a native transfer contract. Otherwise, the suffix is the token
        // contract address and a TRC20 transfer is built.
        val input = if (tokenSuffix == null) {
            val sendTransfer = Tron.TransferContract.newBuilder()
                .setOwnerAddress(transaction.from)
                .setToAddress(transaction.to)
                .setAmount(amount.toLong())
            // Both branches set the timestamp, an expiration 600000 past that timestamp, and a
            // block header built from the fetched sign data. The sign data's hex fields are
            // decoded to bytes first.
            Tron.SigningInput.newBuilder()
                .setTransaction(Tron.Transaction.newBuilder()
                    .setTimestamp(signData.timestamp)
                    .setTransfer(sendTransfer)
                    .setExpiration(signData.timestamp + 600000)
                    .setBlockHeader(Tron.BlockHeader.newBuilder()
                        .setTimestamp(signData.timestamp)
                        .setTxTrieRoot(signData.txTrieRoot.hexToBytes().let { copyToByteString(0, it.size, it) })
                        .setParentHash(signData.parentHash.hexToBytes().let { copyToByteString(0, it.size, it) })
                        .setNumber(signData.number)
                        .setWitnessAddress(signData.witnessAddress.hexToBytes().let { copyToByteString(0, it.size, it) })
                        .setVersion(signData.version)
                        .build())
                    .build())
                .setPrivateKey(request.privateKey.toPrivateKey())
        } else {
            val transfer = Tron.TransferTRC20Contract.newBuilder()
                .setOwnerAddress(transaction.from)
                .setContractAddress(coinKey.extractSuffix())
                .setToAddress(transaction.to)
                .setAmount(amount.toByteString())
            // Unlike the native branch, the token transfer carries a fee limit, and its amount is
            // encoded as bytes instead of as a long.
            Tron.SigningInput.newBuilder()
                .setTransaction(Tron.Transaction.newBuilder()
                    .setTransferTrc20Contract(transfer)
                    .setFeeLimit(BigDecimal("1000000000").toLong())
                    .setTimestamp(signData.timestamp)
                    .setExpiration(signData.timestamp + 600000)
                    .setBlockHeader(Tron.BlockHeader.newBuilder()
                        .setTimestamp(signData.timestamp)
                        .setTxTrieRoot(signData.txTrieRoot.hexToBytes().let { copyToByteString(0, it.size, it) })
                        .setParentHash(signData.parentHash.hexToBytes().let { copyToByteString(0, it.size, it) })
                        .setNumber(signData.number)
                        .setWitnessAddress(signData.witnessAddress.hexToBytes().let { copyToByteString(0, it.size, it) })
                        .setVersion(signData.version)
                        .build())
                    .build())
                .setPrivateKey(request.privateKey.toPrivateKey())
        }.build()

        // The private key travels inside the input, so signing needs no further network step. Only
        // the output's json is returned.
        val signedTransaction = AnySigner.sign(
            input, CoinType.TRON, Tron.SigningOutput.parser()
        )
        return Result.Success(signedTransaction.json)
    }

    /**
     * Returns null when the repository response or its result is null.
     */
    private suspend fun fetchSignData(from: String, coinType: Int, contractAddress: String?): TronSignDataResponse? {
        val response = repository.getTronSignData(from, coinType, contractAddress).a() as BaseResponse<*>?
        return response?.result as TronSignDataResponse?
    }

}
