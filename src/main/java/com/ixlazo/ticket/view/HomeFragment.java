/*
 * Home screen showing tickets as pages in a ViewPager, with a ticket count title, the current
 * location and buttons for sharing, TicketSmsDialog and CamerActivity. IHomeBiz.getTickets fills
 * it by calling back setDataList, setTicketNum and setCurrentItem. Tickets are requested only when
 * LocalUserConfig holds a nonempty id; otherwise the buttons open LoginOrRegisterActivity.
 * Location starts on resume and when the fragment is shown, stops on pause, and arrives as
 * LocalEvent messages through EventBus while the fragment is started. A ticket returned from
 * CamerActivity opens an edit dialog in create mode.
 */
package com.ixlazo.ticket.view;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixlazo.tcbase.TCBaseHelper;
import com.ixlazo.tcbase.view.TCBaseBuilder;
import com.ixlazo.tcbase.view.TCBaseFragment;
import com.ixlazo.ticket.R;
import com.ixlazo.ticket.apibean.TicketBean;
import com.ixlazo.ticket.constants.LocalUserConfig;
import com.ixlazo.ticket.customview.ShareDialog;
import com.ixlazo.ticket.customview.TicketSmsDialog;
import com.ixlazo.ticket.helper.AMapLocationHelper;
import com.ixlazo.ticket.other.LocalEvent;
import com.ixlazo.ticket.view.adapter.HomeAdapter;
import com.ixlazo.ticket.view.model.HomeAdapterBean;
import com.ixlazo.ticket.view.model.TicketAppBean;

import java.util.ArrayList;

import org.apache.commons.lang3.StringUtils;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HomeFragment extends TCBaseFragment<IHomeBiz> implements IHomeFragment {
    /**
     * onActivityResult acts only when this code comes back together with
     * CamerActivity.CAMERACTIVITYRESULTCODE.
     */
    private static final int HOMEFRAGMENTREQUESTCODE = 1;

    @BindView(R.id.vp_content)
    ViewPager vpContent;

    @BindView(R.id.tv_title_center)
    TextView tvTitleCenter;

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.tv_title)
    TextView tvTitle;

    @BindView(R.id.tv_current_local)
    TextView tvCurrentLocal;

    private HomeAdapter homeAdapter;

    @Override
    protected TCBaseBuilder build(TCBaseBuilder tcBaseBuilder) {
        tcBaseBuilder.layoutId(R.layout.fragment_home);
        return tcBaseBuilder;
    }

    @Override
    protected void initData(Bundle bundle) {
        tvTitleCenter.setText(getString(R.string.home));

        toolbar.setNavigationIcon(null);

        vpContent.setPageMargin(getResources().getDimensionPixelSize(R.dimen.dimen_5));
        // The adapter must exist before setDataList, which hands the list to it, and before any
        // biz callback arrives.
        homeAdapter = new HomeAdapter();
        vpContent.setAdapter(homeAdapter);
        ArrayList<HomeAdapterBean> dataList = new ArrayList<HomeAdapterBean>();
        HomeAdapterBean homeAdapterBean = new HomeAdapterBean();
        // 加载相关数据时会等待后台数据加载完成
        homeAdapterBean.style = "0";
        dataList.add(homeAdapterBean);
        setDataList(dataList);

        // With an empty id no request is made and the placeholder page stays.
        if (StringUtils.isNotEmpty(LocalUserConfig.getInstance().id)) {
            biz().getTickets();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Reloads tickets each time the fragment is shown, so the count and selected page are
        // rebuilt from fresh data.
        if (!hidden) {
            AMapLocationHelper.getInstance().startLocation();
            if (StringUtils.isNotEmpty(LocalUserConfig.getInstance().id)) {
                // 根据数据显车票将显示选中的item
                biz().getTickets();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // 获取当前所在位置
        AMapLocationHelper.getInstance().startLocation();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Paired with startLocation in onResume and onHiddenChanged, so location stops while the
        // fragment is paused.
        AMapLocationHelper.getInstance().destroy();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registered only between onStart and onStop, so onMessageEvent receives nothing while the
        // fragment is stopped.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }


    @Override
    public void setDataList(ArrayList<HomeAdapterBean> dataList) {
        // The offscreen page limit follows the list size. A null or empty list gives 0, one or two
        // items give 1, and three or more give 2; for example, 5 tickets keep two pages on each
        // side of the current one.
        if (dataList == null || dataList.size() == 0) {
            vpContent.setOffscreenPageLimit(0);
        } else if (dataList.size() < 3) {
            vpContent.setOffscreenPageLimit(1);
        } else {
            vpContent.setOffscreenPageLimit(2);
        }
        homeAdapter.setDataList(dataList);
    }

    @Override
    public void setTicketNum(int num) {
        if (num > 0) {
            // ticket_num is a format string that receives the count. Zero or a negative count
            // shows no_ticket instead.
            String ticketNum = String.format(TCBaseHelper.getInstance().getString(R.string.ticket_num), num);
            tvTitle.setText(ticketNum);
        } else {
            tvTitle.setText(TCBaseHelper.getInstance().getString(R.string.no_ticket));
        }
    }

    @Override
    public void setCurrentItem(int num) {
        // Indexes at or beyond the adapter count are ignored, so selecting 3 when only 2 pages
        // exist does nothing. The null checks cover calls made before initData created the pager
        // and adapter.
        if (vpContent != null && homeAdapter != null && homeAdapter.getCount() > num) {
            vpContent.setCurrentItem(num);
        }
    }

    @OnClick(R.id.tv_current_local)
    public void local(View view) {
        AMapLocationHelper.getInstance().startLocation();
    }

    @OnClick(R.id.tv_share)
    public void share(View view) {
        // 生成图片样式
        if (vpContent.findViewWithTag(vpContent.getCurrentItem()) != null) {
            // The bitmap takes the page view's current width and height, and the page is then
            // drawn into it, so the dialog gets a snapshot of that page.
            Bitmap bitmap = Bitmap.createBitmap(vpContent.findViewWithTag(vpContent.getCurrentItem()).getWidth(), vpContent.findViewWithTag(vpContent.getCurrentItem()).getHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            // 设置白条消失
            canvas.drawColor(Color.WHITE, PorterDuff.Mode.CLEAR);
            vpContent.findViewWithTag(vpContent.getCurrentItem()).draw(canvas);
            ShareDialog shareDialog = new ShareDialog(TCBaseHelper.screenHelper().getCurrentActivity(), bitmap);
            shareDialog.show();
        }
    }

    @OnClick(R.id.tv_sms_tickets)
    public void smsTicket(View view) {
        if (StringUtils.isNotEmpty(LocalUserConfig.getInstance().id)) {
            TicketSmsDialog ticketSmsDialog = new TicketSmsDialog(TCBaseHelper.screenHelper().getCurrentActivity());
            ticketSmsDialog.show();
        } else {
            LoginOrRegisterActivity.startLoginOrRegisterActivity();
        }
    }

    @OnClick(R.id.tv_shoot_train_tickets)
    public void shootTrainTickets(View view) {
        if (StringUtils.isNotEmpty(LocalUserConfig.getInstance().id)) {
            // The result returns to this fragment's onActivityResult under
            // HOMEFRAGMENTREQUESTCODE.
            CamerActivity.intentForResultFromFragment(this, HOMEFRAGMENTREQUESTCODE);
        } else {
            LoginOrRegisterActivity.startLoginOrRegisterActivity();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (HOMEFRAGMENTREQUESTCODE == requestCode && CamerActivity.CAMERACTIVITYRESULTCODE == resultCode) {
            // The "data" extra must hold a TicketBean. It is converted to a TicketAppBean and
            // opened in EditTicketDialogFragment with the "create" argument.
            TicketBean ticketBean = (TicketBean) data.getSerializableExtra("data");
            TicketAppBean ticketAppBean = new TicketAppBean();
            ticketAppBean.setDataFormTicketBean(ticketBean);
            EditTicketDialogFragment dialogFragment = EditTicketDialogFragment.newInstance(ticketAppBean, "create");
            dialogFragment.show(getFragmentManager(), dialogFragment.getClass().getSimpleName());
        }
        // super is called for every result, including the one handled above.
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(LocalEvent localEvent) {
        // Empty location strings are ignored, and tvCurrentLocal is null-checked because unbind
        // sets it to null.
        if (StringUtils.isNotEmpty(localEvent.localProvinceCity) && tvCurrentLocal != null) {
            tvCurrentLocal.setText(localEvent.localProvinceCity);
        }
    }
}
