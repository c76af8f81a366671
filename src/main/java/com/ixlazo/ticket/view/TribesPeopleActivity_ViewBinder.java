/*
 * Binds a TribesPeopleActivity's views by passing the finder, target and source to a new
 * TribesPeopleActivity_ViewBinding, which serves as the returned unbinder.
 */
package com.ixlazo.ticket.view;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class TribesPeopleActivity_ViewBinder implements ViewBinder<TribesPeopleActivity> {
  @Override public Unbinder bind(Finder finder, TribesPeopleActivity target, Object source) {
    return new TribesPeopleActivity_ViewBinding<>(target, finder, source);
  }
}
