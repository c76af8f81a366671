package com.ixlazo.tcbase.view.common;

import android.support.v4.widget.SwipeRefreshLayout;

/**
 * onRefresh is the pull-to-refresh; onScrolledToBottom is called when the list has been scrolled to
 * its end.
 */
public interface TCBaseRefreshListener extends SwipeRefreshLayout.OnRefreshListener {

    /**
     * The builder ignores the return value; it can be called repeatedly while the end is showing.
     */
    boolean onScrolledToBottom();
}
