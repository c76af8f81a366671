/*
 * Butter Knife entry point that builds the binding for the local-help header holder's views and
 * clicks.
 */
package com.ixlazo.ticket.view.adapter.localhelpadapterholder;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class HeaderItemHoder_ViewBinder implements ViewBinder<HeaderItemHoder> {
  @Override
  public Unbinder bind(Finder finder, HeaderItemHoder target, Object source) {
    return new HeaderItemHoder_ViewBinding<>(target, finder, source);
  }
}
