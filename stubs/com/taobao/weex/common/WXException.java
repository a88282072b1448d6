// Stand-in for the host's weex engine error (outside part, not rebuilt).
package com.taobao.weex.common;

public class WXException extends Exception {
    public WXException(String message) {
        super(message);
    }
}
