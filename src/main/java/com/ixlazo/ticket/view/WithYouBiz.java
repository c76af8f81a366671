/*
 * Builds the single mixed list behind the "with you" screen from four sections: tribe groups,
 * recommended people, a help offer and recent conversations. Each of getGroup, getInterest,
 * getHelpContent and getRecentContact replaces only its own field and then calls setData. setData
 * rebuilds the whole list from all four fields in a fixed order and pushes it to the UI. initDate
 * fills the group, help and people fields with placeholders so the list has rows before any fetch.
 * A section keeps its last value until its own method replaces it.
 */
package com.ixlazo.ticket.view;

import com.alibaba.mobileim.contact.IYWContact;
import com.alibaba.mobileim.conversation.YWConversation;
import com.ixlazo.tcbase.TCBaseHelper;
import com.ixlazo.tcbase.core.TCBaseBiz;
import com.ixlazo.ticket.R;
import com.ixlazo.ticket.apibean.AidApiBean;
import com.ixlazo.ticket.apibean.TribesApiBean;
import com.ixlazo.ticket.apibean.UserInfoBean;
import com.ixlazo.ticket.apibean.UserListApiBean;
import com.ixlazo.ticket.constants.LocalUserConfig;
import com.ixlazo.ticket.helper.AliBaiChuanConversationHelper;
import com.ixlazo.ticket.http.ITicketHttp;
import com.ixlazo.ticket.utils.TCDateUtils;
import com.ixlazo.ticket.view.model.withyouBean.WithYouBaseBean;
import com.ixlazo.ticket.view.model.withyouBean.WithYouGroupBean;
import com.ixlazo.ticket.view.model.withyouBean.WithYouHelpBean;
import com.ixlazo.ticket.view.model.withyouBean.WithYouInterestBean;
import com.ixlazo.ticket.view.model.withyouBean.WithYouPeopleBean;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

import retrofit2.Call;

class WithYouBiz extends TCBaseBiz<IWithYouFragment> implements IWithYouBiz {

    /**
     * Holds the combined list last sent to the UI; setData builds a new list each time instead of
     * changing this one.
     */
    ArrayList<WithYouBaseBean> arrayList;

    /**
     * Group section, replaced as a whole by getGroup and initDate.
     */
    ArrayList<WithYouGroupBean> groupList;

    /**
     * Interest section: null until getInterest receives a non-empty friend list, and left as it
     * was when a later call receives none.
     */
    WithYouInterestBean interestBean;

    /**
     * Help section; getHelpContent and initDate each create a new one.
     */
    WithYouHelpBean withYouHelpBean;

    /**
     * People section, replaced as a whole by getRecentContact and initDate.
     */
    ArrayList<WithYouPeopleBean> peopleList;

    /**
     * Page requested from the recommendation service. It starts at 1, moves on after a full page
     * of four, and goes back to 1 otherwise.
     */
    int page = 1;

    /**
     * Fetches the user's tribes. Without a stored user id, or when the server returns no tribes,
     * it falls back to the three placeholder groups below.
     */
    @Override
    public void getGroup() {
        if (StringUtils.isNotEmpty(LocalUserConfig.getInstance().id)) {
            Call<TribesApiBean> call = http(ITicketHttp.class).getIMGetTribesById(LocalUserConfig.getInstance().id);
            TribesApiBean tribesApiBean = httpBody(call);
            // Server tribes replace the group section only when at least one comes back; a null or
            // empty tribe list falls through to the placeholders.
            if (tribesApiBean.tribes != null && tribesApiBean.tribes.size() > 0) {
                groupList = new ArrayList<>();
                for (TribesApiBean.TribeBean tribeBean : tribesApiBean.tribes) {
                    WithYouGroupBean withYouGroupBean = new WithYouGroupBean();
                    withYouGroupBean.content = tribeBean.description;
                    withYouGroupBean.name = tribeBean.name;
                    withYouGroupBean.groupId = tribeBean.id;
                    // Each of three fixed tribe names picks its own drawable; any other name
                    // leaves titleRes untouched by this switch.
                    switch (withYouGroupBean.name){
                        case "遇见再出发":
                            withYouGroupBean.titleRes = R.drawable.meet;
                            break;
                        case "千里来相会":
                            withYouGroupBean.titleRes = R.drawable.together_local;
                            break;
                        case "同车有缘人":
                            withYouGroupBean.titleRes = R.drawable.together_train;
                            break;
                    }
                    groupList.add(withYouGroupBean);
                }
                setData();
                // Returning here skips the placeholder path, so the fetched groups are not
                // overwritten.
                return;
            }
        }
        // Placeholder groups carry groupId -1 instead of a tribe id, each with its own empty-state
        // text and drawable.
        groupList = new ArrayList<>();

        WithYouGroupBean withYouGroupBean = new WithYouGroupBean();
        withYouGroupBean.content = TCBaseHelper.getInstance().getString(R.string.meet_empty);
        withYouGroupBean.name = TCBaseHelper.getInstance().getString(R.string.group_together_go);
        withYouGroupBean.titleRes = R.drawable.meet;
        withYouGroupBean.groupId = -1;

        WithYouGroupBean withYouGroupBean1 = new WithYouGroupBean();
        withYouGroupBean1.content = TCBaseHelper.getInstance().getString(R.string.together_local_empty);
        withYouGroupBean1.name = TCBaseHelper.getInstance().getString(R.string.group_destination);
        withYouGroupBean1.titleRes = R.drawable.together_local;
        withYouGroupBean1.groupId = -1;

        WithYouGroupBean withYouGroupBean2 = new WithYouGroupBean();
        withYouGroupBean2.content = TCBaseHelper.getInstance().getString(R.string.together_train_empty);
        withYouGroupBean2.name = TCBaseHelper.getInstance().getString(R.string.group_together);
        withYouGroupBean2.titleRes = R.drawable.together_train;
        withYouGroupBean2.groupId = -1;

        groupList.add(withYouGroupBean);
        groupList.add(withYouGroupBean1);
        groupList.add(withYouGroupBean2);
        setData();
    }

    /**
     * Fetches the help offer. The help name and the empty-data text are set before the request, so
     * an unsuccessful response still shows them.
     */
    @Override
    public void getHelpContent() {
        withYouHelpBean = new WithYouHelpBean();
        withYouHelpBean.helpName = TCBaseHelper.getInstance().getString(R.string.local_help);
        withYouHelpBean.content = TCBaseHelper.getInstance().getString(R.string.with_data_empty);
        HashMap<String, Long> params = new HashMap<>();
        // The id parameter is sent only when a user id is stored; otherwise the request goes out
        // with an empty map.
        if (StringUtils.isNotEmpty(LocalUserConfig.getInstance().id)) {
            params.put("id", Long.parseLong(LocalUserConfig.getInstance().id));
        }
        Call<AidApiBean> call = http(ITicketHttp.class).getAid(params);
        AidApiBean aidApiBean = httpBody(call);
        if (aidApiBean.success) {
            // A missing user leaves the name null instead of reading a username.
            withYouHelpBean.name = aidApiBean.aid.user != null ? aidApiBean.aid.user.username : null;
            withYouHelpBean.where = aidApiBean.aid.info;
            // The cost text places the price between a fixed prefix and a currency unit.
            withYouHelpBean.cost = "费用" + aidApiBean.aid.price + "元";
            withYouHelpBean.content = aidApiBean.description;
        }
        setData();
    }


    /**
     * Resets the group, help and people sections to loading placeholders that all use the
     * with_data_empty_init text. interestBean and page are not touched, so a previously fetched
     * interest block stays in the list.
     */
    @Override
    public void initDate() {
        groupList = new ArrayList<>();

        WithYouGroupBean withYouGroupBean = new WithYouGroupBean();
        withYouGroupBean.content = TCBaseHelper.getInstance().getString(R.string.with_data_empty_init);
        withYouGroupBean.name = TCBaseHelper.getInstance().getString(R.string.group_together_go);
        withYouGroupBean.titleRes = R.drawable.meet;
        withYouGroupBean.groupId = -1;

        WithYouGroupBean withYouGroupBean1 = new WithYouGroupBean();
        withYouGroupBean1.content = TCBaseHelper.getInstance().getString(R.string.with_data_empty_init);
        withYouGroupBean1.name = TCBaseHelper.getInstance().getString(R.string.group_destination);
        withYouGroupBean1.titleRes = R.drawable.together_local;
        withYouGroupBean1.groupId = -1;

        WithYouGroupBean withYouGroupBean2 = new WithYouGroupBean();
        withYouGroupBean2.content = TCBaseHelper.getInstance().getString(R.string.with_data_empty_init);
        withYouGroupBean2.name = TCBaseHelper.getInstance().getString(R.string.group_together);
        withYouGroupBean2.titleRes = R.drawable.together_train;
        withYouGroupBean2.groupId = -1;

        groupList.add(withYouGroupBean);
        groupList.add(withYouGroupBean1);
        groupList.add(withYouGroupBean2);

        withYouHelpBean = new WithYouHelpBean();
        withYouHelpBean.helpName = TCBaseHelper.getInstance().getString(R.string.local_help);
        withYouHelpBean.content = TCBaseHelper.getInstance().getString(R.string.with_data_empty_init);

        peopleList = new ArrayList<>();
        WithYouPeopleBean mWithYouPeopleBean = new WithYouPeopleBean();
        // A single row flagged as both first and default stands in for the recent contacts.
        mWithYouPeopleBean.isFrist = true;
        mWithYouPeopleBean.isDefault = true;
        peopleList.add(mWithYouPeopleBean);

        setData();
    }

    /**
     * Fetches one page of recommended friends. This happens only for a stored user id, and every
     * path that gets no friends resets page to 1.
     */
    @Override
    public void getInterest() {
        if (StringUtils.isNotEmpty(LocalUserConfig.getInstance().id)) {
            Call<UserListApiBean> call = http(ITicketHttp.class).getRecommendFriend(page);

            UserListApiBean userListApiBean = httpBody(call);
            if (userListApiBean.friends != null && userListApiBean.friends.size() > 0) {
                interestBean = new WithYouInterestBean();
                int i = 0;
//                最多显示4个，不足4个有多少显示多少
                while (i < 4 && i < userListApiBean.friends.size()) {
                    WithYouInterestBean.InterestBean interest = new WithYouInterestBean.InterestBean();
                    UserInfoBean userInfoBean = userListApiBean.friends.get(i);
                    interest.imageUrl = userInfoBean.avatar;
                    interest.name = userInfoBean.username;
                    interest.userId = userInfoBean.im_username;
                    interest.label = userInfoBean.signature;
                    // Gender "m" and "f" map to localized labels; any other value leaves gender
                    // unset.
                    switch (userInfoBean.gender){
                        case "m":
                            interest.gender = TCBaseHelper.getInstance().getString(R.string.male);
                            break;
                        case "f":
                            interest.gender = TCBaseHelper.getInstance().getString(R.string.female);
                            break;
                    }
                    interestBean.arrayList.add(interest);
                    i++;
                }
                // Example: a page of 6 friends adds 4 entries, so page goes from 1 to 2 for the
                // next call. A page of 3 adds 3 entries, so page returns to 1 and the next call
                // starts over.
                if (interestBean.arrayList.size() < 4) {
                    page = 1;
                } else {
                    page++;
                }
            } else {
                page = 1;
            }
        } else {
            page = 1;
        }
        setData();
    }

    /**
     * Rebuilds the people section from the stored conversations and skips any conversation whose
     * contact cannot be resolved.
     */
    @Override
    public void getRecentContact() {
        peopleList = new ArrayList<>();
        // Only the first row actually added gets isFrist, because the flag is cleared after a
        // resolved contact and not after a skipped conversation.
        boolean isFrist = true;
        if(StringUtils.isNotEmpty(LocalUserConfig.getInstance().id)){
            List<YWConversation> ywConversationlist = AliBaiChuanConversationHelper.getInstance().getAllConversations();
            // A stored user with no conversations leaves peopleList empty, so setData adds no
            // people rows.
            if (ywConversationlist != null && ywConversationlist.size() > 0) {
                for (YWConversation ywConversation : ywConversationlist) {
                    IYWContact mIYWContact = AliBaiChuanConversationHelper.getInstance().getContactFromConversation(ywConversation);
                    if(mIYWContact!=null){
                        WithYouPeopleBean mWithYouPeopleBean = new WithYouPeopleBean();
                        mWithYouPeopleBean.avatar = mIYWContact.getAvatarPath();
                        mWithYouPeopleBean.name = mIYWContact.getShowName();
                        mWithYouPeopleBean.content = ywConversation.getLatestContent();
                        mWithYouPeopleBean.isFrist = isFrist;
                        isFrist = false;
                        // A latest time of zero or less leaves time unset; otherwise the timestamp
                        // is formatted relative to the current moment.
                        if(ywConversation.getLatestTimeInMillisecond()>0){
                            Date yesTerdayData = new Date(ywConversation.getLatestTimeInMillisecond());
                            Date nowData = new Date();
                            String time = TCDateUtils.dataToStringForConversationItem(yesTerdayData, nowData);
                            mWithYouPeopleBean.time = time;
                        }
                        mWithYouPeopleBean.uid =mIYWContact.getUserId();
                        mWithYouPeopleBean.userKey = mIYWContact.getAppKey();
                        peopleList.add(mWithYouPeopleBean);
                    }
                }
            }
        }else{
            // Without a user id the section holds one default row, the same as initDate sets up.
            WithYouPeopleBean mWithYouPeopleBean = new WithYouPeopleBean();
            mWithYouPeopleBean.isFrist = isFrist;
            mWithYouPeopleBean.isDefault = true;
            peopleList.add(mWithYouPeopleBean);
        }
        setData();
    }


    /**
     * Synchronized on this object, so two rebuilds cannot interleave their reads of the section
     * fields and the push to the UI. The order is groups, interest, help, then people. For
     * example, three groups, an interest block, a help block and two contacts give a seven-item
     * list.
     */
    private synchronized void setData() {
        arrayList = new ArrayList<>();
        if (groupList != null && groupList.size() > 0) {
            arrayList.addAll(groupList);
        }
        if (interestBean != null) {
            arrayList.add(interestBean);
        }
        if (withYouHelpBean != null) {
            arrayList.add(withYouHelpBean);
        }
        if (peopleList != null&&peopleList.size() > 0) {
            arrayList.addAll(peopleList);
        }
        ui().setData(arrayList);
        // Every section update ends the refresh indicator, whichever method triggered it.
        ui().setlistRefreshing(false);
    }
}
