/*
 * Binds MyTribeAdapter.ItemHolder to its item layout. The constructor looks up three text views
 * into the holder's fields and routes taps on rl_item to item, and unbind undoes both.
 */
package com.ixlazo.ticket.view.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.ixlazo.ticket.R;

public class MyTribeAdapter$ItemHolder_ViewBinding<T extends MyTribeAdapter.ItemHolder> implements Unbinder {
  protected T target;

  private View rlItemView;

  public MyTribeAdapter$ItemHolder_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    // Required lookups throw, naming the field, if the layout lacks the view or the view has
    // another type.
    target.tvName = finder.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvContent = finder.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.tvTime = finder.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);

    rlItemView = finder.findRequiredView(source, R.id.rl_item, "method 'item'");
    // Debounced, so rapid repeat taps do not call item several times.
    rlItemView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.item(p0);
      }
    });

  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind fails here because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvName = null;
    target.tvContent = null;
    target.tvTime = null;

    rlItemView.setOnClickListener(null);
    rlItemView = null;

    this.target = null;
  }
}
