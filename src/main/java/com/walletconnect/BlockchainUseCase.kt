package com.walletconnect

import com.telrivio.wallet.data.coin.CoinKey
import com.telrivio.wallet.data.exception.BlockchainNotImplementedException
import com.telrivio.wallet.data.repository.BlockchainRepository
import com.telrivio.wallet.managers.blockchain.SupportedEnumChain
import com.telrivio.wallet.utils.Result

/**
 * The blockchain manager's signers ([BlockchainManager.signerProvider]): the one of each chain
 * whose signer is in the build (the EVM chains, TRON, TON), each reaching the backend through
 * [repository] for its nonce, fees or sign data. Other chains answer BlockchainNotImplementedException.
 */
class BlockchainUseCase(private val repository: BlockchainRepository) {

    private val signers = HashMap<SupportedEnumChain, TransactionSigner>()

    fun signerFor(coinKey: CoinKey): Result<TransactionSigner?> {
        val chain = SupportedEnumChain.entries.firstOrNull { it.blockchainId == coinKey.parseChainId() }
        val signer = when (chain) {
            SupportedEnumChain.ETH -> signers.getOrPut(chain) { EthereumBlockchainHelper(repository) }
            SupportedEnumChain.POLYGON -> signers.getOrPut(chain) { PolygonChainAdapter(repository) }
            SupportedEnumChain.BSC -> signers.getOrPut(chain) { SmartChainBlockchain(repository) }
            SupportedEnumChain.OPTIMISM -> signers.getOrPut(chain) { OptimismBlockchainProvider(repository) }
            SupportedEnumChain.TRX -> signers.getOrPut(chain) { TronSignerImpl(repository) }
            SupportedEnumChain.TON -> signers.getOrPut(chain) { TonTransactionSender(repository) }
            else -> return Result.Error(BlockchainNotImplementedException())
        }
        return Result.Success(signer)
    }
}
