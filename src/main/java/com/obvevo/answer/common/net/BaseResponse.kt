/*
 * Generic response envelope: error number, error message and a typed payload.
 */
package com.obvevo.answer.common.net

data class BaseResponse<T>(
    var errno: Int,
    var errmsg: String,
    var data: T
)
