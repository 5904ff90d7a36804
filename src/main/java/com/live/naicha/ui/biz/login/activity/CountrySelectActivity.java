/*
 * Shows a pinyin-sorted list of countries, marks the one whose name came in the launching intent,
 * and returns the tapped entry's name and code as RESULT_OK extras. initViews loads and sorts the
 * list, wires the title bar, letter side bar, search box and list listeners, then scrolls near the
 * marked entry. A global layout listener compares the visible window height with the root view
 * height to tell when the soft keyboard is up, hiding the side bar while it is and bringing it
 * back afterwards; hideInput, the callback registered on the root view group, does the same. The
 * scroll listener keeps a floating letter header in step with the list and pushes it up as the
 * next letter arrives.
 */
package com.live.naicha.ui.biz.login.activity;

import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.SectionIndexer;
import android.widget.TextView;

import com.ixtevo.entity.CountryRegionInfoBean;
import com.ixtevo.utils.CountryRegionInfoUtils;
import com.ixtevo.utils.ScreenUtils;
import com.ixtevo.utils.StringUtils;
import com.live.naicha.R;
import com.live.naicha.ui.biz.login.adapter.SortGroupMemberAdapter;
import com.live.naicha.ui.widget.SearchEditText;
import com.live.naicha.ui.widget.login.CountrySelectRootViewGroup;
import com.live.naicha.ui.widget.login.SideBar;
import com.live.naicha.util.CharacterParserUtils;
import com.live.naicha.util.PinyinComparator;
import com.ixnetor.common.base.BaseActivity;
import com.ixnetor.common.base.BaseView;
import com.ixnetor.common.ui.adapter.TextWatcherAdapter;
import com.ixnetor.common.ui.widget.YZTitleBar;
import com.ixnetor.common.ui.widget.YzTextView;
import com.ixnetor.common.util.UiTool;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 国家列表选择页
 */
public class CountrySelectActivity extends BaseActivity implements SectionIndexer, View.OnClickListener
        , CountrySelectRootViewGroup.ShouldHideInputListener {


    /**
     * EXTRA_COUNTRY_NAME carries the preselected name in and the chosen name out;
     * EXTRA_COUNTRY_CODE carries the chosen code out.
     */
    public static final String EXTRA_COUNTRY_NAME = "selectCountryName";
    public static final String EXTRA_COUNTRY_CODE = "selectCountryCode";
    /**
     * Request code startForResult passes when launching this screen.
     */
    public static final int SELECT_COUNTRY_REQUEST_CODE = 1001;
    public static final int SETTING_PASSWORD_REQUEST_CODE = 1002;

    private YzTextView yztvSearchBox;
    private ListView sortListView;
    private TextView title;
    /**
     * Full country list in sorted order; the SectionIndexer methods and the scroll header read
     * this list rather than the adapter's filtered list.
     */
    private List<CountryRegionInfoBean> SourceDateList;
    private SideBar sideBar;
    private TextView dialog;
    private SortGroupMemberAdapter adapter;
    private InputMethodManager inputManager;
    private LinearLayout lyNofriends;
    private CharacterParserUtils characterParser;
    private PinyinComparator pinyinComparator;
    /**
     * Starts at -1 so the first onScroll call sees a change and sets the header text.
     */
    private int lastFirstVisibleItem = -1;
    private LinearLayout titleLayout;
    private SearchEditText mClearEditText;
    private View mChildOfContent;
    /**
     * Visible height seen at the last global layout; starting at the screen height means the first
     * callback runs the keyboard check whenever the visible frame is shorter than the screen.
     */
    private int usableHeightPrevious;
    private int keyHeight;
    /**
     * True while the keyboard is judged shown; shared by the layout listener and hideInput so that
     * only one of them restores the side bar for each keyboard showing.
     */
    private boolean isInputShowState;

    private float searchBoxMovedistance;
    private YZTitleBar yzTitleBar;
    private CountrySelectRootViewGroup root_layout;
    private String currentSelectedCountry;
    private CountryRegionInfoBean currentSelectedBean;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_country_code_select;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_country_code_select);
        initViews();
    }

    private void initViews() {

        //头部隐藏显示的，文字
        titleLayout = findViewById(R.id.ixnetor_title_layout);
        title = findViewById(R.id.title_layout_catalog);
        // Matched by exact equality against each entry's country in filledData; a missing extra
        // leaves this null and no entry is marked.
        currentSelectedCountry = getIntent().getStringExtra(EXTRA_COUNTRY_NAME);
        yzTitleBar = findViewById(R.id.yzTitleBar);
        root_layout = findViewById(R.id.root_layout);
        lyNofriends = findViewById(R.id.title_layout_no_friends);
        characterParser = CharacterParserUtils.getInstance();
        pinyinComparator = new PinyinComparator();
        if (UiTool.isRTL(context)) {
            title.setGravity(Gravity.END | Gravity.TOP);
        } else {
            title.setGravity(Gravity.START | Gravity.TOP);
        }


        sideBar = findViewById(R.id.sidrbar);
        dialog = findViewById(R.id.dialog);
        sideBar.setTextView(dialog);
        //计算键盘显示的最小高度
        usableHeightPrevious = ScreenUtils.getScreenHeight(CountrySelectActivity.this);
        keyHeight = usableHeightPrevious / 3;
        isInputShowState = false;
        root_layout.setShouldHideInputListener(this);
        inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        //滚动列表（带有索引）
        sortListView = findViewById(R.id.country_lvcountry);
        // filledData must run before the indexOf at the end of this method because it sets
        // currentSelectedBean; sorting only reorders the same objects, so the lookup still finds
        // it.
        SourceDateList = filledData();
        Collections.sort(SourceDateList, pinyinComparator);
        adapter = new SortGroupMemberAdapter(this, SourceDateList);
        sortListView.setAdapter(adapter);

        mChildOfContent = root_layout.findViewById(R.id.fr_list);
        mClearEditText = findViewById(R.id.filter_edit);

        yzTitleBar.setOnTitlebarClickListener(new YZTitleBar.OnTitlebarClickListener() {

            @Override
            public void onTitlebarClick(View v, int index) {
                switch (index) {
                    case 0:
                        finish();
                        break;
                }
            }
        });
        yzTitleBar.setOnBackClickListener(new YZTitleBar.OnBackPressListener() {

            @Override
            public boolean onBackClick() {
                finish();
                return true;
            }
        });
        // Each global layout of the list container re-checks the visible window height to detect
        // the keyboard.
        mChildOfContent.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                possiblyResizeChildOfContent();
            }
        });
        initEvent();
        // Selects the item just above the marked one so the marked row shows second from the top,
        // e.g. index 12 selects 11; index 0 and -1 (nothing marked) leave the list at its start.
        int selectedPosition = SourceDateList.indexOf(currentSelectedBean);
        if (selectedPosition > 0) {
            sortListView.setSelection(selectedPosition - 1);
        }
    }

    /**
     * Sends the current country name so the picker can mark it; the choice comes back with
     * SELECT_COUNTRY_REQUEST_CODE.
     */
    public static void startForResult(BaseView baseView, String selectCountry) {
        Intent intent = new Intent(baseView.getContext(), CountrySelectActivity.class);
        intent.putExtra(EXTRA_COUNTRY_NAME, selectCountry);
        baseView.startActivityForResult(intent, SELECT_COUNTRY_REQUEST_CODE);
    }


    private List<CountryRegionInfoBean> filledData() {
        List<CountryRegionInfoBean> mSortList = new ArrayList<CountryRegionInfoBean>();
        // Entries go into a new list, so the sorts below reorder this list and not the one the
        // utility returned.
        mSortList.addAll(CountryRegionInfoUtils.getMeiLianCountryRegionList(this));

        for (int i = 0; i < mSortList.size(); i++) {
            CountryRegionInfoBean sortModel = mSortList.get(i);
            // Every entry whose name equals the incoming name is flagged; if several match,
            // currentSelectedBean ends up as the last one.
            if (sortModel.getCountry().equals(currentSelectedCountry)) {
                sortModel.setCurrentSelected(true);
                currentSelectedBean = sortModel;
            }
            // 汉字转换成拼音
            String pinyin = characterParser.getSelling(sortModel.getCountry());
            // Takes the first pinyin letter, e.g. pinyin starting with "zh" yields "Z"; anything
            // outside A–Z, such as a digit, files the entry under "#".
            String sortString = pinyin.substring(0, 1).toUpperCase();
            // 正则表达式，判断首字母是否是英文字母
            if (sortString.matches("[A-Z]")) {
                sortModel.setSortLetters(sortString.toUpperCase());
            } else {
                sortModel.setSortLetters("#");
            }
        }
        return mSortList;
    }

    /**
     * Acts only when the visible height changed since the last check. Example: root 2000 px and
     * visible 1200 px differ by 800, above the 500 threshold, so the keyboard counts as shown;
     * visible 1900 gives 100 and counts as hidden.
     */
    private void possiblyResizeChildOfContent() {
        int usableHeightNow = computeUsableHeight();
        if (usableHeightNow != usableHeightPrevious) {
            int usableHeightSansKeyboard = mChildOfContent.getRootView().getHeight();//缺省view的高度
            int heightDifference = usableHeightSansKeyboard - usableHeightNow;//获取键盘高度
            if (heightDifference > (usableHeightSansKeyboard / 4)) {//一般键盘高度与界面高度高度之比>1/4
                //键盘显示
                sideBar.setVisibility(View.GONE);
                isInputShowState = true;
            } else {
                // The restore runs only on a shown-to-hidden change, so resizes with no keyboard
                // involved leave the side bar alone.
                if (isInputShowState) {
                    showSideBar();
                    endSearch();
                    isInputShowState = false;
                }
            }
            mChildOfContent.requestLayout();
            usableHeightPrevious = usableHeightNow;
        }
    }

    private void initEvent() {
        // 设置右侧触摸监听
        sideBar.setOnTouchingLetterChangedListener(new SideBarListener());

        sortListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                String name = ((CountryRegionInfoBean) adapter.getItem(position)).getCountry();
                String code = ((CountryRegionInfoBean) adapter.getItem(position)).getCountryCode();
                selectCountryReturn(name, code);
            }

        });

        sortListView.setOnScrollListener(new AbsListView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                // Sections are char codes of the sort letters, so the header text comes from the
                // first entry with the top item's letter; nextSectionPosition is where the next
                // item's letter begins.
                int sectionNum = getSectionForPosition(firstVisibleItem);
                int nextSectinNum = getSectionForPosition(firstVisibleItem + 1);
                int nextSectionPosition = getPositionForSection(nextSectinNum);
                // Whenever the top item changes, the header returns to its resting margin before
                // the push-up check below may move it again.
                if (firstVisibleItem != lastFirstVisibleItem) {
                    ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) titleLayout.getLayoutParams();
                    params.topMargin = 0;
                    titleLayout.setLayoutParams(params);
                    title.setText(SourceDateList.get(getPositionForSection(sectionNum)).getSortLetters());
                }
                // True only when the item right after the top one starts a new letter. Example:
                // first child bottom 30 px and header height 50 give a topMargin of -20, so the
                // next letter appears to push the header up.
                if (nextSectionPosition == firstVisibleItem + 1) {// 全屏滑动时的条件
                    View childView = view.getChildAt(0);
                    if (childView != null) {
                        int titleHeight = titleLayout.getHeight();
                        int bottom = childView.getBottom();
                        ViewGroup.MarginLayoutParams mLayoutParams = (ViewGroup.MarginLayoutParams) titleLayout.getLayoutParams();
                        if (bottom < titleHeight) {
                            float pushedDistance = bottom - titleHeight;
                            mLayoutParams.topMargin = (int) pushedDistance;
                            titleLayout.setLayoutParams(mLayoutParams);
                        } else {
                            // Once the top row's bottom is back below the header height the margin
                            // returns to 0; the check skips a layout request on every scroll tick.
                            if (mLayoutParams.topMargin != 0) {
                                //滑动到下一个Section没有到达界面顶部时，topMargin==0
                                mLayoutParams.topMargin = 0;
                                mLayoutParams.rightMargin = 1;
                                titleLayout.setLayoutParams(mLayoutParams);
                            }
                        }
                    }
                }
                lastFirstVisibleItem = firstVisibleItem;
            }
        });
        mClearEditText.addTextChangedListener(new TextWatcherAdapter() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Hides the floating header on every change to the search text before filterData
                // rebuilds the adapter's list.
                titleLayout.setVisibility(View.GONE);
                filterData(s.toString());
            }
        });

    }

    /**
     * 计算可见区域高度
     */
    private int computeUsableHeight() {
        // The visible display frame excludes what covers the window, such as the soft keyboard, so
        // this height drops while the keyboard is up.
        Rect r = new Rect();
        mChildOfContent.getWindowVisibleDisplayFrame(r);//计算出可见屏幕的高度
        return (r.bottom - r.top);//可见区域高度
    }

    private class SideBarListener implements SideBar.OnTouchingLetterChangedListener {

        @Override
        public void onTouchingLetterChanged(String s) {
            // Looks up by the letter's char code, the same encoding getSectionForPosition uses; -1
            // leaves the list where it is.
            int position = adapter.getPositionForSection(s.charAt(0));
            if (position != -1) {
                sortListView.setSelection(position);
            }

        }

    }

    private void showSideBar() {
        // The side bar comes back only when the search box is empty, so it stays hidden while a
        // filter is applied; it fades in from transparent.
        if (StringUtils.isEmpty(mClearEditText.getText().toString())) {
            sideBar.setVisibility(View.VISIBLE);
            alphaAnime(sideBar, 0, 1, null);
        }
    }


    private void endSearch() {
        String searchBoxText = mClearEditText.getText().toString();
        if (StringUtils.isNotEmpty(searchBoxText)) {
        }
    }

    /**
     * Returns the choice under the same name key the caller used to send the preselection, then
     * closes.
     */
    private void selectCountryReturn(String name, String code) {
        Intent i = new Intent();
        Bundle b = new Bundle();
        b.putString(EXTRA_COUNTRY_CODE, code);
        b.putString(EXTRA_COUNTRY_NAME, name);
        i.putExtras(b);
        setResult(Activity.RESULT_OK, i);
        finish();
    }


    /**
     * 为ListView填充数据
     *
     * @param filterStr
     */
    private void filterData(String filterStr) {
        List<CountryRegionInfoBean> filterDateList = new ArrayList<CountryRegionInfoBean>();
        // Empty text shows the full source list again.
        if (TextUtils.isEmpty(filterStr)) {
            filterDateList = SourceDateList;
            lyNofriends.setVisibility(View.GONE);
        } else {
            filterDateList.clear();
            lyNofriends.setVisibility(View.GONE);
            for (CountryRegionInfoBean sortModel : SourceDateList) {
                String name = sortModel.getCountry();
                // An entry matches when the filter appears anywhere in its name or starts its
                // name's pinyin, and its code is tested the same way. Example: "zh" matches any
                // name whose pinyin begins with zh.
                if (name.indexOf(filterStr.toString()) != -1 || characterParser.getSelling(name).startsWith(filterStr.toString())) {
                    filterDateList.add(sortModel);
                }
                String code = sortModel.getCountryCode();
                if (code.indexOf(filterStr.toString()) != -1 || characterParser.getSelling(code).startsWith(filterStr.toString())) {
                    filterDateList.add(sortModel);
                }
            }
        }
        // 根据a-z进行排序
        Collections.sort(filterDateList, pinyinComparator);
        adapter.updateListView(filterDateList);
        // Both branches above hide the no-data view first, so it shows only when the sorted result
        // is empty.
        if (filterDateList.size() == 0) {
            lyNofriends.setVisibility(View.VISIBLE);
        }
    }


    /**
     * Runs a 400 ms alpha animation on the target from from to to, adding listener only when one
     * is given.
     */
    private void alphaAnime(View target, int from, int to, AnimatorListenerAdapter listener) {
        ObjectAnimator alphaAnimator = ObjectAnimator.ofFloat(target, "alpha", from, to);
        alphaAnimator.setDuration(400);
        if (null != listener) {
            alphaAnimator.addListener(listener);
        }
        alphaAnimator.start();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
    }

    @Override
    public int getPositionForSection(int section) {
        // Linear scan of the full list for the first entry whose sort letter's char code equals
        // section, e.g. 66 finds the first "B" entry; -1 when no entry has that letter.
        for (int i = 0; i < SourceDateList.size(); i++) {
            String sortStr = SourceDateList.get(i).getSortLetters();
            char firstChar = sortStr.toUpperCase().charAt(0);
            if (firstChar == section) {
                return i;
            }
        }

        return -1;
    }

    @Override
    public int getSectionForPosition(int position) {
        // Returns the sort letter's char code, e.g. 'A' gives 65, so section numbers are letters
        // rather than indices into getSections.
        return SourceDateList.get(position).getSortLetters().charAt(0);
    }

    @Override
    public Object[] getSections() {
        return null;
    }

    @Override
    public void onClick(View v) {
        // Shows the search box and toggles the soft input; the resulting keyboard state is picked
        // up by the global layout listener.
        startSearch();
        inputManager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
    }

    private void startSearch() {
        mClearEditText.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideInput() {
        // Acts only while the keyboard is judged shown: restores the side bar, toggles the showing
        // soft input off, and clears the flag so the layout listener does not restore the side bar
        // a second time.
        if (isInputShowState) {
            showSideBar();
            endSearch();
            inputManager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
            isInputShowState = false;
        }
    }
}
