/*
 * Lets Butter Knife bind a LocalHelpFragment by creating its LocalHelpFragment_ViewBinding for the
 * given target, finder and source.
 */
package com.ixlazo.ticket.view;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class LocalHelpFragment_ViewBinder implements ViewBinder<LocalHelpFragment> {
  @Override public Unbinder bind(Finder finder, LocalHelpFragment target, Object source) {
    return new LocalHelpFragment_ViewBinding<>(target, finder, source);
  }
}
