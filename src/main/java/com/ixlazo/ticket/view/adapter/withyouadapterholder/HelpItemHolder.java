/*
 * Shows one help entry of the with-you list and, on tap, opens the local help screen or the login
 * screen. bindData fills the help name and content, and shows the where, name and cost fields only
 * when their text is non-empty. Content equal to the with_data_empty string is centered; any other
 * content is left-aligned.
 */
package com.ixlazo.ticket.view.adapter.withyouadapterholder;

import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixlazo.tcbase.TCBaseHelper;
import com.ixlazo.tcbase.view.adapter.recycleview.TCBaseHolder;
import com.ixlazo.ticket.R;
import com.ixlazo.ticket.constants.LocalUserConfig;
import com.ixlazo.ticket.view.LocalHelpActivity;
import com.ixlazo.ticket.view.LoginOrRegisterActivity;
import com.ixlazo.ticket.view.model.withyouBean.WithYouHelpBean;

import org.apache.commons.lang3.StringUtils;

public class HelpItemHolder extends TCBaseHolder<WithYouHelpBean> {

    @BindView(R.id.tv_help_name)
    TextView tvHelpName;
    @BindView(R.id.tv_where)
    TextView tvWhere;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_cost)
    TextView tvCost;
    @BindView(R.id.tv_content)
    TextView tvContent;

    WithYouHelpBean withYouHelpBean;

    public HelpItemHolder(View view) {
        super(view);
    }

    @Override
    public void bindData(WithYouHelpBean data, int position) {
        this.withYouHelpBean = data;

        tvHelpName.setText(data.helpName);
        // Each optional field sets its visibility both ways, since bindData may run again on this
        // holder with other data. For example, an empty cost hides tvCost with GONE, freeing its
        // space, and a later non-empty cost shows it again.
        if (StringUtils.isNotEmpty(data.where)) {
            tvWhere.setVisibility(View.VISIBLE);
            tvWhere.setText(data.where);
        } else {
            tvWhere.setVisibility(View.GONE);
        }
        if (StringUtils.isNotEmpty(data.name)) {
            tvName.setVisibility(View.VISIBLE);
            tvName.setText(data.name);
        } else {
            tvName.setVisibility(View.GONE);
        }
        if (StringUtils.isNotEmpty(data.cost)) {
            tvCost.setVisibility(View.VISIBLE);
            tvCost.setText(data.cost);
        } else {
            tvCost.setVisibility(View.GONE);
        }
        tvContent.setText(data.content);
        if(TCBaseHelper.getInstance().getString(R.string.with_data_empty).equals(data.content)){
            tvContent.setGravity(Gravity.CENTER_HORIZONTAL);
        }else{
            tvContent.setGravity(Gravity.LEFT);
        }
    }

    @OnClick(R.id.rl_content)
    public void intoGroup(View view){
        // The handler reads only the login state, not the bound bean.
        if (StringUtils.isEmpty(LocalUserConfig.getInstance().id)){
            LoginOrRegisterActivity.startLoginOrRegisterActivity();
        }else{
            LocalHelpActivity.startLocalHelpActivity();
        }
    }
}
