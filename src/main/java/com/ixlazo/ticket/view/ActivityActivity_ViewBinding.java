/*
 * Connects ActivityActivity's annotated view fields and its share handler to the views in source,
 * and undoes that in unbind. The constructor fills five fields and puts a click listener on
 * tv_share. unbind clears them and may run only once.
 */
package com.ixlazo.ticket.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.ixlazo.ticket.R;

public class ActivityActivity_ViewBinding<T extends ActivityActivity> implements Unbinder {
  protected T target;

  /**
   * Kept so that unbind can remove the listener set on it.
   */
  private View tvShareView;

  public ActivityActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or of another type, naming the field from the
    // description string.
    target.tvTitleCenter = finder.findRequiredViewAsType(source, R.id.tv_title_center, "field 'tvTitleCenter'", TextView.class);
    target.ivActivity = finder.findRequiredViewAsType(source, R.id.iv_activity, "field 'ivActivity'", ImageView.class);
    target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvTime = finder.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvContent = finder.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    view = finder.findRequiredView(source, R.id.tv_share, "method 'share'");
    tvShareView = view;
    // The debouncing listener drops rapid repeat clicks before forwarding to share.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.share(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already cleared and fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvTitleCenter = null;
    target.ivActivity = null;
    target.tvTitle = null;
    target.tvTime = null;
    target.tvContent = null;

    tvShareView.setOnClickListener(null);
    tvShareView = null;

    this.target = null;
  }
}
