/*
 * Connects ChinaMedicineInfoActivity's annotated fields and click handler to the views in its
 * layout. The constructor looks up each required view by id, stores it in the activity's field,
 * and wires the two title-bar views to onViewClicked. unbind reverses this by nulling the fields
 * and detaching the listeners. Instances are meant to be created once per bind and unbound at most
 * once.
 */
package com.brirovel.doctor.view.activity.chinamedicine;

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
import com.zhy.view.flowlayout.TagFlowLayout;

public class ChinaMedicineInfoActivity_ViewBinding implements Unbinder {
  /**
   * Cleared in unbind, and unbind uses a null value to detect a second call.
   */
  private ChinaMedicineInfoActivity target;

  /**
   * The clickable views are kept here only so unbind can remove their listeners later.
   */
  private View view7f0905b5;

  private View view7f0905b4;

  @UiThread
  public ChinaMedicineInfoActivity_ViewBinding(ChinaMedicineInfoActivity target) {
    // With no source view given, the window's decor view is used, so the lookups search the whole
    // content set by setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChinaMedicineInfoActivity_ViewBinding(final ChinaMedicineInfoActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent from the layout or the view is not the
    // requested class, so layout and field types must stay in sync.
    target.scrollview = Utils.findRequiredViewAsType(source, R.id.scrollview, "field 'scrollview'", ScrollView.class);
    target.resultLayout = Utils.findRequiredViewAsType(source, R.id.result_layout, "field 'resultLayout'", LinearLayout.class);
    target.mFlowLayout = Utils.findRequiredViewAsType(source, R.id.id_flowlayout, "field 'mFlowLayout'", TagFlowLayout.class);
    target.yangxun = Utils.findRequiredViewAsType(source, R.id.yangxun, "field 'yangxun'", TextView.class);
    target.yinxu = Utils.findRequiredViewAsType(source, R.id.yinxu, "field 'yinxu'", TextView.class);
    target.tanshi = Utils.findRequiredViewAsType(source, R.id.tanshi, "field 'tanshi'", TextView.class);
    target.shire = Utils.findRequiredViewAsType(source, R.id.shire, "field 'shire'", TextView.class);
    target.xueyu = Utils.findRequiredViewAsType(source, R.id.xueyu, "field 'xueyu'", TextView.class);
    target.tebing = Utils.findRequiredViewAsType(source, R.id.tebing, "field 'tebing'", TextView.class);
    target.qiyu = Utils.findRequiredViewAsType(source, R.id.qiyu, "field 'qiyu'", TextView.class);
    target.qixu = Utils.findRequiredViewAsType(source, R.id.qixu, "field 'qixu'", TextView.class);
    target.pinghe = Utils.findRequiredViewAsType(source, R.id.pinghe, "field 'pinghe'", TextView.class);
    target.identifyLayout = Utils.findRequiredViewAsType(source, R.id.identify_layout, "field 'identifyLayout'", LinearLayout.class);
    target.conclusionLayout = Utils.findRequiredViewAsType(source, R.id.conclusion_layout, "field 'conclusionLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.title_left_img, "method 'onViewClicked'");
    view7f0905b5 = view;
    // DebouncingOnClickListener collapses rapid repeated taps, so a double tap on back reaches
    // onViewClicked once.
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
    ChinaMedicineInfoActivity target = this.target;
    // A second unbind fails loudly instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.scrollview = null;
    target.resultLayout = null;
    target.mFlowLayout = null;
    target.yangxun = null;
    target.yinxu = null;
    target.tanshi = null;
    target.shire = null;
    target.xueyu = null;
    target.tebing = null;
    target.qiyu = null;
    target.qixu = null;
    target.pinghe = null;
    target.identifyLayout = null;
    target.conclusionLayout = null;

    // Removing the listeners drops their references to the activity, so the views no longer keep
    // it reachable through them.
    view7f0905b5.setOnClickListener(null);
    view7f0905b5 = null;
    view7f0905b4.setOnClickListener(null);
    view7f0905b4 = null;
  }
}
