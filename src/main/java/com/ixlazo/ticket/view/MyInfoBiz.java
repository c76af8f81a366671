/*
 * Fetches the notification list over HTTP. When the reply reports success, it maps each
 * notification to a row with title, content and a medium-format push time, then hands the rows to
 * the screen.
 */
package com.ixlazo.ticket.view;

import com.ixlazo.tcbase.core.TCBaseBiz;
import com.ixlazo.ticket.apibean.NotificationApiBean;
import com.ixlazo.ticket.http.ITicketHttp;
import com.ixlazo.ticket.utils.TCDateUtils;
import com.ixlazo.ticket.view.model.MyInfoItemBean;

import java.util.ArrayList;
import java.util.Date;

import retrofit2.Call;

class MyInfoBiz extends TCBaseBiz<IMyInfoActivity> implements IMyInfoBiz {

    ArrayList<MyInfoItemBean> arrayList;

    @Override
    public void getMyInfoList() {
        try {
            Call<NotificationApiBean> call = http(ITicketHttp.class).getNotificationList();
            NotificationApiBean notificationApiBean = httpBody(call);
            // An unsuccessful reply builds no list and leaves the screen's items as they were.
            if (notificationApiBean.success) {
                arrayList = new ArrayList<>();
                if (notificationApiBean.notification != null && notificationApiBean.notification.size() > 0) {
                    for (NotificationApiBean.NotificationBean notificationBean : notificationApiBean.notification) {
                        MyInfoItemBean myInfoItemBean = new MyInfoItemBean();
                        myInfoItemBean.titile = notificationBean.title;
                        myInfoItemBean.content = notificationBean.content;
                        // pushtime is passed to the Date(long) constructor, so it is read as
                        // milliseconds since the epoch.
                        myInfoItemBean.time = TCDateUtils.getStringForMedium(new Date(notificationBean.pushtime));
                        arrayList.add(myInfoItemBean);
                    }
                    // setData runs only when at least one notification came back, so an empty
                    // successful reply leaves the old items showing.
                    ui().setData(arrayList);
                }
            }
        } finally {
            ui().setlistRefreshing(false);
        }
    }
}
