/*
 * Butter Knife entry point that attaches SplashActivity's views and skip click by building a
 * SplashActivity_ViewBinding, returned as the Unbinder.
 */
package com.ixlazo.ticket.view;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SplashActivity_ViewBinder implements ViewBinder<SplashActivity> {
  @Override
  public Unbinder bind(Finder finder, SplashActivity target, Object source) {
    return new SplashActivity_ViewBinding<>(target, finder, source);
  }
}
