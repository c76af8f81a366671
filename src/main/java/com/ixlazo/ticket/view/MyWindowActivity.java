/*
 * Shows a vertical list backed by MyWindowAdapter under a title bar. Unlike the sibling screens,
 * it sets no swipe-refresh view and does not call toolbarIsBack. initData only sets the title, so
 * nothing here loads items into the adapter.
 */
package com.ixlazo.ticket.view;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.widget.TextView;

import butterknife.BindView;

import com.ixlazo.tcbase.TCBaseHelper;
import com.ixlazo.tcbase.view.TCBaseActivity;
import com.ixlazo.tcbase.view.TCBaseBuilder;
import com.ixlazo.ticket.R;
import com.ixlazo.ticket.display.ITicketDisplay;
import com.ixlazo.ticket.view.adapter.MyWindowAdapter;

public class MyWindowActivity extends TCBaseActivity<IMyWindowBiz> implements IMyWindowActivity {

    @BindView(R.id.tv_title_center)
    TextView tvTitleCenter;

    @Override
    protected TCBaseBuilder build(TCBaseBuilder mTCBaseBuilder) {
        // The activity_my_window layout must contain rcv_list and tv_title_center, since both are
        // looked up by id.
        mTCBaseBuilder.layoutId(R.layout.activity_my_window);
        mTCBaseBuilder.recyclerviewId(R.id.rcv_list);
        mTCBaseBuilder.recyclerviewAdapter(new MyWindowAdapter(this));
        mTCBaseBuilder.recyclerviewLinearLayoutManager(LinearLayoutManager.VERTICAL, null, null);
        mTCBaseBuilder.toolbarIsOpen(true);
        mTCBaseBuilder.toolbarLayoutId(R.layout.include_titlebar);

        return mTCBaseBuilder;
    }

    @Override
    protected void initData(Bundle mSavedInstanceState) {
        tvTitleCenter.setText(getString(R.string.my_window));
    }

    /**
     * Opens this screen through the display helper, with no extras.
     */
    public static void startMyWindowActivity() {
        TCBaseHelper.display(ITicketDisplay.class).intent(MyWindowActivity.class);
    }
}
