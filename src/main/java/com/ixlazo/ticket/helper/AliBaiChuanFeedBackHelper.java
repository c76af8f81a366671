/*
 * Opens the feedback chat. With an IM kit from AliBaiChuanLoginHelper, it starts a chat with the
 * service contact from TCConstantsConfig; otherwise it opens login.
 */
package com.ixlazo.ticket.helper;

import com.alibaba.mobileim.YWIMKit;
import com.alibaba.mobileim.conversation.EServiceContact;
import com.ixlazo.tcbase.TCBaseHelper;
import com.ixlazo.ticket.constants.TCConstantsConfig;
import com.ixlazo.ticket.view.LoginOrRegisterActivity;

/**
 * Feedback is an IM chat with the app's service contact.
 */
public class AliBaiChuanFeedBackHelper {

    private AliBaiChuanFeedBackHelper() {
    }

    private static volatile AliBaiChuanFeedBackHelper aliBaiChuanFeedBackHelper;

    /**
     * Created lazily on first call.
     */
    public static AliBaiChuanFeedBackHelper getInstance() {
        if (aliBaiChuanFeedBackHelper == null) {
            aliBaiChuanFeedBackHelper = new AliBaiChuanFeedBackHelper();
        }
        return aliBaiChuanFeedBackHelper;
    }

    public void startFeedBack() {
        YWIMKit ywimKit = AliBaiChuanLoginHelper.getInstance().getYWIMKit();
        if (ywimKit == null) {
            LoginOrRegisterActivity.startLoginOrRegisterActivity();
        } else {
            // Started from the top activity, so one must be showing; no task flag is added.
            TCBaseHelper.screenHelper().getCurrentActivity().startActivity(
                    ywimKit.getChattingActivityIntent(new EServiceContact(TCConstantsConfig.FEEDBACK_CONTACT, 0)));
        }
    }
}
