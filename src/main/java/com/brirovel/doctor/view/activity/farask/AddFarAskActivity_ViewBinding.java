/*
 * Binds an AddFarAskActivity to the views of its layout and routes their clicks back to it. The
 * constructor looks up each required view under a root view, stores it in the matching field of
 * the activity, and gives twelve of them a debouncing click listener that forwards to the
 * activity's onViewClicked. Each of those twelve views is also kept in a field of this binder, so
 * that unbind can detach its listener later. unbind nulls the activity's view fields and this
 * binder's references, and it may run only once; a second call throws.
 */
package com.brirovel.doctor.view.activity.farask;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brirovel.doctor.R;
import com.brirovel.doctor.view.wighet.MyListView;

public class AddFarAskActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound. It is set by the constructor and cleared by unbind, whose null check on
   * it is how a repeated unbind is detected.
   */
  private AddFarAskActivity target;

  /**
   * Each view field like this one is held only so that unbind can remove the click listener
   * installed on that view.
   */
  private View view2131230884;

  private View view2131230882;

  private View view2131230928;

  private View view2131230890;

  private View view2131231342;

  private View view2131231253;

  private View view2131230847;

  private View view2131231285;

  private View view2131231070;

  private View view2131231053;

  private View view2131231299;

  private View view2131230960;

  /**
   * Uses the window's decor view as the root, so every id is searched across the whole window. The
   * content layout must already be in place, or the required lookups below throw.
   */
  @UiThread
  public AddFarAskActivity_ViewBinding(AddFarAskActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Takes an explicit root view, so the activity can be bound against any view tree that contains
   * all the required ids.
   */
  @UiThread
  public AddFarAskActivity_ViewBinding(final AddFarAskActivity target, View source) {
    this.target = target;

    View view;
    // Throws IllegalStateException when the id is absent. The quoted description names the field
    // and method so that the error says what the missing view was for.
    view = Utils.findRequiredView(source, R.id.title_left_img, "field 'titleLeftImg' and method 'onViewClicked'");
    // Fails if the view found is not an ImageView, so a layout change of widget type surfaces here
    // rather than later as a ClassCastException.
    target.titleLeftImg = Utils.castView(view, R.id.title_left_img, "field 'titleLeftImg'", ImageView.class);
    view2131230884 = view;
    // The debouncing listener ignores further clicks until the current one has been handled, which
    // keeps a double tap from opening a picker or submitting twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every clickable view calls the same onViewClicked(v), so the activity must branch on v's
        // id to tell the twelve sources apart.
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.title_left_but, "field 'titleLeftBut' and method 'onViewClicked'");
    target.titleLeftBut = Utils.castView(view, R.id.title_left_but, "field 'titleLeftBut'", Button.class);
    view2131230882 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.name, "field 'name' and method 'onViewClicked'");
    target.name = Utils.castView(view, R.id.name, "field 'name'", TextView.class);
    view2131230928 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Views with no click handler are looked up and cast in one step. They get no listener and no
    // binder field, since unbind only has to clear them on the activity.
    target.firstDes = Utils.findRequiredViewAsType(source, R.id.first_des, "field 'firstDes'", EditText.class);
    target.des = Utils.findRequiredViewAsType(source, R.id.des, "field 'des'", EditText.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.hospital, "field 'hospital' and method 'onViewClicked'");
    target.hospital = Utils.castView(view, R.id.hospital, "field 'hospital'", TextView.class);
    view2131230890 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.doctor, "field 'doctor' and method 'onViewClicked'");
    target.doctor = Utils.castView(view, R.id.doctor, "field 'doctor'", TextView.class);
    view2131231342 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.time, "field 'time' and method 'onViewClicked'");
    target.time = Utils.castView(view, R.id.time, "field 'time'", TextView.class);
    view2131231253 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The field is endTimeTV while the id is end_time. The description string names the field, so
    // errors refer to endTimeTV.
    view = Utils.findRequiredView(source, R.id.end_time, "field 'endTimeTV' and method 'onViewClicked'");
    target.endTimeTV = Utils.castView(view, R.id.end_time, "field 'endTimeTV'", TextView.class);
    view2131230847 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.purpose = Utils.findRequiredViewAsType(source, R.id.purpose, "field 'purpose'", EditText.class);
    target.require = Utils.findRequiredViewAsType(source, R.id.require, "field 'require'", EditText.class);
    view = Utils.findRequiredView(source, R.id.submit, "field 'submit' and method 'onViewClicked'");
    target.submit = Utils.castView(view, R.id.submit, "field 'submit'", TextView.class);
    view2131231285 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.spinner = Utils.findRequiredViewAsType(source, R.id.spinner, "field 'spinner'", Spinner.class);
    view = Utils.findRequiredView(source, R.id.type, "field 'type' and method 'onViewClicked'");
    target.type = Utils.castView(view, R.id.type, "field 'type'", TextView.class);
    view2131231070 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.office, "field 'office' and method 'onViewClicked'");
    target.office = Utils.castView(view, R.id.office, "field 'office'", TextView.class);
    view2131231053 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Bound as the custom MyListView type; the cast fails if the layout declares a different list
    // class.
    target.fileListview = Utils.findRequiredViewAsType(source, R.id.file_listview, "field 'fileListview'", MyListView.class);
    view = Utils.findRequiredView(source, R.id.add_rel, "field 'addRel' and method 'onViewClicked'");
    target.addRel = Utils.castView(view, R.id.add_rel, "field 'addRel'", RelativeLayout.class);
    view2131231299 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.select_pic_layout, "field 'selectPicLayout' and method 'onViewClicked'");
    target.selectPicLayout = Utils.castView(view, R.id.select_pic_layout, "field 'selectPicLayout'", ImageView.class);
    view2131230960 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Marked CallSuper, so a subclass that overrides unbind must still call this version for the
   * listeners and fields to be cleared.
   */
  @Override
  @CallSuper
  public void unbind() {
    AddFarAskActivity target = this.target;
    // Guards against a second unbind, for which the fields are already null and the listener calls
    // below would fail.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the rest means any later call hits the guard above, even if this one
    // stops partway.
    this.target = null;

    // Nulling the activity's view fields drops its references to the view tree, so stale views are
    // not used or retained after unbinding.
    target.titleLeftImg = null;
    target.titleLeftBut = null;
    target.name = null;
    target.firstDes = null;
    target.des = null;
    target.recyclerView = null;
    target.hospital = null;
    target.doctor = null;
    target.time = null;
    target.endTimeTV = null;
    target.purpose = null;
    target.require = null;
    target.submit = null;
    target.spinner = null;
    target.type = null;
    target.office = null;
    target.fileListview = null;
    target.addRel = null;
    target.selectPicLayout = null;

    // Each anonymous listener captures target, so removing it cuts the path from the view back to
    // the activity. Nulling the field afterwards releases the view from this binder.
    view2131230884.setOnClickListener(null);
    view2131230884 = null;
    view2131230882.setOnClickListener(null);
    view2131230882 = null;
    view2131230928.setOnClickListener(null);
    view2131230928 = null;
    view2131230890.setOnClickListener(null);
    view2131230890 = null;
    view2131231342.setOnClickListener(null);
    view2131231342 = null;
    view2131231253.setOnClickListener(null);
    view2131231253 = null;
    view2131230847.setOnClickListener(null);
    view2131230847 = null;
    view2131231285.setOnClickListener(null);
    view2131231285 = null;
    view2131231070.setOnClickListener(null);
    view2131231070 = null;
    view2131231053.setOnClickListener(null);
    view2131231053 = null;
    view2131231299.setOnClickListener(null);
    view2131231299 = null;
    view2131230960.setOnClickListener(null);
    // Last of the twelve clickable views; the set released here must match the one given a
    // listener in the constructor, or a view keeps its listener.
    view2131230960 = null;
  }
}
