/*
 * Reloads the tab that was clicked: it reads the menu style at that position in menuItems and
 * casts the entry at the same position in tabFragments to the fragment type that style uses.
 * Styles without a case do nothing.
 */
package com.briveren.ikrapp.fragment;

import com.briveren.ikrapp.widget.OnTabClickListener;
import com.telvetec.appsdk.network.model.GetAppMenuAck;

class HomeMultiTabMenuSelectListener implements OnTabClickListener {
    final HomeMultiTabFragment fragment;

    HomeMultiTabMenuSelectListener(HomeMultiTabFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onTabClick(int position) {
        // menuItems and tabFragments must line up by position; if the fragment at a position is
        // not the type its style expects, the cast throws ClassCastException.
        int style = ((GetAppMenuAck.MenuData) fragment.menuItems.get(position)).getStyle();
        // Styles 10 and 1 to 3 reload page 1 with reloadPage, while 11 and 12 reset to page 1
        // through setPage.
        switch (style) {
            case 10:
                TabHomeIndexFragment homeFragment = (TabHomeIndexFragment) fragment.tabFragments.get(position);
                homeFragment.reloadPage(1);
                break;
            case 1:
            case 2:
            case 3:
                TypeBaseFragment typeBaseFragment = (TypeBaseFragment) fragment.tabFragments.get(position);
                typeBaseFragment.reloadPage(1);
                break;
            case 11:
                FindFragment findFragment = (FindFragment) fragment.tabFragments.get(position);
                findFragment.setPage(1);
                break;
            case 12:
                FindGridFragment findGridFragment = (FindGridFragment) fragment.tabFragments.get(position);
                findGridFragment.setPage(1);
                break;
        }
    }
}
