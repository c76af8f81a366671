/*
 * Shows one activity entry passed in through the launching intent and lets the user share the app.
 * startActivityActivity packs an ActivityActivityBean into a Bundle under ACTIVITYTAG and asks
 * ITicketDisplay to open this screen. initData reads the same key back and fills the image, name,
 * description and time views. The share button builds a fixed ShareBean and opens a ShareDialog.
 */
package com.ixlazo.ticket.view;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.ixlazo.tcbase.TCBaseHelper;
import com.ixlazo.tcbase.view.TCBaseActivity;
import com.ixlazo.tcbase.view.TCBaseBuilder;
import com.ixlazo.ticket.R;
import com.ixlazo.ticket.bean.ShareBean;
import com.ixlazo.ticket.constants.TCConstantsConfig;
import com.ixlazo.ticket.customview.ShareDialog;
import com.ixlazo.ticket.display.ITicketDisplay;
import com.ixlazo.ticket.view.model.ActivityActivityBean;

public class ActivityActivity extends TCBaseActivity<IActivityBiz> implements IActivityActivity {

    private ActivityActivityBean activityActivityBean;
    /**
     * Key shared by startActivityActivity and initData; both sides must use it for the bean to
     * arrive.
     */
    protected static final String ACTIVITYTAG = "activityTag";

    @BindView(R.id.tv_title_center)
    TextView tvTitleCenter;
    @BindView(R.id.iv_activity)
    ImageView ivActivity;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_content)
    TextView tvContent;

    @Override
    protected TCBaseBuilder build(TCBaseBuilder mTCBaseBuilder) {
        mTCBaseBuilder.layoutId(R.layout.activity_activity);
        mTCBaseBuilder.toolbarIsOpen(true);
        mTCBaseBuilder.toolbarLayoutId(R.layout.include_titlebar);
        mTCBaseBuilder.toolbarIsBack(true);
        return mTCBaseBuilder;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        tvTitleCenter.setText(getString(R.string.activity));
        // With no extra under ACTIVITYTAG this is null, and only the toolbar title gets set.
        activityActivityBean = (ActivityActivityBean) getIntent().getSerializableExtra(ACTIVITYTAG);
        if (activityActivityBean != null) {
            Glide.with(this).load(activityActivityBean.image).into(ivActivity);
            tvTitle.setText(activityActivityBean.name);
            tvContent.setText(activityActivityBean.description);
            tvTime.setText(activityActivityBean.time);
        }
    }

    public static void startActivityActivity(ActivityActivityBean activityActivityBean) {
        Bundle bundle = new Bundle();
        bundle.putSerializable(ACTIVITYTAG, activityActivityBean);
        TCBaseHelper.display(ITicketDisplay.class).intent(ActivityActivity.class, bundle);
    }

    @OnClick(R.id.tv_share)
    public void share(View view) {
        ShareBean shareBean = new ShareBean();
        // The shared text does not depend on the shown activity: the title comes from app_name,
        // the content from share_content and the link from SHAREURL.
        shareBean.title = TCBaseHelper.getInstance().getString(R.string.app_name);
        shareBean.content = TCBaseHelper.getInstance().getString(R.string.share_content);
        shareBean.url = TCConstantsConfig.SHAREURL;
        // The dialog is attached to whatever activity screenHelper reports as current, which need
        // not be this instance.
        ShareDialog shareDialog = new ShareDialog(TCBaseHelper.screenHelper().getCurrentActivity(), shareBean);
        shareDialog.show();
    }
}
