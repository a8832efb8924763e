/*
 * Supplies a FragmentPagerAdapter with fragments and tab titles. The titles come from one of two
 * sources: resource ids given to the four-argument constructor, or plain strings given to setData,
 * which also clears the resource ids.
 */
package app.ui;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Tab pages of a ViewPager: one fragment per tab, titled either by string resources given at
 * construction or by the strings passed to setData.
 */
public class CourseDetailPagerAdapter extends FragmentPagerAdapter {

    private Context context;
    /**
     * The list starts empty so getCount is 0 before setData; setData may set it to null, which
     * getCount also treats as 0.
     */
    private List<Fragment> fragments = new ArrayList<>();
    private List<Integer> titleResIds;
    private List<String> titles;

    /**
     * Starts with no pages; the screen fills them later through setData.
     */
    public CourseDetailPagerAdapter(FragmentManager fm, Context context) {
        super(fm);
        this.context = context;
    }

    public CourseDetailPagerAdapter(FragmentManager fm, List<Fragment> fragments, List<Integer> titleResIds, Context context) {
        super(fm);
        this.context = context;
        this.fragments = fragments;
        this.titleResIds = titleResIds;
    }

    /**
     * Titles must be in the same order as the fragments. The caller then calls
     * notifyDataSetChanged.
     */
    public void setData(List<Fragment> fragments, List<String> titles) {
        this.fragments = fragments;
        this.titles = titles;
        this.titleResIds = null;
    }

    @Override
    public Fragment getItem(int position) {
        // The position indexes the list directly; the pager keeps it within getCount, which is the
        // list size.
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments != null ? fragments.size() : 0;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Strings take precedence: when both lists are set, titles is used, and when neither is
        // set, the tab has no title.
        if (titles != null) {
            return titles.get(position);
        }
        if (titleResIds != null) {
            return context.getString(titleResIds.get(position));
        }
        return null;
    }
}
