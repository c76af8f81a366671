/*
 * Binds a WithYouInterestBean into a row of up to four avatar-and-name slots, or shows an empty
 * message when its list is null or empty. bindData keeps the bean in a field and tags each filled
 * slot with its list index. When a slot is tapped, chat reads that tag to find the entry and opens
 * a PeopleDialog for it. A tap on the refresh icon starts login when no local user id is set, and
 * otherwise asks the IWithYouBiz implementation for new interest data.
 */
package com.ixlazo.ticket.view.adapter.withyouadapterholder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.ixlazo.tcbase.TCBaseHelper;
import com.ixlazo.tcbase.view.adapter.recycleview.TCBaseHolder;
import com.ixlazo.ticket.R;
import com.ixlazo.ticket.constants.LocalUserConfig;
import com.ixlazo.ticket.customview.PeopleDialog;
import com.ixlazo.ticket.view.IWithYouBiz;
import com.ixlazo.ticket.view.LoginOrRegisterActivity;
import com.ixlazo.ticket.view.model.withyouBean.WithYouInterestBean;

import de.hdodenhof.circleimageview.CircleImageView;

import org.apache.commons.lang3.StringUtils;

/**
 * 与你抢火车 等我 adpter holder
 */

public class InterestItemHolder extends TCBaseHolder<WithYouInterestBean> {
    @BindView(R.id.iv_avatar_1)
    CircleImageView ivAvatar1;
    @BindView(R.id.tv_name_1)
    TextView tvName1;
    @BindView(R.id.iv_avatar_2)
    CircleImageView ivAvatar2;
    @BindView(R.id.tv_name_2)
    TextView tvName2;
    @BindView(R.id.iv_avatar_3)
    CircleImageView ivAvatar3;
    @BindView(R.id.tv_name_3)
    TextView tvName3;
    @BindView(R.id.iv_avatar_4)
    CircleImageView ivAvatar4;
    @BindView(R.id.tv_name_4)
    TextView tvName4;
    @BindView(R.id.rl_content_1)
    RelativeLayout rlContent1;
    @BindView(R.id.rl_content_2)
    RelativeLayout rlContent2;
    @BindView(R.id.rl_content_3)
    RelativeLayout rlContent3;
    @BindView(R.id.rl_content_4)
    RelativeLayout rlContent4;
    @BindView(R.id.tv_empty)
    TextView tvEmpty;
    @BindView(R.id.ll_content)
    LinearLayout llContent;
    /**
     * The last bean passed to bindData, or null before the first bind. chat reads entries from its
     * list by the tapped slot's tag.
     */
    WithYouInterestBean mWithYouInterestBean;

    public InterestItemHolder(View itemView) {
        super(itemView);
    }

    /**
     * First blanks all four slots, so a recycled holder shows no avatar or name from its previous
     * bean. It then fills one slot for each list entry at index 0 to 3 that is present and
     * non-null. For example, a list of two entries fills slots 1 and 2, and slots 3 and 4 stay
     * blank from the reset.
     */
    @Override
    public void bindData(WithYouInterestBean withYouInterestBean, int position) {
        this.mWithYouInterestBean = withYouInterestBean;
        // Glide.clear cancels any pending load for this view, so an older request cannot put its
        // image into the reused slot. setImageBitmap(null) then blanks the view.
        Glide.clear(ivAvatar1);
        ivAvatar1.setImageBitmap(null);
        tvName1.setText("");
        Glide.clear(ivAvatar2);
        ivAvatar2.setImageBitmap(null);
        tvName2.setText("");
        Glide.clear(ivAvatar3);
        ivAvatar3.setImageBitmap(null);
        tvName3.setText("");
        Glide.clear(ivAvatar4);
        ivAvatar4.setImageBitmap(null);
        tvName4.setText("");
        // A null or empty list takes the else branch. The content row is made INVISIBLE rather
        // than GONE, so it keeps its space in the layout while the empty message shows.
        if (withYouInterestBean.arrayList != null && withYouInterestBean.arrayList.size() > 0) {
            tvEmpty.setVisibility(View.GONE);
            llContent.setVisibility(View.VISIBLE);
            // Checking the size before get keeps the index in range, and a null entry leaves its
            // slot blank. Entries past index 3 are never shown.
            if (withYouInterestBean.arrayList.size() > 0 && withYouInterestBean.arrayList.get(0) != null) {
                WithYouInterestBean.InterestBean data1 = withYouInterestBean.arrayList.get(0);
                Glide.with(ivAvatar1.getContext())
                        .load(data1.imageUrl)
                        .placeholder(R.drawable.avatar_default)
                        .error(R.drawable.avatar_default)
                        .dontAnimate()
                        .into(ivAvatar1);
                tvName1.setText(data1.name);
                // The index is stored as a boxed Integer, which chat casts back to int to look up
                // the same entry.
                rlContent1.setTag(0);
            }
            // For a list of size 3, this test and the previous two pass, but size > 3 fails, so
            // slot 4 stays empty.
            if (withYouInterestBean.arrayList.size() > 1 && withYouInterestBean.arrayList.get(1) != null) {
                WithYouInterestBean.InterestBean data2 = withYouInterestBean.arrayList.get(1);
                Glide.with(ivAvatar2.getContext())
                        .load(data2.imageUrl)
                        .placeholder(R.drawable.avatar_default)
                        .error(R.drawable.avatar_default)
                        .dontAnimate()
                        .into(ivAvatar2);
                tvName2.setText(data2.name);
                rlContent2.setTag(1);
            }
            if (withYouInterestBean.arrayList.size() > 2 && withYouInterestBean.arrayList.get(2) != null) {
                WithYouInterestBean.InterestBean data3 = withYouInterestBean.arrayList.get(2);
                Glide.with(ivAvatar3.getContext())
                        .load(data3.imageUrl)
                        .placeholder(R.drawable.avatar_default)
                        .error(R.drawable.avatar_default)
                        .dontAnimate()
                        .into(ivAvatar3);
                tvName3.setText(data3.name);
                rlContent3.setTag(2);
            }
            if (withYouInterestBean.arrayList.size() > 3 && withYouInterestBean.arrayList.get(3) != null) {
                WithYouInterestBean.InterestBean data4 = withYouInterestBean.arrayList.get(3);
                Glide.with(ivAvatar4.getContext())
                        .load(data4.imageUrl)
                        .placeholder(R.drawable.avatar_default)
                        .error(R.drawable.avatar_default)
                        .dontAnimate()
                        .into(ivAvatar4);
                tvName4.setText(data4.name);
                rlContent4.setTag(3);
            }
        } else {
            tvEmpty.setVisibility(View.VISIBLE);
            llContent.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Handles a tap on any of the four slots. It acts only when the view has a tag, a bean is
     * bound, and the tag is a valid index with a non-null entry. The dialog name joins the name
     * and a space-prefixed gender, each only when non-empty. Name "A" with gender "B" gives "A B";
     * an empty name with gender "B" gives " B". An empty label becomes "".
     */
    @OnClick({R.id.rl_content_1, R.id.rl_content_2, R.id.rl_content_3, R.id.rl_content_4})
    public void chat(View view) {
        if (view.getTag() != null && mWithYouInterestBean != null && mWithYouInterestBean.arrayList.size() > (int) view.getTag() && mWithYouInterestBean.arrayList.get((int) view.getTag()) != null) {
            PeopleDialog.PeopleBean peopleBean = new PeopleDialog.PeopleBean();
            peopleBean.avatar = mWithYouInterestBean.arrayList.get((int) view.getTag()).imageUrl;
            peopleBean.name = (StringUtils.isNotEmpty(mWithYouInterestBean.arrayList.get((int) view.getTag()).name) ? mWithYouInterestBean.arrayList.get((int) view.getTag()).name : "") + (StringUtils.isNotEmpty(mWithYouInterestBean.arrayList.get((int) view.getTag()).gender) ? (" " + mWithYouInterestBean.arrayList.get((int) view.getTag()).gender) : "");
            peopleBean.label = StringUtils.isNotEmpty(mWithYouInterestBean.arrayList.get((int) view.getTag()).label) ? mWithYouInterestBean.arrayList.get((int) view.getTag()).label : "";
            peopleBean.uid = mWithYouInterestBean.arrayList.get((int) view.getTag()).userId;
            // The dialog is built on the activity returned by
            // TCBaseHelper.screenHelper().getCurrentActivity(), not on the tapped view's context.
            PeopleDialog peopleDialog = new PeopleDialog(TCBaseHelper.screenHelper().getCurrentActivity(), peopleBean);
            peopleDialog.show();
        }
    }

    /**
     * Handles a tap on the refresh icon. An empty local user id sends the user to login, and no
     * request is made. Otherwise it requests interest data from IWithYouBiz. The holder's views
     * are not touched here and change only on a later bindData.
     */
    @OnClick(R.id.iv_refresh)
    public void change(View view) {
        if (StringUtils.isEmpty(LocalUserConfig.getInstance().id)) {
            LoginOrRegisterActivity.startLoginOrRegisterActivity();
        } else {
            TCBaseHelper.biz(IWithYouBiz.class).getInterest();
        }
    }

}
