/*
 * Shows one group entry of the with-you list and opens that group's chat on tap. bindData keeps
 * the bean and sets the name, content, content alignment and an optional left icon from it.
 * intoGroup then reads the same bean. A groupId of -1 centers the content, and a tap on such an
 * entry shows a toast instead of opening chat.
 */
package com.ixlazo.ticket.view.adapter.withyouadapterholder;

import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixlazo.tcbase.TCBaseHelper;
import com.ixlazo.tcbase.view.adapter.recycleview.TCBaseHolder;
import com.ixlazo.ticket.R;
import com.ixlazo.ticket.constants.LocalUserConfig;
import com.ixlazo.ticket.helper.AliBaiChuanCattingHelper;
import com.ixlazo.ticket.view.LoginOrRegisterActivity;
import com.ixlazo.ticket.view.model.withyouBean.WithYouGroupBean;

import org.apache.commons.lang3.StringUtils;

public class GroupItemHolder extends TCBaseHolder<WithYouGroupBean> {

    @BindView(R.id.group_name)
    TextView groupName;
    @BindView(R.id.tv_content)
    TextView tvContent;

    WithYouGroupBean withYouGroupBean;

    public GroupItemHolder(View view) {
        super(view);
    }

    @Override
    public void bindData(WithYouGroupBean data, int position) {
        this.withYouGroupBean = data;

        groupName.setText(data.name);
        tvContent.setText(data.content);

        // Only exactly -1 centers the content, while the tap guard in intoGroup accepts any id
        // above -1.
        if(data.groupId == -1) {
            tvContent.setGravity(Gravity.CENTER_HORIZONTAL);
        } else {
            tvContent.setGravity(Gravity.LEFT);
        }

        // titleRes 0 means no icon, and the else branch clears any icon left by an earlier bind.
        // setBounds is needed because setCompoundDrawables draws the drawable with the bounds
        // exactly as set.
        if (data.titleRes != 0) {
            Drawable drawable = TCBaseHelper.getInstance().getResources().getDrawable(data.titleRes);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            groupName.setCompoundDrawables(drawable, null, null, null);
        } else {
            groupName.setCompoundDrawables(null, null, null, null);
        }
    }

    @OnClick(R.id.rl_content)
    public void intoGroup(View view){
        if (StringUtils.isEmpty(LocalUserConfig.getInstance().id)){
            LoginOrRegisterActivity.startLoginOrRegisterActivity();
        }else {
            // A null bean can occur only before bindData has run; like a missing group, it falls
            // through to the toast.
            if (withYouGroupBean != null && withYouGroupBean.groupId > -1) {
                AliBaiChuanCattingHelper.getInstance().starttCattingForTribeId(TCBaseHelper.screenHelper().getCurrentActivity(),
                        withYouGroupBean.groupId);
            } else {
                TCBaseHelper.toast().show(TCBaseHelper.getInstance().getString(R.string.please_add_you_ticket));
            }
        }
    }
}
