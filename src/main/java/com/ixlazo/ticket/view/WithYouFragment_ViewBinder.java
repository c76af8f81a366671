/*
 * Binds a WithYouFragment by returning a new WithYouFragment_ViewBinding built from the finder,
 * target and source.
 */
package com.ixlazo.ticket.view;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class WithYouFragment_ViewBinder implements ViewBinder<WithYouFragment> {
  @Override public Unbinder bind(Finder finder, WithYouFragment target, Object source) {
    return new WithYouFragment_ViewBinding<>(target, finder, source);
  }
}
