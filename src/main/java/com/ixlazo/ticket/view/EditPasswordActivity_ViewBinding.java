/*
 * Assigns EditPasswordActivity's four view fields and wires the confirm click to affirmChange.
 * unbind reverses every binding, so the activity holds no view references afterwards.
 */
package com.ixlazo.ticket.view;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.ixlazo.ticket.R;

public class EditPasswordActivity_ViewBinding<T extends EditPasswordActivity> implements Unbinder {
  protected T target;

  private View tvAffirmChangeView;

  public EditPasswordActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // Required lookups fail at bind time if an id is missing from the layout or names a view of
    // another type.
    target.etPassword = finder.findRequiredViewAsType(source, R.id.et_password, "field 'etPassword'", EditText.class);
    target.etNewPassword = finder.findRequiredViewAsType(source, R.id.et_new_password, "field 'etNewPassword'", EditText.class);
    target.etConfirmPassword = finder.findRequiredViewAsType(source, R.id.et_confirm_password, "field 'etConfirmPassword'", EditText.class);
    target.tvTitleCenter = finder.findRequiredViewAsType(source, R.id.tv_title_center, "field 'tvTitleCenter'", TextView.class);
    view = finder.findRequiredView(source, R.id.tv_affirm_change, "method 'affirmChange'");
    tvAffirmChangeView = view;
    // The debouncing listener ignores a tap that follows another within its debounce window, which
    // guards against double submits.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.affirmChange(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind call throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.etPassword = null;
    target.etNewPassword = null;
    target.etConfirmPassword = null;
    target.tvTitleCenter = null;

    // The listener is removed because it captures the target activity.
    tvAffirmChangeView.setOnClickListener(null);
    tvAffirmChangeView = null;

    this.target = null;
  }
}
