/*
 * Lets the user paste a ticket-purchase SMS, parses it with a regex into a TicketAppBean, and
 * opens EditTicketDialogFragment in "edit" mode on the current activity with the parsed fields.
 * While the text changes, onTextChanged looks for a pasted message whose date has only month and
 * day, and rewrites the field with the current year added so the full pattern in onClick can
 * match. Pressing confirm with empty or unmatched text only shows a toast and keeps the dialog
 * open.
 */
package com.ixlazo.ticket.customview;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.ixlazo.tcbase.TCBaseHelper;
import com.ixlazo.ticket.R;
import com.ixlazo.ticket.utils.TCDateUtils;
import com.ixlazo.ticket.view.EditTicketDialogFragment;
import com.ixlazo.ticket.view.model.TicketAppBean;

import java.util.Calendar;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.commons.lang3.StringUtils;

public class TicketSmsDialog extends BaseDialog implements View.OnClickListener, TextWatcher {
    TextView tvCancle, tvConfirm;
    EditText etSmsContent;

    public TicketSmsDialog(Context context) {
        super(context);
        setCancelable(false);
    }

    @Override
    protected int getDialogStyleId() {
        return 0;
    }

    @Override
    protected View getView() {
        View contentView = LayoutInflater.from(context).inflate(
                R.layout.dialog_ticket_sms, null);
        etSmsContent = (EditText) contentView.findViewById(R.id.et_sms_content);
        etSmsContent.addTextChangedListener(this);
        tvConfirm = (TextView) contentView.findViewById(R.id.tv_confirm);
        tvCancle = (TextView) contentView.findViewById(R.id.tv_cancle);
        tvConfirm.setOnClickListener(this);
        tvCancle.setOnClickListener(this);
        return contentView;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_confirm:
                if (StringUtils.isEmpty(etSmsContent.getText().toString())) {
                    TCBaseHelper.toast().show(TCBaseHelper.getInstance().getString(R.string.ticket_sms_from_12306));
                    return;
                }
                // Groups: 1 is the order digits after E, 2 is a run of CJK characters used as the
                // name, 3 is a date with year, month and day, 4 is the train number (a letter or
                // digit followed by digits), 5 is the carriage digits, 6 is the seat word
                // characters, 7 is the departure station in CJK, and 8 is an H:MM time. Because
                // find is used, text around the match is allowed, and only the first match is
                // read.
                Pattern pattern = Pattern.compile("订单E(\\d+),([\\u4E00-\\u9FFF]+)您已购(\\d+年\\d+月\\d+日)([a-zA-Z\\d]\\d+)次(\\d+)车(\\w+)号([\\u4E00-\\u9FFF]+)(\\d+:\\d+)开");
                Matcher matcher = pattern.matcher(etSmsContent.getText().toString());
                if (matcher.find()) {
                    TicketAppBean ticketAppBean = new TicketAppBean();
                    ticketAppBean.number = matcher.group(1);
                    ticketAppBean.name = matcher.group(2);
                    // The date from group 3 and the time from group 8 are joined into a single
                    // start value by TCDateUtils.
                    ticketAppBean.timeStart = TCDateUtils.getDateForTicket(matcher.group(3), matcher.group(8));
                    ticketAppBean.trainNumber = matcher.group(4);
                    ticketAppBean.seatCarriage = matcher.group(5);
                    ticketAppBean.seatNum = matcher.group(6);
                    ticketAppBean.startLocal = matcher.group(7);
                    EditTicketDialogFragment editTicketDialogFragment = EditTicketDialogFragment.newInstance(ticketAppBean, "edit");
                    // Needs the current activity to provide getSupportFragmentManager. The
                    // fragment's class simple name is used as its tag.
                    editTicketDialogFragment.show(TCBaseHelper.screenHelper().getCurrentActivity().getSupportFragmentManager(), editTicketDialogFragment.getClass().getSimpleName());
                    dismiss();
                } else {
                    TCBaseHelper.toast().show(TCBaseHelper.getInstance().getString(R.string.ticket_sms_into_error));
                }
                return;
            case R.id.tv_cancle:
                dismiss();
                return;
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // A pasted message without a year gets the current year inserted
        if (before == 0 && count > 10) {
            // The date must follow the marker directly as month and day. Text that already has a
            // year fails here, because the digits are followed by the year character instead of
            // the month character. This means the year is never inserted twice.
            Pattern pattern = Pattern.compile("订单E(\\d+),([\\u4E00-\\u9FFF]+)您已购(\\d+月\\d+日)");
            StringBuffer ticketInfo = new StringBuffer(s);
            Matcher matcher = pattern.matcher(s);
            if (matcher.find()) {
                // Adding 3 skips past the three-character marker, so the year goes right before
                // the month digits. indexOf finds the marker's first occurrence in the text.
                int startYearPosition = ticketInfo.indexOf("您已购") + 3;
                String year = Calendar.getInstance().get(Calendar.YEAR) + "年";
                ticketInfo.insert(startYearPosition, year);
                // This setText replaces the whole text, so the next callback reports before as the
                // old length. The before == 0 guard, which only passes for an insertion of more
                // than 10 characters such as a paste, then skips it.
                etSmsContent.setText(ticketInfo);
                TCBaseHelper.toast().show(TCBaseHelper.getInstance().getString(R.string.ticket_sms_into_year));
            }
        }

    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
