/*
 * Row holder for one local-help item. It shows where, who, cost, content and a count, and it lets
 * the user toggle their own mark on the item. The holder keeps the bound bean and edits it
 * directly when the mark icon is tapped, then sends a set or cancel request through the local-help
 * biz. A tap on the content area is passed, with the adapter position, to the listener given at
 * construction.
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

public class FooterItemHolder extends TCBaseHolder<LocalHelpItemBean> {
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
     * The bean from the latest bindData. dot edits it directly so the count and state stay correct
     * when the row is bound again.
     */
    LocalHelpItemBean localItemBean;
    public FooterItemHolder(View itemView,ItemClickListener itemClickListener) {
        super(itemView);
        this.itemClickListener = itemClickListener;
    }

    @Override
    public void bindData(LocalHelpItemBean withYouItemBean,int position) {
        localItemBean = withYouItemBean;
        // The first item gets a separate drawable background. Every other row resets to plain
        // white so that a recycled first row does not keep that drawable.
        if(withYouItemBean.isFirst){
            rlContent.setBackgroundResource(R.drawable.with_you_two);
        }else{
            rlContent.setBackgroundResource(R.color.TCFFFFFF);
        }
        // Empty or null values fall back to fixed placeholder text for the place and the name.
        // Cost, content and count are shown as given.
        tvWhere.setText(StringUtils.isNotEmpty(withYouItemBean.where) ? withYouItemBean.where : "未知");
        tvName.setText(StringUtils.isNotEmpty(withYouItemBean.name) ? withYouItemBean.name : "铁友未命名");

        tvCost.setText(withYouItemBean.cost);
        tvContent.setText(withYouItemBean.content);
        tvDot.setText(withYouItemBean.dot);

        if(withYouItemBean.isDot){
            ivDot.setImageResource(R.drawable.assemble);
        }else{
            ivDot.setImageResource(R.drawable.unassemble);
        }
    }


    @OnClick(R.id.iv_dot)
    public void dot(View view){
       // A user with no id is sent to login, and the count and mark stay unchanged.
       if(StringUtils.isEmpty(LocalUserConfig.getInstance().id))
       {
           LoginOrRegisterActivity.startLoginOrRegisterActivity();
       }else {
           // dot must be a decimal integer string. For example, "5" with isDot true becomes 4, the
           // icon turns unmarked and a cancel request is sent. With isDot false it becomes 6 and a
           // set request is sent.
           int dotInt = Integer.parseInt(localItemBean.dot);
           if(localItemBean.isDot){
               ivDot.setImageResource(R.drawable.unassemble);
               --dotInt;
               TCBaseHelper.biz(ILocalHelpActivityBiz.class).cannelFunAid(localItemBean.aidBean.id);
           }else{
               ++dotInt;
               ivDot.setImageResource(R.drawable.assemble);
               TCBaseHelper.biz(ILocalHelpActivityBiz.class).funAid(localItemBean.aidBean.id);
           }
          // The new count and the flipped flag are written back to the bean, so a later rebind
          // shows the same state. The icon is updated at once and does not wait for the request's
          // result.
          localItemBean.dot = dotInt + "";
            tvDot.setText(localItemBean.dot);
          localItemBean.isDot = !localItemBean.isDot;
       }
    }

    @OnClick(R.id.rl_content)
    public void rlContent(View view ){
        // getAdapterPosition gives the row's current position, which can differ from the position
        // passed to bindData after the list has changed.
        itemClickListener.onClickItem(getAdapterPosition(),localItemBean);
    }



    /**
     * Supplied by the owner of the list. It receives the position and the bound bean when the
     * content area is tapped.
     */
    public interface ItemClickListener{
        public void onClickItem(int position, LocalHelpBaseBean helpBean);
    }
}
