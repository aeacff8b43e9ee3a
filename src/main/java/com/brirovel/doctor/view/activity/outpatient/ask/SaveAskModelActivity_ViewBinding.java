/*
 * Finds the form's views by id, stores them in the activity's fields, and sends clicks on the two
 * back views and the submit view to onViewClicked. Those three clickable views are also kept in
 * this object's own fields so that unbind can remove their listeners. unbind clears all
 * references, and a second call throws IllegalStateException.
 */
package com.brirovel.doctor.view.activity.outpatient.ask;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brirovel.doctor.R;

public class SaveAskModelActivity_ViewBinding implements Unbinder {
    private SaveAskModelActivity target;

    private View view7f0905b5;
    private View view7f0905b4;
    private View view7f090558;

    @UiThread
    public SaveAskModelActivity_ViewBinding(SaveAskModelActivity target) {
        // The decor view root lets lookups reach both the title bar and the form body.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SaveAskModelActivity_ViewBinding(final SaveAskModelActivity target, View source) {
        this.target = target;

        View view;
        // The description string appears in the error raised if the layout lacks this id.
        view = Utils.findRequiredView(source, R.id.title_left_img, "field 'titleLeftImg' and method 'onViewClicked'");
        target.titleLeftImg = Utils.castView(view, R.id.title_left_img, "field 'titleLeftImg'", ImageView.class);
        view7f0905b5 = view;
        // The debouncing listener suppresses rapid repeated clicks, which keeps a double tap from
        // running onViewClicked twice in a row.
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
        // The two text fields have no click handlers, so they are found and cast in one step.
        target.titleEd = Utils.findRequiredViewAsType(source, R.id.title_ed, "field 'titleEd'", EditText.class);
        target.desEd = Utils.findRequiredViewAsType(source, R.id.des_ed, "field 'desEd'", EditText.class);
        // Submit is both stored in the activity and wired to the shared click handler.
        view = Utils.findRequiredView(source, R.id.submit, "field 'submit' and method 'onViewClicked'");
        target.submit = Utils.castView(view, R.id.submit, "field 'submit'", TextView.class);
        view7f090558 = view;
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
        SaveAskModelActivity target = this.target;
        // Nulling target right after the check makes any later unbind call fail fast.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleLeftImg = null;
        target.titleLeftBut = null;
        target.titleEd = null;
        target.desEd = null;
        target.submit = null;

        // Listeners are detached so the views no longer reference the activity.
        view7f0905b5.setOnClickListener(null);
        view7f0905b5 = null;
        view7f0905b4.setOnClickListener(null);
        view7f0905b4 = null;
        view7f090558.setOnClickListener(null);
        view7f090558 = null;
    }
}
