/*
 * Wraps the Alibaba cloud push service to mute and unmute pushes and to add or remove an account
 * alias. Each method fetches the push service from the factory on every call. The mute methods
 * copy the push state into the shared LocalConfig isClosePush flag, which commit() persists.
 */
package com.ixlazo.ticket.helper;

import com.alibaba.sdk.android.push.CloudPushService;
import com.alibaba.sdk.android.push.CommonCallback;
import com.alibaba.sdk.android.push.noonesdk.PushServiceFactory;
import com.ixlazo.tcbase.TCBaseHelper;
import com.ixlazo.tcbase.moudles.log.L;
import com.ixlazo.ticket.constants.LocalConfig;

public class AliBaiChuanPushBackHelper {

    private AliBaiChuanPushBackHelper() {
    }

    private static volatile AliBaiChuanPushBackHelper aliBaiChuanPushBackHelper;

    public static AliBaiChuanPushBackHelper getInstance() {
        if (aliBaiChuanPushBackHelper == null) {
            aliBaiChuanPushBackHelper = new AliBaiChuanPushBackHelper();
        }
        return aliBaiChuanPushBackHelper;
    }

    /**
     * 免打扰 设置
     */
    public void setDoNotDisturb() {
        CloudPushService pushService = PushServiceFactory.getCloudPushService();
        // The arguments are start hour, start minute, end hour and end minute, so the window runs
        // from 00:00 to 23:59 and mutes pushes for the whole day.
        pushService.setDoNotDisturb(0, 0, 23, 59, new CommonCallback() {
            @Override
            public void onSuccess(String s) {
                TCBaseHelper.toast().show("免打扰设置成功");
                // The flag is stored and committed only after the service confirms, so the saved
                // state follows the server result.
                LocalConfig.getInstance().isClosePush = true;
                LocalConfig.getInstance().commit();
            }

            @Override
            public void onFailed(String s, String s1) {
                L.e(s + "----" + s1);
                // The setting failed, so pushes are not muted.
                LocalConfig.getInstance().isClosePush = false;
                TCBaseHelper.toast().show("免打扰设置失败");
            }
        });
    }

    /**
     * 关闭 关闭免打扰模式
     */
    public void closeDoNotDisturbMode() {
        CloudPushService pushService = PushServiceFactory.getCloudPushService();
        // No callback is passed, so the flag below is cleared and committed at once, without
        // waiting for a result.
        pushService.closeDoNotDisturbMode();
        LocalConfig.getInstance().isClosePush = false;
        LocalConfig.getInstance().commit();
    }

    /**
     * 添加别名
     */
    public void setAlias(String name) {
        CloudPushService pushService = PushServiceFactory.getCloudPushService();
        // Both callbacks are empty, so the alias result is neither reported nor retried;
        // removeAlias below works the same way.
        pushService.addAlias(name, new CommonCallback() {

            @Override
            public void onSuccess(String s) {
            }

            @Override
            public void onFailed(String s, String s1) {
            }
        });
    }

    /**
     * 删除别名
     * */
    public void removeAlias(String name) {
        CloudPushService pushService = PushServiceFactory.getCloudPushService();
        pushService.removeAlias(name, new CommonCallback() {

            @Override
            public void onSuccess(String s) {
            }

            @Override
            public void onFailed(String s, String s1) {
            }
        });
    }
}
