/*
 * Connects SugarAssistActivity's annotated fields and its onViewClicked handler to views in its
 * layout, and undoes that on unbind. The constructor looks up each view by id and casts it to the
 * field's type. For the four clickable ids it attaches a listener that forwards to onViewClicked.
 * unbind releases the same references and may run only once.
 */
package com.brirovel.doctor.view.activity.new_follow.sugar;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brirovel.doctor.R;

public class SugarAssistActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null here marks the bindings as already released.
   */
  private SugarAssistActivity target;

  /**
   * Kept only so that unbind can detach the click listeners set on these views.
   */
  private View timeLayoutView;
  private View submitView;
  private View titleLeftImgView;
  private View titleLeftButView;

  @UiThread
  public SugarAssistActivity_ViewBinding(SugarAssistActivity target) {
    // Uses the window's decor view as the search root, so the content view must be set before this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SugarAssistActivity_ViewBinding(final SugarAssistActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with an exception naming the field when the id is absent or the
    // view has another type.
    target.kongfuEd = Utils.findRequiredViewAsType(source, R.id.kongfu_ed, "field 'kongfuEd'", EditText.class);
    target.tanhuaEd = Utils.findRequiredViewAsType(source, R.id.tanhua_ed, "field 'tanhuaEd'", EditText.class);
    target.suijiEd = Utils.findRequiredViewAsType(source, R.id.suiji_ed, "field 'suijiEd'", EditText.class);
    target.canhouEd = Utils.findRequiredViewAsType(source, R.id.canhou_ed, "field 'canhouEd'", EditText.class);
    target.nextTime = Utils.findRequiredViewAsType(source, R.id.next_time, "field 'nextTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.time_layout, "field 'timeLayout' and method 'onViewClicked'");
    target.timeLayout = Utils.castView(view, R.id.time_layout, "field 'timeLayout'", LinearLayout.class);
    timeLayoutView = view;
    // DebouncingOnClickListener drops a repeat click that arrives right after one it handled, so a
    // double tap on submit saves and finishes only once.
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
    // The back controls have no field, only a listener, so nothing is assigned on target.
    view = Utils.findRequiredView(source, R.id.title_left_img, "method 'onViewClicked'");
    titleLeftImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.title_left_but, "method 'onViewClicked'");
    titleLeftButView = view;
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
    SugarAssistActivity target = this.target;
    // A second unbind call throws here instead of failing later on the nulled views below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.kongfuEd = null;
    target.tanhuaEd = null;
    target.suijiEd = null;
    target.canhouEd = null;
    target.nextTime = null;
    target.timeLayout = null;
    target.submit = null;

    // Detaching the listeners stops these views from calling back into a released activity.
    timeLayoutView.setOnClickListener(null);
    timeLayoutView = null;
    submitView.setOnClickListener(null);
    submitView = null;
    titleLeftImgView.setOnClickListener(null);
    titleLeftImgView = null;
    titleLeftButView.setOnClickListener(null);
    titleLeftButView = null;
  }
}
