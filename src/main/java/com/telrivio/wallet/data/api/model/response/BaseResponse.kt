package com.telrivio.wallet.data.api.model.response

import java.io.Serializable

/**
 * Covariant in T, so BaseResponse<Sub> can be used where BaseResponse<Super> is expected.
 */
data class BaseResponse<out T>(
  val status: String,
  val message: String,
  val pagination: PaginationResponse,
  val result: T,
) : Serializable {
  // Any status other than "success" is treated as an error
  val statusEnum: StatusEnum
    get() = when (status) {
      "success" -> StatusEnum.SUCCESS
      "error" -> StatusEnum.ERROR
      else -> StatusEnum.ERROR
    }
}
