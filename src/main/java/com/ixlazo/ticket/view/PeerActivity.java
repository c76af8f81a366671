/*
 * Screen for posting a peer request in one of two modes, share or help, chosen by a pair of radio
 * buttons. initData checks the share button and calls peer with it, so the share labels and hints
 * appear first. Each later radio click runs peer, which rewrites the intro, time and cost labels
 * and the description and cost hints for the checked mode. Clicking release checks the form, turns
 * hours and minutes into a minute total, and passes description, minutes, cost and a mode code to
 * the biz layer's addAid. The biz layer then calls finishActivity back through IPeerActivity to
 * close the screen.
 */
package com.ixlazo.ticket.view;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixlazo.tcbase.TCBaseHelper;
import com.ixlazo.tcbase.view.TCBaseActivity;
import com.ixlazo.tcbase.view.TCBaseBuilder;
import com.ixlazo.ticket.R;
import com.ixlazo.ticket.display.ITicketDisplay;

import org.apache.commons.lang3.StringUtils;

@SuppressWarnings("FieldCanBeLocal")
public class PeerActivity extends TCBaseActivity<IPeerBiz> implements IPeerActivity {
    @BindView(R.id.rb_peer_share)
    RadioButton         rbPeerShare;
    @BindView(R.id.rb_peer_help)
    RadioButton         rbPeerHelp;
    @BindView(R.id.tv_introduce)
    TextView            tvIntroduce;
    @BindView(R.id.tv_time)
    TextView            tvTime;
    @BindView(R.id.tv_cost)
    TextView            tvCost;
    @BindView(R.id.et_description)
    EditText            etDescription;
    @BindView(R.id.et_minute)
    EditText            etMinute;
    @BindView(R.id.et_hour)
    EditText            etHour;
    @BindView(R.id.et_cost)
    EditText            etCost;
    @BindView(R.id.tv_statement)
    TextView mStatement;
    @BindView(R.id.tv_title_center)
    TextView            tvTitleCenter;


    /**
     * Sets up the base activity with this layout and the shared title bar, shown and with a back
     * action.
     */
    @Override
    protected TCBaseBuilder build(TCBaseBuilder mTCBaseBuilder) {
        mTCBaseBuilder.layoutId(R.layout.activity_peer);
        mTCBaseBuilder.toolbarIsOpen(true);
        mTCBaseBuilder.toolbarLayoutId(R.layout.include_titlebar);
        mTCBaseBuilder.toolbarIsBack(true);
        return mTCBaseBuilder;
    }

    @Override
    protected void initData(Bundle bundle) {
        tvTitleCenter.setText(getString(R.string.local_help));
        rbPeerShare.setChecked(true);
        // The statement text opens the agreement screen; this listener is set here, not by the
        // view binding.
        mStatement.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AgreementActivity.launchActivity(PeerActivity.this);
            }
        });
        // Runs the mode switch by hand for the share button checked just above, because setChecked
        // does not fire the click binding.
        peer(rbPeerShare);
    }

    /**
     * Opens this screen through the ticket display helper, with no extras.
     */
    public static void startPeerActivity() {
        TCBaseHelper.display(ITicketDisplay.class).intent(PeerActivity.class);
    }

    /**
     * Bound to clicks on both radio buttons. The view id picks the mode, and labels change only if
     * that button is checked, so a click that leaves it unchecked changes nothing.
     */
    @OnClick({R.id.rb_peer_help, R.id.rb_peer_share})
    public void peer(View view) {
        switch (view.getId()) {
            case R.id.rb_peer_share:
                if (rbPeerShare.isChecked()) {
                    tvIntroduce.setText(getString(R.string.peer_share_introduce));
                    etDescription.setHint(getString(R.string.peer_description_share));
                    tvTime.setText(getString(R.string.peer_share_time));
                    tvCost.setText(getString(R.string.peer_cost));
                    etCost.setHint(getString(R.string.peer_share_content));
                }
                break;
            case R.id.rb_peer_help:
                if (rbPeerHelp.isChecked()) {
                    tvIntroduce.setText(getString(R.string.peer_help_introduce));
                    etDescription.setHint(getString(R.string.peer_description_help));
                    tvTime.setText(getString(R.string.peer_help_time));
                    tvCost.setText(getString(R.string.peer_pay));
                    etCost.setHint(getString(R.string.peer_help_content));
                }
                break;
        }
    }

    @OnClick(R.id.tv_release)
    void release(View view) {
        // Description and cost are both required; if either is empty, a toast is shown and nothing
        // is sent.
        if (StringUtils.isEmpty(etDescription.getText().toString()) || StringUtils.isEmpty(etCost.getText().toString())) {
            TCBaseHelper.toast().show("请填写需求");
            return;
        }
        // At least one of hours or minutes must be filled; the empty one is then read as 0.
        if (StringUtils.isEmpty(etHour.getText().toString()) && StringUtils.isEmpty(etMinute.getText().toString())) {
            TCBaseHelper.toast().show("请输入时长");
        } else {
            String description = etDescription.getText().toString();
            int time;
            int hour = Integer.parseInt(StringUtils.isNotEmpty(etHour.getText().toString()) ? etHour.getText().toString() : "0");
            int minute = Integer.parseInt(StringUtils.isNotEmpty(etMinute.getText().toString()) ? etMinute.getText().toString() : "0");
            // Hours count only when positive, and minutes are then added: hours 1 and minutes 30
            // give 90, hours empty and minutes 45 give 45, and hours 0 and minutes 0 give 0.
            if (hour > 0) {
                time = hour * 60;
            } else {
                time = 0;
            }
            time += minute;
            // Cost is parsed as a whole number from the cost field, which was checked as non-empty
            // above.
            int cost = Integer.parseInt(etCost.getText().toString());
            int type;
            // Mode code for the request: 1 when the share button is checked, 2 otherwise.
            if (rbPeerShare.isChecked()) {
                type = 1;
            } else {
                type = 2;
            }
            biz().addAid(description, time, cost, type);
        }
    }

    /**
     * Called by the biz layer after a successful post to close the screen.
     */
    @Override
    public void finishActivity() {
        finish();
    }
}
