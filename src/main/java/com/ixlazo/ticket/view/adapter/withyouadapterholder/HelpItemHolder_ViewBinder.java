/*
 * Creates a HelpItemHolder_ViewBinding for the given target and source; the returned Unbinder
 * undoes that binding later.
 */
package com.ixlazo.ticket.view.adapter.withyouadapterholder;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class HelpItemHolder_ViewBinder implements ViewBinder<HelpItemHolder> {
  @Override
  public Unbinder bind(Finder finder, HelpItemHolder target, Object source) {
    return new HelpItemHolder_ViewBinding<>(target, finder, source);
  }
}
