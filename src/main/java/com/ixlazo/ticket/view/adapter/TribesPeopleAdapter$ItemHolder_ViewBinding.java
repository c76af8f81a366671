/*
 * Binds one people-list row: the constructor looks up the name text and avatar views on the holder
 * and wires the row container's click to the holder's item method. unbind later undoes all of
 * this, and it can run only once per binding.
 */
package com.ixlazo.ticket.view.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.ixlazo.ticket.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class TribesPeopleAdapter$ItemHolder_ViewBinding<T extends TribesPeopleAdapter.ItemHolder> implements Unbinder {
  protected T target;

  private View rlItemView;

  public TribesPeopleAdapter$ItemHolder_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.tvName = finder.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.civAvatar = finder.findRequiredViewAsType(source, R.id.civ_avatar, "field 'civAvatar'", CircleImageView.class);
    View view;
    // The row container is only a click target. It is not stored on the holder, so the binding
    // keeps its own reference to detach the listener in unbind.
    view = finder.findRequiredView(source, R.id.rl_item, "method 'item'");
    rlItemView = view;
    // Butter Knife's debouncing listener drops a second click that arrives before the first has
    // been handled. This stops a double tap from opening two chats.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.item(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran, so a second call fails here instead of reaching the
    // null rlItemView below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvName = null;
    target.civAvatar = null;

    // Removing the listener drops the anonymous class's reference to the holder, so a view that
    // lives on no longer keeps the holder alive.
    rlItemView.setOnClickListener(null);
    rlItemView = null;

    this.target = null;
  }
}
