/*
 * Menu screen for value-added services, with one tile per service type. A tap on a tile opens the
 * matching patient list activity, while the back control finishes this screen. Views are bound
 * with ButterKnife, and the screen title is set after binding.
 */
package com.brirovel.doctor.view.activity.addedservice;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brirovel.doctor.R;
import com.im.BaseActivity;

public class AddedServiceListActivity extends BaseActivity {

    @BindView(R.id.title_content_tv)
    TextView titleContentTv;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.added_service_list_layout);
        ButterKnife.bind(this);
        initView();
        setStatusbar(true,false);
    }

    private void initView() {
        titleContentTv.setText("增值服务");
    }

    /**
     * Receives taps on the title text. The body is empty, so those taps do nothing.
     */
    @OnClick(R.id.title_content_tv)
    public void onViewClicked() {
    }

    @OnClick({R.id.blg_press_layout ,R.id.ecg_layout,R.id.title_left_img,
            R.id.ecg_layout12,R.id.other_layout,R.id.bld_sugger_layout})
    public void onViewClicked(View view) {
        // The Intent created here is used only by the twelve-lead ECG case; the other cases build
        // their own.
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.blg_press_layout:
                startActivity(new Intent(this,BloodPressPeopleListActivity.class));
                break;
            case R.id.ecg_layout:
                startActivity(new Intent(this,OneEcgPeopleListActivity.class));
                break;
            case R.id.ecg_layout12:
                intent.setClass(this,TwelveEcgPeopleListActivity.class);
                startActivity(intent);
                break;
            // Both back controls share one branch that closes the screen.
            case R.id.title_left_img:
            case R.id.title_left_but:
                finish();
                break;
            default:
        }
    }
}
