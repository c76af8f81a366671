/*
 * The profile tab shows the stored user's name, phone and avatar, or placeholder text and the
 * default avatar when no user id is stored. A non-empty LocalUserConfig id is the login test used
 * throughout. Every action except sharing needs it and otherwise opens the login screen. The view
 * is redrawn in onResume and whenever the tab is shown again after being hidden. setUserData is
 * also what MeBiz calls after fetching the user.
 */
package com.ixlazo.ticket.view;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.ixlazo.tcbase.TCBaseHelper;
import com.ixlazo.tcbase.view.TCBaseBuilder;
import com.ixlazo.tcbase.view.TCBaseFragment;
import com.ixlazo.ticket.R;
import com.ixlazo.ticket.bean.ShareBean;
import com.ixlazo.ticket.constants.LocalUserConfig;
import com.ixlazo.ticket.constants.TCConstantsConfig;
import com.ixlazo.ticket.customview.GamesDialog;
import com.ixlazo.ticket.customview.ShareDialog;

import de.hdodenhof.circleimageview.CircleImageView;

import org.apache.commons.lang3.StringUtils;

/**
 * @desc 我的
 */
public class MeFragment extends TCBaseFragment<IMeBiz> implements IMeFragment {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_title_center)
    TextView tvTitleCenter;
    @BindView(R.id.civ_avatar)
    CircleImageView civ_avatar;
    @BindView(R.id.tv_name_content)
    TextView tvNameContent;
    @BindView(R.id.tv_phone_content)
    TextView tvPhoneContent;
    private GamesDialog gamesDialog;

    @Override
    protected TCBaseBuilder build(TCBaseBuilder mTCBaseBuilder) {
        mTCBaseBuilder.layoutId(R.layout.fragment_me);
        return mTCBaseBuilder;
    }

    @Override
    protected void initData(Bundle bundle) {
        tvTitleCenter.setText(TCBaseHelper.getInstance().getString(R.string.me));
        toolbar.setNavigationIcon(null);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs each time the fragment resumes, so stored user data changed on another screen shows
        // on return.
        if(StringUtils.isNotEmpty(LocalUserConfig.getInstance().id)){
            setUserData();
        }else{
            initData();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        //hidden为false时，就会进行加载
        if (!hidden) {
            if(StringUtils.isNotEmpty(LocalUserConfig.getInstance().id)){
                setUserData();
            }else{
                //加载默认头像
                initData();
                LoginOrRegisterActivity.startLoginOrRegisterActivity();
            }
        }
    }

    @OnClick(R.id.rl_my_minigames)
    public void myMiniGames(View view) {
        if(StringUtils.isNotEmpty(LocalUserConfig.getInstance().id)){
            // The games dialog is built once with this fragment's context and shown again on later
            // taps.
            if(gamesDialog == null){
                gamesDialog = new GamesDialog(getContext());
            }
            gamesDialog.show();
        }else{
            LoginOrRegisterActivity.startLoginOrRegisterActivity();
        }
    }

    @OnClick(R.id.rl_my_information)
    public void myInformation(View view) {
        if(StringUtils.isNotEmpty(LocalUserConfig.getInstance().id)){
            MyInfoActivity.startMyInfoActivity();
        }else{
            LoginOrRegisterActivity.startLoginOrRegisterActivity();
        }

    }

    @OnClick(R.id.rl_my_share)
    public void myShare(View view) {
        // Sharing works without login. The dialog gets the app name, share text and share URL, and
        // is attached to the current activity.
        ShareBean shareBean = new ShareBean();
        shareBean.title = TCBaseHelper.getInstance().getString(R.string.app_name);
        shareBean.content = TCBaseHelper.getInstance().getString(R.string.share_content);
        shareBean.url = TCConstantsConfig.SHAREURL;
        ShareDialog shareDialog = new ShareDialog(TCBaseHelper.screenHelper().getCurrentActivity(),shareBean);
        shareDialog.show();
    }

    @OnClick(R.id.rl_my_activity)
    public void myActivity(View view) {
        if(StringUtils.isNotEmpty(LocalUserConfig.getInstance().id)){
            MyActivityActivity.startMyActivityActivity();
        }else{
            LoginOrRegisterActivity.startLoginOrRegisterActivity();
        }
    }

    @OnClick(R.id.ll_setting)
    public void setting(View view) {
        if(StringUtils.isNotEmpty(LocalUserConfig.getInstance().id)){
            SettingActivity.startSettingActivity();
        }else{
            LoginOrRegisterActivity.startLoginOrRegisterActivity();
        }
    }

    @OnClick(R.id.rl_edit)
    public void edit(View view) {
        if(StringUtils.isNotEmpty(LocalUserConfig.getInstance().id)){
            EditInfoActivity.startEditInfoActivity();
        }else{
            LoginOrRegisterActivity.startLoginOrRegisterActivity();
        }
    }

    /**
     * Placeholder state for a logged-out user. It is separate from initData(Bundle), which only
     * sets the title and toolbar.
     */
    public void initData() {
        tvNameContent.setText(getString(R.string.unsetting));
        tvPhoneContent.setText(getString(R.string.unsetting));
        civ_avatar.setImageResource(R.drawable.avatar_default);
    }
    @Override
    public void setUserData() {
        tvNameContent.setText(LocalUserConfig.getInstance().username);
        tvPhoneContent.setText(LocalUserConfig.getInstance().phone);
        // The default avatar is shown while the stored avatar loads and if loading fails.
        Glide.with(this).load(LocalUserConfig.getInstance().avatar)
                .placeholder(R.drawable.avatar_default)
                .error(R.drawable.avatar_default)
                .dontAnimate()
                .into(civ_avatar);
    }

}
