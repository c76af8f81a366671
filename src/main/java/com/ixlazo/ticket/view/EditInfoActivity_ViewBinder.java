/*
 * Creates the view binding that wires EditInfoActivity's fields and click handlers.
 */
package com.ixlazo.ticket.view;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class EditInfoActivity_ViewBinder implements ViewBinder<EditInfoActivity> {
  @Override public Unbinder bind(Finder finder, EditInfoActivity target, Object source) {
    return new EditInfoActivity_ViewBinding<>(target, finder, source);
  }
}
