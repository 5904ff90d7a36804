/*
 * Binds a fixed list of salary ranges to one wheel view and tracks the selected entry. init must
 * run before the other methods, since it builds salaryList, sets the adapter and registers the
 * change listener. onChanged copies the wheel's current entry into curSalary, and setSalaryValue
 * selects a saved value or falls back to the first entry.
 */
package com.live.naicha.helper;

import android.content.Context;

import com.live.naicha.R;
import com.live.naicha.ui.biz.zone.adapter.SalaryWheelAdapter;
import com.ixnetor.common.util.ResourceUtils;

import java.util.ArrayList;
import java.util.List;

import kankan.wheel.widget.OnWheelChangedListener;
import kankan.wheel.widget.WheelView;

public class SalaryChooserController implements OnWheelChangedListener {

    private WheelView weightView;
    private String curSalary;
    private SalaryWheelAdapter weightAdapter;
    private Context context;
    /**
     * The first entry is a localized string read when the object is built; the ranges are fixed
     * literals, so a saved value matches only when spelled exactly the same.
     */
    private final String[] salaryArray = new String[]{ResourceUtils.getString(R.string.no_job), "1000-3000", "3000-5000", "5000-8000",
            "8000-12000", "12000-20000", "20000以上"};
    private List<String> salaryList;

    private SalaryChooserController(Context context, WheelView weightView) {
        this.context = context;
        this.weightView = weightView;
    }

    public static SalaryChooserController newInstance(Context context, WheelView weightView) {
        return new SalaryChooserController(context, weightView);
    }

    public void init() {
        salaryList = new ArrayList<>();
        for (int i = 0; i < salaryArray.length; i++) {
            salaryList.add(salaryArray[i]);
        }
        weightAdapter = new SalaryWheelAdapter(context, salaryList);
        weightView.setViewAdapter(weightAdapter);

        weightView.addChangingListener(this);
    }


    @Override
    public void onChanged(WheelView wheel, int oldValue, int newValue) {
        // Reads the stored view rather than the wheel argument, which works because this listener
        // is registered only on that view.
        int currentItem = weightView.getCurrentItem();
        curSalary = salaryList.get(currentItem);
    }

    /**
     * Example: "3000-5000" is index 2 and selects that row; an unknown or null value selects row 0
     * and stores the no-job label.
     */
    public void setSalaryValue(String value) {
        this.curSalary = value;
        int indexOf = salaryList.indexOf(curSalary);
        if (indexOf == -1) { //没找到,设置0位置
            weightView.setCurrentItem(0);
            this.curSalary = salaryArray[0];
        } else {
            weightView.setCurrentItem(indexOf);
        }
    }

    /**
     * Returns null until onChanged or setSalaryValue has stored a value.
     */
    public String getSalaryValue() {
        return curSalary;
    }
}
