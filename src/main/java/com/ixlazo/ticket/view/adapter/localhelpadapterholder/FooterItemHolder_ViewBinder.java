/*
 * Butter Knife entry point that builds the binding for a local-help row holder's views and clicks.
 */
package com.ixlazo.ticket.view.adapter.localhelpadapterholder;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class FooterItemHolder_ViewBinder implements ViewBinder<FooterItemHolder> {
  @Override
  public Unbinder bind(Finder finder, FooterItemHolder target, Object source) {
    return new FooterItemHolder_ViewBinding<>(target, finder, source);
  }
}
