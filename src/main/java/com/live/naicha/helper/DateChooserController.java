/*
 * Drives three linked wheel pickers for year, month and day, and keeps the chosen date in curYear,
 * curMonth and curDay. init must run before any other call: it builds the lists, binds the
 * adapters and registers this object as the wheels' change listener. A change on the year or month
 * wheel cascades into rebuilding the day list, so the day count follows the selected month and
 * leap year. getDateString formats the result as year-month-day with zero padding.
 */
package com.live.naicha.helper;

import android.content.Context;

import com.live.naicha.R;
import com.ixtevo.zone.bean.MonthBean;
import com.live.naicha.ui.biz.zone.adapter.DateWheelAdapter;
import com.ixnetor.common.util.ResourceUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import kankan.wheel.widget.OnWheelChangedListener;
import kankan.wheel.widget.WheelView;

public class DateChooserController implements OnWheelChangedListener{
    private Context context;
    private WheelView yearView;
    private WheelView monthView;
    private WheelView dayView;

    private List<Integer> yearList;
    private List<MonthBean> monthList;
    private List<Integer> dayList;

    private int curYear;
    private int curMonth;
    private int curDay;

    private DateWheelAdapter<Integer> yearAdapter;
    private DateWheelAdapter<MonthBean> monthAdapter;
    private DateWheelAdapter<Integer> dayAdapter;

    private int[] monthNameIds = {R.string.jan,R.string.feb,R.string.mar,R.string.apr,
            R.string.may,R.string.Jun,R.string.jul,R.string.aug,R.string.sep,R.string.oct,
            R.string.nov,R.string.dec};

    private DateChooserController(Context context, WheelView yearView, WheelView monthView, WheelView dayView) {
        this.context = context;
        this.yearView = yearView;
        this.monthView = monthView;
        this.dayView = dayView;
    }

    public static DateChooserController newInstance(Context context,WheelView yearView,WheelView monthView,WheelView dayView){
        return new DateChooserController(context,yearView,monthView,dayView);
    }

    public void init(){
        yearList = new ArrayList<>();
        // Years run from 1918 to the current year. The year and month default to the first
        // entry.
        for(int i=1918;i<=Calendar.getInstance().get(Calendar.YEAR);i++)
            yearList.add(i);
        curYear= yearList.get(0);

        monthList = new ArrayList<>();
        for(int i=1;i<13;i++)
        {
            MonthBean monthBean = new MonthBean();
            monthBean.setMonth(i);
            // monthNameIds is indexed from 0, so month i uses entry i-1.
            monthBean.setMonthName(ResourceUtils.getString(monthNameIds[i-1]));
            monthList.add(monthBean);
        }
        curMonth = monthList.get(0).getMonth();

        //适配器类型：0 年，1 月，2 日
        yearAdapter = new DateWheelAdapter<>(context, 0);
        monthAdapter = new DateWheelAdapter<>(context, 1);
        dayAdapter = new DateWheelAdapter<>(context, 2);

        yearAdapter.setData(yearList);
        monthAdapter.setData(monthList);
        yearView.setViewAdapter(yearAdapter);
        monthView.setViewAdapter(monthAdapter);
        dayView.setViewAdapter(dayAdapter);

        yearView.addChangingListener(this);
        monthView.addChangingListener(this);
        dayView.addChangingListener(this);
        // Reads the wheels' current positions into the fields and gives the day wheel its first
        // data, since no day list exists before this call.
        updateYear();
    }

    @Override
    public void onChanged(WheelView wheel, int oldValue, int newValue) {
        if(wheel==yearView){
            updateYear();
        }else if(wheel==monthView){
            updateMonth();
        }else if(wheel==dayView){
            updateDay();
        }
    }

    private boolean isLeapYear(){
       // Gregorian rule: for example, 2000 and 2024 are leap years, while 1900 is not.
       return ( curYear % 4 == 0 && curYear % 100 != 0 ) || ( curYear % 400 == 0 ) ;//闰年
    }

    private void updateYear(){
        curYear = yearList.get(yearView.getCurrentItem());
        updateMonth();
    }

    private void updateMonth(){
        curMonth = monthList.get(monthView.getCurrentItem()).getMonth();
        createDayList();
        updateDay();
    }

    private void createDayList(){
        dayList = new ArrayList<>();
        // February gets 28 or 29 days. April and June get 30 through the even-and-below-8 check,
        // and September and November through the check after it. For example, month 6 gives 30,
        // while month 8 is even but not below 8, so it keeps 31.
        int maxDay=31;
        if(curMonth==2){
            if(isLeapYear()){
                maxDay=29;
            }else{
                maxDay=28;
            }
        }else if(curMonth%2==0&&curMonth<8){
            maxDay=30;
        }
        //小月有30天
        if(curMonth==9||curMonth==11)
            maxDay=30;
        for(int i=1;i<maxDay+1;i++)
        {
            dayList.add(i);
        }
        dayAdapter.setData(dayList);
        dayView.invalidateWheel(true);
        // If the wheel sat past the new end, such as on day 31 when switching to a 30-day month,
        // it jumps to the first day rather than the last.
        if(dayView.getCurrentItem()>dayList.size()-1){
            dayView.setCurrentItem(0);
        }
    }

    private void updateDay(){
        curDay=dayList.get(dayView.getCurrentItem());
    }

    /**
     * The fields are set first because createDayList reads curMonth and curYear to size the day
     * list. month is 1-based, so month 3 selects wheel index 2.
     */
    public void setTime(int year,int month,int day){
        this.curYear = year;
        this.curMonth = month;
        this.curDay = day;
        int yearIndex = yearList.indexOf(year);
        yearView.setCurrentItem(yearIndex);

        int monthIndex = month - 1;
        monthView.setCurrentItem(monthIndex);

        createDayList();
        dayAdapter.setData(dayList);
        int dayIndex = dayList.indexOf(day);
        dayView.setCurrentItem(dayIndex);
    }

    public String getDateString(){
        // Pads month and day to two digits; for example, year 1990, month 3 and day 7 give
        // "1990-03-07".
        String monthStr = ""+curMonth;
        String dayStr =""+ curDay;
        if(curMonth<10){
           monthStr="0"+curMonth;
        }
        if(curDay<10){
            dayStr = "0"+curDay;
        }
        return curYear+"-"+monthStr+"-"+dayStr;
    }

}
