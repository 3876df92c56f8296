/*
 * Booking-time picker with three wheels. The first lists days from today to 14 days ahead, each as
 * "MM-dd", a tab and the weekday. The second holds hours 00–23, and the third holds minutes in
 * steps of ten. initData finds the earliest start time from now. It then builds the lists, derives
 * a rounded default start and a lower limit from the current time, selects both, and attaches
 * listeners. Every chosen year, month, day, hour or minute is posted as a BusEvent keyed by a
 * Constant.TIME_* code on the default EventBus. The listeners share monthDay, selectedMonthDay,
 * selectedHour, curHour and curMinute, and snap any choice earlier than the limit back to it. The
 * call order in initData matters: initDate fills the fields that initDateList consumes, and
 * initParameter may move currentMonth and currentDay before loadComponent and the listeners read
 * them.
 */
package com.evvezo.massage.client.ui.main;

import com.umeng.analytics.MobclickAgent;
import com.evvezo.massage.client.R;
import com.evvezo.massage.client.base.BaseFragmentActivity;
import com.evvezo.massage.client.constants.Constant;
import com.evvezo.massage.client.databinding.FragmentTimepickertestBinding;
import com.evvezo.massage.client.objects.BusEvent;
import com.evvezo.massage.client.utils.DateUtil;
import com.evvezo.massage.client.view.DatePickerView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.apache.commons.lang3.StringUtils;
import org.greenrobot.eventbus.EventBus;

/**
 * Fragment - 时间选择器
 *
 */

public class TimePickerFragmentTest extends BaseFragmentActivity<FragmentTimepickertestBinding> {
    /**
     * selectedCalender keeps the moment the screen opened and is read by the 23:00 rule.
     * startCalendar holds the earliest bookable start, and curCalendar holds now cut to whole
     * minutes.
     */
    private Calendar selectedCalender, startCalendar,curCalendar;
    /**
     * Hour and minute after rounding up to ten minutes and clamping to the 10:00–23:00 range; the
     * start values give the default selection, and the cur values give the lower limit on the
     * default day.
     */
    private int startHour, startMinute,curHour,curMinute;
    /**
     * monthDay is the "MM-dd" of the default day and selectedMonthDay is that of the chosen day.
     * mDate is the full list entry of the default day.
     */
    private String selectedMonthDay,monthDay;
    private String mDate;
    /**
     * initDateList uses the iter fields as cursors and leaves them past the end. currentMonth and
     * currentDay start as today, and nextDay may move them to the default day.
     */
    int startYear, startMonth, startDay, endYear, endMonth, endDay, iterYear, iterMonth, iterDay,currentMonth,currentDay,selectedHour ;
    private ArrayList<String> hours, minutes;
    List<String> dateList;

    /**
     * MAX_HOUR is an exclusive bound, giving 00–23; MAX_MINUTE is inclusive, so the step-of-ten
     * filter keeps 00, 10, 20, 30, 40 and 50.
     */
    private static final int MAX_HOUR = 24;
    private static final int MAX_MINUTE = 59;
    /**
     * Bit flags that executeScroll tests to decide which wheels may scroll.
     */
    public enum SCROLL_TYPE {
        HOUR(0b0001),
        MINUTE(0b0010);

        public int value;

        SCROLL_TYPE(int value) {
            this.value = value;
        }
    }
    /**
     * The two values are distinct bits, so the sum equals their OR, 0b0011, and both wheels may
     * scroll.
     */
    private int scrollUnits = SCROLL_TYPE.HOUR.value + SCROLL_TYPE.MINUTE.value;

    @Override
    protected int setViewId() {
        return R.layout.fragment_timepickertest;
    }


    @Override
    protected void initView() {
        initData();
    }

    private void initData() {
        Date date = new Date();
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.add(Calendar.YEAR,+1);//向后推一年
        date = calendar.getTime();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
        // The date one year ahead is used only in the validity check below.
        String endDateStr = sdf.format(date);
        String startDateStr = sdf.format(new Date());
        long selectCalendarLong = 0;
        long curLong = 0;
        // The three calendars are created only when both strings parse strictly.
        if (isValidDate(startDateStr, "yyyy-MM-dd HH:mm") && isValidDate(endDateStr, "yyyy-MM-dd HH:mm")) {
            selectedCalender = Calendar.getInstance();// 当前选择⽇期时间

            startCalendar = Calendar.getInstance();// 开始⽇期时间
            curCalendar =  Calendar.getInstance();

            try {
                curLong = DateUtil.stringTolongtime(startDateStr);
                // The earliest start is the parsed current time plus 30 minutes. When the last
                // digit of the current minute is below 5, 20 minutes are added instead.
                selectCalendarLong = DateUtil.stringTolongtime(startDateStr) + 30 * 60 * 1000L;
                // For example, at 14:03 the digit is 3, so the start is 14:23, and initParameter
                // rounds it to 14:30. At 14:07 it becomes 14:37, then 14:40.
                if (Integer.valueOf(StringUtils.right("" + startCalendar.get(Calendar.MINUTE), 1)) < 5) {
                    selectCalendarLong = DateUtil.stringTolongtime(startDateStr) + 20 * 60 * 1000L;
                }
                String startTime = DateUtil.longToString(selectCalendarLong, "yyyy-MM-dd HH:mm");
                String curTime = DateUtil.longToString(curLong, "yyyy-MM-dd HH:mm");
                startCalendar.setTime(sdf.parse(startTime));
                curCalendar.setTime(sdf.parse(curTime));
            } catch (ParseException e) {
                e.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        initDate();
        initDateList();
        initParameter();
        initParameter2();
        loadComponent();// 小时和⽇期
        addListener();
    }

    private void initDate() {
        // 日期，默认当前日期往后推两周
        dateList = new ArrayList<>();
        Date date = new Date();
        Calendar startCal = Calendar.getInstance();
        Calendar endCal = Calendar.getInstance();
        Calendar currentCal = Calendar.getInstance();
        startCal.setTime(date);
        // Both ends are taken from the same moment: today and 14 days after it, with months
        // changed to 1-based.
        startCal.add(Calendar.DATE, 0);

        endCal.setTime(date);
        endCal.add(Calendar.DATE, 14);//向后推14天
        startYear = startCal.get(Calendar.YEAR);
        iterYear = startYear;
        endYear =  endCal.get(Calendar.YEAR);
        startMonth = startCal.get(Calendar.MONTH) + 1;
        currentMonth = currentCal.get(Calendar.MONTH) + 1;
        iterMonth = startMonth;
        endMonth = endCal.get(Calendar.MONTH) + 1;
        startDay = startCal.get(Calendar.DAY_OF_MONTH);
        currentDay = currentCal.get(Calendar.DAY_OF_MONTH);
        iterDay = startDay;
        endDay = endCal.get(Calendar.DAY_OF_MONTH);

        hours = new ArrayList<>();
        // Hours are zero-padded so that the listeners can find them with
        // indexOf(formatTimeUnit(h)).
        for (int i = 0; i < MAX_HOUR; i++) {
            hours.add(formatTimeUnit(i));
        }
        minutes = new ArrayList<>();
        for (int i = 0; i <= MAX_MINUTE; i++) {
            if (i % 10 == 0) {
                minutes.add(formatTimeUnit(i));
            }
        }
    }

    /**
     * 初始化⽇期数据列表，整合⽇期数据
     */
    private void initDateList() {
        // Walks from the start day to the end day inclusive, appending each day through
        // formatDate. It uses fixed month lengths: 31, 30, or 29/28 for February. In a month that
        // holds the end day, the walk stops there. In any other month it runs to the month's end
        // and resets the day to 1. For example, from month 1 day 25 to month 2 day 8, it adds days
        // 25–31 and then 1–8, which is 15 entries.
        while (iterYear <= endYear) {
            if (endMonth >= iterMonth) {
                while (iterMonth <= endMonth) {
                    if (iterMonth == 1 || iterMonth == 3 || iterMonth == 5 || iterMonth == 7 || iterMonth == 8 || iterMonth
                            == 10 || iterMonth == 12) {// 大月
                        if (endDay >= iterDay) {
                            while (iterDay <= endDay) {
                                formatDate(dateList, iterYear, iterMonth, iterDay);
                                iterDay++;
                            }
                        } else if (endDay < iterDay) {
                            while (iterDay < 32) {
                                formatDate(dateList, iterYear, iterMonth, iterDay);
                                iterDay++;
                            }
                            iterDay = 1;
                        }
                    } else if (iterMonth == 4 || iterMonth == 6 || iterMonth == 9 || iterMonth == 11) {// ⼩⽉
                        if (endDay >= iterDay) {
                            while (iterDay <= endDay) {
                                formatDate(dateList, iterYear, iterMonth, iterDay);
                                iterDay++;
                            }
                        } else if (endDay < iterDay) {
                            while (iterDay < 31) {
                                formatDate(dateList, iterYear, iterMonth, iterDay);
                                iterDay++;
                            }
                            iterDay = 1;
                        }
                    } else if (iterMonth == 2) {
                        // February is reached only when the window starts in that same year, so
                        // startYear is the year being walked. A leap year divides by 4 but not by
                        // 100, or divides by 400; it gets 29 days, so the loop stops below 30.
                        if (((startYear % 4 == 0) && (startYear % 100 != 0)) || (startYear % 400 == 0)) {// 闰年
                            if (endDay >= iterDay) {
                                while (iterDay <= endDay) {
                                    formatDate(dateList, iterYear, iterMonth, iterDay);
                                    iterDay++;
                                }
                            } else if (endDay < iterDay) {
                                while (iterDay < 30) {
                                    formatDate(dateList, iterYear, iterMonth, iterDay);
                                    iterDay++;
                                }
                                iterDay = 1;
                            }
                        } else {
                            if (endDay >= iterDay) {
                                while (iterDay <= endDay) {
                                    formatDate(dateList, iterYear, iterMonth, iterDay);
                                    iterDay++;
                                }
                            } else if (endDay < iterDay) {
                                while (iterDay < 29) {
                                    formatDate(dateList, iterYear, iterMonth, iterDay);
                                    iterDay++;
                                }
                                iterDay = 1;
                            }
                        }
                    }
                    iterMonth++;
                }
            } else {//endMonth < iterMonth  跨年
                while (iterDay < 32) {
                    formatDate(dateList, iterYear, iterMonth, iterDay);
                    iterDay++;
                }
                iterDay = 1;
                iterMonth = 1;
            }
            iterYear++;
        }
    }

    /**
     * 初始化开始时间
     */
    private void initParameter() {
        // 获取开始时、分
        startHour = startCalendar.get(Calendar.HOUR_OF_DAY);
        startMinute = startCalendar.get(Calendar.MINUTE);
        // 判断分钟是⼦否为0， 若不为 0，分钟步进值默认为 10
        if (startMinute %10 > 0) {
            // Rounds up to the next multiple of ten; for example, 23 gives 33/10 = 3, so 30. 55
            // gives 60, which the next check changes to 00 of the next hour.
            startMinute = (startMinute+10)/10%10*10 ;
        }
        if (startMinute == 60) {
            startMinute = 0;
            startHour++;
        }
        // A start that rounds up to 24:00, or that already falls after midnight, moves the
        // displayed day forward, across a month's or a year's end too.
        if (startHour == 24 || startCalendar.get(Calendar.DAY_OF_MONTH) != currentDay) {
            startHour = 0;
            nextDay();
        }
        //时间小于上午十点钟 重新选择10:00
        if (startHour <10) {
            startHour = 10;
            startMinute = 0;
        }
        //23点：保留23:00，或顺延至次日10:00
        if (startHour==23){
            // selectedCalender holds the opening time. For example, at 22:35 the start rounds to
            // 23:10, and since 22 < 23 and 35 ≤ 35 it keeps 23:00. At 22:36 the start is also
            // 23:10, but the minute 36 sends it to 10:00 on the next day.
            if (selectedCalender.get(Calendar.HOUR_OF_DAY)  < 23 && selectedCalender.get(Calendar.MINUTE) <=35  ) {
                startMinute = 0;
            }else {
                nextDay();
                startHour = 10;
                startMinute = 0;
            }
        }
        // selectedHour starts at the default hour, which the minute listener compares with 23;
        // initUiDate then posts the default values.
        selectedHour = startHour;
        initUiDate();
    }

    /**
     * 初始化当前时间
     */
    private void initParameter2() {
        // 获取当前时、分
        curHour = curCalendar.get(Calendar.HOUR_OF_DAY);
        // Same rounding as initParameter, applied to now. For example, 14:07 gives a limit of
        // 14:10; the listeners use this limit on the default day.
        curMinute = curCalendar.get(Calendar.MINUTE);
        // 判断分钟是⼦否为0， 若不为 0，分钟步进值默认为 10
        if (curMinute %10 > 0) {
            curMinute = (curMinute+10)/10%10*10 ;
        }
        if (curMinute == 60) {
            curMinute = 0;
            curHour++;
        }
        // The day is not moved here: the start is later than now, so initParameter has moved it
        // already whenever the current time rolls past today.
        if (curHour == 24) {
            curHour = 0;
        }
        //时间小于上午十点钟 重新选择10:00
        if (curHour <10) {
            curHour = 10;
            curMinute = 0;
        }
        //23点：保留23:00，或顺延至次日10:00
        if (curHour==23){
            if (selectedCalender.get(Calendar.HOUR_OF_DAY)  < 23 && selectedCalender.get(Calendar.MINUTE) <=35  ) {
                curMinute = 0;
            }else {
                // The hour goes to 10:00 here without moving a day, because only initParameter
                // moves currentMonth and currentDay.
                curHour = 10;
                curMinute = 0;
            }
        }
    }
    /**
     * 发送预约时间初始值
     */
    private void initUiDate() {
        int minute = startMinute;
        changeDate(Constant.TIME_YEAR, startYear+"");
        changeDate(Constant.TIME_MONTH, formatTimeUnit(currentMonth));
        changeDate(Constant.TIME_DAY, formatTimeUnit(currentDay));
        // startHour is at least 10 after initParameter's clamps, so the unpadded string still has
        // two digits.
        changeDate(Constant.TIME_HOUR, startHour+"");
        if (startMinute % 10 > 0) {
            minute = (startMinute + 10) / 10 % 10 * 10;
        }
        changeDate(Constant.TIME_MINUTE, formatTimeUnit(minute));
    }

    /**
     * Moves the default day (startYear, currentMonth, currentDay) on by one, across a month's or a
     * year's end.
     */
    private void nextDay() {
        // Calendar.add handles month and year ends. For example, month 12 day 31 becomes month 1
        // day 1, and startYear grows by one.
        Calendar day = Calendar.getInstance();
        day.set(startYear, currentMonth - 1, currentDay);
        day.add(Calendar.DATE, 1);
        startYear = day.get(Calendar.YEAR);
        currentMonth = day.get(Calendar.MONTH) + 1;
        currentDay = day.get(Calendar.DAY_OF_MONTH);
    }

    private String formatTimeUnit(int unit) {
        // Pads to two digits; for example, 7 gives "07", and 10 gives "10".
        return unit < 10 ? "0" + String.valueOf(unit) : String.valueOf(unit);
    }

    private void loadComponent() {
        if (dateList.size() > 0) {
            mViewBinding.yearPv.setData(dateList);
        }
        if (hours.size() > 0) mViewBinding.hourPv.setData(hours);
        if (minutes.size() > 0) mViewBinding.minutePv.setData(minutes);
        if (dateList.size() > 0) {
            // Builds the default day's entry in formatDate's form, and passes getWeek the same
            // unpadded year-month-day string, so both give the same weekday. The entry then
            // matches an item in dateList when looked up with indexOf.
            mDate =  formatTimeUnit(currentMonth) + "-" + formatTimeUnit(currentDay) + "\t" + getWeek(startYear + "-" + currentMonth + "-" + currentDay);
            // The first five characters are the "MM-dd" part, before the tab.
            monthDay = StringUtils.left(mDate,5);
            selectedMonthDay = monthDay;
            mViewBinding.yearPv.setSelected(dateList.indexOf(mDate));
        }
        if (hours.size() > 0) mViewBinding.hourPv.setSelected(hours.indexOf(formatTimeUnit(startHour)));
        if (minutes.size() > 0) mViewBinding.minutePv.setSelected(minutes.indexOf(formatTimeUnit(startMinute)));

        // Runs after setData, because executeScroll checks the list sizes.
        executeScroll();
    }


    private void addListener() {

        mViewBinding.yearPv.setOnSelectListener(new DatePickerView.onSelectListener() {
            @Override
            public void onSelect(String text) {
                //选中日期月日
                selectedMonthDay = StringUtils.left(text,5);
                // The list runs in date order, across a year's end too, so a day placed at or
                // before the default day snaps back to it.
                if (dateList.indexOf(mDate) >= dateList.indexOf(text)) {
                    mViewBinding.yearPv.setSelected(dateList.indexOf(mDate));
                    // Choosing the default day, or a day before it, resets the time to the
                    // current-time limit rather than to the default start.
                    mViewBinding.hourPv.setSelected(hours.indexOf(formatTimeUnit(curHour)));
                    mViewBinding.minutePv.setSelected(minutes.indexOf(formatTimeUnit(curMinute)));
                    changeDate(Constant.TIME_YEAR, startYear + "");
                    changeDate(Constant.TIME_MONTH,StringUtils.left(monthDay,2));
                    changeDate(Constant.TIME_DAY,StringUtils.right(monthDay,2));
                    changeDate(Constant.TIME_HOUR, formatTimeUnit(curHour));
                    changeDate(Constant.TIME_MINUTE, formatTimeUnit(curMinute));
                    selectedMonthDay =  monthDay;
                    selectedHour = curHour;
                } else {
                    // A month before the start month lies in the year after it.
                    changeDate(Constant.TIME_YEAR, (Integer.valueOf(StringUtils.left(selectedMonthDay, 2)) < startMonth ? endYear : startYear) + "");
                    changeDate(Constant.TIME_MONTH,StringUtils.left(selectedMonthDay,2));
                    changeDate(Constant.TIME_DAY,StringUtils.right(selectedMonthDay,2));
                }
            }
        });
        mViewBinding.hourPv.setOnSelectListener(new DatePickerView.onSelectListener() {

            @Override
            public void onSelect(String text) {
                // The chosen day is never before the default day, so only that day limits the hour.
                if (monthDay.equals(selectedMonthDay)) {
                    // On the default day, an hour at or before curHour snaps back to
                    // curHour:curMinute and posts both values.
                    if (Integer.valueOf(text) <= curHour || Integer.valueOf(text)> 23) {
                        mViewBinding.hourPv.setSelected(hours.indexOf(formatTimeUnit(curHour)));
                        mViewBinding.minutePv.setSelected(minutes.indexOf(formatTimeUnit(curMinute)));
                        changeDate(Constant.TIME_MINUTE, formatTimeUnit(curMinute));
                        changeDate(Constant.TIME_HOUR, formatTimeUnit(curHour));
                        selectedHour = curHour;
                    }else if (Integer.valueOf(text) > 23 || Integer.valueOf(text) < 10 ){
                        mViewBinding.hourPv.setSelected(hours.indexOf(formatTimeUnit(10)));
                        mViewBinding.minutePv.setSelected(minutes.indexOf(formatTimeUnit(0)));
                        changeDate(Constant.TIME_MINUTE, formatTimeUnit(0));
                        changeDate(Constant.TIME_HOUR, formatTimeUnit(10));
                        selectedHour  = 10;
                    }else {
                        // 23:00 is the latest slot, so choosing hour 23 also sets the minute to
                        // 00.
                        if (Integer.valueOf(text) == 23){
                            changeDate(Constant.TIME_HOUR, text);
                            selectedHour = Integer.valueOf(text);
                            mViewBinding.minutePv.setSelected(minutes.indexOf(formatTimeUnit(0)));
                            changeDate(Constant.TIME_MINUTE,formatTimeUnit(0));
                        }else {
                            changeDate(Constant.TIME_HOUR, text);
                            selectedHour = Integer.valueOf(text);
                        }
                    }
                }else if (Integer.valueOf(text) > 23 || Integer.valueOf(text) < 10 ){
                    mViewBinding.hourPv.setSelected(hours.indexOf(formatTimeUnit(10)));
                    mViewBinding.minutePv.setSelected(minutes.indexOf(formatTimeUnit(0)));
                    changeDate(Constant.TIME_MINUTE, formatTimeUnit(0));
                    changeDate(Constant.TIME_HOUR, formatTimeUnit(10));
                    selectedHour  = 10;
                }else if (Integer.valueOf(text) == 23){
                    changeDate(Constant.TIME_HOUR, text);
                    selectedHour = Integer.valueOf(text);
                    mViewBinding.minutePv.setSelected(minutes.indexOf(formatTimeUnit(0)));
                    changeDate(Constant.TIME_MINUTE,formatTimeUnit(0));
                } else {
                    changeDate(Constant.TIME_HOUR, text);
                    selectedHour = Integer.valueOf(text);
                }
            }
        });
        mViewBinding.minutePv.setOnSelectListener(new DatePickerView.onSelectListener() {

            @Override
            public void onSelect(String text) {

                // At hour 23 only minute 00 is allowed, so any other choice snaps back to 00.
                if (selectedHour == 23){
                    mViewBinding.minutePv.setSelected(minutes.indexOf(formatTimeUnit(0)));
                    changeDate(Constant.TIME_MINUTE, formatTimeUnit(0));
                }else {
                    // On the default day at or before curHour, minutes below the limit snap up to
                    // it. For example, with a limit of 14:30 and hour 14, choosing 10 gives 30;
                    // when curMinute is 0, no minute is below it.
                    if (monthDay.equals(selectedMonthDay)  && selectedHour <= curHour  && curMinute>0 ) {
                        if (Integer.valueOf(text)<curMinute) {
                            mViewBinding.minutePv.setSelected(minutes.indexOf(formatTimeUnit(curMinute)));
                            changeDate(Constant.TIME_MINUTE, formatTimeUnit(curMinute));
                        } else {
                            changeDate(Constant.TIME_MINUTE,text);
                        }
                    } else {
                        changeDate(Constant.TIME_MINUTE, text);
                    }
                }
            }
        });

    }
    private void changeDate(int code, String message) {
        // Each value is posted as its own event, so subscribers receive year, month, day, hour and
        // minute as separate updates keyed by code.
        EventBus.getDefault().post(new BusEvent(code,message));
    }


    private void executeScroll() {
        // A wheel may scroll only when it has more than one entry; the hour and minute wheels also
        // need their bit set in scrollUnits.
        mViewBinding.yearPv.setCanScroll(dateList.size() > 1);
        mViewBinding.hourPv.setCanScroll(hours.size() > 1 && (scrollUnits & SCROLL_TYPE.HOUR.value) ==  SCROLL_TYPE.HOUR.value);
        mViewBinding.minutePv.setCanScroll(minutes.size() > 1 && (scrollUnits & SCROLL_TYPE.MINUTE.value) ==  SCROLL_TYPE.MINUTE.value);
    }

    /**
     * 判断字符串是否是一个有效的日期字符串
     */
    private boolean isValidDate(String date, String template) {
        boolean convertSuccess = true;
        SimpleDateFormat format = new SimpleDateFormat(template, Locale.CHINA);
        try {// 设置 lenient 为 false.否则SimpleDateFormat会⽐较宽松地验证⽇期，⽐如 2007/02/29 会被接受，并转换成 2007/03/01
            format.setLenient(false);
            format.parse(date);
        } catch (Exception e) {// 如果throw java.text.ParseException或者 NullPointerException，就说明格式不对
            // Any exception, not only a ParseException, counts as an invalid date.
            convertSuccess = false;
        }
        return convertSuccess;
    }




    @Override
    public void onResume() {
        super.onResume();
        // Reports the host activity to MobclickAgent; onPause makes the matching call.
        MobclickAgent.onResume(getActivity());
    }
    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(getActivity());


       }





    public  void formatDate(List<String> list, int year, int month, int day ){
        String strM ;
        String strD ;
        if (month <= 9) {
            strM = "0" + month ;
        } else {
            strM = String.valueOf(month);
        }
        if (day <= 9) {
            strD = "0" + day;
        } else {
            strD = String.valueOf(day);
        }
        // The unpadded form is used only to compute the weekday; the stored entry uses the padded
        // month and day. For example, month 3 and day 5 give "03-05", a tab, then that day's
        // weekday name.
        String tempDate = year + "-" + month + "-" + day;
        String weekDate = strM + "-" + strD +  "\t" +getWeek(tempDate);
        list.add(weekDate);
    }



    /**
     * 根据⽇期获取星期
     */
    private String getWeek(String pTime) {
        String Week = "";
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        Calendar c = Calendar.getInstance();
        try {
            // If parsing fails, c keeps the current time, so the name returned is today's weekday.
            c.setTime(format.parse(pTime));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // Calendar.DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday; each value sets exactly
        // one name.
        if (c.get(Calendar.DAY_OF_WEEK) == 1) {
            Week += "星期天";
        }
        if (c.get(Calendar.DAY_OF_WEEK) == 2) {
            Week += "星期一";
        }
        if (c.get(Calendar.DAY_OF_WEEK) == 3) {
            Week += "星期二";
        }
        if (c.get(Calendar.DAY_OF_WEEK) == 4) {
            Week += "星期三";
        }
        if (c.get(Calendar.DAY_OF_WEEK) == 5) {
            Week += "星期四";
        }
        if (c.get(Calendar.DAY_OF_WEEK) == 6) {
            Week += "星期五";
        }
        if (c.get(Calendar.DAY_OF_WEEK) == 7) {
            Week += "星期六";
        }
        return Week;
    }


    public String getTime() {
        StringBuffer sb = new StringBuffer();
        return sb.toString();
    }
}
