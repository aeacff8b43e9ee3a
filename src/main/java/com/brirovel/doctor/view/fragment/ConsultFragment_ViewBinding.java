/*
 * Connects ConsultFragment's view fields to views found in its inflated layout and routes clicks
 * on nine views to its onViewClicked. The constructor finds each required view by id, casts it to
 * the field's type and stores it on target. Clickable views are also kept in the view2131… fields
 * so unbind can later detach their listeners. unbind clears every view field on the fragment,
 * removes those listeners and drops target, and it can succeed only once.
 */
package com.brirovel.doctor.view.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brirovel.doctor.R;
import com.brirovel.doctor.view.wighet.ClearEditText;
import com.brirovel.doctor.view.wighet.MyListView;
import com.brirovel.doctor.view.wighet.TwoLeftTabView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ConsultFragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields are filled; it becomes null after unbind, and that null is how a
   * repeated unbind is detected.
   */
  private ConsultFragment target;

  /**
   * Each of these fields holds one view that received a click listener, kept only so unbind can
   * remove the listener again.
   */
  private View view2131297490;

  private View view2131297315;

  private View view2131297301;

  private View view2131297845;

  private View view2131296591;

  private View view2131297521;

  private View view2131296953;

  private View view2131297563;

  private View view2131296588;

  @UiThread
  public ConsultFragment_ViewBinding(final ConsultFragment target, View source) {
    this.target = target;

    View view;
    target.searchEd = Utils.findRequiredViewAsType(source, R.id.search_ed, "field 'searchEd'", ClearEditText.class);
    // search_tv is both a field and a click target, so it is found once as a plain View, cast for
    // the field, and then reused for the listener.
    view = Utils.findRequiredView(source, R.id.search_tv, "field 'searchTv' and method 'onViewClicked'");
    target.searchTv = Utils.castView(view, R.id.search_tv, "field 'searchTv'", TextView.class);
    view2131297490 = view;
    // Debouncing drops a repeated click that arrives before the first one has finished being
    // handled, so a fast double tap does not start the same activity twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.searchRel = Utils.findRequiredViewAsType(source, R.id.search_rel, "field 'searchRel'", RelativeLayout.class);
    target.picAskNum = Utils.findRequiredViewAsType(source, R.id.pic_ask_num, "field 'picAskNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.pic_rel, "field 'picRel' and method 'onViewClicked'");
    target.picRel = Utils.castView(view, R.id.pic_rel, "field 'picRel'", RelativeLayout.class);
    view2131297315 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.phoneAskNum = Utils.findRequiredViewAsType(source, R.id.phone_ask_num, "field 'phoneAskNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.phone_rel, "field 'phoneRel' and method 'onViewClicked'");
    target.phoneRel = Utils.castView(view, R.id.phone_rel, "field 'phoneRel'", RelativeLayout.class);
    view2131297301 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.videoAskNum = Utils.findRequiredViewAsType(source, R.id.video_ask_num, "field 'videoAskNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.video_rel, "field 'videoRel' and method 'onViewClicked'");
    target.videoRel = Utils.castView(view, R.id.video_rel, "field 'videoRel'", RelativeLayout.class);
    view2131297845 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.chufangAskNum = Utils.findRequiredViewAsType(source, R.id.chufang_ask_num, "field 'chufangAskNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.chufang_rel, "field 'chufangRel' and method 'onViewClicked'");
    target.chufangRel = Utils.castView(view, R.id.chufang_rel, "field 'chufangRel'", RelativeLayout.class);
    view2131296591 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.shenqingHuizhenNum = Utils.findRequiredViewAsType(source, R.id.shenqing_huizhen_num, "field 'shenqingHuizhenNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.shenqing_huizhen_rel, "field 'shenqingHuizhenRel' and method 'onViewClicked'");
    target.shenqingHuizhenRel = Utils.castView(view, R.id.shenqing_huizhen_rel, "field 'shenqingHuizhenRel'", RelativeLayout.class);
    view2131297521 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.huizhenShouNum = Utils.findRequiredViewAsType(source, R.id.huizhen_shou_num, "field 'huizhenShouNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.huizhen_shou_rel, "field 'huizhenShouRel' and method 'onViewClicked'");
    target.huizhenShouRel = Utils.castView(view, R.id.huizhen_shou_rel, "field 'huizhenShouRel'", RelativeLayout.class);
    view2131296953 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.sirenNum = Utils.findRequiredViewAsType(source, R.id.siren_num, "field 'sirenNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.siren_rel, "field 'sirenRel' and method 'onViewClicked'");
    target.sirenRel = Utils.castView(view, R.id.siren_rel, "field 'sirenRel'", RelativeLayout.class);
    view2131297563 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These views have fields only and no click handling, so they are not kept for unbind.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.tabview = Utils.findRequiredViewAsType(source, R.id.tabview, "field 'tabview'", TwoLeftTabView.class);
    target.tabLayout1 = Utils.findRequiredViewAsType(source, R.id.tab_rel1, "field 'tabLayout1'", LinearLayout.class);
    target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", MyListView.class);
    target.noDataTxt = Utils.findRequiredViewAsType(source, R.id.no_data_txt, "field 'noDataTxt'", TextView.class);
    target.noDataLayout = Utils.findRequiredView(source, R.id.layout_no_data, "field 'noDataLayout'");
    target.tabLayout2 = Utils.findRequiredViewAsType(source, R.id.tab_rel2, "field 'tabLayout2'", RelativeLayout.class);
    // chufang_img has a click handler but no field in the fragment, so it is found without a cast
    // and only stored for listener removal.
    view = Utils.findRequiredView(source, R.id.chufang_img, "method 'onViewClicked'");
    view2131296588 = view;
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
    ConsultFragment target = this.target;
    // A second call finds target already null and throws IllegalStateException instead of clearing
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.searchEd = null;
    target.searchTv = null;
    target.searchRel = null;
    target.picAskNum = null;
    target.picRel = null;
    target.phoneAskNum = null;
    target.phoneRel = null;
    target.videoAskNum = null;
    target.videoRel = null;
    target.chufangAskNum = null;
    target.chufangRel = null;
    target.shenqingHuizhenNum = null;
    target.shenqingHuizhenRel = null;
    target.huizhenShouNum = null;
    target.huizhenShouRel = null;
    target.sirenNum = null;
    target.sirenRel = null;
    target.refreshLayout = null;
    target.tabview = null;
    target.tabLayout1 = null;
    target.listview = null;
    target.noDataTxt = null;
    target.noDataLayout = null;
    target.tabLayout2 = null;

    // Removing each listener also drops the anonymous listener's reference to the fragment, so the
    // views no longer keep it reachable.
    view2131297490.setOnClickListener(null);
    view2131297490 = null;
    view2131297315.setOnClickListener(null);
    view2131297315 = null;
    view2131297301.setOnClickListener(null);
    view2131297301 = null;
    view2131297845.setOnClickListener(null);
    view2131297845 = null;
    view2131296591.setOnClickListener(null);
    view2131296591 = null;
    view2131297521.setOnClickListener(null);
    view2131297521 = null;
    view2131296953.setOnClickListener(null);
    view2131296953 = null;
    view2131297563.setOnClickListener(null);
    view2131297563 = null;
    view2131296588.setOnClickListener(null);
    view2131296588 = null;
  }
}
