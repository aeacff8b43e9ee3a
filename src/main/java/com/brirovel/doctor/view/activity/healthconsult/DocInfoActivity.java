/*
 * Takes a doctor id, loads the doctor's details, and lists the consultation kinds that doctor
 * offers. setWorkType fills a two-line list, and a tap on an open kind stores its ask type and
 * opens the next step. setDocInfo only checks that the doctor exists, and comments that arrive are
 * not displayed.
 */
package com.brirovel.doctor.view.activity.healthconsult;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brirovel.doctor.R;
import com.brirovel.doctor.entity.healthconsult.CommentBean;
import com.brirovel.doctor.entity.healthconsult.DocWorBean;
import com.brirovel.doctor.entity.healthconsult.DoctorInfoBean;
import com.brirovel.doctor.presenter.contract.HealthConsult.DocInfoContract;
import com.brirovel.doctor.presenter.imp.HealthConsult.DocInfoPresenter;
import com.brirovel.doctor.SelfConfig;
import com.im.BaseActivity;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * One doctor ("id"): the consultation kinds with their prices ("未开通" when closed). An open kind
 * becomes SelfConfig.ASK_TYPE; the net consultation (99) goes straight to NetAskActivity, voice and
 * video first pick a slot in ChooseTimeNewActivity.
 */
public class DocInfoActivity extends BaseActivity implements DocInfoContract.View {
    private DocInfoContract.Presenter mPresenter;
    private ArrayAdapter<DocWorBean> adapter;
    private String docId;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.doc_info_activity);
        if (getIntent() == null || TextUtils.isEmpty(getIntent().getStringExtra("id"))) {
            ToastUtil.toastShortMessage("出错了，请稍候再试");
            finish();
            return;
        }
        docId = getIntent().getStringExtra("id");
        initTitileView();
        title_content_tv.setText("医生主页");
        ListView listview = findViewById(R.id.listview);
        // text1 is passed as the field id, but getView overwrites both lines anyway: a kind named
        // X with price 20 shows "X  ￥20", and a kind with ask type -1 shows "X  未开通".
        adapter = new ArrayAdapter<DocWorBean>(this, android.R.layout.simple_list_item_2, android.R.id.text1, new ArrayList<DocWorBean>()) {
            @NonNull
            @Override
            public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
                View view = super.getView(position, convertView, parent);
                DocWorBean bean = getItem(position);
                ((TextView) view.findViewById(android.R.id.text1)).setText(bean.getName() + "  "
                        + (bean.getAskType() == -1 ? "未开通" : "￥" + bean.getPrice()));
                ((TextView) view.findViewById(android.R.id.text2)).setText(bean.getDesc());
                return view;
            }
        };
        listview.setAdapter(adapter);
        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                DocWorBean bean = adapter.getItem(position);
                // Ask type -1 marks a kind the doctor has not opened; a tap on it only shows a
                // toast.
                if (bean.getAskType() == -1) {
                    ToastUtil.toastShortMessage("该医生未开通此服务");
                    return;
                }
                // The chosen kind is stored before startActivity, so it is already in place when
                // the next screen starts.
                SelfConfig.ASK_TYPE = bean.getAskType();
                Intent intent = new Intent(DocInfoActivity.this, bean.getAskType() == 99 ? NetAskActivity.class : ChooseTimeNewActivity.class);
                // Both keys carry the doctor id: NetAskActivity is sent "doctorid" (the slot
                // picker does the same) and ChooseTimeNewActivity reads "id".
                intent.putExtra("doctorid", docId);
                intent.putExtra("id", docId);
                startActivity(intent);
            }
        });
        mPresenter = new DocInfoPresenter(this);
        mPresenter.getDocInfo(docId);
        setStatusbar(true);
    }

    @Override
    public void setDocInfo(DoctorInfoBean data) {
        // A null doctor closes the screen; nothing else is done with the details.
        if (data == null) {
            finish();
        }
    }

    @Override
    public void setWorkType(List<DocWorBean> data) {
        // Replaces the whole list each time, so a repeated load does not stack up duplicates.
        adapter.clear();
        adapter.addAll(data);
    }

    @Override
    public void setComments(List<CommentBean> datas) {
    }

    @Override
    public void setPresenter(DocInfoContract.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public Context getContext() {
        return this;
    }
}
