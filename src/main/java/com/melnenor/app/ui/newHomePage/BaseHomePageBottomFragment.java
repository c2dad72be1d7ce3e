/*
 * Abstract page fragment whose subclasses report whether they are currently showing.
 */
package com.melnenor.app.ui.newHomePage;

import com.belrovio.base.BasePageFragment;

public abstract class BaseHomePageBottomFragment extends BasePageFragment {
    /**
     * 是否正在展示
     */
    abstract boolean isShowingBottom();
}
