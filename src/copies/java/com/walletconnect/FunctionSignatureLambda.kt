/*
 * Fills a signature builder with one of six fixed patterns chosen by kind. Cases 0 to 3 add two or
 * three parameter entries and set the return type under name. Case 4 and every other value add one
 * entry under name and set the return type under label.
 */
package com.walletconnect

/**
 * 函数签名构建Lambda：
 * 根据kind参数构建不同的函数签名（addParameter + setReturnType）。
 *
 * @param name 第一个签名字符串
 * @param label 第二个签名字符串
 * @param kind builder类型编号（0~4，其余走默认分支），决定签名模式
 */
class FunctionSignatureLambda(
    val name: String,
    val label: String,
    val kind: Int,
) : Function1<SignatureBuilder, Unit> {

    override fun invoke(builder: SignatureBuilder) {
        // Any kind outside 0 to 4, such as 7 or -1, takes the else branch, so no value is
        // rejected.
        when (kind) {
            0 -> {
                builder.addParameter(name, SignatureTypes.STRING)
                builder.addParameter(label, SignatureTypes.STRING, SignatureTypes.STRING, SignatureTypes.OBJECT, SignatureTypes.OBJECT)
                builder.setReturnType(name, SignatureTypes.OBJECT)
            }
            1 -> {
                builder.addParameter(name, SignatureTypes.STRING)
                builder.addParameter(label, SignatureTypes.STRING, SignatureTypes.STRING, SignatureTypes.STRING)
                builder.setReturnType(name, SignatureTypes.STRING)
            }
            2 -> {
                builder.addParameter(name, SignatureTypes.STRING)
                builder.addParameter(label, SignatureTypes.STRING, SignatureTypes.STRING, SignatureTypes.INT, SignatureTypes.OBJECT)
                builder.setReturnType(name, SignatureTypes.OBJECT)
            }
            3 -> {
                builder.addParameter(name, SignatureTypes.STRING)
                // Case 3 is the only branch that adds two entries under name, first STRING and
                // then INT, before the label entry.
                builder.addParameter(name, SignatureTypes.INT)
                builder.addParameter(label, SignatureTypes.STRING, SignatureTypes.INT, SignatureTypes.INT, SignatureTypes.OBJECT)
                builder.setReturnType(name, SignatureTypes.OBJECT)
            }
            4 -> {
                builder.addParameter(name, SignatureTypes.INT)
                builder.setReturnType(label, SignatureTypes.STRING, SignatureTypes.INT)
            }
            else -> {
                // Differs from case 4 only in registering name as OBJECT rather than INT.
                builder.addParameter(name, SignatureTypes.OBJECT)
                builder.setReturnType(label, SignatureTypes.STRING, SignatureTypes.INT)
            }
        }
    }
}
