/*
 * Lets Butter Knife bind a LoginOrRegisterActivity by creating its
 * LoginOrRegisterActivity_ViewBinding for the given target, finder and source.
 */
package com.ixlazo.ticket.view;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class LoginOrRegisterActivity_ViewBinder
    implements ViewBinder<LoginOrRegisterActivity> {
  @Override
  public Unbinder bind(Finder finder, LoginOrRegisterActivity target, Object source) {
    return new LoginOrRegisterActivity_ViewBinding<>(target, finder, source);
  }
}
