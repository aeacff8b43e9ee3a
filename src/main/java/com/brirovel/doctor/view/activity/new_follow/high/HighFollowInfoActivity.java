/*
 * A hypertension follow-up result screen built on BaseFollowInfoActivity, with an "编辑" button
 * added to the title bar. getPresenter installs FollowHighInfoPresenter and then defers to the
 * base. The edit button opens HighFollowStepActivity with the inherited userId and data, then
 * closes this screen.
 */
package com.brirovel.doctor.view.activity.new_follow.high;

import android.content.Intent;
import android.view.View;

import butterknife.OnClick;

import com.brirovel.doctor.R;
import com.brirovel.doctor.presenter.imp.new_follow.high.FollowHighInfoPresenter;
import com.brirovel.doctor.util.ViewUtil;
import com.brirovel.doctor.view.activity.new_follow.BaseFollowInfoActivity;

/**
 * 高血压随访结果信息
 */
public class HighFollowInfoActivity extends BaseFollowInfoActivity {


    @Override
    public void initTitileView() {
        super.initTitileView();
        title_content_tv.setText("高血压随访");
        // The right-hand title button is shown here and becomes the edit entry.
        ViewUtil.setVisible(title_right_but);
        title_right_but.setText("编辑");
        title_right_but.setTextColor(getResources().getColor(R.color.blue_text));
    }

    @Override
    protected void getPresenter() {
        // Sets the inherited mPrsenter to the hypertension presenter before the base
        // implementation runs.
        mPrsenter = new FollowHighInfoPresenter(this);
        super.getPresenter();
    }

    @OnClick({R.id.title_left_img, R.id.title_left_but, R.id.title_right_img, R.id.title_right_but})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_left_img:
            case R.id.title_left_but:
                finish();
                break;
            case R.id.title_right_img:
            case R.id.title_right_but:
                // The edit screen receives the same user id and record this screen shows, so
                // editing starts from the displayed data.
                Intent intent = new Intent(this,HighFollowStepActivity.class);
                intent.putExtra("userId",userId);
                intent.putExtra("data",data);
                startActivity(intent);
                // Closing this screen means backing out of the editor does not return to this view
                // with its unchanged data.
                finish();
                break;
        }
    }
}
