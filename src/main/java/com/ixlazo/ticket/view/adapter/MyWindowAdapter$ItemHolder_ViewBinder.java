package com.ixlazo.ticket.view.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Butter Knife's entry point for MyWindowAdapter.ItemHolder: bind creates the binding that fills
 * the holder's image and text views.
 */
public final class MyWindowAdapter$ItemHolder_ViewBinder implements ViewBinder<MyWindowAdapter.ItemHolder> {
  @Override
  public Unbinder bind(Finder finder, MyWindowAdapter.ItemHolder target, Object source) {
    return new MyWindowAdapter$ItemHolder_ViewBinding<>(target, finder, source);
  }
}
