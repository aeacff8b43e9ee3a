/*
 * Connects SugarSymptomActivity to its layout. It looks up the back image, the back button, the
 * symptom selector and the submit view under a root view, and stores each one in the matching
 * activity field. Clicks on the three clickable views go to the activity's onViewClicked through
 * debouncing listeners. Those three views are also kept here so that unbind can later detach their
 * listeners. unbind works once after construction and throws on a second call.
 */
package com.brirovel.doctor.view.activity.new_follow.sugar;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brirovel.doctor.R;
import com.brirovel.doctor.view.wighet.follow.MySelectInputView;

public class SugarSymptomActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind sets it to null; that null is how a second unbind is detected.
   */
  private SugarSymptomActivity target;

  private View view973;

  private View view509;

  private View view1022;

  @UiThread
  public SugarSymptomActivity_ViewBinding(SugarSymptomActivity target) {
    // Uses the window's decor view as the lookup root, so the ids are searched across the whole
    // window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SugarSymptomActivity_ViewBinding(final SugarSymptomActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent, so a layout without this view fails here
    // instead of leaving a null field behind.
    view = Utils.findRequiredView(source, R.id.title_left_img, "field 'titleLeftImg' and method 'onViewClicked'");
    target.titleLeftImg = Utils.castView(view, R.id.title_left_img, "field 'titleLeftImg'", ImageView.class);
    view973 = view;
    // The debouncing listener drops a repeat tap that arrives before it re-enables itself, so one
    // quick double tap does not reach onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.title_left_but, "field 'titleLeftBut' and method 'onViewClicked'");
    target.titleLeftBut = Utils.castView(view, R.id.title_left_but, "field 'titleLeftBut'", Button.class);
    view509 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.symptomSelect = Utils.findRequiredViewAsType(source, R.id.symptom_select, "field 'symptomSelect'", MySelectInputView.class);
    view = Utils.findRequiredView(source, R.id.submit, "field 'submit' and method 'onViewClicked'");
    target.submit = Utils.castView(view, R.id.submit, "field 'submit'", TextView.class);
    view1022 = view;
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
    SugarSymptomActivity target = this.target;
    // Clearing target first means any later call lands here instead of writing nulls into a
    // released activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleLeftImg = null;
    target.titleLeftBut = null;
    target.symptomSelect = null;
    target.submit = null;

    view973.setOnClickListener(null);
    view973 = null;
    view509.setOnClickListener(null);
    view509 = null;
    view1022.setOnClickListener(null);
    view1022 = null;
  }
}
