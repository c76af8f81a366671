/*
 * Dialog with two game choices and a cancel button; picking a game starts WebForGameActivity for
 * that game.
 */
package com.ixlazo.ticket.customview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.ixlazo.ticket.R;
import com.ixlazo.ticket.view.WebForGameActivity;

/**
 * Offers the two bundled mini games.
 */
public class GamesDialog extends BaseDialog implements View.OnClickListener {

    public GamesDialog(Context context) {
        super(context);
    }

    @Override
    protected int getDialogStyleId() {
        return 0;
    }

    @Override
    protected View getView() {
        // Runs inside BaseDialog's constructor, so it relies on the context field that BaseDialog
        // sets just before calling it.
        View contentView = LayoutInflater.from(context).inflate(R.layout.dialog_games, null);
        contentView.findViewById(R.id.tv_hextris).setOnClickListener(this);
        contentView.findViewById(R.id.tv_2048).setOnClickListener(this);
        contentView.findViewById(R.id.tv_cancle).setOnClickListener(this);
        return contentView;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_hextris:
                WebForGameActivity.startGameActivityForHextris();
                break;
            case R.id.tv_2048:
                WebForGameActivity.startGameActivityFor2048();
                break;
        }
        // All three buttons close the dialog; cancel has no case of its own and only does this.
        dismiss();
    }
}
