package com.obvevo.answer.wxapi

/**
 * The map may be null; UMLoginUtils passes the auth result map.
 */
interface LoginSuccessInterface {
    /**
     * 登陆成功
     *
     * @param map
     */
    fun success(map: Map<String, String>?)
}
