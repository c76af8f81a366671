/*
 * Creates the MyInfoActivity_ViewBinding that binds a MyInfoActivity's views from the given finder
 * and source object.
 */
package com.ixlazo.ticket.view;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MyInfoActivity_ViewBinder implements ViewBinder<MyInfoActivity> {
  @Override public Unbinder bind(final Finder finder, final MyInfoActivity target, Object source) {
    return new MyInfoActivity_ViewBinding<>(target, finder, source);
  }
}
