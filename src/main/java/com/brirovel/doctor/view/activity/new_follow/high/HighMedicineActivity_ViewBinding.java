/*
 * Connects HighMedicineActivity's annotated fields and its onViewClicked handler to the views of
 * its layout. The constructor looks up each view by id and assigns the fields. It attaches click
 * listeners to submit, the two title-bar back controls and the add-drug row, and each listener
 * forwards to onViewClicked, which switches on the view id. unbind reverses all of this, so the
 * activity's views and listeners are released.
 */
package com.brirovel.doctor.view.activity.new_follow.high;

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
import com.brirovel.doctor.view.wighet.MyListView;
import com.brirovel.doctor.view.wighet.follow.MySelectInputView;

public class HighMedicineActivity_ViewBinding implements Unbinder {
  private HighMedicineActivity target;

  /**
   * Clicked views are kept so that unbind can remove their listeners.
   */
  private View view7f090558;

  private View view7f0905b5;

  private View view7f0905b4;

  private View view7f090071;

  @UiThread
  public HighMedicineActivity_ViewBinding(HighMedicineActivity target) {
    // When only the activity is given, the window's decor view is the root searched for ids.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HighMedicineActivity_ViewBinding(final HighMedicineActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup is required: a missing id or a wrong type fails here with a message naming the
    // field, instead of leaving a null field to fail later.
    target.medicineStastSelect = Utils.findRequiredViewAsType(source, R.id.medicine_stast_select, "field 'medicineStastSelect'", MySelectInputView.class);
    target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", MyListView.class);
    target.medicineResultLayout = Utils.findRequiredViewAsType(source, R.id.medicine_result_layout, "field 'medicineResultLayout'", LinearLayout.class);
    target.medicineResultSelect = Utils.findRequiredViewAsType(source, R.id.medicine_result_select, "field 'medicineResultSelect'", MySelectInputView.class);
    target.otherTitle = Utils.findRequiredViewAsType(source, R.id.other_title, "field 'otherTitle'", TextView.class);
    target.otherContent = Utils.findRequiredViewAsType(source, R.id.other_des, "field 'otherContent'", EditText.class);
    target.otherLayout = Utils.findRequiredViewAsType(source, R.id.other_layout, "field 'otherLayout'", LinearLayout.class);
    target.medicineSelect = Utils.findRequiredViewAsType(source, R.id.medicine_select, "field 'medicineSelect'", MySelectInputView.class);
    target.medicineLayout = Utils.findRequiredViewAsType(source, R.id.medicine_layout, "field 'medicineLayout'", LinearLayout.class);
    // submit is both a field and a click target, so it is looked up once, cast for the field, and
    // kept for unbind.
    view = Utils.findRequiredView(source, R.id.submit, "field 'submit' and method 'onViewClicked'");
    target.submit = Utils.castView(view, R.id.submit, "field 'submit'", TextView.class);
    view7f090558 = view;
    // The debouncing listener drops repeat clicks that arrive before its re-enable, posted to the
    // main thread, has run. This keeps a quick double tap from running onViewClicked twice, for
    // example saving twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The back controls and the add-drug row have no field; only their listener is attached.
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
    view = Utils.findRequiredView(source, R.id.add_medicine_layout, "method 'onViewClicked'");
    view7f090071 = view;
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
    HighMedicineActivity target = this.target;
    // A second unbind fails, since target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are nulled and listeners removed, so the activity no longer holds its views and the
    // views no longer hold the activity.
    target.medicineStastSelect = null;
    target.listview = null;
    target.medicineResultLayout = null;
    target.medicineResultSelect = null;
    target.otherTitle = null;
    target.otherContent = null;
    target.otherLayout = null;
    target.medicineSelect = null;
    target.medicineLayout = null;
    target.submit = null;

    view7f090558.setOnClickListener(null);
    view7f090558 = null;
    view7f0905b5.setOnClickListener(null);
    view7f0905b5 = null;
    view7f0905b4.setOnClickListener(null);
    view7f0905b4 = null;
    view7f090071.setOnClickListener(null);
    view7f090071 = null;
  }
}
