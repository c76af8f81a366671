/*
 * Builds the view binding for a MeFragment by passing the finder, target and source to
 * MeFragment_ViewBinding.
 */
package com.ixlazo.ticket.view;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MeFragment_ViewBinder implements ViewBinder<MeFragment> {
  @Override public Unbinder bind(final Finder finder, final MeFragment target, Object source) {
    return new MeFragment_ViewBinding<>(target, finder, source);
  }
}
