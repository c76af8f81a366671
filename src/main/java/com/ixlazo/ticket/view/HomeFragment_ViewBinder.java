/*
 * Creates a HomeFragment_ViewBinding for the given fragment and source; that binding wires the
 * views and clicks and is returned as the Unbinder.
 */
package com.ixlazo.ticket.view;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class HomeFragment_ViewBinder implements ViewBinder<HomeFragment> {
  @Override public Unbinder bind(final Finder finder, final HomeFragment target, Object source) {
    return new HomeFragment_ViewBinding<>(target, finder, source);
  }
}
