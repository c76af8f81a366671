/*
 * Creates the MyWindowActivity_ViewBinding that binds a MyWindowActivity's views from the given
 * finder and source object.
 */
package com.ixlazo.ticket.view;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MyWindowActivity_ViewBinder implements ViewBinder<MyWindowActivity> {
  @Override public Unbinder bind(final Finder finder, final MyWindowActivity target, Object source) {
    return new MyWindowActivity_ViewBinding<>(target, finder, source);
  }
}
