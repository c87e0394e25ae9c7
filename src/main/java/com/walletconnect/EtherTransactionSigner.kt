/*
 * Signs Ethereum-style transfers and contract calls with Wallet Core's AnySigner, for a coin type
 * and network id chosen by each subclass. Both signing paths first call fetchEtherSignData to get
 * chain id, nonce and fee data from the repository. They then fill an Ethereum.SigningInput
 * protobuf and return the encoded signed transaction as text from bytesToHex. Bad input or a
 * failed fetch yields Result.Error, but malformed contract data or JSON throws instead.
 */
package com.walletconnect

import com.google.gson.GsonBuilder
import com.telrivio.wallet.data.api.model.response.EtherSignDataResponse
import com.telrivio.wallet.data.exception.EmptyAmountException
import com.telrivio.wallet.data.exception.EmptyNetworkFeeException
import com.telrivio.wallet.data.exception.IncorrectAddressException
import com.telrivio.wallet.data.exception.UnexpectedResponseException
import com.telrivio.wallet.data.repository.BlockchainRepository
import com.telrivio.wallet.managers.connect.TransactionData
import com.telrivio.wallet.utils.Result
import java.math.BigDecimal
import java.math.BigInteger
import java.math.RoundingMode
import wallet.core.java.AnySigner
import wallet.core.jni.AnyAddress
import wallet.core.jni.CoinType
import wallet.core.jni.proto.Ethereum

abstract class EtherTransactionSigner constructor(val repository: BlockchainRepository) :
    TransactionSigner {

    /**
     * Used both to validate the destination address and as the coin passed to AnySigner.sign.
     */
    abstract val coinType: CoinType

    /**
     * Sent to the repository as chainId; the chain id placed in the signed transaction comes from
     * the response instead.
     */
    abstract val networkId: Int

    override suspend fun signTransfer(request: SignRequest): Result<String> {
        val sendTransaction = request.sendTransaction

        val toAddress = sendTransaction.to
        if (!AnyAddress.isValid(toAddress, coinType)) {
            return Result.Error(IncorrectAddressException())
        }

        val coin = sendTransaction.sendCoinKey
        val amount = sendTransaction.amount
        val bigAmount = amount.amount
        // Converts the decimal amount to base units, e.g. 1.5 with scale 18 gives
        // 1500000000000000000; toBigInteger drops any fraction, so amounts below one base unit
        // become zero and are rejected.
        val coinScale = BigDecimal.TEN.pow(sendTransaction.scale)
        val gasAmount = bigAmount.multiply(coinScale).toBigInteger()
        if (gasAmount == BigInteger.ZERO) {
            return Result.Error(EmptyAmountException())
        }

        val response = fetchEtherSignData(
            from = sendTransaction.from,
            networkId = networkId,
            coinKey = coin.extractSuffix(),
            to = toAddress,
            amount = gasAmount,
            sender = null,
            recipient = null,
            contractInput = null,
            chainSpecificData = null
        )
            ?: return Result.Error(UnexpectedResponseException())

        val gasLimit = response.fee.gasLimit
        // For EthereumBlockchainHelper, gas price is the user's fee in 10^18 units divided by the
        // gas limit, e.g. fee 0.00042 and limit 21000 give 20000000000; other subclasses use the
        // repository's gasSafe estimate.
        val gasPrice: BigInteger = if (this is EthereumBlockchainHelper) {
            val networkFee = request.sendTransaction.fee
            val networkFeeAmount = networkFee.amount
            networkFeeAmount
                .multiply(BigDecimal.TEN.pow(18))
                .divide(BigDecimal(gasLimit), 2, RoundingMode.HALF_DOWN)
                .toBigInteger()
        } else {
            response.fee.estimation.gasSafe
        }
        // A zero price, from a zero fee or from truncation in the division, aborts signing.
        if (gasPrice == BigInteger.ZERO) return Result.Error(EmptyNetworkFeeException())

        val contractAddress = coin.extractSuffix()
        val key = request.privateKey
        val chainId = response.chainId
        val nonce = response.nonce
        // Token branch: the transaction goes to the contract address, with the recipient and
        // amount inside an ERC-20 transfer, and gas is priced with gasSafe rather than the
        // gasPrice computed above.
        val signingInput = if (contractAddress != null) {
            val fee = response.fee
            val gasSafe = fee.estimation.gasSafe
            Ethereum.SigningInput.newBuilder()
                .apply {
                    setChainId(chainId.toByteString())
                    setGasPrice(gasSafe.toByteString())
                    setGasLimit(gasLimit.toByteString())
                    setToAddress(contractAddress)
                    setNonce(nonce.toByteString())
                    setTransaction(
                        Ethereum.Transaction.newBuilder()
                            .apply {
                                setErc20Transfer(
                                    Ethereum.Transaction.ERC20Transfer.newBuilder()
                                        .setAmount(gasAmount.toByteString())
                                        .setTo(toAddress)
                                        .build()
                                )
                            }
                            .build()
                    )
                    setPrivateKey(ProtoByteString.copyRange(0, key.size, key))
                }
                .build()
        } else {
            // Native branch: the transaction goes straight to the recipient, using the gasPrice
            // chosen above.
            Ethereum.SigningInput.newBuilder()
                .apply {
                    setChainId(chainId.toByteString())
                    setGasPrice(gasPrice.toByteString())
                    setGasLimit(gasLimit.toByteString())
                    setToAddress(toAddress)
                    setNonce(nonce.toByteString())
                    setTransaction(
                        Ethereum.Transaction.newBuilder()
                            .apply {
                                setTransfer(
                                    Ethereum.Transaction.Transfer.newBuilder()
                                        .setAmount(gasAmount.toByteString())
                                        .build()
                                )
                            }
                            .build()
                    )
                    setPrivateKey(ProtoByteString.copyFrom(key))
                }
                .build()
        }
        // AnySigner builds and signs the transaction from the protobuf input; only the encoded
        // bytes of the output are returned.
        val output = AnySigner.sign(signingInput, coinType, Ethereum.SigningOutput.parser())
        return Result.Success(output.encoded.toByteArray().bytesToHex())
    }

    /**
     * Signs an arbitrary contract call described by a JSON transaction object, using fee and nonce
     * data from the repository.
     */
    override suspend fun signContractCall(request: ContractSignRequest): Result<String> {
        val gson = GsonBuilder().serializeNulls().create()
        // Drops the first and last characters, so a one-element array such as [{...}] becomes the
        // bare object; input shorter than two characters throws.
        val transactionJson = request.transactionJson.substring(1, request.transactionJson.length - 1)
        val transactionFields = gson.fromJson(transactionJson, TransactionData::class.java)
        // A missing value defaults to "0x0", which lets the later non-null assertions and toBigInt
        // calls succeed.
        if (transactionFields.value == null) {
            transactionFields.value = "0x0"
        }

        val response = fetchEtherSignData(
            from = transactionFields.from.toCheckSumAddress(),
            networkId = networkId,
            coinKey = null,
            to = transactionFields.to.toCheckSumAddress(),
            amount = transactionFields.value!!.toBigInt(),
            sender = transactionFields.from.toCheckSumAddress(),
            recipient = transactionFields.to.toCheckSumAddress(),
            contractInput = transactionFields.data,
            chainSpecificData = transactionFields.value!!
        ) ?: return Result.Error(UnexpectedResponseException())

        // Despite its name, this holds the gasSafe price estimate and is passed to setGasPrice
        // below.
        val gasLimit = response.fee.estimation.gasSafe

        // Gas limit precedence: the transaction's gas field, then its gasLimit field, then the
        // repository's fee.gasLimit.
        val limit = when {
            transactionFields.gas != null -> transactionFields.gas!!.toBigInt()
            else -> (if (transactionFields.gasLimit != null) transactionFields.gasLimit!!.toBigInt() else null)
                ?: response.fee.gasLimit
        }

        val chainId = response.chainId
        val nonce = response.nonce
        val toAddress = transactionFields.to
        val amount = transactionFields.value!!.toBigInt()

        val signingInput = Ethereum.SigningInput.newBuilder()
            .apply {
                setChainId(chainId.toByteString())
                setGasPrice(gasLimit.toByteString())
                setGasLimit(limit.toByteString())
                setToAddress(toAddress)
                setNonce(nonce.toByteString())
                setTransaction(
                    Ethereum.Transaction.newBuilder()
                        .apply {
                            setContractGeneric(
                                Ethereum.Transaction.ContractGeneric.newBuilder()
                                    .apply {
                                        // Call data is attached only when the normalized hex is
                                        // non-empty; otherwise the contract call carries no data.
                                        if (!transactionFields.data?.normalizeHex().isNullOrEmpty()) {
                                            val hexString = transactionFields.data?.normalizeHex()
                                            // An odd digit count throws NumberFormatException,
                                            // which escapes this method instead of becoming a
                                            // Result.Error.
                                            if (hexString!!.length % 2 != 0) {
                                                throw NumberFormatException(
                                                    "Invalid hexString $hexString of length ${hexString.length} must be even."
                                                )
                                            }
                                            // Two hex digits per byte, high digit first
                                            val byteCount = hexString.length / 2
                                            val bytes = ByteArray(byteCount)
                                            for (index in 0 until byteCount) {
                                                val position = index * 2
                                                val high = ProtoByteString.hexDigitAt(position, hexString)
                                                // The first digit fills the upper four bits and the
                                                // next fills the lower four; digit values 10 and 3
                                                // give 10 shl 4 or 3 = 163.
                                                bytes[index] =
                                                    (ProtoByteString.hexDigitAt(position + 1, hexString) or (high shl 4)).toByte()
                                            }
                                            setData(LiteralProtoByteString(bytes))
                                        }
                                    }
                                    .setAmount(amount.toByteString())
                                    .build()
                            )
                        }
                        .build()
                )
                setPrivateKey(ProtoByteString.copyRange(0, request.privateKey.size, request.privateKey))
            }
            .build()
        val output = AnySigner.sign(signingInput, coinType, Ethereum.SigningOutput.parser())
        return Result.Success(output.encoded.toByteArray().bytesToHex())
    }

    /**
     * Forwards every argument to the repository; a non-success result or a missing data or result
     * field gives null, which callers turn into UnexpectedResponseException.
     */
    suspend fun fetchEtherSignData(
        from: String,
        networkId: Int,
        coinKey: String?,
        to: String,
        amount: BigInteger,
        sender: String?,
        recipient: String?,
        contractInput: String?,
        chainSpecificData: String?
    ): EtherSignDataResponse? {
        // Transfers pass null for sender, recipient, call data and value; contract calls fill them
        // from the parsed transaction.
        val result = repository.getEtherSignData(
            address = from,
            chainId = networkId,
            tokenId = coinKey,
            toAddress = to,
            amount = amount,
            from = sender,
            to = recipient,
            data = contractInput,
            value = chainSpecificData
        )
        return (result as? Result.Success)?.data?.result
    }

    companion object {
        @JvmField
        val minFactor = BigDecimal(0.9)

        @JvmField
        val maxFactor = BigDecimal(1.1)
    }
}
