/*
 * Collects a name and a date for one record entry and hands them back to the caller. The date
 * field starts at today in yyyy-MM-dd form. submit validates both fields and only then finishes
 * with RESULT_OK; otherwise it shows a toast and the screen stays open.
 */
package com.brirovel.doctor.view.activity.healthrecord;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.Nullable;

import com.alibaba.fastjson.JSON;
import com.brirovel.doctor.R;
import com.brirovel.doctor.entity.healthrecord.selectTimeItemBean;
import com.im.BaseActivity;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Adds one surgery, trauma or transfusion (the "title" says which) to a health record: a name and
 * a date, returned as JSON (name, time) under "data".
 */
public class AddOperationActivity extends BaseActivity {
    private EditText nameEd;
    private EditText timeEd;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.add_operation_layout);
        initTitileView();
        // The caller supplies the screen title; a missing "title" extra leaves it blank.
        title_content_tv.setText(getIntent().getStringExtra("title"));
        nameEd = findViewById(R.id.name_ed);
        timeEd = findViewById(R.id.time_ed);
        timeEd.setText(new SimpleDateFormat("yyyy-MM-dd").format(new Date()));
        findViewById(R.id.submit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submit();
            }
        });
        findViewById(R.id.title_left_img).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        setStatusbar(true);
    }

    private void submit() {
        if (TextUtils.isEmpty(nameEd.getText().toString())) {
            ToastUtil.toastShortMessage("请输入名称");
            return;
        }
        Date time;
        try {
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
            // Strict parsing, so a month of 13 or a day of 32 is rejected instead of being rolled
            // into the next month or year.
            format.setLenient(false);
            time = format.parse(timeEd.getText().toString());
        } catch (ParseException e) {
            ToastUtil.toastShortMessage("请输入正确的时间");
            return;
        }
        selectTimeItemBean bean = new selectTimeItemBean();
        bean.setName(nameEd.getText().toString());
        // Sent as the epoch milliseconds of local midnight on that day, since the formatter uses
        // the device's default time zone.
        bean.setTime(time.getTime());
        // The launching intent becomes the result, carrying its own extras back alongside "data".
        Intent intent = getIntent();
        intent.putExtra("data", JSON.toJSONString(bean));
        setResult(RESULT_OK, intent);
        finish();
    }
}
