/*
 * Binds HomeFragment's views from a source and wires its four click handlers, then undoes all of
 * it on unbind. The constructor looks up each required view, assigns fields on the fragment and
 * installs a DebouncingOnClickListener that forwards to the matching fragment method. The
 * clickable views are kept here so unbind can remove their listeners. unbind clears the fragment
 * fields and listeners and may run only once.
 */
package com.ixlazo.ticket.view;

import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.ixlazo.ticket.R;

public class HomeFragment_ViewBinding<T extends HomeFragment> implements Unbinder {
  protected T target;

  /**
   * Kept only so unbind can detach the click listener; the three view fields below serve the same
   * purpose.
   */
  private View tvCurrentLocalView;

  private View shareView;

  private View smsTicketsView;

  private View shootTrainTicketsView;

  public HomeFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.vpContent = finder.findRequiredViewAsType(source, R.id.vp_content, "field 'vpContent'", ViewPager.class);
    target.toolbar = finder.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvTitleCenter = finder.findRequiredViewAsType(source, R.id.tv_title_center, "field 'tvTitleCenter'", TextView.class);
    target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // tv_current_local is both a field and a click target, so it is found once, cast for the field
    // and reused for the listener.
    view = finder.findRequiredView(source, R.id.tv_current_local, "field 'tvCurrentLocal' and method 'local'");
    target.tvCurrentLocal = finder.castView(view, R.id.tv_current_local, "field 'tvCurrentLocal'", TextView.class);
    tvCurrentLocalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.local(v);
      }
    });
    // tv_share, tv_sms_tickets and tv_shoot_train_tickets have no field on the fragment; only
    // their listeners are bound.
    view = finder.findRequiredView(source, R.id.tv_share, "method 'share'");
    shareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.share(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_sms_tickets, "method 'smsTicket'");
    smsTicketsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.smsTicket(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_shoot_train_tickets, "method 'shootTrainTickets'");
    shootTrainTicketsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.shootTrainTickets(v);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws IllegalStateException because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.vpContent = null;
    target.toolbar = null;
    target.tvTitleCenter = null;
    target.tvTitle = null;
    target.tvCurrentLocal = null;

    tvCurrentLocalView.setOnClickListener(null);
    tvCurrentLocalView = null;
    shareView.setOnClickListener(null);
    shareView = null;
    smsTicketsView.setOnClickListener(null);
    smsTicketsView = null;
    shootTrainTicketsView.setOnClickListener(null);
    shootTrainTicketsView = null;

    // Clearing target last is what makes the check above fail on a repeated call.
    this.target = null;
  }
}
