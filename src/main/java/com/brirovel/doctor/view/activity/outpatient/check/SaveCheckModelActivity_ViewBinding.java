/*
 * Connects SaveCheckModelActivity's annotated fields and click handler to the views of its layout.
 * The constructor looks up each view by id, stores it in the activity field and gives the four
 * clickable views listeners. All four forward to onViewClicked, which tells them apart by id. It
 * keeps its own references to those clickable views so unbind can detach the listeners and release
 * the activity later.
 */
package com.brirovel.doctor.view.activity.outpatient.check;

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

public class SaveCheckModelActivity_ViewBinding implements Unbinder {
  private SaveCheckModelActivity target;

  private View addRelView;
  private View submitView;
  private View titleLeftButView;
  private View titleLeftImgView;

  @UiThread
  public SaveCheckModelActivity_ViewBinding(SaveCheckModelActivity target) {
    // Without an explicit root, lookups run against the window's decor view, so setContentView has
    // to have been called first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SaveCheckModelActivity_ViewBinding(final SaveCheckModelActivity target, View source) {
    this.target = target;

    View view;
    // The required lookups throw when the id is missing from the layout and name the field in the
    // message, so layout and annotations must stay in step.
    target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", MyListView.class);
    target.titleED = Utils.findRequiredViewAsType(source, R.id.title_ed, "field 'titleED'", TextView.class);
    view = Utils.findRequiredView(source, R.id.add_rel, "field 'addRel' and method 'onViewClicked'");
    target.addRel = Utils.castView(view, R.id.add_rel, "field 'addRel'", RelativeLayout.class);
    addRelView = view;
    // DebouncingOnClickListener ignores further clicks until a task it posts to the main thread
    // has run.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.submit, "field 'submit' and method 'onViewClicked'");
    target.submit = Utils.castView(view, R.id.submit, "field 'submit'", TextView.class);
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The back views have no field, only a listener, so this saved reference is the only way
    // unbind can reach them.
    view = Utils.findRequiredView(source, R.id.title_left_but, "method 'onViewClicked'");
    titleLeftButView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.title_left_img, "method 'onViewClicked'");
    titleLeftImgView = view;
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
    SaveCheckModelActivity target = this.target;
    // A second unbind fails fast instead of touching views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields and then the listeners drops the references that tie the views and the
    // activity together.
    target.listview = null;
    target.titleED = null;
    target.addRel = null;
    target.submit = null;

    addRelView.setOnClickListener(null);
    addRelView = null;
    submitView.setOnClickListener(null);
    submitView = null;
    titleLeftButView.setOnClickListener(null);
    titleLeftButView = null;
    titleLeftImgView.setOnClickListener(null);
    titleLeftImgView = null;
  }
}
