package com.ixlazo.ticket.view.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Butter Knife's entry point for MyTribeAdapter.ItemHolder: bind creates the binding that fills
 * the holder's views and its click handler.
 */
public final class MyTribeAdapter$ItemHolder_ViewBinder implements ViewBinder<MyTribeAdapter.ItemHolder> {
  @Override
  public Unbinder bind(Finder finder, MyTribeAdapter.ItemHolder target, Object source) {
    return new MyTribeAdapter$ItemHolder_ViewBinding<>(target, finder, source);
  }
}
