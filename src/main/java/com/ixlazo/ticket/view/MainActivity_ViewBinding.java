/*
 * Fills MainActivity's content container and home radio button fields, and routes clicks on all
 * three tab buttons to changeMain. It clears all of this on unbind. Every lookup is required, so a
 * layout without one of the ids fails at bind time, and rb_main is also cast to RadioButton.
 */
package com.ixlazo.ticket.view;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.ixlazo.ticket.R;

public class MainActivity_ViewBinding<T extends MainActivity> implements Unbinder {
  protected T target;

  private View rbMainView;

  private View rbWithYouView;

  private View rbMeView;

  public MainActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.flContent = finder.findRequiredViewAsType(source, R.id.fl_content, "field 'flContent'", FrameLayout.class);
    // rb_main is both the rbMain field and a click source, so one view is looked up once and used
    // twice.
    view = finder.findRequiredView(source, R.id.rb_main, "field 'rbMain' and method 'changeMain'");
    target.rbMain = finder.castView(view, R.id.rb_main, "field 'rbMain'", RadioButton.class);
    rbMainView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.changeMain(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rb_with_you, "method 'changeMain'");
    rbWithYouView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.changeMain(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rb_me, "method 'changeMain'");
    rbMeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.changeMain(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // A second call throws. The first one nulls the target's fields, removes the three listeners
    // and drops the target.
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.flContent = null;
    target.rbMain = null;

    rbMainView.setOnClickListener(null);
    rbMainView = null;
    rbWithYouView.setOnClickListener(null);
    rbWithYouView = null;
    rbMeView.setOnClickListener(null);
    rbMeView = null;

    this.target = null;
  }
}
