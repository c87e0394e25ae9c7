/*
 * Signs UTXO transfers for Bitcoin, Litecoin and Dogecoin with Wallet Core's Bitcoin signer.
 * Subclasses supply the network id and coin type. sign checks the destination and amount, fetches
 * unspent outputs and a fee estimate from the repository, then builds a SigningInput around a
 * prebuilt TransactionPlan. Validation, fetch and signing failures come back as Result.Error, and
 * success returns the encoded transaction as a hex string.
 */
package com.walletconnect

import com.telrivio.wallet.data.api.model.response.BitcoinSignDataResponse
import com.telrivio.wallet.data.exception.EmptyAmountException
import com.telrivio.wallet.data.exception.EmptyTransactionException
import com.telrivio.wallet.data.exception.IncorrectAddressException
import com.telrivio.wallet.data.exception.UnexpectedResponseException
import com.telrivio.wallet.data.repository.BlockchainRepository
import com.telrivio.wallet.utils.Result
import java.math.BigInteger
import wallet.core.java.AnySigner
import wallet.core.jni.AnyAddress
import wallet.core.jni.BitcoinScript
import wallet.core.jni.BitcoinSigHashType
import wallet.core.jni.CoinType
import wallet.core.jni.proto.Bitcoin
import wallet.core.jni.proto.Common

abstract class BitcoinTransactionBuilder(val blockchainRepository: BlockchainRepository) :
    TransactionSigner {
    /**
     * Sent to the repository with every sign-data request.
     */
    abstract val network: Int
    abstract val coinType: CoinType
    override suspend fun sign(request: SignRequest): Result<String?> {
        return buildSignedTransaction(this, request)
    }

    override suspend fun signContract(request: ContractSignRequest): Result<String?> {
        TODO("Not yet implemented")
    }

    /**
     * Returns null when either a() or result is null, and buildSignedTransaction turns that null
     * into UnexpectedResponseException.
     */
    suspend fun fetchBitcoinSignData(
        to: String,
        value: BigInteger,
        from: String,
        network: Int,
        contract: String?
    ): BitcoinSignDataResponse? =
        blockchainRepository.getBitcoinSignData(to, value, from, network, contract)
            .a()?.result


    private suspend fun buildSignedTransaction(
        signer: BitcoinTransactionBuilder,
        request: SignRequest
    ): Result<String?> {


        // Any coin type other than these three fails validation, so the method returns
        // IncorrectAddressException before any network call.
        val validAddress = when (signer.coinType) {
            CoinType.BITCOIN -> AnyAddress.isValid(request.transaction.to, CoinType.BITCOIN)
            CoinType.LITECOIN -> isValidLitecoinAddress(request.transaction.to)
            CoinType.DOGECOIN -> AnyAddress.isValid(request.transaction.to, CoinType.DOGECOIN)
            else -> false
        }
        if (!validAddress)
            return Result.Error(IncorrectAddressException())

        val value = AmountConverter.toBigInteger(request.transaction.amount.amount)

        // A zero amount is rejected before any sign data is fetched.
        if (value == BigInteger.ZERO) return Result.Error(EmptyAmountException())

        val sendCoinKey = request.transaction.sendCoinKey

        val from = request.transaction.from

        val response = signer.fetchBitcoinSignData(
            request.transaction.to,
            value,
            from,
            signer.network,
            sendCoinKey.extractSuffix()
        )
            ?: return Result.Error(UnexpectedResponseException())

        val key = request.privateKey

        // The sender's lock script becomes the script of every input, so every fetched output is
        // signed as belonging to the from address.
        val publicKey = BitcoinScript.lockScriptForAddress(from, signer.coinType).data()
        val unspentTransactions = mutableListOf<Bitcoin.UnspentTransaction>()
        for (input in response.unspentTransactions) {
            val transactionSigner = Bitcoin.OutPoint.newBuilder()
            val bytes = hexToBytes(input.txId)
            // Reverses the decoded txId in place to follow Bitcoin's reversed display order of
            // transaction ids. For 32 bytes, lengthOfChunk is 16 and i runs from 0 to 15, swapping
            // byte i with byte 31-i; with an odd length the middle byte stays where it is.
            val lengthOfChunk = bytes.size / 2
            for (i in 0..lengthOfChunk - 1) {
                val temp = bytes[i]
                bytes[i] = bytes[bytes.size - 1 - i]
                bytes[bytes.size - 1 - i] = temp
            }
            transactionSigner.hash = d31.m(0, bytes.size, bytes)
            transactionSigner.index = input.index
            val outPoint = transactionSigner.build()
            val unspentBuilder = Bitcoin.UnspentTransaction.newBuilder()
            unspentBuilder.amount = input.value.toLong()
            unspentBuilder.outPoint = outPoint
            unspentBuilder.script = d31.n(publicKey)
            val signingWrapper = unspentBuilder.build()
            unspentTransactions.add(signingWrapper)
        }

        val builder = Bitcoin.SigningInput.newBuilder()
        builder.amount = value.toLong()
        builder.hashType = BitcoinSigHashType.ALL.value()
        builder.toAddress = request.transaction.to
        builder.changeAddress = request.transaction.from
        // Because a prebuilt plan is supplied, the signer uses the server's fee and change figures
        // and all fetched UTXOs instead of choosing inputs itself.
        val plan = Bitcoin.TransactionPlan.newBuilder()
            .setChange(response.fee.estimation.change.toLong())
            .setFee(response.fee.estimation.fee.toLong())
            .setAmount(value.toLong())
            .addAllUtxos(unspentTransactions)
            .build()
        builder.plan = plan
        builder.coinType = signer.coinType.value()
        // Only one private key is added, so every input has to be spendable with it.
        builder.addPrivateKey(d31.n(key))

        val output = AnySigner.a(builder.build(), signer.coinType, Bitcoin.SigningOutput.parser())
       // Any signing error other than OK is reported as EmptyTransactionException, and the
       // specific error is dropped.
       if (output.error != Common.SigningError.OK){
           return Result.Error(EmptyTransactionException())
       }

        // If the encoded output is null, the safe calls pass it through as Result.Success(null).
        return Result.Success(output.encoded?.w()?.bytesToHex()?.stripHexPrefix())
    }
}
