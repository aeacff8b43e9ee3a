/*
 * Looks up the agent-info screen's views by resource id inside a root view, stores each one in the
 * matching field of a BaseAgentInfoActivity, and wires seven of them so a tap calls the activity's
 * onViewClicked with the tapped view. All binding happens in the constructor. unbind reverses it
 * by nulling every bound field on the activity and detaching the seven click listeners. Between
 * the two calls this object holds the activity and the seven clickable views, and unbind may
 * succeed only once per binding.
 */
package com.brirovel.doctor.view.activity.agentinfo;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brirovel.doctor.R;
import com.brirovel.doctor.view.wighet.MyScrollView;

public class BaseAgentInfoActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind. Its null state is what marks the binding as already
   * cleared.
   */
  private BaseAgentInfoActivity target;

  /**
   * Each of the seven ...View fields keeps a clickable view so unbind can remove its listener
   * without a second lookup.
   */
  private View titleLeftImgView;

  private View titleLeftButView;

  private View titleRightButView;

  private View vipTvView;

  private View toTopView;

  private View gxyTvView;

  private View txyTvView;

  /**
   * Convenience entry for an activity. The decor view is the window's top view, so the lookups
   * below search the whole content tree.
   */
  @UiThread
  public BaseAgentInfoActivity_ViewBinding(BaseAgentInfoActivity target) {
    // Must run after the activity's layout is set. Otherwise the required lookups find nothing and
    // throw.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Views with a click handler are found with findRequiredView and then castView, so the untyped
   * view is kept for unbind. Views without one are found and cast in a single
   * findRequiredViewAsType call.
   */
  @UiThread
  public BaseAgentInfoActivity_ViewBinding(final BaseAgentInfoActivity target, View source) {
    this.target = target;

    // Reused scratch variable for every clickable view found below. Each value is copied into its
    // own ...View field before the variable is overwritten.
    View view;
    // The description string only feeds the exception message ButterKnife throws when the id is
    // absent from source.
    view = Utils.findRequiredView(source, R.id.title_left_img, "field 'titleLeftImg' and method 'onViewClicked'");
    // castView checks the found view against ImageView and throws with the field description if
    // the layout holds another type.
    target.titleLeftImg = Utils.castView(view, R.id.title_left_img, "field 'titleLeftImg'", ImageView.class);
    titleLeftImgView = view;
    // DebouncingOnClickListener drops repeated taps that come while an earlier tap is still being
    // handled. The anonymous class captures the final target parameter, not this.target, so it
    // keeps the activity reachable until the listener is removed in unbind.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // All seven listeners call the same method and pass the tapped view, so the activity tells
        // them apart by that view.
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.title_left_but, "field 'titleLeftBut' and method 'onViewClicked'");
    target.titleLeftBut = Utils.castView(view, R.id.title_left_but, "field 'titleLeftBut'", Button.class);
    titleLeftButView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // These three title views are only assigned, with no listener, so unbind has nothing to detach
    // for them.
    target.titleContentTv = Utils.findRequiredViewAsType(source, R.id.title_content_tv, "field 'titleContentTv'", TextView.class);
    target.titleContentImg = Utils.findRequiredViewAsType(source, R.id.title_content_img, "field 'titleContentImg'", ImageView.class);
    target.titleRightImg = Utils.findRequiredViewAsType(source, R.id.title_right_img, "field 'titleRightImg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.title_right_but, "field 'titleRightBut' and method 'onViewClicked'");
    target.titleRightBut = Utils.castView(view, R.id.title_right_but, "field 'titleRightBut'", TextView.class);
    titleRightButView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // From here to bottomLayout, most views are display-only fields. The clickable exceptions are
    // vipTv, toTop, gxyTv and txyTv.
    target.topRelLayout = Utils.findRequiredViewAsType(source, R.id.top_rel_layout, "field 'topRelLayout'", RelativeLayout.class);
    target.xingmingTv = Utils.findRequiredViewAsType(source, R.id.xingming_tv, "field 'xingmingTv'", TextView.class);
    target.xingbieTv = Utils.findRequiredViewAsType(source, R.id.xingbie_tv, "field 'xingbieTv'", TextView.class);
    target.minzuTv = Utils.findRequiredViewAsType(source, R.id.minzu_tv, "field 'minzuTv'", TextView.class);
    target.hujiDizhiTv = Utils.findRequiredViewAsType(source, R.id.hujidizhi_tv, "field 'hujiDizhiTv'", TextView.class);
    target.dianhuaTv = Utils.findRequiredViewAsType(source, R.id.dianhua_tv, "field 'dianhuaTv'", TextView.class);
    target.shenfenTv = Utils.findRequiredViewAsType(source, R.id.shenfen_tv, "field 'shenfenTv'", TextView.class);
    target.hunyinTv = Utils.findRequiredViewAsType(source, R.id.hunyin_tv, "field 'hunyinTv'", TextView.class);
    target.wenhuaTv = Utils.findRequiredViewAsType(source, R.id.wenhua_tv, "field 'wenhuaTv'", TextView.class);
    target.shouruTv = Utils.findRequiredViewAsType(source, R.id.shouru_tv, "field 'shouruTv'", TextView.class);
    target.xuexingTv = Utils.findRequiredViewAsType(source, R.id.xuexing_tv, "field 'xuexingTv'", TextView.class);
    target.shengriTv = Utils.findRequiredViewAsType(source, R.id.shengri_tv, "field 'shengriTv'", TextView.class);
    target.zhiyeTv = Utils.findRequiredViewAsType(source, R.id.zhiye_tv, "field 'zhiyeTv'", TextView.class);
    target.danweiTv = Utils.findRequiredViewAsType(source, R.id.danwei_tv, "field 'danweiTv'", TextView.class);
    target.rhTv = Utils.findRequiredViewAsType(source, R.id.rh_tv, "field 'rhTv'", TextView.class);
    target.laodingqiangduTv = Utils.findRequiredViewAsType(source, R.id.laodingqiangdu_tv, "field 'laodingqiangduTv'", TextView.class);
    target.hujiLeixingTv = Utils.findRequiredViewAsType(source, R.id.hujileixing_tv, "field 'hujiLeixingTv'", TextView.class);
    target.xiandizhiTv = Utils.findRequiredViewAsType(source, R.id.xiandizhi_tv, "field 'xiandizhiTv'", TextView.class);
    target.guojiaTv = Utils.findRequiredViewAsType(source, R.id.guojia_tv, "field 'guojiaTv'", TextView.class);
    target.lishuTv = Utils.findRequiredViewAsType(source, R.id.lishu_tv, "field 'lishuTv'", TextView.class);
    target.danganleixingTv = Utils.findRequiredViewAsType(source, R.id.danganleixing_tv, "field 'danganleixingTv'", TextView.class);
    target.lianxirenTv = Utils.findRequiredViewAsType(source, R.id.lianxiren_tv, "field 'lianxirenTv'", TextView.class);
    target.lianxidianhuaTv = Utils.findRequiredViewAsType(source, R.id.lianxidianhua_tv, "field 'lianxidianhuaTv'", TextView.class);
    // vipTv gets a click listener, but isVipTv, bound right after it, does not.
    view = Utils.findRequiredView(source, R.id.vip_tv, "field 'vipTv' and method 'onViewClicked'");
    target.vipTv = Utils.castView(view, R.id.vip_tv, "field 'vipTv'", TextView.class);
    vipTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.isVipTv = Utils.findRequiredViewAsType(source, R.id.is_vip_tv, "field 'isVipTv'", TextView.class);
    target.gaoxueyaTv = Utils.findRequiredViewAsType(source, R.id.gaoxueya_tv, "field 'gaoxueyaTv'", TextView.class);
    target.tangniaobingTv = Utils.findRequiredViewAsType(source, R.id.tangniaobing_tv, "field 'tangniaobingTv'", TextView.class);
    // The check succeeds only if the layout's view is a MyScrollView or a subclass of it.
    target.scrollview = Utils.findRequiredViewAsType(source, R.id.scrollview, "field 'scrollview'", MyScrollView.class);
    // toTop is a clickable ImageView. Like every other clickable view, its handler goes through
    // onViewClicked.
    view = Utils.findRequiredView(source, R.id.to_top, "field 'toTop' and method 'onViewClicked'");
    target.toTop = Utils.castView(view, R.id.to_top, "field 'toTop'", ImageView.class);
    toTopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.gxy_tv, "field 'gxyTv' and method 'onViewClicked'");
    target.gxyTv = Utils.castView(view, R.id.gxy_tv, "field 'gxyTv'", TextView.class);
    gxyTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.txy_tv, "field 'txyTv' and method 'onViewClicked'");
    target.txyTv = Utils.castView(view, R.id.txy_tv, "field 'txyTv'", TextView.class);
    txyTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // bottomLayout is the last required lookup. A missing id anywhere above throws before this
    // line, leaving the activity partly bound.
    target.bottomLayout = Utils.findRequiredViewAsType(source, R.id.bottom_layout, "field 'bottomLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The activity is read into a local first because the field is cleared before the field
    // nulling below.
    BaseAgentInfoActivity target = this.target;
    // A second call finds target already null and throws instead of nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the field before anything else means a repeated call fails at the check above, even
    // if a later step throws.
    this.target = null;

    // Nulls every field the constructor assigned, in the same order, so the activity no longer
    // points at views after unbinding.
    target.titleLeftImg = null;
    target.titleLeftBut = null;
    target.titleContentTv = null;
    target.titleContentImg = null;
    target.titleRightImg = null;
    target.titleRightBut = null;
    target.topRelLayout = null;
    target.xingmingTv = null;
    target.xingbieTv = null;
    target.minzuTv = null;
    target.hujiDizhiTv = null;
    target.dianhuaTv = null;
    target.shenfenTv = null;
    target.hunyinTv = null;
    target.wenhuaTv = null;
    target.shouruTv = null;
    target.xuexingTv = null;
    target.shengriTv = null;
    target.zhiyeTv = null;
    target.danweiTv = null;
    target.rhTv = null;
    target.laodingqiangduTv = null;
    target.hujiLeixingTv = null;
    target.xiandizhiTv = null;
    target.guojiaTv = null;
    target.lishuTv = null;
    target.danganleixingTv = null;
    target.lianxirenTv = null;
    target.lianxidianhuaTv = null;
    target.vipTv = null;
    target.isVipTv = null;
    target.gaoxueyaTv = null;
    target.tangniaobingTv = null;
    target.scrollview = null;
    target.toTop = null;
    target.gxyTv = null;
    target.txyTv = null;
    target.bottomLayout = null;

    // Removing each listener drops the anonymous class that still captures the activity. Nulling
    // the stored view then releases the view from this object.
    titleLeftImgView.setOnClickListener(null);
    titleLeftImgView = null;
    titleLeftButView.setOnClickListener(null);
    titleLeftButView = null;
    titleRightButView.setOnClickListener(null);
    titleRightButView = null;
    vipTvView.setOnClickListener(null);
    vipTvView = null;
    toTopView.setOnClickListener(null);
    toTopView = null;
    gxyTvView.setOnClickListener(null);
    gxyTvView = null;
    txyTvView.setOnClickListener(null);
    // After this line every reference this binding took is cleared.
    txyTvView = null;
  }
}
