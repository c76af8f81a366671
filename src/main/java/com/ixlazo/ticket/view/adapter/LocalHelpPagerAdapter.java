/*
 * Shows a list of ready-made views as ViewPager pages and reports taps by page position to an
 * optional listener. setArrayList only stores the list and does not notify the pager itself.
 */
package com.ixlazo.ticket.view.adapter;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

public class LocalHelpPagerAdapter extends PagerAdapter {

    ArrayList<View> arrayList;

    WithYouPagerOnItemClickListener withYouPagerOnItemClickListener;

    @Override
    public int getCount() {
        return arrayList != null ? arrayList.size() : 0;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public void destroyItem(ViewGroup container, final int position, Object object) {
        container.removeView(arrayList.get(position));
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        // The listener is set again each time the page is instantiated and checks
        // withYouPagerOnItemClickListener only at tap time. So it can be set before or after the
        // pages exist.
        arrayList.get(position).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (withYouPagerOnItemClickListener != null) {
                    withYouPagerOnItemClickListener.OnItemClickListener(position);
                }
            }
        });
        container.addView(arrayList.get(position));
        // The view itself is the key object, matching the identity test in isViewFromObject.
        return arrayList.get(position);
    }

    public void setArrayList(ArrayList<View> arrayList) {
        this.arrayList = arrayList;
    }

    public void setWithYouPagerOnItemClickListener(WithYouPagerOnItemClickListener withYouPagerOnItemClickListener) {
        this.withYouPagerOnItemClickListener = withYouPagerOnItemClickListener;
    }

    public interface WithYouPagerOnItemClickListener {
        void OnItemClickListener(int position);
    }
}
