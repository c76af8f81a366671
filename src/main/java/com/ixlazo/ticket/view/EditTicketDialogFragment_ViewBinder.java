/*
 * Builds the binding that attaches the edit-ticket dialog's views and click handlers, given a
 * finder and the source to search.
 */
package com.ixlazo.ticket.view;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class EditTicketDialogFragment_ViewBinder implements ViewBinder<EditTicketDialogFragment> {
  @Override
  public Unbinder bind(Finder finder, EditTicketDialogFragment target, Object source) {
    return new EditTicketDialogFragment_ViewBinding<>(target, finder, source);
  }
}
