/*
 * Loads the current user's activities over HTTP and turns each one into a list row holding its
 * name and time. It then pushes the rows to the screen. Nothing is fetched when the local user id
 * is empty.
 */
package com.ixlazo.ticket.view;

import com.ixlazo.tcbase.core.TCBaseBiz;
import com.ixlazo.ticket.apibean.ActivityBean;
import com.ixlazo.ticket.apibean.CollectActivitysApiBean;
import com.ixlazo.ticket.constants.LocalUserConfig;
import com.ixlazo.ticket.http.ITicketHttp;
import com.ixlazo.ticket.view.model.MyActivityItemBean;

import java.util.ArrayList;

import org.apache.commons.lang3.StringUtils;

import retrofit2.Call;

class MyActivityBiz extends TCBaseBiz<IMyActivityActivity> implements IMyActivityBiz {

    /**
     * A new list is built on each load, and the screen receives this same list object.
     */
    private ArrayList<MyActivityItemBean> myActivityItemBeanList;

    @Override
    public void getCollectActivityData() {
        try {
            // An empty or null id skips both the request and setData, so the list keeps whatever
            // it already showed.
            if (StringUtils.isNotEmpty(LocalUserConfig.getInstance().id)) {
                Call<CollectActivitysApiBean> call = http(ITicketHttp.class).getCollectActivitys(LocalUserConfig.getInstance().id);
                CollectActivitysApiBean collectActivitysApiBean = httpBody(call);
                // An empty or null reply gives an empty list.
                myActivityItemBeanList = new ArrayList<>();
                if (collectActivitysApiBean.activitys != null && collectActivitysApiBean.activitys.size() > 0) {
                    for (ActivityBean activityBean : collectActivitysApiBean.activitys) {
                        MyActivityItemBean bean = new MyActivityItemBean();
                        bean.name = activityBean.name;
                        bean.time = activityBean.time;
                        myActivityItemBeanList.add(bean);
                    }
                }
                ui().setData(myActivityItemBeanList);
            }
        } finally {
            ui().setlistRefreshing(false);
        }
    }
}
