/*
 * Butter Knife entry point that attaches PeerActivity's views and click handlers by building a
 * PeerActivity_ViewBinding, which is also the Unbinder returned.
 */
package com.ixlazo.ticket.view;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class PeerActivity_ViewBinder implements ViewBinder<PeerActivity> {
  @Override
  public Unbinder bind(Finder finder, PeerActivity target, Object source) {
    return new PeerActivity_ViewBinding<>(target, finder, source);
  }
}
