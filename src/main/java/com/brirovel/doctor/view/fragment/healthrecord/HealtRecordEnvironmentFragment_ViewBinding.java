/*
 * Wires a fragment's layout to its fields and click handler for five spinner rows and a submit
 * button, and undoes that wiring later. The constructor fills the fragment's spinner, label and
 * row fields by id, and hooks each row and the submit view to one fragment method, onViewClicked,
 * which tells the sources apart by the clicked view. The clickable views are also kept in this
 * object's own fields. That lets unbind, which must follow the constructor and may run only once,
 * detach their listeners after nulling every fragment field it set.
 */
package com.brirovel.doctor.view.fragment.healthrecord;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brirovel.doctor.R;

public class HealtRecordEnvironmentFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which sets it to null and treats an already-null
   * value as a second call.
   */
  private HealtRecordEnvironmentFragment target;

  /**
   * Held only so unbind can remove the click listener, because the fragment's own row field is
   * nulled before the listeners are detached.
   */
  private View chufangRelView;

  private View yanliaoRelView;

  private View yinshuiRelView;

  private View cesuoRelView;

  private View xuchuRelView;

  private View submitView;

  /**
   * Must run on the UI thread since it touches views. Each lookup throws IllegalStateException,
   * naming the field in its message, if the id is absent from source or the view is not the
   * declared type. A layout missing any of these ids therefore fails here rather than leaving a
   * null field.
   */
  @UiThread
  public HealtRecordEnvironmentFragment_ViewBinding(final HealtRecordEnvironmentFragment target,
      View source) {
    this.target = target;

    // Reused for each clickable view: the same object is cast into the fragment field, saved here
    // for unbind, and given the listener.
    View view;
    target.chufangSpinner = Utils.findRequiredViewAsType(source, R.id.chufang_spinner, "field 'chufangSpinner'", Spinner.class);
    target.chufangNameTxt = Utils.findRequiredViewAsType(source, R.id.chufang_name_txt, "field 'chufangNameTxt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.chufang_rel, "field 'chufangRel' and method 'onViewClicked'");
    target.chufangRel = Utils.castView(view, R.id.chufang_rel, "field 'chufangRel'", RelativeLayout.class);
    chufangRelView = view;
    // Every listener forwards to the same onViewClicked. DebouncingOnClickListener drops a click
    // that arrives before the main thread has re-enabled it after the previous one, so a fast
    // double tap yields one call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.yanliaoSpinner = Utils.findRequiredViewAsType(source, R.id.yanliao_spinner, "field 'yanliaoSpinner'", Spinner.class);
    target.yanliaoNameTxt = Utils.findRequiredViewAsType(source, R.id.yanliao_name_txt, "field 'yanliaoNameTxt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.yanliao_rel, "field 'yanliaoRel' and method 'onViewClicked'");
    target.yanliaoRel = Utils.castView(view, R.id.yanliao_rel, "field 'yanliaoRel'", RelativeLayout.class);
    yanliaoRelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.yinshuiSpinner = Utils.findRequiredViewAsType(source, R.id.yinshui_spinner, "field 'yinshuiSpinner'", Spinner.class);
    target.yinshuiNameTxt = Utils.findRequiredViewAsType(source, R.id.yinshui_name_txt, "field 'yinshuiNameTxt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.yinshui_rel, "field 'yinshuiRel' and method 'onViewClicked'");
    target.yinshuiRel = Utils.castView(view, R.id.yinshui_rel, "field 'yinshuiRel'", RelativeLayout.class);
    yinshuiRelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.cesuoSpinner = Utils.findRequiredViewAsType(source, R.id.cesuo_spinner, "field 'cesuoSpinner'", Spinner.class);
    target.cesuoNameTxt = Utils.findRequiredViewAsType(source, R.id.cesuo_name_txt, "field 'cesuoNameTxt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cesuo_rel, "field 'cesuoRel' and method 'onViewClicked'");
    target.cesuoRel = Utils.castView(view, R.id.cesuo_rel, "field 'cesuoRel'", RelativeLayout.class);
    cesuoRelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.xuchuSpinner = Utils.findRequiredViewAsType(source, R.id.xuchu_spinner, "field 'xuchuSpinner'", Spinner.class);
    target.xuchuNameTxt = Utils.findRequiredViewAsType(source, R.id.xuchu_name_txt, "field 'xuchuNameTxt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.xuchu_rel, "field 'xuchuRel' and method 'onViewClicked'");
    target.xuchuRel = Utils.castView(view, R.id.xuchu_rel, "field 'xuchuRel'", RelativeLayout.class);
    xuchuRelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The submit view has only a field and a click binding, with no spinner or label beside it.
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
    HealtRecordEnvironmentFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.chufangSpinner = null;
    target.chufangNameTxt = null;
    target.chufangRel = null;
    target.yanliaoSpinner = null;
    target.yanliaoNameTxt = null;
    target.yanliaoRel = null;
    target.yinshuiSpinner = null;
    target.yinshuiNameTxt = null;
    target.yinshuiRel = null;
    target.cesuoSpinner = null;
    target.cesuoNameTxt = null;
    target.cesuoRel = null;
    target.xuchuSpinner = null;
    target.xuchuNameTxt = null;
    target.xuchuRel = null;
    target.submit = null;

    // Listeners are removed through the saved views because the fragment's fields were nulled just
    // above. This drops the listeners' references to the fragment.
    chufangRelView.setOnClickListener(null);
    chufangRelView = null;
    yanliaoRelView.setOnClickListener(null);
    yanliaoRelView = null;
    yinshuiRelView.setOnClickListener(null);
    yinshuiRelView = null;
    cesuoRelView.setOnClickListener(null);
    cesuoRelView = null;
    xuchuRelView.setOnClickListener(null);
    xuchuRelView = null;
    submitView.setOnClickListener(null);
    submitView = null;
  }
}
