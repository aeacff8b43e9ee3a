/*
 * Binds TimeListsActivity's list view from the layout and routes clicks on both title back
 * controls and the submit control to onViewClicked. Only the list view is stored on the activity.
 * The three clickable views are kept here so that unbind can remove their listeners, and unbind
 * throws if it is called twice.
 */
package com.brirovel.doctor.view.activity.consultfrag;

import android.view.View;
import android.widget.ListView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brirovel.doctor.R;

public class TimeListsActivity_ViewBinding implements Unbinder {
  private TimeListsActivity target;

  private View titleLeftImgView;

  private View titleLeftButView;

  private View submitView;

  @UiThread
  public TimeListsActivity_ViewBinding(TimeListsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TimeListsActivity_ViewBinding(final TimeListsActivity target, View source) {
    this.target = target;

    View view;
    // The field is named listview but is looked up by the doc_list id.
    target.listview = Utils.findRequiredViewAsType(source, R.id.doc_list, "field 'listview'", ListView.class);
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
    view = Utils.findRequiredView(source, R.id.submit, "method 'onViewClicked'");
    submitView = view;
    // Debouncing means a quick double tap on submit opens the add screen only once.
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
    TimeListsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listview = null;

    titleLeftImgView.setOnClickListener(null);
    titleLeftImgView = null;
    titleLeftButView.setOnClickListener(null);
    titleLeftButView = null;
    // Clearing the listener removes the view's path back to the activity.
    submitView.setOnClickListener(null);
    submitView = null;
  }
}
