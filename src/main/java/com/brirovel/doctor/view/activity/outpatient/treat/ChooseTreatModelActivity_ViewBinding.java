/*
 * Connects ChooseTreatModelActivity's annotated fields to its layout and sends taps on the left
 * image, left button, right image and right button to onViewClicked. The two left controls are
 * stored in activity fields and also wired for clicks. The right image and right button are wired
 * for clicks only, and the list and refresh layout are field-only. Each clickable view is kept in
 * a field so unbind can remove its listener. unbind also nulls the four activity view fields and
 * throws if run twice.
 */
package com.brirovel.doctor.view.activity.outpatient.treat;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brirovel.doctor.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ChooseTreatModelActivity_ViewBinding implements Unbinder {
  private ChooseTreatModelActivity target;

  private View view2131297717;

  private View view2131297716;

  private View view2131297719;

  private View view2131297718;

  @UiThread
  public ChooseTreatModelActivity_ViewBinding(ChooseTreatModelActivity target) {
    // With no explicit root given, the activity window's decor view is searched, covering the
    // title bar and content alike.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChooseTreatModelActivity_ViewBinding(final ChooseTreatModelActivity target, View source) {
    this.target = target;

    View view;
    // The lookup message names both the field and the method, so a missing view reports both uses.
    view = Utils.findRequiredView(source, R.id.title_left_img, "field 'titleLeftImg' and method 'onViewClicked'");
    target.titleLeftImg = Utils.castView(view, R.id.title_left_img, "field 'titleLeftImg'", ImageView.class);
    view2131297717 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.title_left_but, "field 'titleLeftBut' and method 'onViewClicked'");
    target.titleLeftBut = Utils.castView(view, R.id.title_left_but, "field 'titleLeftBut'", Button.class);
    view2131297716 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", ListView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    // The right title controls are bound only for clicks, and no field on this activity receives
    // them.
    view = Utils.findRequiredView(source, R.id.title_right_img, "method 'onViewClicked'");
    view2131297719 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.title_right_but, "method 'onViewClicked'");
    view2131297718 = view;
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
    ChooseTreatModelActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields are nulled, so a repeat call fails at the null check.
    this.target = null;

    target.titleLeftImg = null;
    target.titleLeftBut = null;
    target.listview = null;
    target.refreshLayout = null;

    // Removing the listeners drops their references back to the activity so it is no longer held
    // through these views.
    view2131297717.setOnClickListener(null);
    view2131297717 = null;
    view2131297716.setOnClickListener(null);
    view2131297716 = null;
    view2131297719.setOnClickListener(null);
    view2131297719 = null;
    view2131297718.setOnClickListener(null);
    view2131297718 = null;
  }
}
