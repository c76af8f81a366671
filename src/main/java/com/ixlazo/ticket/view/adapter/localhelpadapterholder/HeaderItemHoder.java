/*
 * Header holder for the local-help list. It shows a pager of activity banners, shortcut entries to
 * other screens and two radio tabs. bindData builds one page view per banner bean and hands them
 * to a pager adapter that the holder creates once and reuses. A tap on a page opens the activity
 * detail screen for the pager's current item. A tap on either tab passes a tag number to the
 * listener given at construction.
 */
package com.ixlazo.ticket.view.adapter.localhelpadapterholder;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.ixlazo.tcbase.TCBaseHelper;
import com.ixlazo.tcbase.view.adapter.recycleview.TCBaseHolder;
import com.ixlazo.ticket.R;
import com.ixlazo.ticket.view.ActivityActivity;
import com.ixlazo.ticket.view.MyTribesActivity;
import com.ixlazo.ticket.view.MyWindowActivity;
import com.ixlazo.ticket.view.PeerActivity;
import com.ixlazo.ticket.view.adapter.LocalHelpPagerAdapter;
import com.ixlazo.ticket.view.model.ActivityActivityBean;
import com.ixlazo.ticket.view.model.localhelpBean.LocalHelpHeaderBean;
import com.ixlazo.ticket.view.model.localhelpBean.LocalHelpVPBean;

import java.util.ArrayList;

public class HeaderItemHoder extends TCBaseHolder<LocalHelpHeaderBean> implements LocalHelpPagerAdapter.WithYouPagerOnItemClickListener {
    private final int BANNERTAG = 0x00FFFFFE;
    @BindView(R.id.rb_peer_share)
    RadioButton rbPeerShare;
    @BindView(R.id.rb_peer_help)
    RadioButton rbPeerHelp;
 public   @BindView(R.id.vp_with_you)
    ViewPager vpWithYou;
    ItemClickListener itemClickListener;
    /**
     * Created on the first bindData and kept for the holder's life. Later binds update this same
     * adapter rather than creating a new one.
     */
    private LocalHelpPagerAdapter localHelpPagerAdapter;
    /**
     * The beans behind the current pages, kept so a page click can find its data by pager
     * position.
     */
    private ArrayList<LocalHelpVPBean> localHelpVPBeanList;

    public HeaderItemHoder(View itemView, ItemClickListener itemClickListener) {
        super(itemView);
        this.itemClickListener = itemClickListener;
    }

    @Override
    public void bindData(LocalHelpHeaderBean withYouHeaderBean,int position) {
        if(localHelpPagerAdapter == null){
            localHelpPagerAdapter = new LocalHelpPagerAdapter();
        }
            // Pages are rebuilt only when the header has a non-empty list. An empty or null header
            // keeps the pages and beans from the previous bind.
            if(withYouHeaderBean != null && withYouHeaderBean.arrayList != null && withYouHeaderBean.arrayList.size()>0){
                localHelpVPBeanList = withYouHeaderBean.arrayList;
                ArrayList<View> arrayList = new ArrayList<View>();
                for(LocalHelpVPBean localHelpVPBean : withYouHeaderBean.arrayList){
                    // Each page is inflated with the shared context from TCBaseHelper and no
                    // parent. The banner image, name and time are filled in before the page is
                    // added to the list.
                    View view = View.inflate(TCBaseHelper.getInstance(), R.layout.pager_local_help, null);
                    ImageView ivBanner = (ImageView) view.findViewById(R.id.iv_banner);
                    TextView activityName = (TextView) view.findViewById(R.id.tv_activity_name);
                    TextView activityTime = (TextView) view.findViewById(R.id.tv_activity_time);
                    Glide.with(TCBaseHelper.getInstance()).load(localHelpVPBean.imageUrl).into(ivBanner);
                    activityName.setText(localHelpVPBean.name);
                    activityTime.setText(localHelpVPBean.time);
                    arrayList.add(view);
                }
                localHelpPagerAdapter.setArrayList(arrayList);
                localHelpPagerAdapter.setWithYouPagerOnItemClickListener(this);
            }
            // On the first bind the pager gets the adapter. After that the same adapter already
            // sits on the pager, so notifying it is enough to refresh the pages.
            if(vpWithYou.getAdapter() == null){
                vpWithYou.setAdapter(localHelpPagerAdapter);
            }else{
                localHelpPagerAdapter.notifyDataSetChanged();
            }
    }

    @OnClick(R.id.ll_my_window)
    public void myWindow(View view) {
        MyWindowActivity.startMyWindowActivity();
    }

    @OnClick(R.id.ll_mini_games)
    public void miniGames(View vew) {
     TCBaseHelper.toast().show("小游戏");
    }

    @OnClick(R.id.ll_chat_room)
    public void chatRoom(View view) {
        MyTribesActivity.startMyTribesActivity();
    }

    @OnClick(R.id.ll_go_peer)
    public void goPeer(View view) {
        PeerActivity.startPeerActivity();
    }

    @Override
    public void OnItemClickListener(int position) {
        // The pager's current item is used instead of the position argument. The size check skips
        // the click when the beans are fewer than that index.
        int currentPosion = vpWithYou.getCurrentItem() ;
        if (localHelpVPBeanList.size() > currentPosion ){
            LocalHelpVPBean localHelpVPBean = localHelpVPBeanList.get(currentPosion);
            ActivityActivityBean activityActivityBean = new ActivityActivityBean();
            // Copies the display fields from the bean's activity data and also passes the whole
            // activity bean to the detail screen.
            activityActivityBean.description = localHelpVPBean.activitysBean.description;
            activityActivityBean.image = localHelpVPBean.activitysBean.image;
            activityActivityBean.name = localHelpVPBean.activitysBean.name;
            activityActivityBean.time = localHelpVPBean.activitysBean.time;
            activityActivityBean.description = localHelpVPBean.activitysBean.description;
            activityActivityBean.activitysBean = localHelpVPBean.activitysBean;
            ActivityActivity.startActivityActivity(activityActivityBean);
        }
    }



    @OnClick({R.id.rb_peer_share,R.id.rb_peer_help})
    public void changeTag(View view){
        // The two checks are independent and are read after the click has changed the checked
        // state. The share tab sends 1 and the help tab sends 2.
        if(rbPeerShare.isChecked()){
            itemClickListener.changeTag(1);
        }
        if(rbPeerHelp.isChecked()){
            itemClickListener.changeTag(2);
        }
    }

    /**
     * Implemented by the list's owner to switch content when the share or help tab is chosen.
     */
    public interface ItemClickListener{
        public void changeTag(int i);
    }
}
