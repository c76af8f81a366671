/*
 * Creates the view binding for a LoginoutDialogFragment and returns it as the Unbinder that later
 * releases its click listeners.
 */
package com.ixlazo.ticket.view;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class LoginoutDialogFragment_ViewBinder implements ViewBinder<LoginoutDialogFragment> {
  @Override
  public Unbinder bind(Finder finder, LoginoutDialogFragment target, Object source) {
    return new LoginoutDialogFragment_ViewBinding<>(target, finder, source);
  }
}
