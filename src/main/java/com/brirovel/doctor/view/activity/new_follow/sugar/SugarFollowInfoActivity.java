/*
 * Displays a saved diabetes follow-up record by reusing BaseFollowInfoActivity, adding a visible
 * "编辑" button and supplying the sugar-specific presenter. Both right-side title controls open
 * SugarFollowStepActivity with the record's userId and data extras and then close this screen.
 * Both left-side title controls only close it.
 */
package com.brirovel.doctor.view.activity.new_follow.sugar;

import android.content.Intent;
import android.view.View;

import butterknife.OnClick;

import com.brirovel.doctor.R;
import com.brirovel.doctor.presenter.imp.new_follow.SugarHighInfoPresenter;
import com.brirovel.doctor.util.ViewUtil;
import com.brirovel.doctor.view.activity.new_follow.BaseFollowInfoActivity;

public class SugarFollowInfoActivity extends BaseFollowInfoActivity {

    @Override
    public void initTitileView() {
        super.initTitileView();
        title_content_tv.setText("糖尿病随访");
        ViewUtil.setVisible(title_right_but);
        title_right_but.setText("编辑");
        title_right_but.setTextColor(getResources().getColor(R.color.blue_text));
    }

    @Override
    protected void getPresenter() {
        // The sugar presenter is assigned before the base getPresenter runs, so the base call sees
        // a non-null mPrsenter.
        mPrsenter = new SugarHighInfoPresenter(SugarFollowInfoActivity.this);
        super.getPresenter();
    }

    @OnClick({R.id.title_left_but, R.id.title_left_img, R.id.title_right_but, R.id.title_right_img})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_right_img:
            case R.id.title_right_but:
                // userId and data are passed through unchanged from this screen's inherited
                // fields, so the step screen edits the same record that is shown here.
                Intent intent = new Intent(this, SugarFollowStepActivity.class);
                intent.putExtra("userId", userId);
                intent.putExtra("data",data);
                startActivity(intent);
                // Finishing here means that backing out of the editor skips this possibly stale
                // detail view.
                finish();
                break;
            case R.id.title_left_img:
            case R.id.title_left_but:
                finish();
                break;
        }
    }

}
