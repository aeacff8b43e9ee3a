/*
 * Connects the family fragment's fields and click handler to its layout, and detaches them in
 * unbind. The constructor looks up the two text inputs, the two spinners with their labels and
 * rows, the count input and submit by id. Clicks on the two rows and on submit are routed to
 * onViewClicked. Those three clickable views are also kept here, so that unbind, allowed once
 * after construction, can remove their listeners after nulling every fragment field it set.
 */
package com.brirovel.doctor.view.fragment.healthrecord;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brirovel.doctor.R;

public class HealtRecordFamilyFragment_ViewBinding implements Unbinder {
  /**
   * Cleared first in unbind; a null here makes a second unbind throw.
   */
  private HealtRecordFamilyFragment target;

  /**
   * Saved only so unbind can still reach the row after the fragment's own field has been nulled.
   */
  private View jiegouRelView;

  private View juzhuRelView;

  private View submitView;

  /**
   * Each lookup throws IllegalStateException naming the field if the id is missing or the view is
   * of another type, so an incomplete layout fails at bind time.
   */
  @UiThread
  public HealtRecordFamilyFragment_ViewBinding(final HealtRecordFamilyFragment target,
      View source) {
    this.target = target;

    View view;
    target.nameEd = Utils.findRequiredViewAsType(source, R.id.name_ed, "field 'nameEd'", EditText.class);
    target.idcardEd = Utils.findRequiredViewAsType(source, R.id.idcard_ed, "field 'idcardEd'", EditText.class);
    target.jiegouSpinner = Utils.findRequiredViewAsType(source, R.id.jigou_spinner, "field 'jiegouSpinner'", Spinner.class);
    target.jiegouNameTxt = Utils.findRequiredViewAsType(source, R.id.jigou_name_txt, "field 'jiegouNameTxt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.jiegou_rel, "field 'jiegouRel' and method 'onViewClicked'");
    target.jiegouRel = Utils.castView(view, R.id.jiegou_rel, "field 'jiegouRel'", RelativeLayout.class);
    jiegouRelView = view;
    // One handler serves all three views. The debouncing listener drops a click that arrives
    // before the main thread has re-enabled it after the previous one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.juzhuSpinner = Utils.findRequiredViewAsType(source, R.id.juzhu_spinner, "field 'juzhuSpinner'", Spinner.class);
    target.juzhuNameTxt = Utils.findRequiredViewAsType(source, R.id.juzhu_name_txt, "field 'juzhuNameTxt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.juzhu_rel, "field 'juzhuRel' and method 'onViewClicked'");
    target.juzhuRel = Utils.castView(view, R.id.juzhu_rel, "field 'juzhuRel'", RelativeLayout.class);
    juzhuRelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The count input gets a field only, with no click binding.
    target.renkouEd = Utils.findRequiredViewAsType(source, R.id.renkou_ed, "field 'renkouEd'", EditText.class);
    view = Utils.findRequiredView(source, R.id.submit, "field 'submit' and method 'onViewClicked'");
    target.submit = Utils.castView(view, R.id.submit, "field 'submit'", TextView.class);
    submitView = view;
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
    HealtRecordFamilyFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nameEd = null;
    target.idcardEd = null;
    target.jiegouSpinner = null;
    target.jiegouNameTxt = null;
    target.jiegouRel = null;
    target.juzhuSpinner = null;
    target.juzhuNameTxt = null;
    target.juzhuRel = null;
    target.renkouEd = null;
    target.submit = null;

    // Listeners are detached through the saved views, since the target's fields are already null.
    // This releases the listeners' references to the fragment.
    jiegouRelView.setOnClickListener(null);
    jiegouRelView = null;
    juzhuRelView.setOnClickListener(null);
    juzhuRelView = null;
    submitView.setOnClickListener(null);
    submitView = null;
  }
}
