/*
 * Binds a GroupItemHolder: two TextViews go into the target's fields, and the content layout gets
 * a debounced click listener that calls intoGroup. unbind nulls those fields, detaches the
 * listener and drops the target; a second unbind throws.
 */
package com.ixlazo.ticket.view.adapter.withyouadapterholder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.ixlazo.ticket.R;

public class GroupItemHolder_ViewBinding<T extends GroupItemHolder> implements Unbinder {
  protected T target;

  private View rlContentView;

  public GroupItemHolder_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.groupName = finder.findRequiredViewAsType(source, R.id.group_name, "field 'groupName'", TextView.class);
    target.tvContent = finder.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    // The layout is found only for its click handler. The target holds no field for it, so this
    // binding keeps the view in order to detach the listener later.
    view = finder.findRequiredView(source, R.id.rl_content, "method 'intoGroup'");
    rlContentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.intoGroup(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.groupName = null;
    target.tvContent = null;

    rlContentView.setOnClickListener(null);
    rlContentView = null;

    this.target = null;
  }
}
