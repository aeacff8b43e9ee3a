/*
 * Report screen built on BaseAgentReportActivity. It hides the date selector, loads the report for
 * personId through an AgentReportPresenter, and adds a title button that opens the report history.
 * checkData shows either the no-report view or the result views, depending on whether a report
 * came back.
 */
package com.brirovel.doctor.view.activity.agentinfo;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;

import com.brirovel.doctor.R;
import com.brirovel.doctor.entity.agentinfo.FamilyReportBean;
import com.brirovel.doctor.presenter.imp.agentinfo.AgentReportPresenter;
import com.brirovel.doctor.util.ViewUtil;

public class AgentReportActivity extends BaseAgentReportActivity {

    @Override
    protected void setShowItem() {
        super.setShowItem();
        // Date selection is hidden for this screen.
        ViewUtil.setGone(selectDateLayout);
    }

    @Override
    protected void getData() {
        super.getData();
        // A new presenter is built each time getData runs, and it is then asked for personId's
        // report.
        mPresenter = new AgentReportPresenter(this);
        if (mPresenter != null)
            mPresenter.getData(personId);
    }

    @Override
    public void initTitileView() {
        super.initTitileView();
        title_content_tv.setText("健康报告");

        title_right_but.setText("历史报告");
        topLayout.setBackgroundColor(Color.parseColor("#c5dffc"));
        ViewUtil.setVisible(title_left_but);
        title_right_but.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The history screen receives the same person id under "id".
                Intent intent = new Intent(AgentReportActivity.this, FamilyReportHistoryActivity.class);
                intent.putExtra("id",personId);
                startActivity(intent);
            }
        });
    }

    @Override
    public void initNoDataView() {
        super.initNoDataView();
        nodataIMG.setImageResource(R.mipmap.report_nodata_bg);
        nodataTextView.setTextColor(getResources().getColor(R.color.blue_text));
    }

    @Override
    protected void checkData(FamilyReportBean familyReportBean) {
        super.checkData(familyReportBean);
        // A null report shows the no-report view and hides the result and bottom views. Any other
        // report reverses this and also shows the conclusion and identify sections.
        if (familyReportBean == null) {
            showNoDada("暂无报告");
            ViewUtil.setGone(resultLayout);
            ViewUtil.setGone(bottomText);
            ViewUtil.setGone(bottomView);
        }else {
            dismissNoDada();
            ViewUtil.setVisible(bottomText);
            ViewUtil.setVisible(bottomView);
            ViewUtil.setVisible(resultLayout);
            ViewUtil.setVisible(conclusionLayout);
            ViewUtil.setVisible(identifyLayout);
        }
    }

    @Override
    public Context getContext() {
        return this;
    }

}
