/*
 * Connects an OutpatientAskPrewFragment to its inflated layout. The constructor looks up each
 * required child view under source, casts it and stores it in the matching target field. It also
 * attaches a debounced click listener to jiwang_data that forwards to target.onViewClicked. unbind
 * reverses this by nulling every field and detaching that listener, and it may run only once per
 * instance.
 */
package com.brirovel.doctor.view.fragment.outpatient.prew;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brirovel.doctor.R;
import com.brirovel.doctor.view.wighet.MyListView;
import com.brirovel.doctor.view.wighet.OutpatientItemPrewView;

public class OutpatientAskPrewFragment_ViewBinding implements Unbinder {
  /**
   * Kept so unbind can clear the fragment's fields. It becomes null in unbind, which is how a
   * second unbind call is detected.
   */
  private OutpatientAskPrewFragment target;

  /**
   * The jiwang_data view, kept only so unbind can remove its click listener.
   */
  private View view7f09030f;

  @UiThread
  public OutpatientAskPrewFragment_ViewBinding(final OutpatientAskPrewFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if source has no view with this id or the view is not of the
    // given class. The quoted text names the field in that error message.
    target.zhusuView = Utils.findRequiredViewAsType(source, R.id.zhusu_view, "field 'zhusuView'", OutpatientItemPrewView.class);
    // jiwang_data serves both as a field and as a click source, so the raw View is fetched first
    // and then cast, rather than fetched as a type in one step.
    view = Utils.findRequiredView(source, R.id.jiwang_data, "field 'jiwangData' and method 'onViewClicked'");
    target.jiwangData = Utils.castView(view, R.id.jiwang_data, "field 'jiwangData'", TextView.class);
    view7f09030f = view;
    // The debouncing listener ignores repeated clicks in quick succession, so a burst of taps
    // reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.jibingView = Utils.findRequiredViewAsType(source, R.id.jibing_view, "field 'jibingView'", OutpatientItemPrewView.class);
    target.guominView = Utils.findRequiredViewAsType(source, R.id.guomin_view, "field 'guominView'", OutpatientItemPrewView.class);
    target.shoushuView = Utils.findRequiredViewAsType(source, R.id.shoushu_view, "field 'shoushuView'", OutpatientItemPrewView.class);
    target.jiatingView = Utils.findRequiredViewAsType(source, R.id.jiating_view, "field 'jiatingView'", OutpatientItemPrewView.class);
    target.baoluView = Utils.findRequiredViewAsType(source, R.id.baolu_view, "field 'baoluView'", OutpatientItemPrewView.class);
    target.waishangView = Utils.findRequiredViewAsType(source, R.id.waishang_view, "field 'waishangView'", OutpatientItemPrewView.class);
    target.shuxueView = Utils.findRequiredViewAsType(source, R.id.shuxue_view, "field 'shuxueView'", OutpatientItemPrewView.class);
    target.yichuanView = Utils.findRequiredViewAsType(source, R.id.yichuan_view, "field 'yichuanView'", OutpatientItemPrewView.class);
    target.jiwangLayout = Utils.findRequiredViewAsType(source, R.id.jiwang_layout, "field 'jiwangLayout'", LinearLayout.class);
    target.shengaoEd = Utils.findRequiredViewAsType(source, R.id.shengao_ed, "field 'shengaoEd'", TextView.class);
    target.tizhongEd = Utils.findRequiredViewAsType(source, R.id.tizhong_ed, "field 'tizhongEd'", TextView.class);
    target.bmiEd = Utils.findRequiredViewAsType(source, R.id.bmi_ed, "field 'bmiEd'", TextView.class);
    target.tiwenEd = Utils.findRequiredViewAsType(source, R.id.tiwen_ed, "field 'tiwenEd'", TextView.class);
    target.xuetangEd = Utils.findRequiredViewAsType(source, R.id.xuetang_ed, "field 'xuetangEd'", TextView.class);
    target.maiboEd = Utils.findRequiredViewAsType(source, R.id.maibo_ed, "field 'maiboEd'", TextView.class);
    target.shousuoEd = Utils.findRequiredViewAsType(source, R.id.shousuo_ed, "field 'shousuoEd'", TextView.class);
    target.shuzhangEd = Utils.findRequiredViewAsType(source, R.id.shuzhang_ed, "field 'shuzhangEd'", TextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.suifangView = Utils.findRequiredViewAsType(source, R.id.suifang_view, "field 'suifangView'", OutpatientItemPrewView.class);
    target.scrollview = Utils.findRequiredViewAsType(source, R.id.scrollview, "field 'scrollview'", ScrollView.class);
    // The only field whose name differs from its id: listView is bound to zhenduan_listview.
    target.listView = Utils.findRequiredViewAsType(source, R.id.zhenduan_listview, "field 'listView'", MyListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local so the fields can still be cleared after this.target is set to null.
    OutpatientAskPrewFragment target = this.target;
    // A second unbind fails fast instead of touching fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.zhusuView = null;
    target.jiwangData = null;
    target.jibingView = null;
    target.guominView = null;
    target.shoushuView = null;
    target.jiatingView = null;
    target.baoluView = null;
    target.waishangView = null;
    target.shuxueView = null;
    target.yichuanView = null;
    target.jiwangLayout = null;
    target.shengaoEd = null;
    target.tizhongEd = null;
    target.bmiEd = null;
    target.tiwenEd = null;
    target.xuetangEd = null;
    target.maiboEd = null;
    target.shousuoEd = null;
    target.shuzhangEd = null;
    target.title = null;
    target.suifangView = null;
    target.scrollview = null;
    target.listView = null;

    // The listener is detached before the reference is dropped, so the view can no longer call
    // back into the fragment.
    view7f09030f.setOnClickListener(null);
    view7f09030f = null;
  }
}
