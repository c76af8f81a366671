/*
 * Loads a banner of activities and a paged list of aids from the ticket HTTP API, converts both
 * into list beans, and hands one combined list to the fragment. getBanner fills headerList,
 * getData replaces itemList starting from page 1, and addData appends the next page while hasNext
 * holds. All three end in setData, which rebuilds arrayList as header rows followed by item rows.
 * getBanner and getData clear the refresh indicator in a finally block, so it stops even when the
 * request throws.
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

class LocalHelpBiz extends TCBaseBiz<ILocalHelpFragment> implements ILocalHelpBiz {
    /**
     * Copied from has_next of the last answered aids response. It starts false, so addData does
     * nothing until getData has run.
     */
    public boolean hasNext;
    /**
     * One-based page index. getData resets it to 1 and addData raises it after each answered request.
     */
    public int page = 1;
    public static final String GETTYPRSHARE = "1";    //分享
    public static final String GETTYPRHELP = "2";     //大家帮


    /**
     * Rebuilt from scratch by every setData call and passed to the view.
     */
    private ArrayList<LocalHelpBaseBean> arrayList;

    /**
     * Holds at most one header bean. It is replaced only when a banner response carries
     * activities.
     */
    private ArrayList<LocalHelpHeaderBean> headerList;
    private ArrayList<LocalHelpItemBean> itemList;

    @Override
    public void getBanner() {

        try {

            CollectActivitysApiBean activitysApiBean = httpBody(http(ITicketHttp.class).getActivitys());

            // When the activity list is null or empty, neither headerList nor the view is touched,
            // so the previous banner stays on screen.
            if (activitysApiBean.activitys != null && activitysApiBean.activitys.size() > 0) {

                LocalHelpHeaderBean bean = new LocalHelpHeaderBean();

                ArrayList<LocalHelpVPBean> arrayBannerList = new ArrayList<>();


                // Each activity becomes one banner page, and the source bean is kept alongside its
                // display fields.
                for (ActivityBean activitysBean : activitysApiBean.activitys) {
                    LocalHelpVPBean localHelpVPBean = new LocalHelpVPBean();

                    localHelpVPBean.imageUrl = activitysBean.image;
                    localHelpVPBean.name = activitysBean.name;
                    localHelpVPBean.time = activitysBean.time;
                    localHelpVPBean.activitysBean = activitysBean;
                    arrayBannerList.add(localHelpVPBean);

                }
                bean.arrayList = arrayBannerList;

                headerList = new ArrayList<>();

                headerList.add(bean);

                setData();

            }

        } finally {
            // Runs whether or not the request threw, so the pull-to-refresh spinner is always
            // stopped.
            ui().setlistRefreshing(false);
        }
    }

    /**
     * Reloads from page 1 and replaces the item list; no items show the empty list.
     */
    @Override
    public void getData(int type) {

        page = 1;
        HashMap<String, Integer> hashMap = new HashMap<>();
        hashMap.put("type", type);
        hashMap.put("page", page);
        // The user id is sent only when it is non-empty. Integer.valueOf throws
        // NumberFormatException if the stored id is not numeric.
        if (!TextUtils.isEmpty(LocalUserConfig.getInstance().id))
            hashMap.put("id", Integer.valueOf(LocalUserConfig.getInstance().id));
        try {

            AidsApiBean aidsApiBean = httpBody(http(ITicketHttp.class).getAids(hashMap));

            hasNext = aidsApiBean.has_next;

            // The list is replaced before the response is checked, so an empty response clears the
            // items and setData shows only the header.
            itemList = new ArrayList<>();
            // Only the first item of page 1 gets isFirst set to true; items appended by addData
            // never set it.
            boolean isfirst = true;
            if (aidsApiBean.aids != null && aidsApiBean.aids.size() > 0) {

                for (AidBean aidBean : aidsApiBean.aids) {
                    LocalHelpItemBean withYouItemBean = new LocalHelpItemBean();
                    withYouItemBean.name = aidBean.user != null ? aidBean.user.username : null;
                    withYouItemBean.where = aidBean.info;
                    // For example, a price of 30 yields "费用30元".
                    withYouItemBean.cost = "费用" + aidBean.price + "元";
                    withYouItemBean.content = aidBean.description;
                    // For example, a fun_count of 5 becomes the text "5"; has_fun decides whether
                    // the mark is shown as set.
                    withYouItemBean.dot = "" + aidBean.fun_count;
                    withYouItemBean.isDot = aidBean.has_fun;
                    withYouItemBean.aidBean = aidBean;
                    withYouItemBean.isFirst = isfirst;
                    isfirst = false;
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
        // With no further page, no request is made and the refresh state is left unchanged.
        if (hasNext) {
            // The page is bumped once the request has answered, so a failed request asks for the
            // same page on the next call.
            HashMap<String, Integer> hashMap = new HashMap<>();
            hashMap.put("type", type);
            // After getData, page is 1, so the first call here requests page 2.
            hashMap.put("page", page + 1);
            if (!TextUtils.isEmpty(LocalUserConfig.getInstance().id))
                hashMap.put("id", Integer.valueOf(LocalUserConfig.getInstance().id));
            AidsApiBean aidsApiBean = httpBody(http(ITicketHttp.class).getAids(hashMap));
            page = page + 1;

            hasNext = aidsApiBean.has_next;

            // setData runs only when the page brought items; an empty page updates hasNext without
            // redrawing.
            if (aidsApiBean.aids != null && aidsApiBean.aids.size() > 0) {
                for (AidBean aidBean : aidsApiBean.aids) {
                    LocalHelpItemBean withYouItemBean = new LocalHelpItemBean();
                    withYouItemBean.name = aidBean.user != null ? aidBean.user.username : null;
                    withYouItemBean.where = aidBean.info;
                    withYouItemBean.cost = "费用" + aidBean.price + "元";
                    withYouItemBean.content = aidBean.description;
                    withYouItemBean.dot = "" + aidBean.fun_count;
                    withYouItemBean.isDot = aidBean.has_fun;
                    withYouItemBean.aidBean = aidBean;
                    // Appends to the list created by getData. hasNext can only become true after
                    // getData has created itemList.
                    itemList.add(withYouItemBean);

                }

                setData();
            }
        }
    }

    @Override
    public void funAid(int aid) {
        BaseApiBean baseApiBean = httpBody(http(ITicketHttp.class).funAid(aid));
    }

    @Override
    public void cannelFunAid(int aid) {
        BaseApiBean baseApiBean = httpBody(http(ITicketHttp.class).cannelFunAid(aid));
    }

    /**
     * Synchronized so that two loads finishing together cannot interleave while rebuilding
     * arrayList. Header rows always come before item rows.
     */
    synchronized private void setData() {
        arrayList = new ArrayList<>();
        // banner or items may not have been loaded yet
        if (headerList != null)
            arrayList.addAll(headerList);
        if (itemList != null)
            arrayList.addAll(itemList);
        ui().setData(arrayList);
    }
}
