/*
 * Creates a CamerActivity_ViewBinding for the target and source, returned as the Unbinder for
 * later cleanup.
 */
package com.ixlazo.ticket.view;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class CamerActivity_ViewBinder implements ViewBinder<CamerActivity> {
  @Override public Unbinder bind(Finder finder, CamerActivity target, Object source) {
    return new CamerActivity_ViewBinding<>(target, finder, source);
  }
}
