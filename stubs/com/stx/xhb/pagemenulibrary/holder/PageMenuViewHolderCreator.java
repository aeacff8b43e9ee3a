// Stand-in for PageMenuLayout (com.stx.xhb.pagemenulibrary.holder.PageMenuViewHolderCreator):
// names the layout of a menu item and makes the holder for an inflated one.
package com.stx.xhb.pagemenulibrary.holder;

import android.view.View;

public interface PageMenuViewHolderCreator {
    AbstractHolder createHolder(View itemView);

    int getLayoutId();
}
