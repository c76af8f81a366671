/*
 * Creates the MyTribesActivity_ViewBinding that binds a MyTribesActivity's views from the given
 * finder and source object.
 */
package com.ixlazo.ticket.view;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MyTribesActivity_ViewBinder implements ViewBinder<MyTribesActivity> {
  @Override public Unbinder bind(final Finder finder, final MyTribesActivity target, Object source) {
    return new MyTribesActivity_ViewBinding<>(target, finder, source);
  }
}
