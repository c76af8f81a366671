/*
 * Hosts the "with you" list: it sets up a swipe-refresh RecyclerView with a WithYouAdapter and
 * forwards items and refresh state from the biz into it. initData shows the placeholder list.
 * Becoming visible resets to the placeholders and then fetches all four sections. A pull to
 * refresh fetches them without the reset, and while the fragment is resumed a conversation
 * listener refreshes only the recent contacts.
 */
package com.ixlazo.ticket.view;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.Toolbar;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.mobileim.conversation.IYWConversationListener;
import com.ixlazo.tcbase.view.TCBaseBuilder;
import com.ixlazo.tcbase.view.TCBaseFragment;
import com.ixlazo.tcbase.view.common.TCBaseRefreshListener;
import com.ixlazo.ticket.R;
import com.ixlazo.ticket.helper.AliBaiChuanConversationHelper;
import com.ixlazo.ticket.view.adapter.WithYouAdapter;
import com.ixlazo.ticket.view.model.withyouBean.WithYouBaseBean;

import java.util.ArrayList;

public class WithYouFragment extends TCBaseFragment<IWithYouBiz> implements IWithYouFragment, TCBaseRefreshListener {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_title_center)
    TextView tvTitleCenter;

    @Override
    protected TCBaseBuilder build(TCBaseBuilder tcBaseBuilder) {
        tcBaseBuilder.layoutId(R.layout.fragment_with_you1);
        // Passing this registers the fragment as the refresh listener, so onRefresh and
        // onScrolledToBottom are its callbacks.
        tcBaseBuilder.recyclerviewSwipRefreshId(R.id.srl_list, this);
        tcBaseBuilder.toolbarLayoutId(R.layout.include_titlebar);
        tcBaseBuilder.recyclerviewId(R.id.rcv_list);
        tcBaseBuilder.recyclerviewAdapter(new WithYouAdapter(this));
        tcBaseBuilder.recyclerviewLinearLayoutManager(LinearLayoutManager.VERTICAL, null, null);
        return tcBaseBuilder;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // The title bar layout is reused here with its navigation icon removed.
        toolbar.setNavigationIcon(null);
        tvTitleCenter.setText(getString(R.string.way_with_you));
        biz().initDate();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Placeholders come first and then each fetch replaces its own section, so the list is
        // pushed five times per show.
        if (!hidden) {
            biz().initDate();
            biz().getGroup();
            biz().getHelpContent();
            biz().getInterest();
            biz().getRecentContact();
        }
    }

    @Override
    public boolean onScrolledToBottom() {
        // Always returns false; reaching the bottom loads nothing more.
        return false;
    }

    @Override
    public void onRefresh() {
        biz().getGroup();
        biz().getHelpContent();
        biz().getInterest();
        biz().getRecentContact();
    }

    @Override
    public synchronized void setData(ArrayList<WithYouBaseBean> arrayList) {
        recyclerAdapter().setItems(arrayList);
    }

    @Override
    public void setlistRefreshing(boolean listRefreshing) {
        listRefreshing(listRefreshing);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The listener is added here and removed in onPause, so conversation updates refresh the
        // list only while the fragment is resumed.
        if (AliBaiChuanConversationHelper.getInstance().getConversationService() != null) {
            AliBaiChuanConversationHelper.getInstance().getConversationService().addConversationListener(mConversationListener);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (mConversationListener != null && AliBaiChuanConversationHelper.getInstance().getConversationService() != null) {
            AliBaiChuanConversationHelper.getInstance().getConversationService().removeConversationListener(mConversationListener);
        }
    }

    /**
     * Any conversation update rebuilds just the people section; the other sections keep their last
     * values.
     */
    IYWConversationListener mConversationListener = new IYWConversationListener() {
        @Override
        public void onItemUpdated() {
            biz().getRecentContact();
        }
    };



}
