/*
 * Keeps the guide's dot indicator in step with the ViewPager: on each page selection, exactly the
 * dot whose index equals the selected page is marked selected.
 */
package com.lordarex.redpaper;

import android.support.v4.view.ViewPager;

class GuidePageChangeListener extends ViewPager.SimpleOnPageChangeListener {

    private final GuideActivity activity;

    GuidePageChangeListener(GuideActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageSelected(int position) {
        // Every other dot is cleared too, so going from page 0 to page 3 deselects dot 0.
        for (int i = 0; i < activity.dots.getChildCount(); i++) {
            activity.dots.getChildAt(i).setSelected(i == position);
        }
    }

}
