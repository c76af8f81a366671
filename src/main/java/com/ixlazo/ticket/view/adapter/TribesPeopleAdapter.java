/*
 * RecyclerView adapter for the people in a tribe, where each row is a MyConversationItemBean with
 * an avatar, a name and the ids needed to chat. The base adapter calls newViewHolder to inflate a
 * row and then bindData for each position. Butter Knife fills the holder's view fields and routes
 * row clicks to item. A click opens a chat through the shared chat helper only when the bound bean
 * carries both a uid and a userKey.
 */
package com.ixlazo.ticket.view.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.ixlazo.tcbase.view.TCBaseActivity;
import com.ixlazo.tcbase.view.adapter.recycleview.TCBaseHolder;
import com.ixlazo.tcbase.view.adapter.recycleview.TCBaseRVAdapter;
import com.ixlazo.ticket.R;
import com.ixlazo.ticket.helper.AliBaiChuanCattingHelper;
import com.ixlazo.ticket.view.model.MyConversationItemBean;

import de.hdodenhof.circleimageview.CircleImageView;

import org.apache.commons.lang3.StringUtils;

/**
 * 部落中的人的界面
 */

public class TribesPeopleAdapter extends TCBaseRVAdapter<MyConversationItemBean,TribesPeopleAdapter.ItemHolder>{

    public TribesPeopleAdapter(TCBaseActivity tcBaseActivity) {
        super(tcBaseActivity);
    }

    @Override
    public ItemHolder newViewHolder(ViewGroup parent, int viewType) {
        // The row is inflated with parent but not attached (false), as RecyclerView requires. Its
        // layout params still come from parent.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_my_conversation, parent, false);
        return new ItemHolder(view);
    }

    public static class ItemHolder extends TCBaseHolder<MyConversationItemBean> {

       @BindView(R.id.civ_avatar)
       CircleImageView civAvatar;
       @BindView(R.id.tv_name)
       TextView tvName;

        /**
         * The bean from the most recent bindData. item reads it, so a click always acts on the
         * row's current data even after recycling.
         */
        MyConversationItemBean myConversationItemBean;
        public ItemHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void bindData(MyConversationItemBean myConversationItemBean,int position) {
            // The bean is stored before any view work so that a later click sees this row's bean
            // and not the one from the view's previous position.
            this.myConversationItemBean = myConversationItemBean;
            // An empty avatar cancels the previous row's load and shows the default image.
            if(StringUtils.isNotEmpty(myConversationItemBean.avatar)){
                Glide.with(itemView.getContext())
                        .load(myConversationItemBean.avatar)
                        .placeholder(R.drawable.avatar_default)
                        .error(R.drawable.avatar_default)
                        .dontAnimate()
                        .into(civAvatar);
            }else {
                // Clearing first stops a still-running load for the recycled view's old URL from
                // overwriting the default image afterwards.
                Glide.clear(civAvatar);
                civAvatar.setImageResource(R.drawable.avatar_default);
            }
            // An empty name clears the previous row's text on a recycled view.
            if(StringUtils.isNotEmpty(myConversationItemBean.name)){
                tvName.setText(myConversationItemBean.name);
            }else {
                tvName.setText("");
            }

        }

        @OnClick(R.id.rl_item)
        public void item(View view){
            // The null check covers a click before the first bind. A bean that lacks either id is
            // ignored silently, with no chat and no message.
            if(myConversationItemBean != null && StringUtils.isNotEmpty(myConversationItemBean.uid)
                    && StringUtils.isNotEmpty(myConversationItemBean.userKey)){
                AliBaiChuanCattingHelper.getInstance().startCattingForUserId(view.getContext(),myConversationItemBean.uid,myConversationItemBean.userKey);
            }
        }
    }
}
