/*
 * Connects HealthRecordInfoActivity to its layout. The constructor looks up each annotated view
 * under the given root and assigns it to the activity's field. For the four clickable views (the
 * two back controls, the edit button and the back-to-top image) it also installs a click listener
 * that forwards to onViewClicked. unbind reverses this: it nulls every field and removes the four
 * listeners, and it may run only once.
 */
package com.brirovel.doctor.view.activity.healthrecord;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brirovel.doctor.R;
import com.brirovel.doctor.view.wighet.MyScrollView;

public class HealthRecordInfoActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound. unbind clears it, which also marks the binding as spent.
   */
  private HealthRecordInfoActivity target;

  /**
   * Kept only so unbind can detach the click listener from the title-left image. The next three
   * fields do the same for the left button, the right button and the to-top image.
   */
  private View view7f0905b5;

  private View view7f0905b4;

  private View view7f0905b6;

  private View view7f0905c5;

  @UiThread
  public HealthRecordInfoActivity_ViewBinding(HealthRecordInfoActivity target) {
    // Uses the window's decor view as the search root, so any view in the activity's hierarchy can
    // be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HealthRecordInfoActivity_ViewBinding(HealthRecordInfoActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws an exception whose message names the field and method if the layout
    // lacks this id, and castView throws if the view is not an ImageView. The same holds for every
    // lookup below.
    view = Utils.findRequiredView(source, R.id.title_left_img, "field 'titleLeftImg' and method 'onViewClicked'");
    target.titleLeftImg = Utils.castView(view, R.id.title_left_img, "field 'titleLeftImg'", ImageView.class);
    view7f0905b5 = view;
    // DebouncingOnClickListener filters rapid repeated clicks before calling doClick. doClick
    // hands the clicked view to onViewClicked, so that handler can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.title_left_but, "field 'titleLeftBut' and method 'onViewClicked'");
    target.titleLeftBut = Utils.castView(view, R.id.title_left_but, "field 'titleLeftBut'", Button.class);
    view7f0905b4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.title_right_but, "field 'titleRightBut' and method 'onViewClicked'");
    target.titleRightBut = Utils.castView(view, R.id.title_right_but, "field 'titleRightBut'", TextView.class);
    view7f0905b6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Display-only views are looked up and cast in one call with no listener, so no separate view
    // field is kept for them.
    target.huzhuTv = Utils.findRequiredViewAsType(source, R.id.huzhu_tv, "field 'huzhuTv'", TextView.class);
    target.shenfenTv = Utils.findRequiredViewAsType(source, R.id.shenfen_tv, "field 'shenfenTv'", TextView.class);
    target.renkouTv = Utils.findRequiredViewAsType(source, R.id.renkou_tv, "field 'renkouTv'", TextView.class);
    target.jiegouTv = Utils.findRequiredViewAsType(source, R.id.jiegou_tv, "field 'jiegouTv'", TextView.class);
    target.juzhuTv = Utils.findRequiredViewAsType(source, R.id.juzhu_tv, "field 'juzhuTv'", TextView.class);
    target.chufangTv = Utils.findRequiredViewAsType(source, R.id.chufang_tv, "field 'chufangTv'", TextView.class);
    target.ranliaoTv = Utils.findRequiredViewAsType(source, R.id.ranliao_tv, "field 'ranliaoTv'", TextView.class);
    target.yinshuiTv = Utils.findRequiredViewAsType(source, R.id.yinshui_tv, "field 'yinshuiTv'", TextView.class);
    target.cesuoTv = Utils.findRequiredViewAsType(source, R.id.cesuo_tv, "field 'cesuoTv'", TextView.class);
    target.xuchuTv = Utils.findRequiredViewAsType(source, R.id.xuchu_tv, "field 'xuchuTv'", TextView.class);
    target.jibingTv = Utils.findRequiredViewAsType(source, R.id.jibing_tv, "field 'jibingTv'", TextView.class);
    target.guominTv = Utils.findRequiredViewAsType(source, R.id.guomin_tv, "field 'guominTv'", TextView.class);
    target.shoushuTv = Utils.findRequiredViewAsType(source, R.id.shoushu_tv, "field 'shoushuTv'", TextView.class);
    target.jiazuTv = Utils.findRequiredViewAsType(source, R.id.jiazu_tv, "field 'jiazuTv'", TextView.class);
    target.baoluTv = Utils.findRequiredViewAsType(source, R.id.baolu_tv, "field 'baoluTv'", TextView.class);
    target.shuxieTv = Utils.findRequiredViewAsType(source, R.id.shuxie_tv, "field 'shuxieTv'", TextView.class);
    target.yichuanTv = Utils.findRequiredViewAsType(source, R.id.yichuan_tv, "field 'yichuanTv'", TextView.class);
    target.canjiTv = Utils.findRequiredViewAsType(source, R.id.canji_tv, "field 'canjiTv'", TextView.class);
    target.zhifuTv = Utils.findRequiredViewAsType(source, R.id.zhifu_tv, "field 'zhifuTv'", TextView.class);
    target.waishangTv = Utils.findRequiredViewAsType(source, R.id.waishang_tv, "field 'waishangTv'", TextView.class);
    target.scrollview = Utils.findRequiredViewAsType(source, R.id.scrollview, "field 'scrollview'", MyScrollView.class);
    view = Utils.findRequiredView(source, R.id.to_top, "field 'toTop' and method 'onViewClicked'");
    target.toTop = Utils.castView(view, R.id.to_top, "field 'toTop'", ImageView.class);
    view7f0905c5 = view;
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
    HealthRecordInfoActivity target = this.target;
    // A second call finds target already null and throws instead of clearing anything twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the activity's references to its views.
    target.titleLeftImg = null;
    target.titleLeftBut = null;
    target.titleRightBut = null;
    target.huzhuTv = null;
    target.shenfenTv = null;
    target.renkouTv = null;
    target.jiegouTv = null;
    target.juzhuTv = null;
    target.chufangTv = null;
    target.ranliaoTv = null;
    target.yinshuiTv = null;
    target.cesuoTv = null;
    target.xuchuTv = null;
    target.jibingTv = null;
    target.guominTv = null;
    target.shoushuTv = null;
    target.jiazuTv = null;
    target.baoluTv = null;
    target.shuxieTv = null;
    target.yichuanTv = null;
    target.canjiTv = null;
    target.zhifuTv = null;
    target.waishangTv = null;
    target.scrollview = null;
    target.toTop = null;

    // Removing each listener breaks the link from the view back to the activity, then the stored
    // view reference is dropped too.
    view7f0905b5.setOnClickListener(null);
    view7f0905b5 = null;
    view7f0905b4.setOnClickListener(null);
    view7f0905b4 = null;
    view7f0905b6.setOnClickListener(null);
    view7f0905b6 = null;
    view7f0905c5.setOnClickListener(null);
    view7f0905c5 = null;
  }
}
