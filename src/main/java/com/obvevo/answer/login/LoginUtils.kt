/*
 * Holds one process-wide observable login flag that any component can watch or set.
 */
package com.obvevo.answer.login

import androidx.lifecycle.MutableLiveData

object LoginUtils {
    val loginStatus = MutableLiveData<Boolean>()
}
