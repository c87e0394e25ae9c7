/*
 * Builds member signature handles: createMemberSignature takes the symbol name's string form,
 * combines it with the descriptor through MemberSignatureFactory.forMethod, and wraps the result
 * together with this mapper.
 */
package com.walletconnect

class SignatureMapper(
    @JvmField val signatures: kotlin.reflect.jvm.internal.impl.load.kotlin.a,
    @JvmField val signatureCache: HashMap<*, *>,
    map: HashMap<*, *>
) {

    fun createMemberSignature(name: SymbolName, desc: String): MemberSignatureHandle {
        val signature = name.asString()
        return MemberSignatureHandle(this, MemberSignatureFactory.forMethod(signature, desc))
    }
}
