/*
 * Binds the suggested-department screen's list view by id into the activity's mListview. Taps on
 * both title-bar back controls are routed, through debounced listeners, to the activity's
 * onViewClicked. unbind clears the field, detaches and drops both listeners, and nulls target, so
 * it may run only once.
 */
package com.brirovel.doctor.view.activity.healthconsult;

import android.view.View;
import android.widget.ListView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brirovel.doctor.R;

public class SelectSuggestOfficeActivity_ViewBinding implements Unbinder {
  private SelectSuggestOfficeActivity target;

  private View titleLeftImgView;

  private View titleLeftButView;

  @UiThread
  public SelectSuggestOfficeActivity_ViewBinding(SelectSuggestOfficeActivity target) {
    // Looks up views under the window's decor view, which holds the layout only after
    // setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectSuggestOfficeActivity_ViewBinding(final SelectSuggestOfficeActivity target,
      View source) {
    this.target = target;

    View view;
    // The list is a required view; a layout lacking chirld_recycleview fails here with the
    // 'mListview' description.
    target.mListview = Utils.findRequiredViewAsType(source, R.id.chirld_recycleview, "field 'mListview'", ListView.class);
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
    SelectSuggestOfficeActivity target = this.target;
    // A null target means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mListview = null;

    titleLeftImgView.setOnClickListener(null);
    titleLeftImgView = null;
    titleLeftButView.setOnClickListener(null);
    titleLeftButView = null;
  }
}
