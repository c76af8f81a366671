/*
 * Recycler adapter for ActivityItemBean rows. Each row shows an image that Glide loads from the
 * bean's imgUrl, plus the bean's name as text. All rows share one layout and have no click
 * handling.
 */
package com.ixlazo.ticket.view.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.ixlazo.tcbase.TCBaseHelper;
import com.ixlazo.tcbase.view.TCBaseActivity;
import com.ixlazo.tcbase.view.adapter.recycleview.TCBaseHolder;
import com.ixlazo.tcbase.view.adapter.recycleview.TCBaseRVAdapter;
import com.ixlazo.ticket.R;
import com.ixlazo.ticket.view.model.ActivityItemBean;

import org.apache.commons.lang3.StringUtils;

public class MyWindowAdapter extends TCBaseRVAdapter<ActivityItemBean,MyWindowAdapter.ItemHolder>{
    public MyWindowAdapter(TCBaseActivity tcBaseActivity) {
        super(tcBaseActivity);
    }

    @Override
    public ItemHolder newViewHolder(ViewGroup viewGroup, int i) {
        // Inflated against the parent for its layout params but left unattached, because the
        // RecyclerView attaches it.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_my_window,viewGroup,false);
        return new ItemHolder(view);
    }

    public static class ItemHolder extends TCBaseHolder<ActivityItemBean> {

        /**
         * Public fields filled by MyWindowAdapter$ItemHolder_ViewBinding.
         */
        @BindView(R.id.iv_img)
        public ImageView ivImg;

        @BindView(R.id.tv_content)
        public TextView tvContent;

        public ItemHolder(View view) {
            super(view);
        }

        @Override
        public void bindData(ActivityItemBean mActivityItemBean, int position) {

            // A missing image URL or name clears the image (and its pending load) or the text,
            // so a recycled holder shows nothing of its previous item.
            if(StringUtils.isNotEmpty(mActivityItemBean.imgUrl)){
                // Loaded with the application context from TCBaseHelper, so the request follows
                // the app's lifecycle rather than an activity's. avatar_default covers loading and
                // failure, and into replaces any request still pending on this view.
                Glide.with(TCBaseHelper.getInstance()).load(mActivityItemBean.imgUrl).placeholder(R.drawable.avatar_default).error(R.drawable.avatar_default).dontAnimate().into(ivImg);
            }else {
                Glide.clear(ivImg);
                ivImg.setImageDrawable(null);
            }

            if(StringUtils.isNotEmpty(mActivityItemBean.name)) {
                tvContent.setText(mActivityItemBean.name);
            }else {
                tvContent.setText("");
            }

        }
    }
}
