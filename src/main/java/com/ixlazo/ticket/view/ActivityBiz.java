/*
 * Fetches the activity list through the getActivitys call of ITicketHttp and checks whether it is
 * non-empty.
 */
package com.ixlazo.ticket.view;

import com.ixlazo.tcbase.core.TCBaseBiz;
import com.ixlazo.ticket.apibean.CollectActivitysApiBean;
import com.ixlazo.ticket.http.ITicketHttp;

import retrofit2.Call;

class ActivityBiz extends TCBaseBiz<IActivityActivity> implements IActivityBiz {
    @Override
    public void getActivity() {
        Call<CollectActivitysApiBean> call = http(ITicketHttp.class).getActivitys();
        // apiBean is dereferenced directly, so a null body from httpBody would throw here.
        CollectActivitysApiBean apiBean = httpBody(call);
        if (apiBean.activitys != null && apiBean.activitys.size() > 0) {

        }
    }
}
