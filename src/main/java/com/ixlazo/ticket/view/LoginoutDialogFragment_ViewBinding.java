/*
 * Wires the logout dialog's confirm and cancel views to its confirm and cancel methods, and undoes
 * that wiring on unbind. Both views are looked up as required, so a layout missing either id fails
 * at bind time.
 */
package com.ixlazo.ticket.view;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.ixlazo.ticket.R;

public class LoginoutDialogFragment_ViewBinding<T extends LoginoutDialogFragment> implements Unbinder {
  protected T target;

  private View tvConfirmView;

  private View tvCancleView;

  public LoginoutDialogFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    view = finder.findRequiredView(source, R.id.tv_confirm, "method 'confirm'");
    tvConfirmView = view;
    // The listener is debounced, so rapid repeat taps are dropped rather than each calling
    // confirm.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.confirm(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_cancle, "method 'cancle'");
    tvCancleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancle(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind throws. The first one clears both listeners and drops the view and target
    // references.
    if (this.target == null) throw new IllegalStateException("Bindings already cleared.");
    tvConfirmView.setOnClickListener(null);
    tvConfirmView = null;
    tvCancleView.setOnClickListener(null);
    tvCancleView = null;

    this.target = null;
  }
}
