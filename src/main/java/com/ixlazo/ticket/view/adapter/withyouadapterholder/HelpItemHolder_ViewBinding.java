/*
 * Binds a HelpItemHolder: five TextViews are found by id and stored in the target's fields, and
 * the content layout gets a debounced click listener that calls intoGroup. unbind nulls the five
 * fields, detaches the listener and drops the target; it can succeed once, and a second call
 * throws.
 */
package com.ixlazo.ticket.view.adapter.withyouadapterholder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.ixlazo.ticket.R;

public class HelpItemHolder_ViewBinding<T extends HelpItemHolder> implements Unbinder {
  protected T target;

  private View rlContentView;

  public HelpItemHolder_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.tvHelpName = finder.findRequiredViewAsType(source, R.id.tv_help_name, "field 'tvHelpName'", TextView.class);
    target.tvWhere = finder.findRequiredViewAsType(source, R.id.tv_where, "field 'tvWhere'", TextView.class);
    target.tvName = finder.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvCost = finder.findRequiredViewAsType(source, R.id.tv_cost, "field 'tvCost'", TextView.class);
    target.tvContent = finder.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    // findRequiredView throws if the layout lacks this id. The view is kept here because the
    // target has no field for it and unbind must detach its listener.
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
    // The target is read into a local and checked first, and this.target is nulled last, so a
    // repeated call hits the guard.
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvHelpName = null;
    target.tvWhere = null;
    target.tvName = null;
    target.tvCost = null;
    target.tvContent = null;

    rlContentView.setOnClickListener(null);
    rlContentView = null;

    this.target = null;
  }
}
