// Stand-in for Umeng social sharing (com.umeng.socialize.PlatformConfig): the share platforms'
// app ids and keys. Nothing is shared, so nothing is kept.
package com.umeng.socialize;

public class PlatformConfig {

    public static void setWeixin(String appId, String appSecret) {
    }

    public static void setQQZone(String appId, String appKey) {
    }
}
