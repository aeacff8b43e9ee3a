/*
 * Fills AgentFragment's view fields from views found by id under the given root view. It also
 * wires four clickable views to the fragment's onViewClicked. Each lookup goes through ButterKnife
 * Utils, which fails when a required view is missing or has the wrong type. The clickable views
 * are kept here so that unbind can detach their listeners. unbind clears everything and can
 * succeed only once.
 */
package com.brirovel.doctor.view.fragment;

import android.view.View;
import android.widget.ExpandableListView;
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

public class AgentFragment_ViewBinding implements Unbinder {
  /**
   * Fragment being bound; it is set to null by unbind, which is how a second unbind is detected.
   */
  private AgentFragment target;

  /**
   * This and the next three fields are kept only so unbind can remove their click listeners.
   */
  private View searchTvView;

  private View signAgentRelView;

  private View organAgentRelView;

  private View cooperateAgentLayoutView;

  @UiThread
  public AgentFragment_ViewBinding(final AgentFragment target, View source) {
    this.target = target;

    // Reused for each clickable view across its find, cast and listener steps.
    View view;
    // Finds the id and casts it. The string names the field in the error raised when the view is
    // absent or of another type.
    target.searchEd = Utils.findRequiredViewAsType(source, R.id.search_ed, "field 'searchEd'", ClearEditText.class);
    target.resultRel = Utils.findRequiredViewAsType(source, R.id.result_rel, "field 'resultRel'", RelativeLayout.class);
    // A clickable view is first found as a plain View, so the same object can be cast into the
    // field and also given a listener.
    view = Utils.findRequiredView(source, R.id.search_tv, "field 'searchTv' and method 'onViewClicked'");
    target.searchTv = Utils.castView(view, R.id.search_tv, "field 'searchTv'", TextView.class);
    searchTvView = view;
    // DebouncingOnClickListener drops rapid repeated clicks, then passes the view to
    // onViewClicked, which switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.searchRel = Utils.findRequiredViewAsType(source, R.id.search_rel, "field 'searchRel'", RelativeLayout.class);
    target.signAgentImg = Utils.findRequiredViewAsType(source, R.id.sign_agent_img, "field 'signAgentImg'", ImageView.class);
    target.signAgentToDetail = Utils.findRequiredViewAsType(source, R.id.sign_agent_to_detail, "field 'signAgentToDetail'", ImageView.class);
    // Same find, cast, keep and listen steps as for search_tv.
    view = Utils.findRequiredView(source, R.id.sign_agent_rel, "field 'signAgentRel' and method 'onViewClicked'");
    target.signAgentRel = Utils.castView(view, R.id.sign_agent_rel, "field 'signAgentRel'", RelativeLayout.class);
    signAgentRelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.organAgentImg = Utils.findRequiredViewAsType(source, R.id.organ_agent_img, "field 'organAgentImg'", ImageView.class);
    target.organAgentToDetail = Utils.findRequiredViewAsType(source, R.id.organ_agent_to_detail, "field 'organAgentToDetail'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.organ_agent_rel, "field 'organAgentRel' and method 'onViewClicked'");
    target.organAgentRel = Utils.castView(view, R.id.organ_agent_rel, "field 'organAgentRel'", RelativeLayout.class);
    organAgentRelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.cooperateAgentImg = Utils.findRequiredViewAsType(source, R.id.cooperate_agent_img, "field 'cooperateAgentImg'", ImageView.class);
    target.cooperateAgentToDetail = Utils.findRequiredViewAsType(source, R.id.cooperate_agent_to_detail, "field 'cooperateAgentToDetail'", ImageView.class);
    // Last clickable view; its error string names both the field and the method.
    view = Utils.findRequiredView(source, R.id.cooperate_agent_layout, "field 'cooperateAgentLayout' and method 'onViewClicked'");
    target.cooperateAgentLayout = Utils.castView(view, R.id.cooperate_agent_layout, "field 'cooperateAgentLayout'", RelativeLayout.class);
    cooperateAgentLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The remaining views are not clickable, so they need only a lookup.
    target.typeLayout = Utils.findRequiredViewAsType(source, R.id.type_layout, "field 'typeLayout'", LinearLayout.class);
    target.searchListview = Utils.findRequiredViewAsType(source, R.id.search_listview, "field 'searchListview'", ExpandableListView.class);
    target.noDataImg = Utils.findRequiredViewAsType(source, R.id.no_data_img, "field 'noDataImg'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AgentFragment target = this.target;
    // A second call throws, because target was cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so any later call fails the check above.
    this.target = null;

    // The fragment then holds no references to the old view tree.
    target.searchEd = null;
    target.resultRel = null;
    target.searchTv = null;
    target.searchRel = null;
    target.signAgentImg = null;
    target.signAgentToDetail = null;
    target.signAgentRel = null;
    target.organAgentImg = null;
    target.organAgentToDetail = null;
    target.organAgentRel = null;
    target.cooperateAgentImg = null;
    target.cooperateAgentToDetail = null;
    target.cooperateAgentLayout = null;
    target.typeLayout = null;
    target.searchListview = null;
    target.noDataImg = null;

    // Detaching the listeners stops these views from calling back into the fragment.
    searchTvView.setOnClickListener(null);
    searchTvView = null;
    signAgentRelView.setOnClickListener(null);
    signAgentRelView = null;
    organAgentRelView.setOnClickListener(null);
    organAgentRelView = null;
    cooperateAgentLayoutView.setOnClickListener(null);
    cooperateAgentLayoutView = null;
  }
}
