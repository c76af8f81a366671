/*
 * Shows the local help list, a header bean followed by aid items, in a pull-to-refresh
 * RecyclerView. On each resume and each pull the activity asks its biz for the banner and for page
 * 1 of the current type. LocalHelpActivityBiz then sends the merged list back through setData and
 * clears refreshing through setlistRefreshing. Changing the tag stores the new type and reloads
 * only the items. Tapping an aid item opens a chat with its poster when a user id is stored, and
 * opens login otherwise.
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
import com.ixlazo.ticket.apibean.UserInfoBean;
import com.ixlazo.ticket.constants.LocalUserConfig;
import com.ixlazo.ticket.display.ITicketDisplay;
import com.ixlazo.ticket.helper.AliBaiChuanCattingHelper;
import com.ixlazo.ticket.view.adapter.LocalHelpAdapter;
import com.ixlazo.ticket.view.model.localhelpBean.LocalHelpBaseBean;
import com.ixlazo.ticket.view.model.localhelpBean.LocalHelpItemBean;

import java.util.ArrayList;

import org.apache.commons.lang3.StringUtils;

public class LocalHelpActivity extends TCBaseActivity<ILocalHelpActivityBiz> implements ILocalHelpActivity, TCBaseRefreshListener, LocalHelpAdapter.WithYouClickListener {

    @BindView(R.id.tv_title_center)
    TextView tvTitleCenter;

    /**
     * Aid type sent with every getData call; it starts at 1 and changes only in changeTag, so
     * later resumes and refreshes keep the chosen tag.
     */
    int type = 1;

    public static void startLocalHelpActivity() {
        TCBaseHelper.display(ITicketDisplay.class).intent(LocalHelpActivity.class);
    }

    @Override
    protected TCBaseBuilder build(TCBaseBuilder mTCBaseBuilder) {
        mTCBaseBuilder.layoutId(R.layout.activity_local_help);
        // The activity itself is the refresh listener, so each pull lands in onRefresh.
        mTCBaseBuilder.recyclerviewSwipRefreshId(R.id.srl_list, this);
        mTCBaseBuilder.recyclerviewId(R.id.rcv_list);
        // The activity is passed twice, the second time as the adapter's WithYouClickListener,
        // which routes changeTag and onClickItem back here.
        mTCBaseBuilder.recyclerviewAdapter(new LocalHelpAdapter(this, this));
        mTCBaseBuilder.recyclerviewLinearLayoutManager(LinearLayoutManager.VERTICAL, null, null);
        mTCBaseBuilder.toolbarIsOpen(true);
        mTCBaseBuilder.toolbarLayoutId(R.layout.include_titlebar);
        mTCBaseBuilder.toolbarIsBack(true);
        return mTCBaseBuilder;
    }


    @Override
    protected void initData(Bundle savedInstanceState) {
        tvTitleCenter.setText(getString(R.string.local_help));
    }

    @Override
    protected void onResume() {
        super.onResume();

        biz().getBanner();
        biz().getData(type);
    }

    @Override
    public boolean onScrolledToBottom() {
        return false;
    }

    @Override
    public void onRefresh() {

        biz().getBanner();
        biz().getData(type);
    }


    @Override
    public synchronized void setData(ArrayList<LocalHelpBaseBean> localHelpBaseBeen) {
        recyclerAdapter().setItems(localHelpBaseBeen);
    }

    @Override
    public void setlistRefreshing(boolean refreshing) {
        listRefreshing(refreshing);
    }

    @Override
    public void changeTag(int type) {
        this.type = type;
        biz().getData(type);
    }

    @Override
    public void onClickItem(int postion, LocalHelpBaseBean item) {
        // An empty or null stored user id counts as no user, so login opens; header beans and
        // items whose aid has no user do nothing.
        if (StringUtils.isNotEmpty(LocalUserConfig.getInstance().id)) {
            if (item instanceof LocalHelpItemBean) {
                UserInfoBean userInfoBean = ((LocalHelpItemBean) item).aidBean.user;
                if (userInfoBean != null) {
                    AliBaiChuanCattingHelper.getInstance().startCattingForUserId(this, userInfoBean.im_username);
                }
            }
        } else {
            LoginOrRegisterActivity.startLoginOrRegisterActivity();
        }
    }
}
