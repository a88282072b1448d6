// Stand-in for the host's weex module base class (outside part, not rebuilt).
package com.taobao.weex.common;

import com.taobao.weex.WXSDKInstance;

public abstract class WXModule {
    /** The page this module was created for; set by the engine. */
    public WXSDKInstance mWXSDKInstance;
}
