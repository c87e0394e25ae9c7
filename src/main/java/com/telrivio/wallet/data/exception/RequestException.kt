/*
 * Exception carrying a server status code and message, built directly or from a BaseResponse,
 * where a null message becomes empty.
 */
package com.telrivio.wallet.data.exception

import com.telrivio.wallet.data.api.model.response.BaseResponse

class RequestException(val code: String, message: String) : Exception(message) {
    constructor(serverError: BaseResponse<Any>) : this(serverError.status, serverError.message.orEmpty())
}
