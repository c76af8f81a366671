/*
 * Loads the local help screen's data and hands it to ILocalHelpActivity through ui(). getBanner
 * fills headerList with one header holding a pager bean per activity; getData resets to page 1 and
 * replaces itemList; addData appends the next page while hasNext is true. Each of these ends in
 * setData, which rebuilds a fresh list of header then items, so the banner and item responses may
 * arrive in either order. funAid and cannelFunAid only send their request for an aid id.
 */
package com.ixlazo.ticket.view;

import android.text.TextUtils;

import com.ixlazo.tcbase.core.TCBaseBiz;
import com.ixlazo.ticket.apibean.ActivityBean;
import com.ixlazo.ticket.apibean.AidBean;
import com.ixlazo.ticket.apibean.AidsApiBean;
import com.ixlazo.ticket.apibean.BaseApiBean;
import com.ixlazo.ticket.apibean.CollectActivitysApiBean;
import com.ixlazo.ticket.constants.LocalUserConfig;
import com.ixlazo.ticket.http.ITicketHttp;
import com.ixlazo.ticket.view.model.localhelpBean.LocalHelpBaseBean;
import com.ixlazo.ticket.view.model.localhelpBean.LocalHelpHeaderBean;
import com.ixlazo.ticket.view.model.localhelpBean.LocalHelpItemBean;
import com.ixlazo.ticket.view.model.localhelpBean.LocalHelpVPBean;

import java.util.ArrayList;
import java.util.HashMap;

import retrofit2.Call;

class LocalHelpActivityBiz extends TCBaseBiz<ILocalHelpActivity> implements ILocalHelpActivityBiz {
    public static final String GETTYPRSHARE = "1";
    public static final String GETTYPRHELP = "2";
    /**
     * Last list handed to the UI; setData replaces it with a new one on every call.
     */
    private ArrayList<LocalHelpBaseBean> arrayList;
    /**
     * Holds one header bean once a banner response has activities, and keeps its old value when a
     * response has none.
     */
    private ArrayList<LocalHelpHeaderBean> headerList;
    /**
     * Aid rows for pages 1 through page; getData replaces it and addData appends to it.
     */
    private ArrayList<LocalHelpItemBean> itemList;


    /**
     * has_next from the latest getData or addData response; while it is false, addData sends no
     * request.
     */
    public boolean hasNext;
    /**
     * Highest page loaded so far: getData sets it to 1 and addData raises it by one after each
     * answered call.
     */
    public int page = 1;

    @Override
    public void getBanner() {
        try {
            Call<CollectActivitysApiBean> call = http(ITicketHttp.class).getActivitys();
            CollectActivitysApiBean body = httpBody(call);
            // Only a non-empty activities list replaces the header; with none, the previous banner
            // stays and setData is not called.
            if (body.activitys != null && body.activitys.size() > 0) {
                LocalHelpHeaderBean localHelpHeaderBean = new LocalHelpHeaderBean();
                ArrayList<LocalHelpVPBean> arrayBannerList = new ArrayList<>();
                for (ActivityBean activitysBean : body.activitys) {
                    LocalHelpVPBean localHelpVPBean = new LocalHelpVPBean();
                    localHelpVPBean.imageUrl = activitysBean.image;
                    localHelpVPBean.name = activitysBean.name;
                    localHelpVPBean.time = activitysBean.time;
                    localHelpVPBean.activitysBean = activitysBean;
                    arrayBannerList.add(localHelpVPBean);
                }
                localHelpHeaderBean.arrayList = arrayBannerList;
                headerList = new ArrayList<>();
                headerList.add(localHelpHeaderBean);
                setData();
            }
        } finally {
            // Runs even when the request throws, so the refreshing state is cleared on failure
            // too.
            ui().setlistRefreshing(false);
        }
    }

    @Override
    public void getData(int type) {
        // Reset before the request, so the next addData asks for page 2.
        page = 1;
        HashMap<String, Integer> stringObjectHashMap = new HashMap<>();
        stringObjectHashMap.put("type", type);
        stringObjectHashMap.put("page", page);
        // The user id is sent only when one is stored; it must parse as an int, or Integer.valueOf
        // throws NumberFormatException before any request is made.
        if (!TextUtils.isEmpty(LocalUserConfig.getInstance().id)) {
            stringObjectHashMap.put("id", Integer.valueOf(LocalUserConfig.getInstance().id));
        }
        try {
            Call<AidsApiBean> call = http(ITicketHttp.class).getAids(stringObjectHashMap);
            AidsApiBean body = httpBody(call);
            hasNext = body.has_next;
            // A new list even when aids is empty, so a type with no aids clears the old rows on
            // the following setData while the header stays.
            itemList = new ArrayList<>();
            if (body.aids != null && body.aids.size() > 0) {


                boolean isFirst = true;
                for (AidBean aidBean : body.aids) {
                    LocalHelpItemBean withYouItemBean = new LocalHelpItemBean();
                    // An aid without a user shows the placeholder name.
                    withYouItemBean.name = aidBean.user != null ? aidBean.user.username : null;
                    withYouItemBean.where = aidBean.info;
                    // For example, price 30 gives "费用30元".
                    withYouItemBean.cost = "费用" + aidBean.price + "元";
                    withYouItemBean.content = aidBean.description;
                    withYouItemBean.dot = aidBean.fun_count + "";
                    withYouItemBean.isDot = aidBean.has_fun;
                    withYouItemBean.aidBean = aidBean;
                    // Only the first row of page 1 gets isFirst set to true; addData never sets
                    // isFirst on the rows it appends.
                    withYouItemBean.isFirst = isFirst;
                    isFirst = false;
                    itemList.add(withYouItemBean);
                }
            }
            setData();
        } finally {
            ui().setlistRefreshing(false);
        }

    }

    @Override
    public void addData(int type) {
        if (hasNext) {
            // The page is increased once the call has answered, so a failed call asks for the same
            // page on the next attempt.
            HashMap<String, Integer> stringObjectHashMap = new HashMap<>();
            stringObjectHashMap.put("type", type);
            // With page 1 loaded, this asks for page 2.
            stringObjectHashMap.put("page", page + 1);
            if (!TextUtils.isEmpty(LocalUserConfig.getInstance().id)) {
                stringObjectHashMap.put("id", Integer.valueOf(LocalUserConfig.getInstance().id));
            }
            Call<AidsApiBean> call = http(ITicketHttp.class).getAids(stringObjectHashMap);
            AidsApiBean body = httpBody(call);
            page++;
            hasNext = body.has_next;
            // An empty page still advances page and updates hasNext, but leaves the shown list as
            // it is.
            if (body.aids != null && body.aids.size() > 0) {
                for (AidBean aidBean : body.aids) {
                    LocalHelpItemBean withYouItemBean = new LocalHelpItemBean();
                    withYouItemBean.name = aidBean.user != null ? aidBean.user.username : null;
                    withYouItemBean.where = aidBean.info;
                    withYouItemBean.cost = "费用" + aidBean.price + "元";
                    withYouItemBean.content = aidBean.description;
                    withYouItemBean.dot = aidBean.fun_count + "";
                    withYouItemBean.isDot = aidBean.has_fun;
                    withYouItemBean.aidBean = aidBean;
                    itemList.add(withYouItemBean);
                }
                setData();
            }
        }


    }

    @Override
    public void funAid(int id) {
        // Sends the request for this aid id; nothing is passed to the UI, so the shown counts
        // change only on the next load.
        Call<BaseApiBean> call = http(ITicketHttp.class).funAid(id);
        BaseApiBean body = httpBody(call);
    }

    @Override
    public void cannelFunAid(int id) {
        Call<BaseApiBean> call = http(ITicketHttp.class).cannelFunAid(id);
        BaseApiBean body = httpBody(call);
    }

    /**
     * Being synchronized, two overlapping calls, such as one from getBanner and one from getData,
     * rebuild the list one at a time.
     */
    private synchronized void setData() {
        arrayList = new ArrayList<>();
        if (headerList != null && headerList.size() > 0) {
            arrayList.addAll(headerList);
        } else {
            // The adapter binds position 0 as the header: an empty one holds it until the banner answers.
            arrayList.add(new LocalHelpHeaderBean());
        }
        if (itemList != null && itemList.size() > 0) {
            arrayList.addAll(itemList);
        }
        if (arrayList != null && arrayList.size() > 0) {
            ui().setData(arrayList);
        }

    }

}
