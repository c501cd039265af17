/*
 * Activity that receives WeChat's callbacks, with all its behaviour inherited from Umeng.
 */
package com.obvevo.answer.wxapi

import com.umeng.socialize.weixin.view.WXCallbackActivity

class WXEntryActivity : WXCallbackActivity()
