/*
 * Wires MedicalRecordHisListActivity's annotated views by resource id and routes clicks on
 * add_btn, title_left_img and title_left_but to onViewClicked, each through a
 * DebouncingOnClickListener. The listened views are kept in fields so that unbind can detach their
 * listeners and clear every reference.
 */
package com.brirovel.doctor.view.activity.agentinfo;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brirovel.doctor.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MedicalRecordHisListActivity_ViewBinding implements Unbinder {
  private MedicalRecordHisListActivity target;

  private View view7f09006e;

  private View view7f0905b5;

  private View view7f0905b4;

  @UiThread
  public MedicalRecordHisListActivity_ViewBinding(MedicalRecordHisListActivity target) {
    // Uses the window's decor view as the root, so the activity's content view must already be set
    // before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MedicalRecordHisListActivity_ViewBinding(final MedicalRecordHisListActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView and findRequiredViewAsType fail if the id is absent from the layout or the
    // view has the wrong type, naming the field or method in the message.
    target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", ListView.class);
    // add_btn is both a bound field and a click target, so the view is looked up once and then
    // cast into the field.
    view = Utils.findRequiredView(source, R.id.add_btn, "field 'addBtn' and method 'onViewClicked'");
    target.addBtn = Utils.castView(view, R.id.add_btn, "field 'addBtn'", ImageView.class);
    view7f09006e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.title_left_img, "method 'onViewClicked'");
    view7f0905b5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.title_left_but, "method 'onViewClicked'");
    view7f0905b4 = view;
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
    MedicalRecordHisListActivity target = this.target;
    // A second unbind call throws instead of silently doing nothing, because target is cleared on
    // the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listview = null;
    target.addBtn = null;
    target.refreshLayout = null;

    // Listeners are removed before the references are dropped, so the views no longer call back
    // into the activity.
    view7f09006e.setOnClickListener(null);
    view7f09006e = null;
    view7f0905b5.setOnClickListener(null);
    view7f0905b5 = null;
    view7f0905b4.setOnClickListener(null);
    view7f0905b4 = null;
  }
}
