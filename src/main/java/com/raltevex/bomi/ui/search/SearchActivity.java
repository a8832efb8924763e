/*
 * Search screen that keeps a list of past queries and sends the chosen query to two result pages,
 * courses and teachers, shown as tabs. The history list and its adapter are kept in step by hand.
 * After each change the history is saved as JSON through CacheUtil, and loadHistory restores it at
 * start. Pressing enter in the search box or tapping a history row hides the history list and
 * tells both fragments to reload from page 1 with the new keyword. search() reaches both
 * fragments, so initViewPager must have run before any query.
 */
package com.raltevex.bomi.ui.search;

import android.content.Context;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.raltevex.bomi.R;
import com.raltevex.bomi.ui.base.BaseActivity;
import com.raltevex.bomi.util.AppUtils;
import com.raltevex.bomi.widget.SearchView;

import app.ui.CourseDetailPagerAdapter;
import app.util.CacheUtil;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class SearchActivity extends BaseActivity {
    /**
     * Cache key that loadHistory reads and both history writers write, so all three must use the
     * same value.
     */
    private static final String HISTORY_KEY = "history_data";
    @BindView(R.id.sv_content)
    SearchView svContent;
    @BindView(R.id.lv_history)
    ListView lvHistory;
    @BindView(R.id.tabs)
    TabLayout tabLayout;
    @BindView(R.id.content)
    ViewPager content;
    private SearchCourseFragment courseFragment;
    private SearchTeacherFragment teacherFragment;

    ArrayAdapter<String> historyAdapter;

    /**
     * Row positions in lvHistory match indexes here, because every entry is added to this list and
     * to the adapter in the same order. The row click handler relies on this.
     */
    List<String> historyList = new ArrayList<>();
    private CourseDetailPagerAdapter pagerAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_search;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        setPageTrackingDisabled(true);
        initHistory();
        initViewPager();
    }

    private List<Fragment> fragments = new ArrayList<>();
    private List<Integer> titleIds = new ArrayList<>();

    private void initViewPager() {
        // The null check makes setup run once; a second run would add duplicate fragments and
        // titles to the lists.
        if (pagerAdapter == null) {
            courseFragment = SearchCourseFragment.newInstance();
            teacherFragment = SearchTeacherFragment.newInstance();
            fragments.add(courseFragment);
            fragments.add(teacherFragment);
            titleIds.add(R.string.video);
            titleIds.add(R.string.teacher);
            pagerAdapter = new CourseDetailPagerAdapter(getSupportFragmentManager(), fragments, titleIds, this);
            content.setAdapter(pagerAdapter);
            tabLayout.setupWithViewPager(content);
            // With two pages the limit is 1, so the page that is not showing stays loaded as well.
            content.setOffscreenPageLimit(fragments.size() - 1);
            content.setCurrentItem(0);
        }
    }


    private void initHistory() {
        historyAdapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1);
        lvHistory.setAdapter(historyAdapter);
        lvHistory.setTextFilterEnabled(true);

        // Footer that clears the stored search history
        View view = LayoutInflater.from(this).inflate(R.layout.view_clear_data, null);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An already empty history is left alone, so no needless cache write happens.
                if (!AppUtils.isEmpty(historyList)) {
                    historyList.clear();
                    historyAdapter.clear();
                    // Writes an empty JSON array instead of removing the key, so the next
                    // loadHistory restores an empty list.
                    CacheUtil.putCacheValue(HISTORY_KEY, new Gson().toJson(historyList));
                }
            }
        });

        lvHistory.addFooterView(view);

        svContent.getEtSearch().setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Only the key-up of enter is handled, so one press adds the query and searches
                // once, not twice.
                if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_UP) {
                    ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(SearchActivity.this.getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    String text = svContent.getEtSearch().getText().toString();
                    // Empty text and repeats are not stored, but the search still runs for them.
                    // For example, searching "math" twice leaves a single "math" entry.
                    if (!TextUtils.isEmpty(text) && !historyList.contains(text)) {
                        historyList.add(text);
                        historyAdapter.add(text);
                        CacheUtil.putCacheValue(HISTORY_KEY, new Gson().toJson(historyList));
                    }
                    search(text);
                }

                // Returning false lets the edit text still handle the key itself.
                return false;
            }
        });

        svContent.getEtSearch().setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Focusing the search box brings back the history list that search() hid.
                if (hasFocus && null != lvHistory) {
                    lvHistory.setVisibility(View.VISIBLE);
                }
            }
        });

        lvHistory.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView parent, View view, int position, long id) {
                // Indexes historyList directly, which holds because its order matches the adapter
                // rows.
                String text = historyList.get(position);
                svContent.getEtSearch().setText(text);
                search(text);
            }
        });

        loadHistory();
    }

    private void search(String text) {
        lvHistory.setVisibility(View.GONE);
        // Each keyword is set before refresh, because refresh resets the fragment to page 1 and
        // reloads with the stored keyword.
        courseFragment.setKeyword(text);
        courseFragment.refresh();
        teacherFragment.setKeyword(text);
        teacherFragment.refresh();
    }

    public void loadHistory() {
        // History is cached as a JSON array of strings
        String text = CacheUtil.getCacheValue(HISTORY_KEY);
        if (!TextUtils.isEmpty(text)) {
            Type token = new TypeToken<List<String>>() {
            }.getType();
            // Replaces historyList with the parsed list and then copies its entries into the
            // adapter, so both start with the same contents in the same order.
            historyList = new Gson().fromJson(text, token);
            historyAdapter.addAll(historyList);
        }
    }
}
