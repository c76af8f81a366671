/*
 * Recycler adapter that shows MyTribeItemBean rows from a single layout. The holder binds name,
 * content and time. On a tap it either sends a user without an id to LoginOrRegisterActivity or
 * passes the row's tribe id and the current activity to
 * AliBaiChuanCattingHelper.starttCattingForTribeId.
 */
package com.ixlazo.ticket.view.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixlazo.tcbase.TCBaseHelper;
import com.ixlazo.tcbase.view.TCBaseActivity;
import com.ixlazo.tcbase.view.adapter.recycleview.TCBaseHolder;
import com.ixlazo.tcbase.view.adapter.recycleview.TCBaseRVAdapter;
import com.ixlazo.ticket.R;
import com.ixlazo.ticket.constants.LocalUserConfig;
import com.ixlazo.ticket.helper.AliBaiChuanCattingHelper;
import com.ixlazo.ticket.view.LoginOrRegisterActivity;
import com.ixlazo.ticket.view.model.MyTribeItemBean;

import org.apache.commons.lang3.StringUtils;

public class MyTribeAdapter extends TCBaseRVAdapter<MyTribeItemBean,MyTribeAdapter.ItemHolder>{
    public MyTribeAdapter(TCBaseActivity tcBaseActivity) {
        super(tcBaseActivity);
    }

    @Override
    public ItemHolder newViewHolder(ViewGroup viewGroup, int i) {
        // Inflated against the parent for its layout params but left unattached, because the
        // RecyclerView attaches it.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_my_tribe,viewGroup,false);
        return new ItemHolder(view);
    }

    public static class ItemHolder extends TCBaseHolder<MyTribeItemBean> {

        /**
         * The item last bound. The click handler reads it, so a tap acts on the row shown now; it
         * is null before the first bind.
         */
        MyTribeItemBean myTribeItemBean;

        @BindView(R.id.tv_name)
        TextView tvName;

        @BindView(R.id.tv_content)
        TextView tvContent;

        @BindView(R.id.tv_time)
        TextView tvTime;

        public ItemHolder(View view) {
            super(view);
        }

        @Override
        public void bindData(MyTribeItemBean mMyTribeItemBean, int position) {
            this.myTribeItemBean = mMyTribeItemBean;

            // Empty fields clear the text, so a recycled holder shows nothing of its previous item.
            if(StringUtils.isNotEmpty(mMyTribeItemBean.name)){
                tvName.setText(mMyTribeItemBean.name);
            }else {
                tvName.setText("");
            }

            if (StringUtils.isNotEmpty(mMyTribeItemBean.content)){
                tvContent.setText(mMyTribeItemBean.content);
            }else {
                tvContent.setText("");
            }

            if(StringUtils.isNotEmpty(mMyTribeItemBean.time)){
                tvTime.setText(mMyTribeItemBean.time);
            }else {
                tvTime.setText("");
            }


        }

        /**
         * The login check comes first, so a user without an id is sent to log in even on a row
         * that has no tribe.
         */
        @OnClick(R.id.rl_item)
        public void item(View view){

            if(StringUtils.isEmpty(LocalUserConfig.getInstance().id)){
                LoginOrRegisterActivity.startLoginOrRegisterActivity();
                return;
            }

            if(myTribeItemBean==null||myTribeItemBean.myTribeBean==null){
                return;
            }

            // Ids of 0 and up start the call; an id of -1 or below does nothing.
            if(myTribeItemBean.myTribeBean.id>-1){
                AliBaiChuanCattingHelper.getInstance().starttCattingForTribeId(TCBaseHelper.screenHelper().getCurrentActivity(), myTribeItemBean.myTribeBean.id);
            }

        }
    }
}
