/*
 * Hosts the local-help list screen. build sets up the layout, swipe refresh, and a vertical
 * RecyclerView with LocalHelpAdapter, and registers this fragment as both the refresh listener and
 * the item click listener. Becoming visible or being pulled to refresh asks the biz for the banner
 * and then the items of the current type. The biz answers through setData and setlistRefreshing.
 * Tapping an item opens a chat with its poster for a logged-in user, or the login screen
 * otherwise.
 */
package com.ixlazo.ticket.view;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.widget.TextView;

import butterknife.BindView;

import com.ixlazo.tcbase.view.TCBaseBuilder;
import com.ixlazo.tcbase.view.TCBaseFragment;
import com.ixlazo.tcbase.view.common.TCBaseRefreshListener;
import com.ixlazo.ticket.R;
import com.ixlazo.ticket.apibean.UserInfoBean;
import com.ixlazo.ticket.constants.LocalUserConfig;
import com.ixlazo.ticket.helper.AliBaiChuanCattingHelper;
import com.ixlazo.ticket.view.adapter.LocalHelpAdapter;
import com.ixlazo.ticket.view.model.localhelpBean.LocalHelpBaseBean;
import com.ixlazo.ticket.view.model.localhelpBean.LocalHelpItemBean;

import java.util.ArrayList;

import org.apache.commons.lang3.StringUtils;

public class LocalHelpFragment
        extends TCBaseFragment<ILocalHelpBiz>
        implements ILocalHelpFragment, TCBaseRefreshListener, LocalHelpAdapter.WithYouClickListener {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_title_center)
    TextView tvTitleCenter;
    /**
     * Aid type sent to getData. It starts at 1 and is replaced by changeTag.
     */
    int type = 1;

    @Override
    protected TCBaseBuilder build(TCBaseBuilder tcBaseBuilder) {
        tcBaseBuilder.layoutId(R.layout.fragment_local_help);
        // This fragment receives the swipe gesture through onRefresh.
        tcBaseBuilder.recyclerviewSwipRefreshId(R.id.srl_list,this);
        tcBaseBuilder.toolbarLayoutId(R.layout.include_titlebar);
        tcBaseBuilder.recyclerviewId(R.id.rcv_list);
        tcBaseBuilder.recyclerviewAdapter(new LocalHelpAdapter(this, this));
        tcBaseBuilder.recyclerviewLinearLayoutManager(RecyclerView.VERTICAL, null, null);

        return tcBaseBuilder;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        tvTitleCenter.setText(getString(R.string.local_help));
        // Removes the navigation icon, so the toolbar shows no back arrow.
        toolbar.setNavigationIcon(null);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Reloads only when the fragment is shown, not when it is hidden.
        if(!hidden){
            biz().getBanner();
            biz().getData(type);
        }
    }

    @Override
    public boolean onScrolledToBottom() {
        // No further page is requested from here; addData is not called on scrolling.
        return false;
    }

    @Override
    public void onRefresh() {
        biz().getBanner();
        biz().getData(type);
    }

    @Override
    public synchronized void setData(ArrayList<LocalHelpBaseBean> arrayList){
        recyclerAdapter().setItems(arrayList);
    }

    @Override
    public void setlistRefreshing(boolean refreshing) {
        listRefreshing(refreshing);
    }

    @Override
    public void changeTag(int type) {
        this.type = type;
        // Only the item list reloads for the new type; the banner stays as it was.
        biz().getData(this.type);
    }

    @Override
    public void onClickItem(int pos, LocalHelpBaseBean baseBean) {
        // Without a stored user id, any tap opens the login screen instead.
        if(StringUtils.isNotEmpty(LocalUserConfig.getInstance().id)) {
            if (baseBean instanceof LocalHelpItemBean) {
                // Header rows are ignored, and an item whose aid has no user opens nothing.
                UserInfoBean userInfoBean = ((LocalHelpItemBean) baseBean).aidBean.user;

                if (userInfoBean != null) {
                    AliBaiChuanCattingHelper.getInstance().startCattingForUserId(getContext(), userInfoBean.im_username);

                }
            }
        }else {
            LoginOrRegisterActivity.startLoginOrRegisterActivity();
        }
    }
}
