/*
 * Hosts the three main tabs in one container. It keeps one fragment per tab alive and switches by
 * showing one and hiding the other two. On first creation it adds all three fragments under fixed
 * tags, with only the home tab visible, and after recreation it finds them again by those tags.
 * initData also starts the update check and sends a user whose stored avatar or name is empty to
 * the profile-editing screen. Activity results are passed on to UMShareAPI.
 */
package com.ixlazo.ticket.view;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioButton;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixlazo.tcbase.TCBaseHelper;
import com.ixlazo.tcbase.view.TCBaseActivity;
import com.ixlazo.tcbase.view.TCBaseBuilder;
import com.ixlazo.ticket.R;
import com.ixlazo.ticket.constants.LocalUserConfig;
import com.ixlazo.ticket.display.ITicketDisplay;
import com.ixlazo.ticket.helper.UpdateHelper;
import com.umeng.socialize.UMShareAPI;

import org.apache.commons.lang3.StringUtils;

public class MainActivity extends TCBaseActivity<IMainBiz> implements IMainActivity {


    @BindView(R.id.fl_content)
    FrameLayout flContent;
    @BindView(R.id.rb_main)
    RadioButton rbMain;

    /**
     * These are set in initData, either fresh or restored by tag, and changeMain uses all three,
     * so they must be set before any tab click.
     */
    HomeFragment homeFragment;
    WithYouFragment withYouFragment;
    MeFragment meFragment;

    @Override
    protected TCBaseBuilder build(TCBaseBuilder mTCBaseBuilder) {
        mTCBaseBuilder.layoutId(R.layout.activity_main);
        return mTCBaseBuilder;
    }

    @Override
    protected void initData(Bundle bundle) {
        //检测版本更新
        UpdateHelper.getInstance().update();

        // A screen created again gets its fragments back from the fragment manager.
        if (bundle != null) {
            // These tags must match the ones used when adding below, including the capitalised
            // "MeFragment".
            homeFragment = (HomeFragment) getSupportFragmentManager().findFragmentByTag("homeFragment");
            withYouFragment = (WithYouFragment) getSupportFragmentManager().findFragmentByTag("withYouFragment");
            meFragment = (MeFragment) getSupportFragmentManager().findFragmentByTag("MeFragment");
        } else {
            homeFragment = new HomeFragment();
            withYouFragment = new WithYouFragment();
            meFragment = new MeFragment();
            // Each fragment goes in its own transaction. The two non-home fragments are hidden as
            // they are added, so only the home tab shows at first. commitAllowingStateLoss commits
            // even after state has been saved, and such a commit can be lost on restore.
            getSupportFragmentManager().beginTransaction().add(R.id.fl_content,homeFragment,"homeFragment").commitAllowingStateLoss();
            getSupportFragmentManager().beginTransaction().add(R.id.fl_content,withYouFragment,"withYouFragment").hide(withYouFragment).commitAllowingStateLoss();
            getSupportFragmentManager().beginTransaction().add(R.id.fl_content,meFragment,"MeFragment").hide(meFragment).commitAllowingStateLoss();
        }
        // This only marks the home button, since setting it checked does not fire the click
        // listener that runs changeMain.
        rbMain.setChecked(true);

        //当没有头像或者姓名时，跳到完善信息界面
        if(StringUtils.isEmpty(LocalUserConfig.getInstance().avatar) || StringUtils.isEmpty(LocalUserConfig.getInstance().username)){
            EditInfoActivity.startEditInfoActivityForMain();
        }

    }


    public static void startMainActivity() {
        TCBaseHelper.display(ITicketDisplay.class).intent(MainActivity.class);
    }


    @OnClick({R.id.rb_main, R.id.rb_with_you, R.id.rb_me})
    public void changeMain(View v) {
        // Each case shows the chosen tab's fragment and hides the other two, each change in its
        // own transaction. An id outside the three does nothing.
        switch (v.getId()) {
            case R.id.rb_main://首页
                getSupportFragmentManager().beginTransaction().show(homeFragment).commitAllowingStateLoss();
                getSupportFragmentManager().beginTransaction().hide(withYouFragment).commitAllowingStateLoss();
                getSupportFragmentManager().beginTransaction().hide(meFragment).commitAllowingStateLoss();
                break;
            case R.id.rb_with_you://and you
                getSupportFragmentManager().beginTransaction().show(withYouFragment).commitAllowingStateLoss();
                getSupportFragmentManager().beginTransaction().hide(homeFragment).commitAllowingStateLoss();
                getSupportFragmentManager().beginTransaction().hide(meFragment).commitAllowingStateLoss();
                break;
            case R.id.rb_me://me
                getSupportFragmentManager().beginTransaction().hide(homeFragment).commitAllowingStateLoss();
                getSupportFragmentManager().beginTransaction().hide(withYouFragment).commitAllowingStateLoss();
                getSupportFragmentManager().beginTransaction().show(meFragment).commitAllowingStateLoss();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is passed on to UMShareAPI after the normal handling, so flows it started
        // from this screen receive their result.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }
}
