/*
 * Binds an OutpatientItemView to its layout through ButterKnife. The constructor finds the title,
 * yes, no, choose and mouldle text views and the des edit text inside the source view, and stores
 * them in the target's fields. The four clickable views all call the target's single
 * onViewClicked, passing the tapped view, so that method must tell them apart. The view fields
 * keep these views only so unbind can later remove their listeners.
 */
package com.brirovel.doctor.view.wighet;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brirovel.doctor.R;

public class OutpatientItemView_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected and rejected.
   */
  private OutpatientItemView target;

  private View view7f09067a;

  private View view7f0903ab;

  private View view7f090145;

  private View view7f090383;

  @UiThread
  public OutpatientItemView_ViewBinding(OutpatientItemView target) {
    // The target itself is the root searched for child views, so its layout must already be
    // inflated.
    this(target, target);
  }

  @UiThread
  public OutpatientItemView_ViewBinding(final OutpatientItemView target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from source, so every id used here must exist in
    // the layout.
    target.titleTV = Utils.findRequiredViewAsType(source, R.id.title, "field 'titleTV'", TextView.class);
    view = Utils.findRequiredView(source, R.id.yes, "field 'yesTV' and method 'onViewClicked'");
    target.yesTV = Utils.castView(view, R.id.yes, "field 'yesTV'", TextView.class);
    view7f09067a = view;
    // The debouncing listener ignores a click that follows another one too closely, so a quick
    // double tap does not call onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.no, "field 'noTV' and method 'onViewClicked'");
    target.noTV = Utils.castView(view, R.id.no, "field 'noTV'", TextView.class);
    view7f0903ab = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.choose, "field 'chooseTV' and method 'onViewClicked'");
    target.chooseTV = Utils.castView(view, R.id.choose, "field 'chooseTV'", TextView.class);
    view7f090145 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mouldle, "field 'mouldleTV' and method 'onViewClicked'");
    target.mouldleTV = Utils.castView(view, R.id.mouldle, "field 'mouldleTV'", TextView.class);
    view7f090383 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.desED = Utils.findRequiredViewAsType(source, R.id.des, "field 'desED'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OutpatientItemView target = this.target;
    // Calling unbind a second time fails here, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTV = null;
    target.yesTV = null;
    target.noTV = null;
    target.chooseTV = null;
    target.mouldleTV = null;
    target.desED = null;

    // The anonymous listeners capture the target, so removing them stops these views from keeping
    // it reachable.
    view7f09067a.setOnClickListener(null);
    view7f09067a = null;
    view7f0903ab.setOnClickListener(null);
    view7f0903ab = null;
    view7f090145.setOnClickListener(null);
    view7f090145 = null;
    view7f090383.setOnClickListener(null);
    view7f090383 = null;
  }
}
