/*
 * Builds the binding that attaches the password-recovery screen's fields and click handlers, given
 * a finder and the source to search.
 */
package com.ixlazo.ticket.view;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class FindPassWordActivity_ViewBinder implements ViewBinder<FindPassWordActivity> {
  @Override
  public Unbinder bind(Finder finder, FindPassWordActivity target, Object source) {
    return new FindPassWordActivity_ViewBinding<>(target, finder, source);
  }
}
