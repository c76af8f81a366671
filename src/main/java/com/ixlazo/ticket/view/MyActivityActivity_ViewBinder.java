/*
 * Creates the MyActivityActivity_ViewBinding that binds views for a MyActivityActivity from the
 * given finder and source object.
 */
package com.ixlazo.ticket.view;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MyActivityActivity_ViewBinder implements ViewBinder<MyActivityActivity> {
  @Override public Unbinder bind(final Finder finder, final MyActivityActivity target, Object source) {
    return new MyActivityActivity_ViewBinding<>(target, finder, source);
  }
}
