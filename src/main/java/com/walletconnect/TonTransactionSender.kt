/*
 * Validates a SignRequest, fetches TON sign data for the sender and signs either a token transfer
 * or a plain coin transfer with AnySigner, returning the encoded result. Every rejected input
 * returns Result.Error before signing.
 */
package com.walletconnect

import com.telrivio.wallet.data.api.model.response.BaseResponse
import com.telrivio.wallet.data.api.model.response.TonSignDataResponse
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
import wallet.core.jni.proto.TheOpenNetwork

class TonTransactionSender(val blockchainRepository: BlockchainRepository) :
    TransactionSigner {

    override suspend fun signTransfer(signRequest: SignRequest): Result<String> {
        val to = signRequest.transaction.to
        val coinType = CoinType.TON

        // The expiry is the current Unix time in seconds plus 60, and it is passed as expireAt
        // below.
        val in3min = System.currentTimeMillis() / 1000 + 60

        // Checked before the amount and the network request, so an invalid recipient never reaches
        // the repository.
        if (!AnyAddress.isValid(to, coinType))
            return Result.Error(IncorrectAddressException())

        val useMax = signRequest.transaction.useMax
        // Scales the decimal amount to whole base units and drops any fraction. For example, 1.5
        // with 9 decimals gives 1500000000, while 0.0000000001 with 9 decimals truncates to 0 and
        // is rejected below.
        val amount =
            signRequest.transaction.amount.amount.multiply(BigDecimal.TEN.pow(signRequest.transaction.decimals)).toBigInteger()
        if (amount == BigInteger.ZERO)
            return Result.Error(EmptyAmountException())

        val from = signRequest.transaction.from
        val jettonAddress = CoinKeys.contractAddress(signRequest.transaction.sendCoinKey)
        // A null response body or result ends with UnexpectedResponseException.
        val details = requestTonSignData(from, 607, jettonAddress) ?: return Result.Error(
            UnexpectedResponseException()
        )

        // A non-null contract address selects the token path; otherwise a non-bounceable transfer
        // goes straight to the recipient. With useMax set, it sends amount 1 with mode 128 or 2 =
        // 130. Without it, it sends the scaled amount with mode 1 or 2 = 3.
        val messageBuilder: TheOpenNetwork.Transfer = if (jettonAddress != null) {
            val jettonWalletAddress =
                details.jettonWallet ?: return Result.Error(IncorrectAddressException())
            val messageWallet = signRequest.transaction.to
            val responseWallet = signRequest.transaction.from
            val comment = signRequest.transaction.comment

            val jettonTransfer = TheOpenNetwork.JettonTransfer.newBuilder()
                .setJettonAmount(amount.toLong())
                .setToOwner(messageWallet)
                .setResponseAddress(responseWallet)
                .setForwardAmount(1)
                .build()

            // The outer message goes to the jettonWallet from the sign data with a fixed amount
            // and is bounceable. The inner JettonTransfer names the recipient as owner and the
            // sender as response address.
            TheOpenNetwork.Transfer.newBuilder()
                .setWalletVersion(TheOpenNetwork.WalletVersion.WALLET_V4_R2)
                .setDest(jettonWalletAddress)
                .setAmount(50_000_000)
                .setMode(3)
                .apply {
                    // A null or empty comment is left unset.
                    if (!comment.isNullOrEmpty()) setComment(comment)
                }
                .setBounceable(true)
                .setJettonTransfer(jettonTransfer)
                .build()
        } else TheOpenNetwork.Transfer.newBuilder()
            .setWalletVersion(TheOpenNetwork.WalletVersion.WALLET_V4_R2)
            .setDest(signRequest.transaction.to)
            .setAmount(if (useMax) 1 else amount.toLong())
            .setMode((if (useMax) 128 else 1) or 2)
            .apply { if (!signRequest.transaction.comment.isNullOrEmpty()) setComment(signRequest.transaction.comment) }
            .setBounceable(false)
            .build()

        // The sequence number and expiry are converted to Int for the signing input.
        val input =
            TheOpenNetwork.SigningInput.newBuilder()
                .addMessages(messageBuilder)
                .setSequenceNumber(details.sequenceNumber.toInt())
                .setExpireAt(in3min.toInt())
                .setPrivateKey(ByteInput.toByteString(signRequest.privateKey))

        // Only the encoded field of the SigningOutput is returned as the success value.
        return Result.Success(
            AnySigner.sign(
                input.build(),
                coinType,
                TheOpenNetwork.SigningOutput.parser()
            ).encoded
        )
    }

    override suspend fun signContractCall(contractSignRequest: ContractSignRequest): Result<String> {
        TODO("Not yet implemented")
    }

    /**
     * Returns the result field of the repository response body, or null when the body or its
     * result is null.
     */
    suspend fun requestTonSignData(
        address: String,
        coinIndex: Int,
        contractAddress: String?
    ): TonSignDataResponse? {
        val response = (blockchainRepository.getTonSignData(address, coinIndex, contractAddress) as ApiResult<*>).body() as BaseResponse<*>?
        return response?.result as TonSignDataResponse?
    }
}
