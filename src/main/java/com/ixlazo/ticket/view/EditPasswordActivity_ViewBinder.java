/*
 * ButterKnife factory that creates the EditPasswordActivity_ViewBinding for a given activity and
 * view source.
 */
package com.ixlazo.ticket.view;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class EditPasswordActivity_ViewBinder
    implements ViewBinder<EditPasswordActivity> {
  @Override public Unbinder bind(Finder finder, EditPasswordActivity target, Object source) {
    return new EditPasswordActivity_ViewBinding<>(target, finder, source);
  }
}
