/*
 * Binds SavePrescribeModelActivity's fields to views in its layout and sends clicks on the add
 * row, submit and the two title-left views to onViewClicked. Each view is looked up by id and
 * required, so a missing id fails at bind time. unbind clears the fields and detaches every
 * listener, and a second call throws.
 */
package com.brirovel.doctor.view.activity.outpatient.prescribe;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brirovel.doctor.R;
import com.brirovel.doctor.view.wighet.MyListView;

public class SavePrescribeModelActivity_ViewBinding implements Unbinder {
  /**
   * Null once unbind has run; this is the marker checked on a repeat call.
   */
  private SavePrescribeModelActivity target;

  private View addRelClick;
  private View submitClick;
  private View titleLeftButClick;
  private View titleLeftImgClick;

  @UiThread
  public SavePrescribeModelActivity_ViewBinding(SavePrescribeModelActivity target) {
    // The decor view is the search root, so setContentView must come first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SavePrescribeModelActivity_ViewBinding(final SavePrescribeModelActivity target,
      View source) {
    this.target = target;

    View view;
    // listview and titleED get fields only, with no click listener.
    target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", MyListView.class);
    target.titleED = Utils.findRequiredViewAsType(source, R.id.title_ed, "field 'titleED'", TextView.class);
    view = Utils.findRequiredView(source, R.id.add_rel, "field 'addRel' and method 'onViewClicked'");
    target.addRel = Utils.castView(view, R.id.add_rel, "field 'addRel'", RelativeLayout.class);
    addRelClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Clicks on submit reach onViewClicked, but that method has no branch for its id.
    view = Utils.findRequiredView(source, R.id.submit, "field 'submit' and method 'onViewClicked'");
    target.submit = Utils.castView(view, R.id.submit, "field 'submit'", TextView.class);
    submitClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The title-left views get only listeners, with no activity field.
    view = Utils.findRequiredView(source, R.id.title_left_but, "method 'onViewClicked'");
    titleLeftButClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.title_left_img, "method 'onViewClicked'");
    titleLeftImgClick = view;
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
    SavePrescribeModelActivity target = this.target;
    // A second unbind fails at once instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listview = null;
    target.titleED = null;
    target.addRel = null;
    target.submit = null;

    // Detaching the listeners releases the captured activity reference held by each view.
    addRelClick.setOnClickListener(null);
    addRelClick = null;
    submitClick.setOnClickListener(null);
    submitClick = null;
    titleLeftButClick.setOnClickListener(null);
    titleLeftButClick = null;
    titleLeftImgClick.setOnClickListener(null);
    titleLeftImgClick = null;
  }
}
