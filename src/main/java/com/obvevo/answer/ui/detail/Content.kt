/*
 * Mutable holder for one detail item: optional text, type, url, width and height.
 */
package com.obvevo.answer.ui.detail

class Content(
    var content: String? = null,
    var height: Int? = 0,
    var type: String,
    var url: String,
    var width: Int
)
