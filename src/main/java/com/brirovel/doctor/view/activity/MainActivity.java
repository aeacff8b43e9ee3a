/*
 * Hosts four bottom tabs as fragments in one container and switches between them by hiding and
 * showing instead of replacing. The radio group's checked id is matched to a fragment index.
 * show() makes that fragment the visible one and asks it to refresh, and current remembers which
 * fragment to hide next. On creation the screen also starts the message listener service and
 * registers the user id as a push alias of type "doctor".
 */
package com.brirovel.doctor.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.RadioGroup;

import androidx.fragment.app.FragmentTransaction;

import com.brirovel.doctor.R;
import com.brirovel.doctor.view.data.UserData;
import com.brirovel.doctor.view.fragment.AgentFragment;
import com.brirovel.doctor.view.fragment.BaseFragment;
import com.brirovel.doctor.view.fragment.ConsultFragment;
import com.brirovel.doctor.view.fragment.HomeFragment;
import com.brirovel.doctor.view.fragment.MineFragment;
import com.brirovel.doctor.view.service.TimMessageLisenterService;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;
import com.umeng.message.PushAgent;

/**
 * The main screen: home, patients, consult and mine as bottom tabs. Showing a tab refreshes it.
 * It also starts the message listener (call invitations) and sets the push alias of the doctor.
 */
public class MainActivity extends RxAppCompatActivity {
    private final BaseFragment[] fragments = {new HomeFragment(), new AgentFragment(), new ConsultFragment(), new MineFragment()};
    /**
     * Radio button ids in the same order as fragments, so TABS[i] selects fragments[i].
     */
    private static final int[] TABS = {R.id.tab_home, R.id.tab_agent, R.id.tab_consult, R.id.tab_mine};
    /**
     * Stays -1 until the first tab is shown, meaning nothing needs hiding yet.
     */
    private int current = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        RadioGroup tabs = findViewById(R.id.main_tabs);
        tabs.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                for (int i = 0; i < TABS.length; i++) {
                    if (TABS[i] == checkedId) {
                        show(i);
                    }
                }
            }
        });
        if (savedInstanceState != null) {
            for (int i = 0; i < fragments.length; i++) {
                // After re-creation the fragment manager brings back the fragments it had added
                // under the tags tab0 to tab3. Putting them back in the array lets show() work
                // with those instances instead of adding fresh duplicates.
                BaseFragment restored = (BaseFragment) getSupportFragmentManager().findFragmentByTag("tab" + i);
                if (restored != null) {
                    fragments[i] = restored;
                }
            }
        }
        // If home is not already checked, this runs the listener above and shows tab 0.
        tabs.check(R.id.tab_home);
        startService(new Intent(this, TimMessageLisenterService.class));
        // Needs the logged-in user's token info to be present, since the user id is read from it.
        PushAgent.getInstance(this).addAlias(UserData.getInstance().getTokenInfo().getUser_id(), "doctor", null);
    }

    private void show(int index) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (current >= 0) {
            transaction.hide(fragments[current]);
        }
        if (fragments[index].isAdded()) {
            transaction.show(fragments[index]);
        } else {
            transaction.add(R.id.main_content, fragments[index], "tab" + index);
        }
        // commitNow applies the change at once, so a newly added fragment already has its view
        // when the check below runs; for example, the first switch to consult adds fragments[2] as
        // "tab2" and then refreshes it.
        transaction.commitNow();
        current = index;
        if (fragments[index].getView() != null) {
            fragments[index].refreshView();
        }
    }

    /** The home tab's all-services screen is started by this activity: its result goes to the tab. */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == HomeFragment.CHOOSE_HOT_CATE) {
            fragments[0].onActivityResult(requestCode, resultCode, data);
        }
    }
}
