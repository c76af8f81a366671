/*
 * A RecyclerView adapter on TCBaseRVAdapter. newViewHolder inflates one row per holder, and
 * ItemHolder writes a MyActivityItemBean's name and time into it.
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
import com.ixlazo.ticket.view.model.MyActivityItemBean;

/**
 * The user's collected activities: name and time.
 */
public class MyActivityAdapter extends TCBaseRVAdapter<MyActivityItemBean, MyActivityAdapter.ItemHolder> {
    public MyActivityAdapter(TCBaseActivity tcBaseActivity) {
        super(tcBaseActivity);
    }

    @Override
    public ItemHolder newViewHolder(ViewGroup viewGroup, int i) {
        // Inflated against the parent for its layout params but not attached; the RecyclerView
        // attaches the row itself.
        return new ItemHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_my_activity, viewGroup, false));
    }

    public static class ItemHolder extends TCBaseHolder<MyActivityItemBean> {
        TextView tvName;
        TextView tvTime;

        public ItemHolder(View view) {
            super(view);
            // Views are looked up once per holder, not on every bind.
            tvName = (TextView) view.findViewById(R.id.tv_name);
            tvTime = (TextView) view.findViewById(R.id.tv_time);
        }

        @Override
        public void bindData(MyActivityItemBean myActivityItemBean, int position) {
            // Runs on each bind, so a recycled row always shows the new item's values.
            tvName.setText(myActivityItemBean.name);
            tvTime.setText(myActivityItemBean.time);
        }
    }
}
