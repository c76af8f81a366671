package com.ixlazo.tcbase.view.adapter.recycleview;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

/**
 * Binds its own ButterKnife views and listeners on itemView.
 */
public abstract class TCBaseHolder<T> extends RecyclerView.ViewHolder {

    public TCBaseHolder(View itemView) {
        super(itemView);
        // Binds before the subclass constructor body runs, so the bound views can be used there.
        ButterKnife.bind(this, itemView);
    }

    public abstract void bindData(T data, int position);
}
