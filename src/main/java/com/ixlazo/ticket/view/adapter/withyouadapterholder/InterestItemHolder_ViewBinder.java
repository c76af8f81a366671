/*
 * Creates the InterestItemHolder_ViewBinding for a holder and view source, and returns it as the
 * Unbinder that later undoes those bindings.
 */
package com.ixlazo.ticket.view.adapter.withyouadapterholder;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class InterestItemHolder_ViewBinder
  implements ViewBinder<InterestItemHolder> {
  @Override public Unbinder bind(Finder finder, InterestItemHolder target, Object source) {
    return new InterestItemHolder_ViewBinding<>(target, finder, source);
  }
}
