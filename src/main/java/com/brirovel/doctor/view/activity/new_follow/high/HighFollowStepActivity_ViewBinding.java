/*
 * Wires HighFollowStepActivity to its layout. Ten count TextViews and the submit TextView are
 * looked up in the given root view and stored on the activity. Thirteen clickable views (submit,
 * two title-bar controls and ten row containers) each get a debounced listener that forwards to
 * the activity's single onViewClicked(View). Each clickable view is also held in a field here so
 * unbind can later detach its listener. The binding is active from construction until unbind,
 * which may run once; after that the activity fields and the held views are null.
 */
package com.brirovel.doctor.view.activity.new_follow.high;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brirovel.doctor.R;

public class HighFollowStepActivity_ViewBinding implements Unbinder {
    /**
     * The activity whose fields are filled. unbind sets it to null, which is how a second unbind
     * is detected.
     */
    private HighFollowStepActivity target;

    /**
     * Each viewNNN field holds one clickable view found in the constructor. It is kept only so
     * unbind can remove that view's listener and release it.
     */
    private View view1178;
    private View view1799;
    private View view1376;
    private View view401;
    private View view369;
    private View view1048;
    private View view746;
    private View view891;
    private View view1368;
    private View view1368_1;
    private View view895;
    private View view895_1;
    private View view895_2;

    @UiThread
    public HighFollowStepActivity_ViewBinding(HighFollowStepActivity target) {
        // This form binds against the window's decor view. The content view must already be set,
        // or the required lookups below throw.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public HighFollowStepActivity_ViewBinding(final HighFollowStepActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is absent from source or the view is not a
        // TextView. The quoted text only names the member in that error message.
        target.followPicCount = Utils.findRequiredViewAsType(source, R.id.follow_pic_count, "field 'followPicCount'", TextView.class);
        target.followSymptomCount = Utils.findRequiredViewAsType(source, R.id.follow_symptom_count, "field 'followSymptomCount'", TextView.class);
        target.followTizhengCount = Utils.findRequiredViewAsType(source, R.id.follow_tizheng_count, "field 'followTizhengCount'", TextView.class);
        target.followLifeMethodCount = Utils.findRequiredViewAsType(source, R.id.follow_life_method_count, "field 'followLifeMethodCount'", TextView.class);
        target.followAssistCount = Utils.findRequiredViewAsType(source, R.id.follow_assist_count, "field 'followAssistCount'", TextView.class);
        target.followMedicineCount = Utils.findRequiredViewAsType(source, R.id.follow_medicine_count, "field 'followMedicineCount'", TextView.class);
        target.followTypeCount = Utils.findRequiredViewAsType(source, R.id.follow_type_count, "field 'followTypeCount'", TextView.class);
        target.followChangeCount = Utils.findRequiredViewAsType(source, R.id.follow_change_count, "field 'followChangeCount'", TextView.class);
        target.followChangeMedicineCount = Utils.findRequiredViewAsType(source, R.id.follow_change_medicine_count, "field 'followChangeMedicineCount'", TextView.class);
        target.followSignCount = Utils.findRequiredViewAsType(source, R.id.follow_sign_count, "field 'followSignCount'", TextView.class);
        // submit is both a field and a click target. It is looked up once as a plain View and then
        // cast, so the listener and the activity field share the same instance.
        view1799 = Utils.findRequiredView(source, R.id.submit, "field 'submit' and method 'onViewClicked'");
        target.submit = Utils.castView(view1799, R.id.submit, "field 'submit'", TextView.class);
        // DebouncingOnClickListener ignores further clicks on any debounced view until the main
        // thread runs its next queued task, so a fast double tap on submit reaches onViewClicked
        // once. doClick passes the tapped view so the activity can switch on its id.
        view1799.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The remaining twelve views are click targets only. None of them is stored on the
        // activity, and every listener routes to the same onViewClicked.
        view1178 = Utils.findRequiredView(source, R.id.title_left_img, "method 'onViewClicked'");
        view1178.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view1376 = Utils.findRequiredView(source, R.id.title_left_but, "method 'onViewClicked'");
        view1376.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Each row container forwards its clicks the same way, and the activity tells them apart
        // only by view id.
        view401 = Utils.findRequiredView(source, R.id.follow_pic_rel, "method 'onViewClicked'");
        view401.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view369 = Utils.findRequiredView(source, R.id.follow_symptom_rel, "method 'onViewClicked'");
        view369.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view1048 = Utils.findRequiredView(source, R.id.follow_tizheng_rel, "method 'onViewClicked'");
        view1048.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view746 = Utils.findRequiredView(source, R.id.follow_life_method_rel, "method 'onViewClicked'");
        view746.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view891 = Utils.findRequiredView(source, R.id.follow_assist_rel, "method 'onViewClicked'");
        view891.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view1368 = Utils.findRequiredView(source, R.id.follow_medicine_rel, "method 'onViewClicked'");
        view1368.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view1368_1 = Utils.findRequiredView(source, R.id.follow_type_rel, "method 'onViewClicked'");
        view1368_1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view895 = Utils.findRequiredView(source, R.id.follow_change_rel, "method 'onViewClicked'");
        view895.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view895_1 = Utils.findRequiredView(source, R.id.follow_change_medicine_rel, "method 'onViewClicked'");
        view895_1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view895_2 = Utils.findRequiredView(source, R.id.follow_sign_rel, "method 'onViewClicked'");
        view895_2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // Copies target to a local before clearing the field, so the activity's fields can still
        // be nulled after this binding stops referencing it.
        HighFollowStepActivity target = this.target;
        // A second unbind finds target null and throws, so callers must unbind exactly once.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Nulling the activity's fields drops its references to the views of the torn-down layout.
        target.followPicCount = null;
        target.followSymptomCount = null;
        target.followTizhengCount = null;
        target.followLifeMethodCount = null;
        target.followAssistCount = null;
        target.followMedicineCount = null;
        target.followTypeCount = null;
        target.followChangeCount = null;
        target.followChangeMedicineCount = null;
        target.followSignCount = null;
        target.submit = null;

        // Removing each listener breaks the link from the view back to the activity through the
        // anonymous listener. Nulling the field then releases the view from this binding.
        view1799.setOnClickListener(null);
        view1799 = null;
        view1178.setOnClickListener(null);
        view1178 = null;
        view1376.setOnClickListener(null);
        view1376 = null;
        view401.setOnClickListener(null);
        view401 = null;
        view369.setOnClickListener(null);
        view369 = null;
        view1048.setOnClickListener(null);
        view1048 = null;
        view746.setOnClickListener(null);
        view746 = null;
        view891.setOnClickListener(null);
        view891 = null;
        view1368.setOnClickListener(null);
        view1368 = null;
        view1368_1.setOnClickListener(null);
        view1368_1 = null;
        view895.setOnClickListener(null);
        view895 = null;
        view895_1.setOnClickListener(null);
        view895_1 = null;
        view895_2.setOnClickListener(null);
        view895_2 = null;
    }
}
