/*
 * Creates the PeopleItemHolder_ViewBinding that fills a PeopleItemHolder's view fields from the
 * given source, and returns it as the Unbinder.
 */
package com.ixlazo.ticket.view.adapter.withyouadapterholder;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class PeopleItemHolder_ViewBinder
  implements ViewBinder<PeopleItemHolder> {
  @Override public Unbinder bind(Finder finder, PeopleItemHolder target, Object source) {
    return new PeopleItemHolder_ViewBinding<>(target, finder, source);
  }
}
