/*
 * Runs the daily sign-in screen. `initView` reads the `isSign` extra and asks the presenter for
 * sign data, and the presenter answers through `seSignData`. That callback fills the score texts,
 * styles the sign button from `isSign`, and swaps in a calendar fragment built from the returned
 * sign list. Tapping the sign button either shows a toast or calls `postDoSign`, and
 * `seDoSignData` then marks the user signed and reloads the same data. The calendar callbacks keep
 * the month header and the `mListDate` selection in step with the page shown.
 */
package com.cyreto.nanbeilianmeng.mvp.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cyreto.nanbeilianmeng.R;
import com.cyreto.nanbeilianmeng.base.mvp.BaseMVPActivity;
import com.cyreto.nanbeilianmeng.bean.SignIndexBean;
import com.cyreto.nanbeilianmeng.bean.StatusValues;
import com.cyreto.nanbeilianmeng.mvp.iview.SignTimeView;
import com.cyreto.nanbeilianmeng.mvp.presenter.SignTimePresenter;
import com.joybar.librarycalendar.data.CalendarDate;
import com.joybar.librarycalendar.fragment.CalendarViewFragment;
import com.joybar.librarycalendar.fragment.CalendarViewPagerFragment;

import java.util.ArrayList;
import java.util.List;

public class SignTimeActivity extends BaseMVPActivity<SignTimePresenter> implements SignTimeView, CalendarViewPagerFragment.OnPageChangeListener, CalendarViewFragment.OnDateClickListener, CalendarViewFragment.OnDateCancelListener {
    @BindView(R.id.bt_pre)
    Button btPre;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.bt_next)
    Button btNext;
    @BindView(R.id.fl_content)
    FrameLayout flContent;

    @BindView(R.id.txt_all_jifen)
    TextView txtAllJifen;
    @BindView(R.id.txt_do_sign)
    TextView txtDoSign;
    @BindView(R.id.txt_jifen_today)
    TextView txtJifenToday;
    @BindView(R.id.txt_shuoiming)
    TextView txtShuoiming;
    @BindView(R.id.txt_shuoimingday)
    TextView txtShuoimingday;

    /**
     * False puts the calendar in multi-choice mode, so `onDateClick` collects each tapped date
     * into `mListDate`.
     */
    private boolean isChoiceModelSingle = false;
    private List<CalendarDate> mListDate = new ArrayList<>();

    private CalendarViewPagerFragment calendarViewPagerFragment;

    /**
     * 0 means not signed today and 1 means signed. `onActionStart` adds no `isSign` extra, so that
     * entry path starts at 0.
     */
    int isSign = 0;

    public static void onActionStart(Activity activity) {
        activity.startActivity(new Intent(activity, SignTimeActivity.class));
    }

    @Override
    protected void initView() {
        setTitle("签到");

        // Read before `postSign` so the first `seSignData` call styles the button from the
        // intent's value.
        isSign = getIntent().getIntExtra("isSign", 0);
        mPresenter.postSign();
    }

    @Override
    protected SignTimePresenter createPresenter() {
        return new SignTimePresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @OnClick({R.id.bt_pre, R.id.bt_next, R.id.txt_do_sign})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.txt_do_sign:

                // Once signed, the tap only shows a toast and sends no second sign request.
                if (isSign == 1) {
                    ToastShowShort("您已签到！");
                } else {
                    mPresenter.postDoSign();
                }
                break;
        }
    }

    /**
     * Uses `replace` rather than `add`, so the reload after signing swaps out the old calendar
     * instead of stacking a second one in `fl_content`.
     */
    private void initFragment(ArrayList<String> list) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();

        calendarViewPagerFragment =
                CalendarViewPagerFragment.newInstance(isChoiceModelSingle, list);
        transaction.replace(R.id.fl_content, calendarViewPagerFragment);
        transaction.commit();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_im, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        item.getItemId();

        return true;
    }

    @Override
    public void onDateClick(CalendarDate calendarDate) {
        int year = calendarDate.getSolar().solarYear;
        int month = calendarDate.getSolar().solarMonth;
        int day = calendarDate.getSolar().solarDay;

        // Shows the year and month joined by a dash, with no zero padding, so month 5 shows as
        // "5".
        tvDate.setText(year + "-" + month);
        if (!isChoiceModelSingle)
            mListDate.add(calendarDate);
    }

    @Override
    public void onDateCancel(CalendarDate calendarDate) {
        int size = mListDate.size();
        for (int i = 0; i < size; i++) {
            // Matches on day of month alone, and stops at the first match so the removal never
            // shifts a later index mid-loop. Because `onPageChange` clears the list, stored
            // entries all belong to the month on screen.
            if (mListDate.get(i).getSolar().solarDay == calendarDate.getSolar().solarDay) {
                mListDate.remove(i);
                return;
            }
        }
    }

    @Override
    public void onPageChange(int year, int month) {
        tvDate.setText(year + "-" + month);
        // Turning to another month drops every date picked on the previous page.
        mListDate.clear();
    }

    /**
     * Builds "year-month-day " for each date, each followed by one space, so the result ends with
     * a trailing space; an empty list yields an empty string.
     */
    private static String listToString(List<CalendarDate> dateList) {
        StringBuffer sb = new StringBuffer();
        for (CalendarDate calendarDate : dateList) {
            sb.append(calendarDate.getSolar().solarYear + "-" + calendarDate.getSolar().solarMonth + "-" + calendarDate.getSolar().solarDay);
            sb.append(" ");
        }
        return sb.toString();
    }

    @Override
    protected int getContentViewX() {
        return R.layout.activity_sign_time;
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void seSignData(SignIndexBean.DataBean bean) {
        txtAllJifen.setText(bean.getMoney().getScore());
        txtJifenToday.setText("今日获得" + bean.getMoney().getToday() + "积分");

        txtShuoimingday.setText("连续签到" + bean.getSign_intro().getDays() + "天可得");
        txtShuoiming.setText(bean.getSign_intro().getSign_score_extra());

        // Any value other than 0 gets the grey "signed" look, which includes the 1 set by
        // `seDoSignData`.
        if (isSign == 0) {
            txtDoSign.setBackgroundResource(R.drawable.bg_yellow_radius2);
            txtDoSign.setTextColor(mContext.getResources().getColor(R.color.white));
            txtDoSign.setText("立即签到");
        } else {
            txtDoSign.setBackgroundResource(R.drawable.bg_sign_garyf6_radius2);
            txtDoSign.setTextColor(mContext.getResources().getColor(R.color.singColor));
            txtDoSign.setText("已签到");
        }

        // Rebuilt on every data load, so a fresh sign list redraws the marked days.
        initFragment(bean.getSign_data());
    }

    @Override
    public void seDoSignData(StatusValues statusValues) {
        // Set before the reload, so the `seSignData` it triggers paints the button as signed and
        // later taps only toast.
        isSign = 1;
        mPresenter.postSign();

    }
}
