package com.walletconnect

import com.walletconnect.sign.client.e

/**
 * 挂起函数：读取signEngine，出现异常时包装为[SignError]并通过回调通知。
 *
 * @param onResult 完成回调（此处不会被调用）
 * @param onFailure 失败回调，返回SignError
 */
suspend fun e.signEngineCoroutine(
    onResult: () -> Unit,
    onFailure: (SignError) -> Unit
) {
    try {
        // signEngine 未初始化时访问即抛出异常；否则此处同样以异常结束
        this.b
        // Reaching this line still ends in an exception, so onFailure runs on every path and
        // onResult never does.
        throw NullPointerException()
    } catch (exception: Exception) {
        onFailure(SignError(exception))
    }
}
