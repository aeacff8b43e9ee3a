/*
 * Shows a person's report history on top of BaseAgentReportActivity, adjusting that screen's title
 * bar, visible sections and empty state. getData lets the base class run first. It then hides the
 * exam entry, replaces mPresenter with AgentHisReportPresenter and asks it for the time list of
 * personId.
 */
package com.brirovel.doctor.view.activity.agentinfo;

import android.content.Context;
import android.graphics.Color;

import com.brirovel.doctor.R;
import com.brirovel.doctor.entity.agentinfo.FamilyReportBean;
import com.brirovel.doctor.presenter.imp.agentinfo.AgentHisReportPresenter;
import com.brirovel.doctor.util.ViewUtil;

public class FamilyReportHistoryActivity extends BaseAgentReportActivity {

    @Override
    protected void setShowItem() {
        super.setShowItem();
        // The date selector is shown here on top of whatever the base class shows.
        ViewUtil.setVisible(selectDateLayout);

    }

    @Override
    public void initTitileView() {
        super.initTitileView();
        title_content_tv.setText("历史报告");
        ViewUtil.setGone(title_left_but);
        topLayout.setBackgroundColor(Color.parseColor("#c5dffc"));
    }

    @Override
    protected void getData() {
        super.getData();
        ViewUtil.setGone(toExam);
        mPresenter = new AgentHisReportPresenter(this);
        mPresenter.getTimeLists(personId);
    }

    @Override
    protected void checkData(FamilyReportBean resource) {
        super.checkData(resource);
        // A null report hides the result and bottom sections behind the empty view, while a
        // present one shows them along with the conclusion and identify sections.
        if (resource == null) {
            showNoDada("暂无报告");
            ViewUtil.setGone(resultLayout);
            ViewUtil.setGone(bottomText);
            ViewUtil.setGone(bottomView);
        } else {
            dismissNoDada();
            ViewUtil.setVisible(bottomText);
            ViewUtil.setVisible(bottomView);
            ViewUtil.setVisible(resultLayout);
            ViewUtil.setVisible(conclusionLayout);
            ViewUtil.setVisible(identifyLayout);
        }
    }

    @Override
    public void initNoDataView() {
        super.initNoDataView();
        nodataIMG.setImageResource(R.mipmap.report_nodata_bg);
        nodataTextView.setTextColor(getResources().getColor(R.color.blue_text));
    }

    @Override
    public Context getContext() {
        return this;
    }
}
