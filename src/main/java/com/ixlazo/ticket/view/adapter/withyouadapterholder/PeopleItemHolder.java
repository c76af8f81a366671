/*
 * Binds one WithYouPeopleBean per row: an optional title header, then either an empty message or
 * the avatar, name, content and time. bindData keeps the bean in a field. A tap on the row later
 * uses that bean's uid to start a chat through AliBaiChuanCattingHelper.
 */
package com.ixlazo.ticket.view.adapter.withyouadapterholder;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.ixlazo.tcbase.view.adapter.recycleview.TCBaseHolder;
import com.ixlazo.ticket.R;
import com.ixlazo.ticket.helper.AliBaiChuanCattingHelper;
import com.ixlazo.ticket.view.model.withyouBean.WithYouPeopleBean;

import de.hdodenhof.circleimageview.CircleImageView;

import org.apache.commons.lang3.StringUtils;

/**
 * 与你抢火车 等我 adpter holder
 */
public class PeopleItemHolder extends TCBaseHolder<WithYouPeopleBean> {
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.civ_avatar)
    CircleImageView civAvatar;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.rl_content)
    RelativeLayout rlContent;
    @BindView(R.id.tv_empty)
    TextView tvEmpty;
    /**
     * The last bean passed to bindData, or null before the first bind. item reads its uid and
     * userKey.
     */
    WithYouPeopleBean mWithYouPeopleBean;

    public PeopleItemHolder(View itemView) {
        super(itemView);
    }

    /**
     * The two flags are independent. isFrist only toggles the title header, and isDefault swaps
     * the content for the empty message. A bean with both set shows the header above the empty
     * text.
     */
    @Override
    public void bindData(WithYouPeopleBean withYouPeopleBean, int position) {
        mWithYouPeopleBean = withYouPeopleBean;
        if (withYouPeopleBean.isFrist) {
            rlTitle.setVisibility(View.VISIBLE);
        } else {
            rlTitle.setVisibility(View.GONE);
        }

        // In the default case the content views are hidden but not reset. They get fresh values
        // the next time a non-default bean is bound to this holder.
        if (withYouPeopleBean.isDefault) {
            rlContent.setVisibility(View.GONE);
            tvEmpty.setVisibility(View.VISIBLE);
        } else {
            rlContent.setVisibility(View.VISIBLE);
            tvEmpty.setVisibility(View.GONE);
            // An empty avatar cancels the previous row's load and is set straight to the default
            // image rather than going through Glide.
            if (StringUtils.isNotEmpty(withYouPeopleBean.avatar)) {
                Glide.with(itemView.getContext())
                        .load(withYouPeopleBean.avatar)
                        .placeholder(R.drawable.avatar_default)
                        .error(R.drawable.avatar_default)
                        .dontAnimate()
                        .into(civAvatar);
            } else {
                Glide.clear(civAvatar);
                civAvatar.setImageResource(R.drawable.avatar_default);
            }
            // Empty name, content or time clear the text view, so a recycled holder shows nothing
            // of the previous row.
            if (StringUtils.isNotEmpty(withYouPeopleBean.name)) {
                tvName.setText(withYouPeopleBean.name);
            } else {
                tvName.setText("");
            }

            if (StringUtils.isNotEmpty(withYouPeopleBean.content)) {
                tvContent.setText(withYouPeopleBean.content);
            } else {
                tvContent.setText("");
            }

            if (StringUtils.isNotEmpty(withYouPeopleBean.time)) {
                tvTime.setText(withYouPeopleBean.time);
            } else {
                tvTime.setText("");
            }
        }
    }

    /**
     * Does nothing unless a bean is bound and both uid and userKey are non-empty. Only uid is
     * passed on, together with the tapped view's context.
     */
    @OnClick(R.id.rl_item)
    public void item(View view) {
        if (mWithYouPeopleBean != null && StringUtils.isNotEmpty(mWithYouPeopleBean.uid) && StringUtils.isNotEmpty(mWithYouPeopleBean.userKey)) {
            AliBaiChuanCattingHelper.getInstance().startCattingForUserId(view.getContext(), mWithYouPeopleBean.uid);
        }
    }
}
