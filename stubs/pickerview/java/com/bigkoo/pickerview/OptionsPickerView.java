package com.bigkoo.pickerview;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * Stand-in for the bigkoo picker widget of this name: a one-level options list built in code.
 * show() lists the options by toString(), over the given ViewGroup or else in a Dialog; tapping
 * one reports its index as options1 and closes the list.
 */
public class OptionsPickerView<T> {
    private final Context context;
    private final ViewGroup parent;
    private ArrayList<T> options = new ArrayList<>();
    private OnOptionsSelectListener listener;
    private View overlay;
    private Dialog dialog;

    public interface OnOptionsSelectListener {
        void onOptionsSelect(int options1, int option2, int options3);
    }

    public OptionsPickerView(Context context) {
        this(context, null);
    }

    public OptionsPickerView(Context context, ViewGroup parent) {
        this.context = context;
        this.parent = parent;
    }

    public void setPicker(ArrayList<T> options) {
        this.options = options;
    }

    /** A plain list does not wrap around, so this changes nothing. */
    public void setCyclic(boolean cyclic) {
    }

    public void setOnoptionsSelectListener(OnOptionsSelectListener listener) {
        this.listener = listener;
    }

    public void show() {
        if (isShowing()) {
            return;
        }
        int padding = (int) (16 * context.getResources().getDisplayMetrics().density);
        LinearLayout list = new LinearLayout(context);
        list.setOrientation(LinearLayout.VERTICAL);
        for (int i = 0; i < options.size(); i++) {
            final int index = i;
            TextView item = new TextView(context);
            item.setText(String.valueOf(options.get(i)));
            item.setPadding(padding, padding, padding, padding);
            item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Picks on the first tap and closes the list. The library's picker reports a
                    // choice only when its confirm button is pressed.
                    dismiss();
                    if (listener != null) {
                        listener.onOptionsSelect(index, 0, 0);
                    }
                }
            });
            list.addView(item);
        }
        ScrollView scroll = new ScrollView(context);
        scroll.addView(list);
        if (parent != null) {
            // Covers the parent and takes the touches meant for what lies under it.
            scroll.setBackgroundColor(Color.WHITE);
            scroll.setClickable(true);
            parent.addView(scroll, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            overlay = scroll;
        } else {
            dialog = new Dialog(context);
            dialog.setContentView(scroll);
            dialog.show();
        }
    }

    public boolean isShowing() {
        return overlay != null || (dialog != null && dialog.isShowing());
    }

    public void dismiss() {
        if (overlay != null) {
            parent.removeView(overlay);
            overlay = null;
        }
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
    }
}
