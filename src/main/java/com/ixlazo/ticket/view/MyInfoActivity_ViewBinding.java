/*
 * Sets MyInfoActivity.tvTitleCenter from the view with id tv_title_center when created; unbind
 * nulls it and the target.
 */
package com.ixlazo.ticket.view;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.ixlazo.ticket.R;

public class MyInfoActivity_ViewBinding<T extends MyInfoActivity> implements Unbinder {
  protected T target;

  public MyInfoActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.tvTitleCenter = finder.findRequiredViewAsType(source, R.id.tv_title_center, "field 'tvTitleCenter'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Unbinding twice throws, since the first call cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvTitleCenter = null;

    this.target = null;
  }
}
