/*
 * Fetches the ticket list and turns each ticket into a ticket-style pager item. It then tells the
 * screen the ticket count, the items and which item to select. A missing or empty list yields a
 * single placeholder item with style "0" and a count of zero.
 */
package com.ixlazo.ticket.view;

import com.ixlazo.tcbase.core.TCBaseBiz;
import com.ixlazo.ticket.apibean.MyTicketsApiBean;
import com.ixlazo.ticket.apibean.TicketBean;
import com.ixlazo.ticket.http.ITicketHttp;
import com.ixlazo.ticket.utils.TCDateUtils;
import com.ixlazo.ticket.view.model.HomeAdapterBean;
import com.ixlazo.ticket.view.model.TicketAppBean;

import java.util.ArrayList;
import java.util.Date;

import retrofit2.Call;

class HomeBiz extends TCBaseBiz<IHomeFragment> implements IHomeBiz {

    @Override
    public void getTickets() {
        ITicketHttp iTicketHttp = http(ITicketHttp.class);
        Call<MyTicketsApiBean> call = iTicketHttp.getTicketList();
        MyTicketsApiBean myTicketsApiBean = httpBody(call);

        // Starts at -1 and is raised once per ticket whose start time is after now. For example, 3
        // tickets with 2 still ahead give 1, and none ahead gives -1, which is replaced by 0
        // below.
        int itemSelection = -1;

        // 获取当前时间
        Date currentDate = new Date();

        if (myTicketsApiBean.tickets != null && myTicketsApiBean.tickets.size() > 0) {
            // 属于显示车票的item
            ArrayList<HomeAdapterBean> dataList = new ArrayList<>();
            for (TicketBean ticket : myTicketsApiBean.tickets) {
                HomeAdapterBean homeAdapterBean = new HomeAdapterBean();
                // 显示车票样式
                ticket.style = "1";
                homeAdapterBean.style = ticket.style;
                TicketAppBean ticketAppBean = new TicketAppBean();
                ticketAppBean.setDataFormTicketBean(ticket);
                homeAdapterBean.ticketAppBean = ticketAppBean;
                dataList.add(homeAdapterBean);

                // 统计发车时间还未到的车票
                Date startDate = TCDateUtils.StrToDate2(ticketAppBean.timeStart);
                if (startDate.after(currentDate)) {
                    itemSelection++;
                }
            }
            ui().setTicketNum(myTicketsApiBean.tickets.size());
            ui().setDataList(dataList);

            if (itemSelection == -1) {
                itemSelection = 0;
            }

            ui().setCurrentItem(itemSelection);

        } else {
            ArrayList<HomeAdapterBean> dataList = new ArrayList<>();
            HomeAdapterBean homeAdapterBean = new HomeAdapterBean();
            // 不显示车票样式
            homeAdapterBean.style = "0";
            dataList.add(homeAdapterBean);
            ui().setDataList(dataList);
            ui().setTicketNum(0);
        }
    }
}
