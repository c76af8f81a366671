/*
 * Shows one local-help list entry and handles two taps on it. bindData keeps the bean in
 * localItemBean and fills the texts, background and dot icon from it. dot() then edits that same
 * bean in place, flipping isDot and adjusting the count, and reports the change through
 * ILocalHelpActivityBiz. Tapping the row body passes the adapter position and the bean to the
 * ItemClickListener given in the constructor. Both tap handlers read localItemBean, so bindData
 * must run first.
 */
package com.ixlazo.ticket.view.adapter.localhelpadapterholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixlazo.tcbase.TCBaseHelper;
import com.ixlazo.tcbase.view.adapter.recycleview.TCBaseHolder;
import com.ixlazo.ticket.R;
import com.ixlazo.ticket.constants.LocalUserConfig;
import com.ixlazo.ticket.view.ILocalHelpActivityBiz;
import com.ixlazo.ticket.view.LoginOrRegisterActivity;
import com.ixlazo.ticket.view.model.localhelpBean.LocalHelpBaseBean;
import com.ixlazo.ticket.view.model.localhelpBean.LocalHelpItemBean;

import org.apache.commons.lang3.StringUtils;

public class ItemHolder extends TCBaseHolder<LocalHelpItemBean> {

    @BindView(R.id.tv_where)
    TextView tvWhere;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_cost)
    TextView tvCost;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.tv_dot)
    TextView tvDot;
    @BindView(R.id.iv_dot)
    ImageView ivDot;
    @BindView(R.id.rl_content)
    RelativeLayout rlContent;


    ItemClickListener itemClickListener;
    /**
     * Set by bindData. dot() changes this same instance, so anything else holding a reference to
     * the bean sees the new dot and isDot values.
     */
    LocalHelpItemBean localItemBean;

    public ItemHolder(View view, ItemClickListener itemClickListener) {
        super(view);
        this.itemClickListener = itemClickListener;
    }

    @Override
    public void bindData(LocalHelpItemBean withYouItemBean, int position) {
        this.localItemBean = withYouItemBean;

        if (withYouItemBean.isFirst) {
            rlContent.setBackgroundResource(R.drawable.with_you_two);
        } else {
            rlContent.setBackgroundResource(R.color.TCFFFFFF);
        }
        tvWhere.setText(StringUtils.isNotEmpty(withYouItemBean.where) ? withYouItemBean.where : "未知");
        tvName.setText(StringUtils.isNotEmpty(withYouItemBean.name) ? withYouItemBean.name : "铁友未命名");
        tvCost.setText(withYouItemBean.cost);
        tvContent.setText(withYouItemBean.content);
        // dot must be a decimal integer string, or parseInt throws. Counts above 99 display as 99:
        // "150" shows "99", while "42" shows as is.
        if (Integer.parseInt(withYouItemBean.dot) > 99) {
            tvDot.setText("99");
        } else {
            tvDot.setText(withYouItemBean.dot);
        }
        if (withYouItemBean.isDot) {
            ivDot.setImageResource(R.drawable.assemble);
        } else {
            ivDot.setImageResource(R.drawable.unassemble);
        }
    }

    @OnClick(R.id.iv_dot)
    public void dot(View view) {
        // Without a logged-in id, the tap only opens the login screen and changes nothing.
        if (StringUtils.isEmpty(LocalUserConfig.getInstance().id)) {
            LoginOrRegisterActivity.startLoginOrRegisterActivity();
        } else {
            // The icon, count and flag update locally in the same step as the biz call. For
            // example, dot "99" with isDot false becomes 100, is stored as "100", and is shown as
            // "99".
            int dotInt = Integer.parseInt(localItemBean.dot);
            if (localItemBean.isDot) {
                ivDot.setImageResource(R.drawable.unassemble);
                --dotInt;
                TCBaseHelper.biz(ILocalHelpActivityBiz.class).cannelFunAid(localItemBean.aidBean.id);
            } else {
                ivDot.setImageResource(R.drawable.assemble);
                ++dotInt;
                TCBaseHelper.biz(ILocalHelpActivityBiz.class).funAid(localItemBean.aidBean.id);
            }
            localItemBean.dot = dotInt + "";
            if (dotInt > 99) {
                tvDot.setText("99");
            } else {
                tvDot.setText(localItemBean.dot);
            }
            localItemBean.isDot = !localItemBean.isDot;
        }
    }

    @OnClick(R.id.rl_content)
    public void rlContent(View view) {
        itemClickListener.onClickItem(getAdapterPosition(), localItemBean);
    }


    public interface ItemClickListener {
        void onClickItem(int position, LocalHelpBaseBean object);
    }
}
