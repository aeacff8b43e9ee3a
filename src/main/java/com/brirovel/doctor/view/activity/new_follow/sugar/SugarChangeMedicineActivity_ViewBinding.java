/*
 * Connects SugarChangeMedicineActivity's annotated views to its layout. It routes clicks on the
 * add-medicine row, submit and the two back controls to onViewClicked. Views are found under the
 * given root and cast to each field's declared type. unbind clears both the fields and the
 * listeners, and may run only once.
 */
package com.brirovel.doctor.view.activity.new_follow.sugar;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brirovel.doctor.R;
import com.brirovel.doctor.view.wighet.MyListView;
import com.brirovel.doctor.view.wighet.follow.MySelectInputView;

public class SugarChangeMedicineActivity_ViewBinding implements Unbinder {
  private SugarChangeMedicineActivity target;

  /**
   * Held only so that unbind can remove the listeners placed on these views.
   */
  private View addMedicineLayoutView;
  private View submitView;
  private View titleLeftImgView;
  private View titleLeftButView;

  @UiThread
  public SugarChangeMedicineActivity_ViewBinding(SugarChangeMedicineActivity target) {
    // Searches from the window's decor view, which contains the content view set in onCreate.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SugarChangeMedicineActivity_ViewBinding(final SugarChangeMedicineActivity target,
      View source) {
    this.target = target;

    View view;
    // Each lookup throws with the field name in the message if the id is missing or has another
    // type, so a layout mismatch shows up at bind time.
    target.changeMedicineSelect = Utils.findRequiredViewAsType(source, R.id.change_medicine_select, "field 'changeMedicineSelect'", MySelectInputView.class);
    target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", MyListView.class);
    // A view that is both a field and a click target is found once, then cast and given a
    // listener.
    view = Utils.findRequiredView(source, R.id.add_medicine_layout, "field 'addMedicineLayout' and method 'onViewClicked'");
    target.addMedicineLayout = Utils.castView(view, R.id.add_medicine_layout, "field 'addMedicineLayout'", LinearLayout.class);
    addMedicineLayoutView = view;
    // Debounced, so a quick second tap does not open the medicine picker twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The collapsible medicine section gets no listener; the activity only toggles its visibility.
    target.changeMedicineLayout = Utils.findRequiredViewAsType(source, R.id.change_medicine_layout, "field 'changeMedicineLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.submit, "field 'submit' and method 'onViewClicked'");
    target.submit = Utils.castView(view, R.id.submit, "field 'submit'", TextView.class);
    submitView = view;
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
    SugarChangeMedicineActivity target = this.target;
    // Calling unbind a second time throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.changeMedicineSelect = null;
    target.listview = null;
    target.addMedicineLayout = null;
    target.changeMedicineLayout = null;
    target.submit = null;

    // Removing the listeners ensures these views stop calling onViewClicked on the released
    // activity.
    addMedicineLayoutView.setOnClickListener(null);
    addMedicineLayoutView = null;
    submitView.setOnClickListener(null);
    submitView = null;
    titleLeftImgView.setOnClickListener(null);
    titleLeftImgView = null;
    titleLeftButView.setOnClickListener(null);
    titleLeftButView = null;
  }
}
