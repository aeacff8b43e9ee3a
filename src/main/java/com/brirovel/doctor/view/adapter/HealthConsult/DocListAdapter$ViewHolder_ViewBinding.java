/*
 * Binds the ten child views of a doctor-list row to DocListAdapter.ViewHolder by resource id and
 * nulls them on unbind. The constructor must run before the holder is used. unbind may then be
 * called once, and a second call throws.
 */
package com.brirovel.doctor.view.adapter.HealthConsult;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brirovel.doctor.R;

public class DocListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private DocListAdapter.ViewHolder target;

  @UiThread
  public DocListAdapter$ViewHolder_ViewBinding(DocListAdapter.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field, when an id is absent from the row or the
    // view has the wrong type. That means the layout has to provide all ten ids, including
    // sub_content and time, which the adapter never writes.
    target.subContent = Utils.findRequiredViewAsType(source, R.id.sub_content, "field 'subContent'", TextView.class);
    target.docImg = Utils.findRequiredViewAsType(source, R.id.doc_img, "field 'docImg'", ImageView.class);
    target.docName = Utils.findRequiredViewAsType(source, R.id.doc_name, "field 'docName'", TextView.class);
    target.docGrade = Utils.findRequiredViewAsType(source, R.id.doc_grade, "field 'docGrade'", TextView.class);
    target.docScore = Utils.findRequiredViewAsType(source, R.id.doc_score, "field 'docScore'", TextView.class);
    target.docType = Utils.findRequiredViewAsType(source, R.id.doc_type, "field 'docType'", TextView.class);
    target.toSubLayout = Utils.findRequiredViewAsType(source, R.id.to_sub_layout, "field 'toSubLayout'", LinearLayout.class);
    target.subject = Utils.findRequiredViewAsType(source, R.id.subject, "field 'subject'", TextView.class);
    target.moneyTxt = Utils.findRequiredViewAsType(source, R.id.money_txt, "field 'moneyTxt'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DocListAdapter.ViewHolder target = this.target;
    // Nulling this.target before the fields means any later unbind hits the check above and
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.subContent = null;
    target.docImg = null;
    target.docName = null;
    target.docGrade = null;
    target.docScore = null;
    target.docType = null;
    target.toSubLayout = null;
    target.subject = null;
    target.moneyTxt = null;
    target.time = null;
  }
}
