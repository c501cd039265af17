/*
 * Carries the relate list that ItemViewBinder4 submits to its recommendation adapter.
 */
package com.obvevo.answer.ui.detail.item

import com.obvevo.answer.ui.detail.RecBean

class HotRecommendBean {
    var relate: List<RecBean.RelateEntity>? = null
}
