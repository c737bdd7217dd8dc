/*
 * Extends the astuetz strip to keep track of the selected tab and recolour the tab texts.
 * setViewPager records the starting page and installs a page listener that updates the position.
 * Each colour pass walks the strip's first child, the row of tabs, and gives the selected TextView
 * tab selectedTextColor and every other one getTextColor().
 */
package com.melvinix.yx.qm.view;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * The astuetz tab strip with a starting position and a text colour for the selected tab.
 */
public class PagerSlidingTabStrip extends com.astuetz.PagerSlidingTabStrip {

    private int selectedTextColor;
    /**
     * Until setSelectedTextColor is called the strip leaves tab colours alone, since 0 is a valid
     * colour and cannot mean "unset".
     */
    private boolean hasSelectedTextColor;
    private int selectedPosition;

    public PagerSlidingTabStrip(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setViewPager(ViewPager pager, int currentPosition) {
        // Set before binding, so any colour pass from then on already knows the starting tab.
        selectedPosition = currentPosition;
        setViewPager(pager);
        setOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                selectedPosition = position;
                updateSelectedTextColor();
            }
        });
    }

    public void setSelectedTextColor(int color) {
        selectedTextColor = color;
        hasSelectedTextColor = true;
        updateSelectedTextColor();
    }

    @Override
    public void notifyDataSetChanged() {
        super.notifyDataSetChanged();
        // The base call rebuilds the tabs, so colours are applied again afterwards.
        updateSelectedTextColor();
    }

    private void updateSelectedTextColor() {
        // Before any tabs exist there is nothing to colour; the later notifyDataSetChanged pass
        // applies the colour.
        if (!hasSelectedTextColor || getChildCount() == 0) {
            return;
        }
        ViewGroup tabs = (ViewGroup) getChildAt(0);
        for (int i = 0; i < tabs.getChildCount(); i++) {
            View tab = tabs.getChildAt(i);
            // Tabs that are not TextViews are skipped.
            if (tab instanceof TextView) {
                ((TextView) tab).setTextColor(i == selectedPosition ? selectedTextColor : getTextColor());
            }
        }
    }
}
