/*
 * Butter Knife entry point that builds the binding for a people-list row holder, which looks up
 * its views and wires its row click.
 */
package com.ixlazo.ticket.view.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class TribesPeopleAdapter$ItemHolder_ViewBinder implements ViewBinder<TribesPeopleAdapter.ItemHolder> {
  @Override
  public Unbinder bind(Finder finder, TribesPeopleAdapter.ItemHolder target, Object source) {
    return new TribesPeopleAdapter$ItemHolder_ViewBinding<>(target, finder, source);
  }
}
