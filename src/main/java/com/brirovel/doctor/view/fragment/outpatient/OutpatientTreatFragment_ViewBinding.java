/*
 * Wires OutpatientTreatFragment's views to its fields and routes clicks on them to onViewClicked,
 * then undoes all of it on unbind. The constructor must run with the fragment's inflated layout
 * before any field is read. The fields are set in layout-id order. The five click targets are
 * saved here so that unbind can detach their listeners later.
 */
package com.brirovel.doctor.view.fragment.outpatient;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brirovel.doctor.R;
import com.brirovel.doctor.view.wighet.MyListView;

/**
 * Attaches choose, mouldle, listview, title, addRel and submit to OutpatientTreatFragment. Clicks
 * on five views go to its onViewClicked.
 */
public class OutpatientTreatFragment_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which makes this field the marker that bindings are gone.
   */
  private OutpatientTreatFragment target;

  /**
   * Each saved view serves only unbind, which uses it to remove that view's listener.
   */
  private View chooseView;

  private View mouldleView;

  private View addRelView;

  private View submitView;

  private View agentChooseView;

  /**
   * The layout must contain every id used here, otherwise findRequiredView or castView throws.
   */
  @UiThread
  public OutpatientTreatFragment_ViewBinding(final OutpatientTreatFragment target, View source) {
    this.target = target;

    // One local reused for each lookup, because each view is saved or cast before the next find.
    View view;
    // The description string names both the field and the handler, so a missing id reports which
    // binding needed it.
    view = Utils.findRequiredView(source, R.id.choose, "field 'choose' and method 'onViewClicked'");
    target.choose = Utils.castView(view, R.id.choose, "field 'choose'", TextView.class);
    chooseView = view;
    // ButterKnife's debouncing listener ignores further clicks, on this or any other debounced
    // view, until a reset it posts to the main thread has run, so a fast double tap starts only
    // one screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mouldle, "field 'mouldle' and method 'onViewClicked'");
    target.mouldle = Utils.castView(view, R.id.mouldle, "field 'mouldle'", TextView.class);
    mouldleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // listview and title take no clicks, so they are found and cast in one step and no view is
    // kept for them.
    target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", MyListView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.add_rel, "field 'addRel' and method 'onViewClicked'");
    target.addRel = Utils.castView(view, R.id.add_rel, "field 'addRel'", RelativeLayout.class);
    addRelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.submit, "field 'submit' and method 'onViewClicked'");
    target.submit = Utils.castView(view, R.id.submit, "field 'submit'", TextView.class);
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // agent_choose has a click handler but no field, so unbind only removes its listener.
    view = Utils.findRequiredView(source, R.id.agent_choose, "method 'onViewClicked'");
    agentChooseView = view;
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
    // A local copy lets the fields be cleared after the member is set to null.
    OutpatientTreatFragment target = this.target;
    // Calling unbind a second time throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these fields lets the views be released while the fragment object lives on.
    target.choose = null;
    target.mouldle = null;
    target.listview = null;
    target.title = null;
    target.addRel = null;
    target.submit = null;

    // The listeners are removed through the saved views because the fields are already null. Each
    // listener holds the fragment.
    chooseView.setOnClickListener(null);
    chooseView = null;
    mouldleView.setOnClickListener(null);
    mouldleView = null;
    addRelView.setOnClickListener(null);
    addRelView = null;
    submitView.setOnClickListener(null);
    submitView = null;
    agentChooseView.setOnClickListener(null);
    agentChooseView = null;
  }
}
