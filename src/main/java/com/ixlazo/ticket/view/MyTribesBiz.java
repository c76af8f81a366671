/*
 * Loads the current user's tribes over HTTP when a local user id is set, and turns each tribe into
 * a list row for the screen. Each row shows the tribe's city name as its name, the tribe name as
 * its content and its dismiss time as a medium-format date. Each row also holds the source bean.
 */
package com.ixlazo.ticket.view;

import com.ixlazo.tcbase.core.TCBaseBiz;
import com.ixlazo.ticket.apibean.MyTribesApiBean;
import com.ixlazo.ticket.constants.LocalUserConfig;
import com.ixlazo.ticket.http.ITicketHttp;
import com.ixlazo.ticket.utils.TCDateUtils;
import com.ixlazo.ticket.view.model.MyTribeItemBean;

import java.util.ArrayList;
import java.util.Date;

import org.apache.commons.lang3.StringUtils;

import retrofit2.Call;

class MyTribesBiz extends TCBaseBiz<IMyTribesActivity> implements IMyTribesBiz {

    ArrayList<MyTribeItemBean> myTribeItemList;

    @Override
    public void getTribes() {
        try {
            if (StringUtils.isNotEmpty(LocalUserConfig.getInstance().id)) {
                Call<MyTribesApiBean> call = http(ITicketHttp.class).getMyTribes(LocalUserConfig.getInstance().id);
                MyTribesApiBean myTribesApiBean = httpBody(call);
                // A null or empty tribes list skips setData, so the screen keeps its earlier rows.
                if (myTribesApiBean.tribes != null && myTribesApiBean.tribes.size() > 0) {
                    myTribeItemList = new ArrayList<>();
                    for (MyTribesApiBean.MyTribeBean bean : myTribesApiBean.tribes) {
                        MyTribeItemBean myTribeItemBean = new MyTribeItemBean();
                        myTribeItemBean.name = bean.cityname;
                        myTribeItemBean.content = bean.name;
                        // dismisstime goes to Date(long), so it is taken as epoch milliseconds.
                        Date date = new Date(bean.dismisstime);
                        myTribeItemBean.time = TCDateUtils.getStringForMedium(date);
                        myTribeItemBean.myTribeBean = bean;
                        myTribeItemList.add(myTribeItemBean);
                    }
                    ui().setData(myTribeItemList);
                }
            }
        } finally {
            // Runs on every path, so the spinner stops even when the id is empty or the request
            // throws.
            ui().setlistRefreshing(false);
        }
    }
}
