/*
 * Binds the views of an outpatient inquiry layout into the fields of OutpatientAskFragment and
 * sends clicks on six of them to the fragment's single onViewClicked handler. The constructor
 * looks up each view by resource id under the source view and casts it to the field's declared
 * type. For each clickable view it also keeps a private reference so that unbind can detach the
 * listener later. unbind reverses all of this: it releases the target, nulls every bound field,
 * then detaches and forgets the six listener views. The constructor runs on the UI thread against
 * an inflated layout, and unbind may succeed only once per instance.
 */
package com.brirovel.doctor.view.fragment.outpatient;

import android.view.View;
import android.widget.EditText;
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
import com.brirovel.doctor.view.wighet.OutpatientItemView;

public class OutpatientAskFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment whose fields are filled in; unbind sets it to null, and that null marks the
   * bindings as already cleared.
   */
  private OutpatientAskFragment target;

  /**
   * This field and the five like it below keep the clickable views as plain View references, so
   * unbind can still remove their listeners after the fragment's own fields are nulled.
   */
  private View jiwangDataViewView;

  private View getHealthDataView;

  private View zhenduanHisView;

  private View addZhenduanView;

  private View searchEdView;

  private View submitView;

  @UiThread
  public OutpatientAskFragment_ViewBinding(final OutpatientAskFragment target, View source) {
    this.target = target;

    View view;
    target.zhusuView = Utils.findRequiredViewAsType(source, R.id.zhusu_view, "field 'zhusuView'", OutpatientItemView.class);
    // The view is found as a plain View first and cast in a second step because the same object is
    // also needed untyped for the listener field.
    view = Utils.findRequiredView(source, R.id.jiwang_data, "field 'jiwangData' and method 'onViewClicked'");
    target.jiwangData = Utils.castView(view, R.id.jiwang_data, "field 'jiwangData'", TextView.class);
    jiwangDataViewView = view;
    // Butter Knife's debouncing listener drops a rapid repeat click before it reaches the handler;
    // the handler tells the six views apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.jibingView = Utils.findRequiredViewAsType(source, R.id.jibing_view, "field 'jibingView'", OutpatientItemView.class);
    target.guominView = Utils.findRequiredViewAsType(source, R.id.guomin_view, "field 'guominView'", OutpatientItemView.class);
    target.shoushuView = Utils.findRequiredViewAsType(source, R.id.shoushu_view, "field 'shoushuView'", OutpatientItemView.class);
    target.jiatingView = Utils.findRequiredViewAsType(source, R.id.jiating_view, "field 'jiatingView'", OutpatientItemView.class);
    target.baoluView = Utils.findRequiredViewAsType(source, R.id.baolu_view, "field 'baoluView'", OutpatientItemView.class);
    target.waishangView = Utils.findRequiredViewAsType(source, R.id.waishang_view, "field 'waishangView'", OutpatientItemView.class);
    target.shuxueView = Utils.findRequiredViewAsType(source, R.id.shuxue_view, "field 'shuxueView'", OutpatientItemView.class);
    target.yichuanView = Utils.findRequiredViewAsType(source, R.id.yichuan_view, "field 'yichuanView'", OutpatientItemView.class);
    target.jiwangLayout = Utils.findRequiredViewAsType(source, R.id.jiwang_layout, "field 'jiwangLayout'", LinearLayout.class);
    // Same find, cast, keep and listen sequence as for jiwang_data, so both taps reach the one
    // shared handler.
    view = Utils.findRequiredView(source, R.id.get_health_data, "field 'getHealthData' and method 'onViewClicked'");
    target.getHealthData = Utils.castView(view, R.id.get_health_data, "field 'getHealthData'", TextView.class);
    getHealthDataView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.shengaoEd = Utils.findRequiredViewAsType(source, R.id.shengao_ed, "field 'shengaoEd'", EditText.class);
    target.tizhongEd = Utils.findRequiredViewAsType(source, R.id.tizhong_ed, "field 'tizhongEd'", EditText.class);
    target.bmiEd = Utils.findRequiredViewAsType(source, R.id.bmi_ed, "field 'bmiEd'", EditText.class);
    target.tiwenEd = Utils.findRequiredViewAsType(source, R.id.tiwen_ed, "field 'tiwenEd'", EditText.class);
    target.xuetangEd = Utils.findRequiredViewAsType(source, R.id.xuetang_ed, "field 'xuetangEd'", EditText.class);
    target.maiboEd = Utils.findRequiredViewAsType(source, R.id.maibo_ed, "field 'maiboEd'", EditText.class);
    target.shousuoEd = Utils.findRequiredViewAsType(source, R.id.shousuo_ed, "field 'shousuoEd'", EditText.class);
    target.shuzhangEd = Utils.findRequiredViewAsType(source, R.id.shuzhang_ed, "field 'shuzhangEd'", EditText.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.zhenduan_his, "field 'zhenduanHis' and method 'onViewClicked'");
    target.zhenduanHis = Utils.castView(view, R.id.zhenduan_his, "field 'zhenduanHis'", TextView.class);
    zhenduanHisView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.add_zhenduan, "field 'addZhenduan' and method 'onViewClicked'");
    target.addZhenduan = Utils.castView(view, R.id.add_zhenduan, "field 'addZhenduan'", TextView.class);
    addZhenduanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.search_ed, "field 'searchEd' and method 'onViewClicked'");
    // Cast to TextView, so the binding works for a TextView or any subclass such as EditText, and
    // a tap on it goes to onViewClicked.
    target.searchEd = Utils.castView(view, R.id.search_ed, "field 'searchEd'", TextView.class);
    searchEdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.suifangView = Utils.findRequiredViewAsType(source, R.id.suifang_view, "field 'suifangView'", OutpatientItemView.class);
    target.scrollview = Utils.findRequiredViewAsType(source, R.id.scrollview, "field 'scrollview'", ScrollView.class);
    view = Utils.findRequiredView(source, R.id.submit, "field 'submit' and method 'onViewClicked'");
    target.submit = Utils.castView(view, R.id.submit, "field 'submit'", TextView.class);
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The field name listView differs from its layout id zhenduan_listview; a rename of either
    // must keep this lookup in step.
    target.listView = Utils.findRequiredViewAsType(source, R.id.zhenduan_listview, "field 'listView'", MyListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OutpatientAskFragment target = this.target;
    // A second call finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is released before its fields are cleared, so this instance no longer holds the
    // fragment even while the rest of the method runs.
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
    target.getHealthData = null;
    target.shengaoEd = null;
    target.tizhongEd = null;
    target.bmiEd = null;
    target.tiwenEd = null;
    target.xuetangEd = null;
    target.maiboEd = null;
    target.shousuoEd = null;
    target.shuzhangEd = null;
    target.title = null;
    target.zhenduanHis = null;
    target.addZhenduan = null;
    target.searchEd = null;
    target.suifangView = null;
    target.scrollview = null;
    target.submit = null;
    target.listView = null;

    // Listeners are removed through the privately kept references, because the matching fragment
    // fields were set to null just above.
    jiwangDataViewView.setOnClickListener(null);
    jiwangDataViewView = null;
    getHealthDataView.setOnClickListener(null);
    getHealthDataView = null;
    zhenduanHisView.setOnClickListener(null);
    zhenduanHisView = null;
    addZhenduanView.setOnClickListener(null);
    addZhenduanView = null;
    searchEdView.setOnClickListener(null);
    searchEdView = null;
    submitView.setOnClickListener(null);
    submitView = null;
  }
}
