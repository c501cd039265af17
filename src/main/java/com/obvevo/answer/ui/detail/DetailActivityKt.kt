@file:JvmName("DetailActivityKt")

package com.obvevo.answer.ui.detail

/**
 * Intent key shared by getIntent and setupQuestionId.
 */
const val extra_id_name="id"
