package com.example.unimpdemo.constants;

/**
 * Holds public, non-final static strings for the agreement and privacy pages, the mini-program
 * project identifier and a hardware identifier.
 */
public class URLConfig {

    /**
     * 用户注册协议URL
     */
    public static String USER_AGREEMENT = "http://www.company.example/agreements-geshui.htm";

    /**
     * 隐私协议URL
     */
    public static String PRIVACY_POLICY = "http://www.company.example/privacy-geshui.htm";


    /**
     * 项目标识符号
     */
    public static String UNI_ID = "__UNI__EA82D80";

    /**
     * 硬件标识
     */
    public static String HARDWARE_ID = "jisuanqi_01";


}
