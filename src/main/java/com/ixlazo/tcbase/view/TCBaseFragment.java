/*
 * Fragment base in which each screen describes its layout, list and refresh in build().
 * TCBaseBuilder then binds the views, sets up the list and owns the biz's lifetime. Subclasses
 * reach these through biz(), recyclerAdapter() and listRefreshing().
 */
package com.ixlazo.tcbase.view;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ixlazo.tcbase.core.TCBaseIBiz;
import com.ixlazo.tcbase.view.adapter.recycleview.TCBaseRVAdapter;

import butterknife.ButterKnife;

/**
 * onCreateView: build() → layoutId (which holds its own title bar, if any) → ButterKnife → list,
 * refresh and biz; initData() follows in onViewCreated. The biz lives until onDestroyView.
 */
public abstract class TCBaseFragment<B extends TCBaseIBiz> extends Fragment {

    private volatile TCBaseBuilder tcBaseBuilder;

    protected abstract TCBaseBuilder build(TCBaseBuilder tcBaseBuilder);

    protected abstract void initData(Bundle savedInstanceState);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A new builder is made on every view creation, so a view recreated after onDestroyView
        // gets fresh bindings and a new biz.
        tcBaseBuilder = build(new TCBaseBuilder());
        View view = inflater.inflate(tcBaseBuilder.layoutId, container, false);
        tcBaseBuilder.attach(this, ButterKnife.bind(this, view), view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initData(savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        // Detach comes before super, so the biz leaves the registry and the views are unbound
        // before the fragment tears its view down.
        tcBaseBuilder.detach();
        super.onDestroyView();
    }

    @SuppressWarnings("unchecked")
    public B biz() {
        return (B) tcBaseBuilder.biz;
    }

    public TCBaseRVAdapter recyclerAdapter() {
        return tcBaseBuilder.recyclerviewAdapter;
    }

    public void listRefreshing(boolean refreshing) {
        // refreshLayout is set only when build() called recyclerviewSwipRefreshId with a nonzero
        // id.
        tcBaseBuilder.refreshLayout.setRefreshing(refreshing);
    }
}
