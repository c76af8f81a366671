/*
 * Base activity typed by its biz interface B: the subclass describes itself in build(), and the
 * returned TCBaseBuilder then holds the layout, the bound views and the biz, attached in onCreate
 * and detached in onDestroy.
 */
package com.ixlazo.tcbase.view;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.ixlazo.tcbase.core.TCBaseIBiz;
import com.ixlazo.tcbase.view.adapter.recycleview.TCBaseRVAdapter;

import butterknife.ButterKnife;

/**
 * onCreate: build() → content (under the toolbar when open) → ButterKnife → list, refresh and
 * biz → initData().
 */
public abstract class TCBaseActivity<B extends TCBaseIBiz> extends AppCompatActivity {

    /**
     * Volatile so that biz() called from a worker thread sees the builder set in onCreate.
     */
    private volatile TCBaseBuilder tcBaseBuilder;

    protected abstract TCBaseBuilder build(TCBaseBuilder tcBaseBuilder);

    protected abstract void initData(Bundle savedInstanceState);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The builder returned, not necessarily the one passed in, decides the layout and
        // everything after.
        tcBaseBuilder = build(new TCBaseBuilder());
        if (tcBaseBuilder.toolbarIsOpen) {
            setContentView(tcBaseBuilder.withToolbar(this));
        } else {
            setContentView(tcBaseBuilder.layoutId);
        }
        // Runs after setContentView, so ButterKnife finds the views of the inflated layout.
        tcBaseBuilder.attach(this, ButterKnife.bind(this), getWindow().getDecorView());
        initData(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        tcBaseBuilder.detach();
        super.onDestroy();
    }

    /**
     * This screen's biz; callable from any thread once onCreate has run.
     */
    @SuppressWarnings("unchecked")
    public B biz() {
        // An unchecked cast: it holds only when the builder's biz implements B.
        return (B) tcBaseBuilder.biz;
    }

    public TCBaseRVAdapter recyclerAdapter() {
        return tcBaseBuilder.recyclerviewAdapter;
    }

    public void listRefreshing(boolean refreshing) {
        tcBaseBuilder.refreshLayout.setRefreshing(refreshing);
    }
}
