/*
 * Binds an ItemHolder. Five TextViews are found by id and stored in the target's fields. The dot
 * image and the content layout are stored too, and each gets a debounced click listener that calls
 * the target's dot or rlContent method. unbind nulls all seven target fields, detaches both
 * listeners and drops the target; a second call throws.
 */
package com.ixlazo.ticket.view.adapter.localhelpadapterholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.ixlazo.ticket.R;

public class ItemHolder_ViewBinding<T extends ItemHolder> implements Unbinder {
  protected T target;

  /**
   * unbind nulls the target's ivDot before detaching this listener, so the view must also be kept
   * here.
   */
  private View ivDotView;

  private View rlContentView;

  public ItemHolder_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.tvWhere = finder.findRequiredViewAsType(source, R.id.tv_where, "field 'tvWhere'", TextView.class);
    target.tvName = finder.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvCost = finder.findRequiredViewAsType(source, R.id.tv_cost, "field 'tvCost'", TextView.class);
    target.tvContent = finder.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.tvDot = finder.findRequiredViewAsType(source, R.id.tv_dot, "field 'tvDot'", TextView.class);
    // findRequiredView throws if the id is absent, and castView fails with a descriptive error if
    // the view is not an ImageView.
    view = finder.findRequiredView(source, R.id.iv_dot, "field 'ivDot' and method 'dot'");
    target.ivDot = finder.castView(view, R.id.iv_dot, "field 'ivDot'", ImageView.class);
    ivDotView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.dot(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_content, "field 'rlContent' and method 'rlContent'");
    target.rlContent = finder.castView(view, R.id.rl_content, "field 'rlContent'", RelativeLayout.class);
    rlContentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rlContent(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvWhere = null;
    target.tvName = null;
    target.tvCost = null;
    target.tvContent = null;
    target.tvDot = null;
    target.ivDot = null;
    target.rlContent = null;

    ivDotView.setOnClickListener(null);
    ivDotView = null;
    rlContentView.setOnClickListener(null);
    rlContentView = null;

    this.target = null;
  }
}
