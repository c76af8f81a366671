/*
 * Looks up the seven views PeopleItemHolder uses by id and casts each to its field type. It sends
 * debounced clicks on the row container to item. unbind nulls those fields, removes the listener
 * and clears its target, so calling it again throws.
 */
package com.ixlazo.ticket.view.adapter.withyouadapterholder;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.ixlazo.ticket.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class PeopleItemHolder_ViewBinding<T extends PeopleItemHolder> implements Unbinder {
  /**
   * The holder being bound. It becomes null after unbind, which marks the bindings as cleared.
   */
  protected T target;

  /**
   * The row container is not a holder field. It is kept here only so unbind can remove its click
   * listener.
   */
  private View rlItemView;

  public PeopleItemHolder_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.tvName = finder.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvContent = finder.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.tvTime = finder.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.civAvatar = finder.findRequiredViewAsType(source, R.id.civ_avatar, "field 'civAvatar'", CircleImageView.class);
    target.rlTitle = finder.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    target.rlContent = finder.findRequiredViewAsType(source, R.id.rl_content, "field 'rlContent'", RelativeLayout.class);
    target.tvEmpty = finder.findRequiredViewAsType(source, R.id.tv_empty, "field 'tvEmpty'", TextView.class);
    // The row is bound for the item method only, so it is found but not cast or assigned to the
    // holder.
    view = finder.findRequiredView(source, R.id.rl_item, "method 'item'");
    rlItemView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.item(p0);
      }
    });
  }

  /**
   * Throws IllegalStateException on a second call. Otherwise it nulls the holder's view fields,
   * detaches the row listener, and then clears target.
   */
  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvName = null;
    target.tvContent = null;
    target.tvTime = null;
    target.civAvatar = null;
    target.rlTitle = null;
    target.rlContent = null;
    target.tvEmpty = null;

    rlItemView.setOnClickListener(null);
    rlItemView = null;

    this.target = null;
  }
}
