/*
 * Pull-to-refresh list of a group's members. The start method packs the group id and title into
 * extras under GROUPID and GROUPTITLE. initData reads them back, sets the title to the group title
 * plus a members suffix, and asks the biz layer for the list. The biz layer answers through
 * setData, which replaces the adapter's items, and setlistRefreshing, which drives the refresh
 * indicator. A pull to refresh repeats the same request for the stored groupId.
 */
package com.ixlazo.ticket.view;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.widget.TextView;

import butterknife.BindView;

import com.ixlazo.tcbase.TCBaseHelper;
import com.ixlazo.tcbase.view.TCBaseActivity;
import com.ixlazo.tcbase.view.TCBaseBuilder;
import com.ixlazo.tcbase.view.common.TCBaseRefreshListener;
import com.ixlazo.ticket.R;
import com.ixlazo.ticket.display.ITicketDisplay;
import com.ixlazo.ticket.view.adapter.TribesPeopleAdapter;
import com.ixlazo.ticket.view.model.MyConversationItemBean;

import java.util.ArrayList;

public class TribesPeopleActivity extends TCBaseActivity<ITribesPeopleBiz> implements ITribesPeopleActivity,
                                                                                      TCBaseRefreshListener {

    /**
     * Extra keys written by startTribesPeopleActivity and read in initData, so the two places must
     * use the same keys.
     */
    public static final String GROUPID    = "groupId";
    public static final String GROUPTITLE = "groupTiTle";

    /**
     * Kept from initData so that refreshes ask for the same group.
     */
    protected long groupId;

    @BindView(R.id.tv_title_center)
    TextView tvTitleCenter;

    @Override
    protected TCBaseBuilder build(TCBaseBuilder mTCBaseBuilder) {
        // Reuses the conversation list layout: its swipe layout sends refreshes to this activity,
        // and its vertical recycler view shows TribesPeopleAdapter.
        mTCBaseBuilder.layoutId(R.layout.activity_my_conversation);
        mTCBaseBuilder.recyclerviewSwipRefreshId(R.id.srl_list, this);
        mTCBaseBuilder.recyclerviewId(R.id.rcv_list);
        mTCBaseBuilder.recyclerviewAdapter(new TribesPeopleAdapter(this));
        mTCBaseBuilder.recyclerviewLinearLayoutManager(LinearLayoutManager.VERTICAL, null, null);
        mTCBaseBuilder.toolbarIsOpen(true);
        mTCBaseBuilder.toolbarLayoutId(R.layout.include_titlebar);
        mTCBaseBuilder.toolbarIsBack(true);
        return mTCBaseBuilder;
    }

    @Override
    protected void initData(Bundle bundle) {
        tvTitleCenter.setText(getIntent().getStringExtra(GROUPTITLE) + "—群成员");
        // A missing extra gives group id 0, which is still sent to the biz layer.
        groupId = getIntent().getLongExtra(GROUPID, 0);
        biz().getTribesPeopleList(groupId);
    }

    /**
     * Returns false on every scroll to the bottom; the list loads only from initData and refresh.
     */
    @Override
    public boolean onScrolledToBottom() {
        return false;
    }

    @Override
    public void onRefresh() {
        biz().getTribesPeopleList(groupId);
    }

    @Override
    public void setData(ArrayList<MyConversationItemBean> items) {
        recyclerAdapter().setItems(items);
    }

    @Override
    public void setlistRefreshing(boolean listRefreshing) {
        listRefreshing(listRefreshing);
    }

    public static void startTribesPeopleActivity(long groupId, String title) {
        Bundle bundle = new Bundle();
        bundle.putLong(GROUPID, groupId);
        bundle.putString(GROUPTITLE, title);
        TCBaseHelper.display(ITicketDisplay.class).intent(TribesPeopleActivity.class, bundle);
    }

}
