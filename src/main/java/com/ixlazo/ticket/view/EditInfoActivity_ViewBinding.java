/*
 * Looks up the activity's annotated views by id, assigns them to its fields, and attaches click
 * listeners that call its avatar, editPassword, age, gender and save handlers. Each view with a
 * listener is kept in a field of its own so that unbind can detach the listener, then all fields
 * are nulled. A binding can be unbound only once.
 */
package com.ixlazo.ticket.view;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.ixlazo.ticket.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class EditInfoActivity_ViewBinding<T extends EditInfoActivity> implements Unbinder {
  protected T target;

  /**
   * Held only so unbind can remove these listeners; the fields are cleared there.
   */
  private View rlEditPasswordView;
  private View rlAvatarView;
  private View rlAgeView;
  private View rlGenderView;
  private View tvSaveView;


  /**
   * Each findRequired lookup fails with an exception naming the field or method when the id is
   * missing from the layout, so the binding never leaves a field null.
   */
  public EditInfoActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.civAvatar = finder.findRequiredViewAsType(source, R.id.civ_avatar, "field 'civAvatar'", CircleImageView.class);
    target.etNameContent = finder.findRequiredViewAsType(source, R.id.et_name_content, "field 'etNameContent'" , EditText.class);
    target.tvAgeContent = finder.findRequiredViewAsType(source, R.id.tv_age_content, "field 'tvAgeContent'" ,TextView.class);
    target.tvGenderContent = finder.findRequiredViewAsType(source, R.id.tv_gender_content, "field 'tvGenderContent'" , TextView.class);
    target.etNewHometownContent = finder.findRequiredViewAsType(source, R.id.et_new_hometown_content, "field 'etNewHometownContent'" ,EditText.class);
    target.etHometownContent = finder.findRequiredViewAsType(source, R.id.et_hometown_content, "field 'etHometownContent'" ,EditText.class);
    target.tvTitleCenter = finder.findRequiredViewAsType(source, R.id.tv_title_center, "field 'tvTitleCenter'" , TextView.class);
    // The password row is both a field and a click target, so one lookup feeds both the typed cast
    // and the listener.
    View view = finder.findRequiredView(source, R.id.rl_edit_password, "field 'rlEditPassword' and method 'editPassword'");
    target.rlEditPassword = finder.castView(view, R.id.rl_edit_password, "field 'rlEditPassword'", RelativeLayout.class);
    rlEditPasswordView = view;
    // The debouncing listener ignores further clicks until it re-enables itself, so a double tap
    // runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.editPassword(v);
      }
    });

    view = finder.findRequiredView(source, R.id.rl_avatar, "method 'avatar'");
    rlAvatarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.avatar(v);
      }
    });

    view = finder.findRequiredView(source, R.id.rl_age, "method 'age'");
    rlAgeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.age(v);
      }
    });

    view = finder.findRequiredView(source, R.id.rl_gender, "method 'gender'");
    rlGenderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.gender(v);
      }
    });

    view = finder.findRequiredView(source, R.id.tv_save, "method 'save'");
    tvSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.save(v);
      }
    });

  }

  @Override public void unbind() {
    T target = this.target;
    // target is nulled at the end of unbind, so a second call throws here instead of touching
    // cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.civAvatar = null;
    target.etNameContent = null;
    target.tvAgeContent = null;
    target.tvGenderContent = null;
    target.etNewHometownContent = null;
    target.etHometownContent = null;
    target.tvTitleCenter = null;
    target.rlEditPassword = null;

    // Listeners are removed before the references are dropped, so the views no longer call back
    // into the activity.
    rlEditPasswordView.setOnClickListener(null);
    rlEditPasswordView = null;
    rlAvatarView.setOnClickListener(null);
    rlAvatarView = null;
    rlAgeView.setOnClickListener(null);
    rlAgeView = null;
    rlGenderView.setOnClickListener(null);
    rlGenderView = null;
    tvSaveView.setOnClickListener(null);
    tvSaveView = null;

    this.target = null;
  }
}
