/*
 * Holds one entry of the question-detail response. Every field is nullable and starts as null, so
 * readers must allow for values missing from the payload.
 */
package com.obvevo.answer.ui.detail

class DetailBean {
    val report_text: String ?= null
    var cell_type: String? = null
    var celltype :String ?= null

    /**
     * Nested Content items for this entry, or null when none are sent.
     */
    var content: List<Content>?= null

    var back_img_url: String? = null
    var title: String? = null
    var user_rank: String? = null
    var user_rank_img: String? = null
    var author_avatar: String? = null
    var author_name: String? = null
    var user_id: String? = null
    var user_name: String? = null
    var user_avatar: String? = null
    var answer_time: String? = null
    var description: String? = null
    val icon: String? = null

    val report_desc: String? = null

    val report_icon: String? = null
    var publish_time: String? = null
}
