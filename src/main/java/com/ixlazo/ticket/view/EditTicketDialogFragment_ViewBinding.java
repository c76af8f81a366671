/*
 * Connects an EditTicketDialogFragment to its layout. The constructor looks up the content area,
 * root layout and edit toggle and assigns them to the fragment's fields. It also routes clicks on
 * the edit, save and save-and-share views to edit, save and saveShare. unbind undoes all of this
 * once, clearing the fragment's fields and listeners.
 */
package com.ixlazo.ticket.view;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.ixlazo.ticket.R;

public class EditTicketDialogFragment_ViewBinding<T extends EditTicketDialogFragment> implements Unbinder {
  protected T target;

  /**
   * These views are kept so that unbind can detach their listeners.
   */
  private View tvEditView;

  private View tvSaveView;

  private View tvSaveShareView;

  public EditTicketDialogFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    // A missing or wrongly typed view makes the lookup fail, and the description string names the
    // field in that failure.
    target.rlContent = finder.findRequiredViewAsType(source, R.id.rl_content, "field 'rlContent'", RelativeLayout.class);
    target.rlmRoot = finder.findRequiredViewAsType(source, R.id.rl_mroot, "field 'rlmRoot'", RelativeLayout.class);
    View view;
    view = finder.findRequiredView(source, R.id.tv_edit, "field 'tvEdit' and method 'edit'");
    target.tvEdit = finder.castView(view, R.id.tv_edit, "field 'tvEdit'", TextView.class);
    tvEditView = view;
    // The debouncing listener drops a rapid second tap until the first has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.edit(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_save, "method 'save'");
    tvSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.save(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_save_share, "method 'saveShare'");
    tvSaveShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.saveShare(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second call to unbind throws, because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rlContent = null;
    target.rlmRoot = null;
    target.tvEdit = null;

    tvEditView.setOnClickListener(null);
    tvEditView = null;
    tvSaveView.setOnClickListener(null);
    tvSaveView = null;
    tvSaveShareView.setOnClickListener(null);
    tvSaveShareView = null;

    this.target = null;
  }
}
