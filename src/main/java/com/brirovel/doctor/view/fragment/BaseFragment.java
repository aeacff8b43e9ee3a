/*
 * Base fragment that makes every subclass supply refreshView.
 */
package com.brirovel.doctor.view.fragment;

import androidx.fragment.app.Fragment;

public abstract class BaseFragment extends Fragment {

    public abstract void refreshView();
}
