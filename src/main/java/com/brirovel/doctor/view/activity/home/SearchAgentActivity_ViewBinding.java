/*
 * Connects a SearchAgentActivity to its layout. The constructor looks up every annotated view
 * under a root view, stores it in the activity's fields, and attaches listeners that forward
 * clicks on five of them to onViewClicked. Those five views are also kept here, so unbind can
 * remove their listeners before it clears every field it filled. Binding needs the layout already
 * in place, and unbind may run only once.
 */
package com.brirovel.doctor.view.activity.home;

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
import com.brirovel.doctor.view.wighet.ClearEditText;

public class SearchAgentActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null means the bindings are already gone.
   */
  private SearchAgentActivity target;

  /**
   * Kept only so unbind can detach the listener; the same view also sits in the activity's
   * titleLeftImg.
   */
  private View view7f0905b5;

  private View view7f0905b4;

  private View view7f0904d2;

  private View view7f0903dc;

  private View view7f09050b;

  @UiThread
  public SearchAgentActivity_ViewBinding(SearchAgentActivity target) {
    // This form searches the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchAgentActivity_ViewBinding(final SearchAgentActivity target, View source) {
    this.target = target;

    View view;
    // A view that is both a field and a click target is found once as a plain View and then cast;
    // a wrong type fails in castView, which names the field in its message.
    view = Utils.findRequiredView(source, R.id.title_left_img, "field 'titleLeftImg' and method 'onViewClicked'");
    target.titleLeftImg = Utils.castView(view, R.id.title_left_img, "field 'titleLeftImg'", ImageView.class);
    view7f0905b5 = view;
    // The debouncing listener ignores taps that come before the main thread has handled the
    // previous one, so a quick double tap reaches onViewClicked once.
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
    // searchEd gets no listener here; the activity sets its clear callback itself in initView.
    target.searchEd = Utils.findRequiredViewAsType(source, R.id.search_ed, "field 'searchEd'", ClearEditText.class);
    view = Utils.findRequiredView(source, R.id.search_tv, "field 'searchTv' and method 'onViewClicked'");
    target.searchTv = Utils.castView(view, R.id.search_tv, "field 'searchTv'", TextView.class);
    view7f0904d2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.searchRel = Utils.findRequiredViewAsType(source, R.id.search_rel, "field 'searchRel'", RelativeLayout.class);
    // Plain form fields carry no listeners, so unbind only has to null them.
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'nameTv'", TextView.class);
    target.sexTv = Utils.findRequiredViewAsType(source, R.id.sex_tv, "field 'sexTv'", TextView.class);
    target.nationTv = Utils.findRequiredViewAsType(source, R.id.nation_tv, "field 'nationTv'", TextView.class);
    target.addrTv = Utils.findRequiredViewAsType(source, R.id.addr_tv, "field 'addrTv'", TextView.class);
    target.phoneTv = Utils.findRequiredViewAsType(source, R.id.phone_tv, "field 'phoneTv'", TextView.class);
    target.cardTv = Utils.findRequiredViewAsType(source, R.id.card_tv, "field 'cardTv'", TextView.class);
    target.typeTv = Utils.findRequiredViewAsType(source, R.id.type_tv, "field 'typeTv'", TextView.class);
    target.birthTv = Utils.findRequiredViewAsType(source, R.id.birth_tv, "field 'birthTv'", TextView.class);
    target.isMarryTv = Utils.findRequiredViewAsType(source, R.id.is_marry_tv, "field 'isMarryTv'", TextView.class);
    target.hosTv = Utils.findRequiredViewAsType(source, R.id.hos_tv, "field 'hosTv'", TextView.class);
    target.collegTv = Utils.findRequiredViewAsType(source, R.id.colleg_tv, "field 'collegTv'", TextView.class);
    target.creeTv = Utils.findRequiredViewAsType(source, R.id.cree_tv, "field 'creeTv'", TextView.class);
    target.companyTv = Utils.findRequiredViewAsType(source, R.id.company_tv, "field 'companyTv'", TextView.class);
    target.workTv = Utils.findRequiredViewAsType(source, R.id.work_tv, "field 'workTv'", TextView.class);
    target.incomeTv = Utils.findRequiredViewAsType(source, R.id.income_tv, "field 'incomeTv'", TextView.class);
    target.bloodTv = Utils.findRequiredViewAsType(source, R.id.blood_tv, "field 'bloodTv'", TextView.class);
    target.rhTv = Utils.findRequiredViewAsType(source, R.id.rh_tv, "field 'rhTv'", TextView.class);
    target.countyTv = Utils.findRequiredViewAsType(source, R.id.county_tv, "field 'countyTv'", TextView.class);
    target.reportTypeTv = Utils.findRequiredViewAsType(source, R.id.report_type_tv, "field 'reportTypeTv'", TextView.class);
    target.hujiTv = Utils.findRequiredViewAsType(source, R.id.huji_tv, "field 'hujiTv'", TextView.class);
    target.homeAddrTv = Utils.findRequiredViewAsType(source, R.id.home_addr_tv, "field 'homeAddrTv'", TextView.class);
    // onViewClicked tests this layout's visibility to decide whether operate_tv expands or
    // collapses it.
    target.moreLayout = Utils.findRequiredViewAsType(source, R.id.more_layout, "field 'moreLayout'", LinearLayout.class);
    target.allLayout = Utils.findRequiredViewAsType(source, R.id.all_layout, "field 'allLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.operate_tv, "field 'operateTv' and method 'onViewClicked'");
    target.operateTv = Utils.castView(view, R.id.operate_tv, "field 'operateTv'", TextView.class);
    view7f0903dc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sign_agent_tv, "field 'signAgentTv' and method 'onViewClicked'");
    target.signAgentTv = Utils.castView(view, R.id.sign_agent_tv, "field 'signAgentTv'", TextView.class);
    view7f09050b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // If any lookup throws, the fields after it stay unset while listeners already attached remain
    // in place.
    target.emptyImg = Utils.findRequiredViewAsType(source, R.id.empty_img, "field 'emptyImg'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchAgentActivity target = this.target;
    // A second unbind throws instead of repeating the cleanup.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references into the view tree; any later use of
    // these fields meets null.
    target.titleLeftImg = null;
    target.titleLeftBut = null;
    target.searchEd = null;
    target.searchTv = null;
    target.searchRel = null;
    target.nameTv = null;
    target.sexTv = null;
    target.nationTv = null;
    target.addrTv = null;
    target.phoneTv = null;
    target.cardTv = null;
    target.typeTv = null;
    target.birthTv = null;
    target.isMarryTv = null;
    target.hosTv = null;
    target.collegTv = null;
    target.creeTv = null;
    target.companyTv = null;
    target.workTv = null;
    target.incomeTv = null;
    target.bloodTv = null;
    target.rhTv = null;
    target.countyTv = null;
    target.reportTypeTv = null;
    target.hujiTv = null;
    target.homeAddrTv = null;
    target.moreLayout = null;
    target.allLayout = null;
    target.operateTv = null;
    target.signAgentTv = null;
    target.emptyImg = null;

    // The listeners capture target, so they are removed from the kept views to stop those views
    // reaching the activity.
    view7f0905b5.setOnClickListener(null);
    view7f0905b5 = null;
    view7f0905b4.setOnClickListener(null);
    view7f0905b4 = null;
    view7f0904d2.setOnClickListener(null);
    view7f0904d2 = null;
    view7f0903dc.setOnClickListener(null);
    view7f0903dc = null;
    view7f09050b.setOnClickListener(null);
    view7f09050b = null;
  }
}
