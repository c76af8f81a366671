/*
 * Recycler adapter for LocalHelpBaseBean rows. It shows a header at the first position, a footer
 * at the last and plain items in between. Each holder gets this adapter as its click listener. The
 * adapter passes tag changes and item clicks on unchanged to the WithYouClickListener given to its
 * constructor, which must be non-null.
 */
package com.ixlazo.ticket.view.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ixlazo.tcbase.view.TCBaseActivity;
import com.ixlazo.tcbase.view.TCBaseFragment;
import com.ixlazo.tcbase.view.adapter.recycleview.TCBaseHolder;
import com.ixlazo.tcbase.view.adapter.recycleview.TCBaseRVAdapter;
import com.ixlazo.ticket.R;
import com.ixlazo.ticket.view.adapter.localhelpadapterholder.FooterItemHolder;
import com.ixlazo.ticket.view.adapter.localhelpadapterholder.HeaderItemHoder;
import com.ixlazo.ticket.view.adapter.localhelpadapterholder.ItemHolder;
import com.ixlazo.ticket.view.model.localhelpBean.LocalHelpBaseBean;

public class LocalHelpAdapter extends TCBaseRVAdapter<LocalHelpBaseBean, TCBaseHolder> implements HeaderItemHoder.ItemClickListener, ItemHolder.ItemClickListener, FooterItemHolder.ItemClickListener {

    /**
     * View-type codes. Only getItemViewType produces them, and newViewHolder maps each to a layout
     * and holder.
     */
    private static final int HEADERITEMTYPE = 0x01;

    private static final int ITEMTYPE = 0x02;

    private static final int FOOTERITEMTYPE = 0x03;


    WithYouClickListener withYouClickListener;

    public LocalHelpAdapter(TCBaseFragment mTCBaseFragment, WithYouClickListener withYouClickListener) {
        super(mTCBaseFragment);
        this.withYouClickListener = withYouClickListener;
    }

    public LocalHelpAdapter(TCBaseActivity mTCBaseActivity, WithYouClickListener withYouClickListener) {
        super(mTCBaseActivity);
        this.withYouClickListener = withYouClickListener;
    }

    @Override
    public TCBaseHolder newViewHolder(ViewGroup parent, int viewType) {

        TCBaseHolder mTCBaseHolder = null;

        // Any other viewType yields null, which the codes from getItemViewType never reach.
        if (HEADERITEMTYPE == viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_header_local_help, parent, false);
            mTCBaseHolder = new HeaderItemHoder(view, this);
        } else if (ITEMTYPE == viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_local_help, parent, false);
            mTCBaseHolder = new ItemHolder(view, this);
        } else if (FOOTERITEMTYPE == viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_footer_local_help, parent, false);
            mTCBaseHolder = new FooterItemHolder(view, this);
        }
        return mTCBaseHolder;
    }

    @Override
    public int getItemViewType(int position) {

        // The type depends only on position: with 5 rows, 0 is the header, 4 the footer and 1 to 3
        // are items. The header test runs first, so a single row is a header and two rows are a
        // header and a footer.
        int itemType = 0;

        if (0 == position) {
            itemType = HEADERITEMTYPE;
        } else if (this.getItemCount() - 1 == position) {
            itemType = FOOTERITEMTYPE;
        } else {
            itemType = ITEMTYPE;
        }

        return itemType;
    }

    /**
     * Called by the holders and forwarded as is; the same holds for onClickItem.
     */
    @Override
    public void changeTag(int tag) {
        withYouClickListener.changeTag(tag);
    }

    @Override
    public void onClickItem(int postion, LocalHelpBaseBean localHelpBaseBean) {
        withYouClickListener.onClickItem(postion, localHelpBaseBean);
    }

    /**
     * Implemented by the adapter's owner to receive the events of all three row types.
     */
    public interface WithYouClickListener {
        void changeTag(int tag);

        void onClickItem(int postion, LocalHelpBaseBean localHelpBaseBean);
    }
}
