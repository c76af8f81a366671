/*
 * Fills MyWindowAdapter.ItemHolder's image and text fields from its item layout and clears them on
 * unbind. Required lookups throw if a view is absent, and a second unbind throws because target is
 * already null.
 */
package com.ixlazo.ticket.view.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.ixlazo.ticket.R;

public class MyWindowAdapter$ItemHolder_ViewBinding<T extends MyWindowAdapter.ItemHolder> implements Unbinder {
  protected T target;

  public MyWindowAdapter$ItemHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.ivImg = finder.findRequiredViewAsType(source, R.id.iv_img, "field 'ivImg'", ImageView.class);
    target.tvContent = finder.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivImg = null;
    target.tvContent = null;

    this.target = null;
  }
}
