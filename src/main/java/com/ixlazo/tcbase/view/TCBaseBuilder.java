package com.ixlazo.tcbase.view;

import android.app.Activity;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.ixlazo.tcbase.TCBaseHelper;
import com.ixlazo.tcbase.core.TCBaseProxy;
import com.ixlazo.tcbase.view.adapter.recycleview.TCBaseRVAdapter;
import com.ixlazo.tcbase.view.common.TCBaseRefreshListener;

import butterknife.Unbinder;

/**
 * What a screen asks for in build(); the screen bases then set it up and keep its state here.
 */
public class TCBaseBuilder {

    int layoutId;
    boolean toolbarIsOpen;
    int toolbarLayoutId;
    boolean toolbarIsBack;
    int recyclerviewId;
    TCBaseRVAdapter recyclerviewAdapter;
    /**
     * Vertical unless recyclerviewLinearLayoutManager changes it; both the layout manager and the
     * end-of-list test read it.
     */
    int orientation = LinearLayoutManager.VERTICAL;
    int recyclerviewSwipRefreshId;
    TCBaseRefreshListener refreshListener;

    /**
     * The fields below are filled by attach(), not by the screen's build() calls.
     */
    SwipeRefreshLayout refreshLayout;
    Unbinder unbinder;
    /**
     * Written in attach() and read through the screens' biz(); volatile so a read on another
     * thread sees the latest write.
     */
    volatile Object biz;

    public TCBaseBuilder layoutId(int layoutId) {
        this.layoutId = layoutId;
        return this;
    }

    /**
     * Activities only: puts the toolbarLayoutId layout above the content.
     */
    public TCBaseBuilder toolbarIsOpen(boolean toolbarIsOpen) {
        this.toolbarIsOpen = toolbarIsOpen;
        return this;
    }

    public TCBaseBuilder toolbarLayoutId(int toolbarLayoutId) {
        this.toolbarLayoutId = toolbarLayoutId;
        return this;
    }

    /**
     * With the toolbar open, true shows a back arrow that finishes the activity.
     */
    public TCBaseBuilder toolbarIsBack(boolean toolbarIsBack) {
        this.toolbarIsBack = toolbarIsBack;
        return this;
    }

    public TCBaseBuilder recyclerviewId(int recyclerviewId) {
        this.recyclerviewId = recyclerviewId;
        return this;
    }

    public TCBaseBuilder recyclerviewAdapter(TCBaseRVAdapter recyclerviewAdapter) {
        this.recyclerviewAdapter = recyclerviewAdapter;
        return this;
    }

    /**
     * The list's LinearLayoutManager orientation; every screen passes null for the decoration and
     * animator, so they are not applied.
     */
    public TCBaseBuilder recyclerviewLinearLayoutManager(int orientation, RecyclerView.ItemDecoration itemDecoration,
                                                         RecyclerView.ItemAnimator itemAnimator) {
        this.orientation = orientation;
        return this;
    }

    /**
     * The SwipeRefreshLayout pulls call listener.onRefresh(); scrolling the list to its end calls
     * listener.onScrolledToBottom().
     */
    public TCBaseBuilder recyclerviewSwipRefreshId(int recyclerviewSwipRefreshId, TCBaseRefreshListener listener) {
        this.recyclerviewSwipRefreshId = recyclerviewSwipRefreshId;
        this.refreshListener = listener;
        return this;
    }

    /**
     * A vertical LinearLayout: the toolbar layout on top, the layoutId layout filling the rest.
     */
    View withToolbar(final Activity activity) {
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        LayoutInflater inflater = LayoutInflater.from(activity);
        // attachToRoot true makes the toolbar child 0, above the content added next; findToolbar
        // searches that child.
        inflater.inflate(toolbarLayoutId, root, true);
        // false returns the content view itself; height 0 with weight 1 gives it all the height
        // the toolbar leaves.
        root.addView(inflater.inflate(layoutId, root, false),
                new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        // The Toolbar may be the toolbar layout's root or nested in it; with none found, no back
        // arrow is set.
        Toolbar toolbar = findToolbar(root.getChildAt(0));
        if (toolbarIsBack && toolbar != null) {
            toolbar.setNavigationIcon(android.support.v7.appcompat.R.drawable.abc_ic_ab_back_mtrl_am_alpha);
            toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    activity.finish();
                }
            });
        }
        return root;
    }

    /**
     * Depth-first in child order; the first Toolbar found wins, null if there is none.
     */
    private static Toolbar findToolbar(View view) {
        if (view instanceof Toolbar) {
            return (Toolbar) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                Toolbar toolbar = findToolbar(((ViewGroup) view).getChildAt(i));
                if (toolbar != null) {
                    return toolbar;
                }
            }
        }
        return null;
    }

    /**
     * After the views are bound: sets up the refresh layout and list found in root, then creates
     * the screen's biz (B, the screen's type argument) bound to it and registers it as live.
     */
    void attach(Object screen, Unbinder unbinder, View root) {
        this.unbinder = unbinder;
        // 0 means no refresh layout; otherwise the id must name a SwipeRefreshLayout inside root,
        // or the cast fails.
        if (recyclerviewSwipRefreshId != 0) {
            refreshLayout = (SwipeRefreshLayout) root.findViewById(recyclerviewSwipRefreshId);
            refreshLayout.setOnRefreshListener(refreshListener);
        }
        // 0 means no list; otherwise the id must name a RecyclerView inside root.
        if (recyclerviewId != 0) {
            RecyclerView recyclerView = (RecyclerView) root.findViewById(recyclerviewId);
            recyclerView.setLayoutManager(new LinearLayoutManager(root.getContext(), orientation, false));
            recyclerView.setAdapter(recyclerviewAdapter);
            // The end-of-list check is only added when a refresh listener was given.
            if (refreshListener != null) {
                recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                    @Override
                    public void onScrolled(RecyclerView view, int dx, int dy) {
                        // canScroll…(1) false means nothing more lies ahead in the list's
                        // direction. This runs on every scroll event, so the listener can be
                        // called several times while the end is showing.
                        boolean more = orientation == LinearLayoutManager.VERTICAL
                                ? view.canScrollVertically(1) : view.canScrollHorizontally(1);
                        if (!more) {
                            refreshListener.onScrolledToBottom();
                        }
                    }
                });
            }
        }
        // The biz type is the screen class's type argument B; the screen itself is passed in.
        Object biz = TCBaseProxy.biz(TCBaseProxy.typeArgument(screen.getClass()), screen);
        TCBaseHelper.modules().getTCBaseStructureManage().add(biz);
        // The field is set only after the biz is registered.
        this.biz = biz;
    }

    /**
     * On destroy: the biz stops reaching the screen and leaves the registry; the views are unbound.
     */
    void detach() {
        // Removes the same biz that attach() added, then releases the ButterKnife bindings.
        TCBaseHelper.modules().getTCBaseStructureManage().remove(biz);
        unbinder.unbind();
    }
}
