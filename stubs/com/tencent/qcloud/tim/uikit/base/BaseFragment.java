// Stand-in for com.tencent.qcloud.tim.uikit.base.BaseFragment of Tencent's chat UI kit 4.x: the
// parent of the kit's fragments, an AndroidX Fragment.
package com.tencent.qcloud.tim.uikit.base;

import androidx.fragment.app.Fragment;

public class BaseFragment extends Fragment {
}
