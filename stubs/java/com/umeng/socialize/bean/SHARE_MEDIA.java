// Stand-in for Umeng share and third-party sign-in (com.umeng.socialize), not served by Maven Central: a plain stand-in; sign-in and share report failure.
package com.umeng.socialize.bean;

/**
 * The share and sign-in platforms the app names.
 */
public enum SHARE_MEDIA {
    QQ,
    QZONE,
    WEIXIN,
    WEIXIN_CIRCLE,
    SINA
}
