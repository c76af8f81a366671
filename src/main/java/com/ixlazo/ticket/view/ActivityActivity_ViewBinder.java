/*
 * Creates an ActivityActivity_ViewBinding for the target, returned as the Unbinder that later
 * undoes the binding.
 */
package com.ixlazo.ticket.view;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ActivityActivity_ViewBinder implements ViewBinder<ActivityActivity> {
  @Override public Unbinder bind(Finder finder, ActivityActivity target, Object source) {
    return new ActivityActivity_ViewBinding<>(target, finder, source);
  }
}
