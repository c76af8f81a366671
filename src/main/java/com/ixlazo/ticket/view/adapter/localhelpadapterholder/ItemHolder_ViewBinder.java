/*
 * Creates an ItemHolder_ViewBinding for the given target and source; the returned Unbinder undoes
 * that binding.
 */
package com.ixlazo.ticket.view.adapter.localhelpadapterholder;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ItemHolder_ViewBinder implements ViewBinder<ItemHolder> {
  @Override
  public Unbinder bind(Finder finder, ItemHolder target, Object source) {
    return new ItemHolder_ViewBinding<>(target, finder, source);
  }
}
