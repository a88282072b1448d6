/*
 * Application startup that connects native features to the uni mini-program runtime and starts the
 * advertising library. It registers Uni2AndroidModule under the name "uni2Android" so front-end
 * scripts can call it, and initialises DCUniMPSDK with the capsule hidden. It then sets the advert
 * host and the app name on AdvertConfig before initAdvert, refreshes the advert settings and
 * reports daily activity.
 */
package com.example.unimpdemo.app;

import com.example.unimpdemo.R;
import com.example.unimpdemo.core.Uni2AndroidModule;
import com.taobao.weex.WXSDKEngine;
import com.taobao.weex.common.WXException;
import com.thl.thl_advertlibrary.config.AdvertConfig;
import com.thl.thl_advertlibrary.network.Fhad_HttpMethodUtils;
import com.tino.daily_active.DailyActivieHelper;

import io.dcloud.feature.sdk.DCSDKInitConfig;
import io.dcloud.feature.sdk.DCUniMPSDK;

import tino.learn.tino_unilibrary.app.BaseUniApplication;

public class UNIUniApplication extends BaseUniApplication {
    @Override
    public void onCreate() {
        super.onCreate();
        /**
         * Uni2AndroidModule:自定义的Java类，用来给前端扩展功能使用
         * uni2Android： 扩展功能的模块名
         * */
        try {
            WXSDKEngine.registerModule("uni2Android", Uni2AndroidModule.class);
        } catch (WXException e) {
            // A registration failure is only printed, and the rest of startup continues.
            e.printStackTrace();
        }
        /**
         * uni小程序sdk初始化
         */
        DCSDKInitConfig config = new DCSDKInitConfig.Builder()
                .setCapsule(false)
                .build();
        // The completion callback is empty, so the steps below neither wait for nor check the
        // result.
        DCUniMPSDK.getInstance().initialize(this,config, success -> {
        });
        /**
         * ② 配置应用域名
         */
        AdvertConfig.GENERAL_HOST_BUSS = "http://ads.example:8080";
        /**
         * ③ 配置应用名称
         */
        AdvertConfig.appName = getResources().getString(R.string.app_name);
        /**
         * ④ 初始化广告服务
         * 参数2传空
         */
        AdvertConfig.initAdvert(this,"");
        /**
         * ⑤ 更新广告配置
         */
        Fhad_HttpMethodUtils.updateAdvert(this);
        /**
         * ⑥ 上报日活信息
         */
        DailyActivieHelper.sendInfo(this);
    }
}
