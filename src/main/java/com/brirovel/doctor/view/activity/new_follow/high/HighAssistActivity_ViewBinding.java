/*
 * Connects HighAssistActivity to its layout. The text field and the submit view are stored into
 * the activity. Submit and both title back controls call onViewClicked. unbind clears the fields
 * and detaches every listener it set.
 */
package com.brirovel.doctor.view.activity.new_follow.high;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brirovel.doctor.R;

public class HighAssistActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from the constructor until unbind; null marks the binding as cleared.
   */
  private HighAssistActivity target;

  private View submitView;
  private View titleLeftImgView;
  private View titleLeftButView;

  @UiThread
  public HighAssistActivity_ViewBinding(HighAssistActivity target) {
    // The one-argument form searches the whole decor view of the activity's window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HighAssistActivity_ViewBinding(final HighAssistActivity target, View source) {
    this.target = target;

    View view;
    target.assistEd = Utils.findRequiredViewAsType(source, R.id.assist_ed, "field 'assistEd'", EditText.class);
    // Looked up once, the view serves both as the submit field (cast to TextView) and as a click
    // source.
    view = Utils.findRequiredView(source, R.id.submit, "field 'submit' and method 'onViewClicked'");
    target.submit = Utils.castView(view, R.id.submit, "field 'submit'", TextView.class);
    submitView = view;
    // The debouncing listener ignores a click that arrives before the previous one has been
    // handled, so one tap on submit saves once.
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
    HighAssistActivity target = this.target;
    // A second unbind throws instead of running over released views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.assistEd = null;
    target.submit = null;

    // Removing the listeners first means the views no longer refer back to the activity.
    submitView.setOnClickListener(null);
    submitView = null;
    titleLeftImgView.setOnClickListener(null);
    titleLeftImgView = null;
    titleLeftButView.setOnClickListener(null);
    titleLeftButView = null;
  }
}
