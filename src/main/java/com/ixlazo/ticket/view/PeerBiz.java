/*
 * Business side of PeerActivity that posts a peer request. addAid rejects an empty description
 * with a toast. Otherwise it puts description, minutes, price and mode code into a map keyed by
 * field name and sends it through the addAids call of ITicketHttp. It reads the body with httpBody
 * and, when the body's success flag is set, tells the screen to finish.
 */
package com.ixlazo.ticket.view;

import com.ixlazo.tcbase.TCBaseHelper;
import com.ixlazo.tcbase.core.TCBaseBiz;
import com.ixlazo.ticket.R;
import com.ixlazo.ticket.apibean.BaseApiBean;
import com.ixlazo.ticket.http.ITicketHttp;

import java.util.HashMap;

import org.apache.commons.lang3.StringUtils;

import retrofit2.Call;

class PeerBiz extends TCBaseBiz<IPeerActivity> implements IPeerBiz {
    @Override
    public void addAid(String description, int time, int price, int type) {
        // An empty description stops here with a toast, and no request is built.
        if (StringUtils.isEmpty(description)) {
            TCBaseHelper.toast().show(TCBaseHelper.getInstance().getString(R.string.please_input_description));
            return;
        }
        HashMap<String, Object> map = new HashMap<>();
        map.put("description", description);
        map.put("time", time);
        map.put("price", price);
        map.put("type", type);
        Call<BaseApiBean> call = http(ITicketHttp.class).addAids(map);
        BaseApiBean bean = httpBody(call);
        // If the success flag is not set, nothing else happens and the screen stays open.
        if (bean.success) {
            ui().finishActivity();
        }
    }
}
