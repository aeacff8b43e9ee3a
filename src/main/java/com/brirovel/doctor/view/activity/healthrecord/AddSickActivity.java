/*
 * Builds one dated disease entry for a health record, either from a list of disease options or
 * from a name typed and created through the presenter. time() reads and validates the date at each
 * step that needs it: once before asking the presenter to create a disease, and again in back.
 * back packs the name and the date into a selectTimeItemBean and finishes with RESULT_OK. The
 * presenter reports the created disease through success, which takes the same back path as a
 * tapped list item.
 */
package com.brirovel.doctor.view.activity.healthrecord;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;

import androidx.annotation.Nullable;

import com.alibaba.fastjson.JSON;
import com.brirovel.doctor.R;
import com.brirovel.doctor.entity.SelectItemBean;
import com.brirovel.doctor.entity.healthrecord.selectTimeItemBean;
import com.brirovel.doctor.presenter.contract.healthrecord.AddSickContract;
import com.brirovel.doctor.presenter.imp.healthrecord.AddSickPresenter;
import com.brirovel.doctor.util.Utils;
import com.brirovel.doctor.view.adapter.healthrecord.AllerageMedicineAdapter;
import com.brirovel.doctor.view.wighet.ClearEditText;
import com.im.BaseActivity;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Adds one disease to a health record: a date, then a disease picked from the options ("data") or
 * typed and created on the server. Returns the entry (name, time) as JSON under "data".
 */
public class AddSickActivity extends BaseActivity implements AddSickContract.View {
    private EditText timeEd;
    private ClearEditText searchEd;
    /**
     * Disease options parsed from the "data" extra; replaced by an empty list when parsing yields
     * null.
     */
    private List<SelectItemBean> sicks = new ArrayList<>();
    private AddSickContract.Presenter mPresenter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.add_sick_layout);
        if (getIntent() != null) {
            sicks = Utils.parseObjectToListEntry(getIntent().getStringExtra("data"), SelectItemBean.class);
        }
        if (sicks == null)
            sicks = new ArrayList<>();
        initTitileView();
        // Title from the caller's "title" extra.
        title_content_tv.setText(getIntent().getStringExtra("title"));
        timeEd = findViewById(R.id.time_ed);
        // The date field starts at today.
        timeEd.setText(new SimpleDateFormat("yyyy-MM-dd").format(new Date()));
        searchEd = findViewById(R.id.search_ed);
        ListView listview = findViewById(R.id.listview);
        listview.setAdapter(new AllerageMedicineAdapter(this, sicks));
        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Only the name of the tapped option is returned, and back still refuses it while
                // the date is invalid.
                back(sicks.get(i).getName());
            }
        });
        mPresenter = new AddSickPresenter(this);
        findViewById(R.id.search_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only an empty field is refused; the typed text is sent untrimmed.
                if (TextUtils.isEmpty(searchEd.getText().toString())) {
                    ToastUtil.toastShortMessage("请输入疾病名称");
                    return;
                }
                // Checking the date first keeps an invalid date from creating a disease on the
                // server; time() has already shown its toast when it returns null.
                if (time() != null)
                    mPresenter.submit(searchEd.getText().toString());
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

    /**
     * The typed date, or null after a toast when it is not yyyy-MM-dd.
     */
    private Date time() {
        try {
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
            // Strict parsing rejects out-of-range parts, such as month 13, rather than rolling
            // them over.
            format.setLenient(false);
            return format.parse(timeEd.getText().toString());
        } catch (ParseException e) {
            ToastUtil.toastShortMessage("请输入正确的时间");
            return null;
        }
    }

    private void back(String name) {
        Date time = time();
        if (time == null) return;
        selectTimeItemBean bean = new selectTimeItemBean();
        bean.setName(name);
        // Epoch milliseconds of local midnight, since the formatter uses the default time zone.
        bean.setTime(time.getTime());
        // The launching intent is returned as the result, so its incoming "data" list is
        // overwritten by the entry.
        Intent intent = getIntent();
        intent.putExtra("data", JSON.toJSONString(bean));
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void success(SelectItemBean itemBean) {
        ToastUtil.toastShortMessage("添加成功");
        back(itemBean.getName());
    }

    @Override
    public void setPresenter(AddSickContract.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public Context getContext() {
        return this;
    }
}
