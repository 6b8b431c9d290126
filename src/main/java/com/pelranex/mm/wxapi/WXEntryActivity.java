package com.pelranex.mm.wxapi;

import com.umeng.socialize.weixin.view.WXCallbackActivity;

/**
 * 用于微信登录和分享接收结果的WXEntryActivity
 */

public class WXEntryActivity extends WXCallbackActivity {

}
