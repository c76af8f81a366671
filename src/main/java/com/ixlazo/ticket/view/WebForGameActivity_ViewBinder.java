/*
 * Binds a WebForGameActivity by returning a new WebForGameActivity_ViewBinding, which looks up the
 * views right away and clears them on unbind.
 */
package com.ixlazo.ticket.view;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class WebForGameActivity_ViewBinder implements ViewBinder<WebForGameActivity> {
  @Override public Unbinder bind(Finder finder, WebForGameActivity target, Object source) {
    return new WebForGameActivity_ViewBinding<>(target, finder, source);
  }
}
