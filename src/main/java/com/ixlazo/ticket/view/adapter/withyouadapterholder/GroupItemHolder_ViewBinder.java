/*
 * Creates a GroupItemHolder_ViewBinding for the given target and source; the returned Unbinder
 * undoes that binding later.
 */
package com.ixlazo.ticket.view.adapter.withyouadapterholder;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class GroupItemHolder_ViewBinder implements ViewBinder<GroupItemHolder> {
  @Override
  public Unbinder bind(Finder finder, GroupItemHolder target, Object source) {
    return new GroupItemHolder_ViewBinding<>(target, finder, source);
  }
}
