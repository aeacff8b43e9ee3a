/*
 * Keeps the search history as one comma-delimited string in shared preferences under
 * "searchhistory" and shows it in the view, together with a fixed hot-search list. addData and
 * delData rewrite that string and then call getData, so after a change the view gets the list as
 * re-read from storage. The constructor registers with the view and, through start, fills the hot
 * list at once.
 */
package com.brirovel.doctor.presenter.imp.home;

import android.text.TextUtils;

import com.brirovel.doctor.presenter.contract.home.SearchHisContract;
import com.brirovel.doctor.sharepref.SPUtils;

import java.util.ArrayList;
import java.util.List;

public class SearchHisPresenter implements SearchHisContract.Presenter {


    private final SearchHisContract.View view;

    public SearchHisPresenter(SearchHisContract.View view) {
        this.view = view;
        this.view.setPresenter(this);
        start();
    }

    @Override
    public void start() {
        getHotHis();
    }

    @Override
    public void finish() {

    }

    @Override
    public void getData() {
        List<String> mlist = new ArrayList<>();
        try {
            Object ob = SPUtils.get("searchhistory", "");
            String str = ob.toString();

            if (!TextUtils.isEmpty(str)) {
                // The string is split on commas and blank parts are skipped; for example ",a,b,"
                // splits to "", "a", "b" and yields [a, b].
                String[] parts = str.split(",");
                for (int i = 0; i < parts.length; i++) {
                    if (!TextUtils.isEmpty(parts[i]))
                        mlist.add(parts[i]);
                }
            }
        } catch (Exception e) {
            // On any failure the list built so far, possibly empty, is still passed to the view.
            e.printStackTrace();
        }
        view.setData(mlist);
    }

    @Override
    public void getHotHis() {
        List<String> mlist = new ArrayList<>();
        // Builds seven labels, with suffixes 5 through 11.
        for (int i = 5; i < 12; i++) {
            mlist.add("测试" + i);
        }
        view.setHotData(mlist);
    }

    @Override
    public void delData() {
        SPUtils.put("searchhistory", "");
        getData();
        view.onSuccess();
    }

    @Override
    public void addData(String key) {
        String str = SPUtils.get("searchhistory", "").toString();
        if (TextUtils.isEmpty(str)) {
            // An empty history starts as ",key,", so the contains check below matches and the key
            // is not appended a second time.
            str = "," + key + ",";
        }
        // Keys are matched with a comma on each side. ",a,b," plus "b" stays unchanged, while
        // ",a,b," plus "c" becomes ",a,b,c,".
        if (!str.contains("," + key + ",")) {
            str = str + key + ",";
        }

        SPUtils.put("searchhistory", str);
        getData();
    }
}
