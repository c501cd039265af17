/*
 * Unchecked exception that carries its message in a mutable msg field.
 */
package com.obvevo.answer.common.net

data class ApiException(
    var msg: String
) : RuntimeException()
