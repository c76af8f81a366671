package com.bigkoo.pickerview;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.LinearLayout;

import java.util.Calendar;
import java.util.Date;

/**
 * Stand-in for the bigkoo picker widget of this name: a Dialog with a DatePicker, limited to the
 * year range and opening on the set time; its OK button reports the picked day.
 */
public class TimePickerView {
    private final Context context;
    private final Calendar time = Calendar.getInstance();
    private int startYear;
    private int endYear;
    private OnTimeSelectListener listener;
    private Dialog dialog;

    /** Only whole days are picked. */
    public enum Type {
        YEAR_MONTH_DAY
    }

    public interface OnTimeSelectListener {
        void onTimeSelect(Date date);
    }

    /**
     * The type argument is not kept, so this stub always picks a whole day; the bigkoo picker uses
     * the type to choose which wheels it shows, such as hours and minutes.
     */
    public TimePickerView(Context context, Type type) {
        this.context = context;
    }

    public void setRange(int startYear, int endYear) {
        this.startYear = startYear;
        this.endYear = endYear;
    }

    /** A DatePicker's fields do not wrap around, so this changes nothing. */
    public void setCyclic(boolean cyclic) {
    }

    public void setTime(Date date) {
        time.setTime(date);
    }

    public void setOnTimeSelectListener(OnTimeSelectListener listener) {
        this.listener = listener;
    }

    public void show() {
        if (isShowing()) {
            return;
        }
        final DatePicker picker = new DatePicker(context);
        if (startYear > 0) {
            Calendar bound = Calendar.getInstance();
            bound.clear();
            bound.set(startYear, Calendar.JANUARY, 1);
            picker.setMinDate(bound.getTimeInMillis());
            bound.set(endYear, Calendar.DECEMBER, 31);
            picker.setMaxDate(bound.getTimeInMillis());
        }
        picker.updateDate(time.get(Calendar.YEAR), time.get(Calendar.MONTH), time.get(Calendar.DAY_OF_MONTH));
        Button ok = new Button(context);
        ok.setText("确定");
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                time.clear();
                time.set(picker.getYear(), picker.getMonth(), picker.getDayOfMonth());
                dismiss();
                if (listener != null) {
                    listener.onTimeSelect(time.getTime());
                }
            }
        });
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.addView(picker);
        layout.addView(ok);
        dialog = new Dialog(context);
        dialog.setContentView(layout);
        dialog.show();
    }

    public boolean isShowing() {
        return dialog != null && dialog.isShowing();
    }

    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
    }
}
