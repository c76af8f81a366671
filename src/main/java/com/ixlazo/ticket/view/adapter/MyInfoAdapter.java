/*
 * Shows a list of info items in a RecyclerView, each as a title, content and time text, built on
 * the base adapter. newViewHolder inflates one row and looks up its three text views once, and
 * bindData fills those views from the item at each position.
 */
package com.ixlazo.ticket.view.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixlazo.tcbase.view.TCBaseActivity;
import com.ixlazo.tcbase.view.adapter.recycleview.TCBaseHolder;
import com.ixlazo.tcbase.view.adapter.recycleview.TCBaseRVAdapter;
import com.ixlazo.ticket.R;
import com.ixlazo.ticket.view.model.MyInfoItemBean;

/**
 * The user's notifications: title, content and day.
 */
public class MyInfoAdapter extends TCBaseRVAdapter<MyInfoItemBean, MyInfoAdapter.ItemHolder> {
    public MyInfoAdapter(TCBaseActivity tcBaseActivity) {
        super(tcBaseActivity);
    }

    @Override
    public ItemHolder newViewHolder(ViewGroup viewGroup, int i) {
        // The parent is passed so the row gets its layout params, but attachToRoot is false
        // because the recycler view attaches the row itself.
        return new ItemHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_my_info, viewGroup, false));
    }

    public static class ItemHolder extends TCBaseHolder<MyInfoItemBean> {
        TextView tvTitle;
        TextView tvContent;
        TextView tvTime;

        public ItemHolder(View view) {
            super(view);
            tvTitle = (TextView) view.findViewById(R.id.tv_title);
            tvContent = (TextView) view.findViewById(R.id.tv_content);
            tvTime = (TextView) view.findViewById(R.id.tv_time);
        }

        @Override
        public void bindData(MyInfoItemBean myInfoItemBean, int position) {
            tvTitle.setText(myInfoItemBean.titile);
            tvContent.setText(myInfoItemBean.content);
            tvTime.setText(myInfoItemBean.time);
        }
    }
}
