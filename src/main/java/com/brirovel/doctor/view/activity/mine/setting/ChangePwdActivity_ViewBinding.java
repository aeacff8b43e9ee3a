/*
 * Connects ChangePwdActivity's annotated fields and its onViewClicked handler to the views of the
 * inflated layout, and undoes that in unbind. The constructor looks up each id and stores the
 * views in the activity's fields. It gives the two title controls and the submit button debouncing
 * click listeners that all forward to onViewClicked. Those three clickable views are also kept
 * here, so unbind can detach their listeners after clearing the activity's fields.
 */
package com.brirovel.doctor.view.activity.mine.setting;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brirovel.doctor.R;

public class ChangePwdActivity_ViewBinding implements Unbinder {
  private ChangePwdActivity target;

  /**
   * Kept for unbind; the submit view stored in view7f090558 is held only here, since the activity
   * has no field for it.
   */
  private View view7f0905b5;

  private View view7f0905b4;

  private View view7f090558;

  @UiThread
  public ChangePwdActivity_ViewBinding(ChangePwdActivity target) {
    // Uses the window's decor view as the search root, so this works only after setContentView has
    // inflated the layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChangePwdActivity_ViewBinding(final ChangePwdActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent, and the quoted text names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.title_left_img, "field 'titleLeftImg' and method 'onViewClicked'");
    target.titleLeftImg = Utils.castView(view, R.id.title_left_img, "field 'titleLeftImg'", ImageView.class);
    view7f0905b5 = view;
    // The debouncing listener drops a click that arrives before its posted re-enable has run, so a
    // quick double tap forwards a single click.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.title_left_but, "field 'titleLeftBut' and method 'onViewClicked'");
    target.titleLeftBut = Utils.castView(view, R.id.title_left_but, "field 'titleLeftBut'", Button.class);
    view7f0905b4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.oldPwdEd = Utils.findRequiredViewAsType(source, R.id.old_pwd_ed, "field 'oldPwdEd'", EditText.class);
    target.newPwdEd = Utils.findRequiredViewAsType(source, R.id.new_pwd_ed, "field 'newPwdEd'", EditText.class);
    target.confirmPwdEd = Utils.findRequiredViewAsType(source, R.id.confirm_pwd_ed, "field 'confirmPwdEd'", EditText.class);
    view = Utils.findRequiredView(source, R.id.submit, "method 'onViewClicked'");
    view7f090558 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ChangePwdActivity target = this.target;
    // A second unbind fails at once instead of touching views that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleLeftImg = null;
    target.titleLeftBut = null;
    target.oldPwdEd = null;
    target.newPwdEd = null;
    target.confirmPwdEd = null;

    // Removing the listeners stops the views from holding the activity through the anonymous
    // listeners' reference to target.
    view7f0905b5.setOnClickListener(null);
    view7f0905b5 = null;
    view7f0905b4.setOnClickListener(null);
    view7f0905b4 = null;
    view7f090558.setOnClickListener(null);
    view7f090558 = null;
  }
}
