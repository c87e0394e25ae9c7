package com.walletconnect

/**
 * 对象描述符编码Lambda：
 * 如果字符串长度大于1则包裹在 "L" 和 ";" 之间，否则原样返回。
 */
object ObjectDescriptorLambda : Function1<String, String> {
    /**
     * A single character such as "I" stays as a primitive descriptor, and an empty string is
     * returned unchanged. Example: "java/lang/String" becomes "Ljava/lang/String;".
     */
    override fun invoke(it: String): String =
        if (it.length > 1) "L$it;" else it
}
