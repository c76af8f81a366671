/*
 * Multi-type RecyclerView adapter for the "related to you" companion list. getItemViewType maps
 * each bean's runtime class to one of four int codes, and newViewHolder maps that code to a layout
 * and its matching holder class. The two methods must stay in step: a new bean kind needs a new
 * code, a new branch in both, and its own layout and holder.
 */
package com.ixlazo.ticket.view.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ixlazo.tcbase.view.TCBaseFragment;
import com.ixlazo.tcbase.view.adapter.recycleview.TCBaseHolder;
import com.ixlazo.tcbase.view.adapter.recycleview.TCBaseRVAdapter;
import com.ixlazo.ticket.R;
import com.ixlazo.ticket.view.adapter.withyouadapterholder.GroupItemHolder;
import com.ixlazo.ticket.view.adapter.withyouadapterholder.HelpItemHolder;
import com.ixlazo.ticket.view.adapter.withyouadapterholder.InterestItemHolder;
import com.ixlazo.ticket.view.adapter.withyouadapterholder.PeopleItemHolder;
import com.ixlazo.ticket.view.model.withyouBean.WithYouBaseBean;
import com.ixlazo.ticket.view.model.withyouBean.WithYouGroupBean;
import com.ixlazo.ticket.view.model.withyouBean.WithYouHelpBean;
import com.ixlazo.ticket.view.model.withyouBean.WithYouInterestBean;

/**
 * 结伴——跟你相关
 */

public class WithYouAdapter extends TCBaseRVAdapter<WithYouBaseBean, TCBaseHolder> {
    /**
     * The view-type codes are instance constants, not static ones. getItemViewType returns them
     * and newViewHolder switches on them.
     */
    public final int GROUP = 1;
    public final int INTEREST = 2;

    public final int PEOPLE = 3;

    public final int HELP = 4;

    public WithYouAdapter(TCBaseFragment mTCBaseFragment) {
        super(mTCBaseFragment);
    }

    @Override
    public TCBaseHolder newViewHolder(ViewGroup viewGroup, int type) {
        // Starts as null and is set by one switch branch. The type always comes from
        // getItemViewType, which returns only these four codes, so one branch always matches.
        TCBaseHolder mTCBaseHolder = null;
        View view;
        switch (type) {
            case GROUP:
                view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_with_you_group, viewGroup, false);
                mTCBaseHolder = new GroupItemHolder(view);
                break;
            case INTEREST:
                view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_with_you_interest, viewGroup, false);
                mTCBaseHolder = new InterestItemHolder(view);
                break;
            case PEOPLE:
                view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_with_you_people, viewGroup, false);
                mTCBaseHolder = new PeopleItemHolder(view);
                break;
            case HELP:
                view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_with_you_help, viewGroup, false);
                mTCBaseHolder = new HelpItemHolder(view);
                break;
        }
        return mTCBaseHolder;
    }

    @Override
    public int getItemViewType(int position) {
        // Checks run group, interest, help in that order, and any other bean falls through to
        // PEOPLE. For example, a WithYouHelpBean gives 4, while a bean of any class not tested
        // here gives 3.
        return getItem(position) instanceof WithYouGroupBean ? GROUP :
                getItem(position) instanceof WithYouInterestBean ? INTEREST :
                        getItem(position) instanceof WithYouHelpBean ? HELP : PEOPLE;
    }

}
