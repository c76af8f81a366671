/*
 * A dialog that shows one traveller from a PeopleBean and offers a chat with them. The constructor
 * fills the avatar, name and label views from the bean. The chat button, wired in getView, hands
 * the bean's uid to AliBaiChuanCattingHelper and then closes the dialog.
 */
package com.ixlazo.ticket.customview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.ixlazo.ticket.R;
import com.ixlazo.ticket.helper.AliBaiChuanCattingHelper;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * A recommended traveller: avatar, name with gender, signature, and a chat with them.
 */
public class PeopleDialog extends BaseDialog {
    private PeopleBean peopleBean;

    public static class PeopleBean {
        public String avatar;
        public String name;
        public String label;
        /** The IM user id. */
        public String uid;
    }

    public PeopleDialog(Context context, final PeopleBean peopleBean) {
        super(context);
        this.peopleBean = peopleBean;
        // The default avatar shows while the image loads and stays if the load fails.
        Glide.with(getContext()).load(peopleBean.avatar).placeholder(R.drawable.avatar_default)
                .error(R.drawable.avatar_default).into((CircleImageView) findViewById(R.id.civ_avatar));
        ((TextView) findViewById(R.id.tv_name)).setText(peopleBean.name);
        ((TextView) findViewById(R.id.tv_content)).setText(peopleBean.label);
    }

    @Override
    protected int getDialogStyleId() {
        return 0;
    }

    @Override
    protected View getView() {
        View contentView = LayoutInflater.from(context).inflate(R.layout.dialog_people, null);
        // The listener reads peopleBean when clicked, not when the view is built. It dismisses the
        // dialog even when the helper sends the user to login instead of opening a chat.
        contentView.findViewById(R.id.tv_chat).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AliBaiChuanCattingHelper.getInstance().startCattingForUserId(context, peopleBean.uid);
                dismiss();
            }
        });
        return contentView;
    }
}
