/*
 * Connects HighChangeMedicineActivity's bound fields and its click handler to views in the layout.
 * The one-argument constructor uses the window's decor view as the root. The two-argument
 * constructor looks up each required view, casts it and stores it in the activity. For
 * add_medicine_layout, submit, title_left_img and title_left_but it also installs a
 * DebouncingOnClickListener that forwards to onViewClicked. Those four clickable views are kept in
 * this class so unbind can later detach their listeners. unbind clears the activity's view fields
 * and all four listeners; a second call throws.
 */
package com.brirovel.doctor.view.activity.new_follow.high;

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

public class HighChangeMedicineActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks the bindings as already released.
   */
  private HighChangeMedicineActivity target;

  private View view7f090071;

  private View view7f090558;

  private View view7f0905b5;

  private View view7f0905b4;

  @UiThread
  public HighChangeMedicineActivity_ViewBinding(HighChangeMedicineActivity target) {
    // Searches from the decor view, so lookups cover the whole window and not just the content
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HighChangeMedicineActivity_ViewBinding(final HighChangeMedicineActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws an exception naming the field if the id is absent or the view
    // has a different type, so the layout must contain every bound view.
    target.changeMedicineSelect = Utils.findRequiredViewAsType(source, R.id.change_medicine_select, "field 'changeMedicineSelect'", MySelectInputView.class);
    target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", MyListView.class);
    // The description names both the field and the method, so an error for a missing view says
    // which binding needed it.
    view = Utils.findRequiredView(source, R.id.add_medicine_layout, "field 'addMedicineLayout' and method 'onViewClicked'");
    target.addMedicineLayout = Utils.castView(view, R.id.add_medicine_layout, "field 'addMedicineLayout'", LinearLayout.class);
    // Kept only so unbind can remove this view's listener.
    view7f090071 = view;
    // The debouncing listener drops a second click that arrives before the first has been handled,
    // so a double tap does not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.changeMedicineLayout = Utils.findRequiredViewAsType(source, R.id.change_medicine_layout, "field 'changeMedicineLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.submit, "field 'submit' and method 'onViewClicked'");
    target.submit = Utils.castView(view, R.id.submit, "field 'submit'", TextView.class);
    view7f090558 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The title views are bound only for clicks; the activity has no fields for them.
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
    HighChangeMedicineActivity target = this.target;
    // A second unbind fails loudly instead of dereferencing views that have already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before the cleanup makes any later call fail at the check above.
    this.target = null;

    target.changeMedicineSelect = null;
    target.listview = null;
    target.addMedicineLayout = null;
    target.changeMedicineLayout = null;
    target.submit = null;

    // Detaching the listeners stops these views from keeping the activity reachable through the
    // anonymous listeners.
    view7f090071.setOnClickListener(null);
    view7f090071 = null;
    view7f090558.setOnClickListener(null);
    view7f090558 = null;
    view7f0905b5.setOnClickListener(null);
    view7f0905b5 = null;
    view7f0905b4.setOnClickListener(null);
    view7f0905b4 = null;
  }
}
