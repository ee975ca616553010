/*
 * Stand-in for joybar librarycalendar's CalendarViewPagerFragment: a ViewPager of month grids
 * (CalendarViewFragment), opening on the current month, 50 years either way. The shown month
 * (year, month 1 to 12) goes to the activity's OnPageChangeListener when the pager opens and on
 * every page change. The ArrayList holds the dates to mark, as "y-m-d" strings.
 */
package com.joybar.librarycalendar.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.Calendar;

public class CalendarViewPagerFragment extends Fragment {

    public interface OnPageChangeListener {
        void onPageChange(int year, int month);
    }

    private static final String ARG_SINGLE = "isChoiceModelSingle";
    private static final String ARG_MARKED = "markedDates";
    private static final int PAGER_ID = 0x00ca1e01;
    private static final int CENTRE = 50 * 12;

    private int baseMonths;

    public static CalendarViewPagerFragment newInstance(boolean isChoiceModelSingle, ArrayList<String> markedDates) {
        Bundle args = new Bundle();
        args.putBoolean(ARG_SINGLE, isChoiceModelSingle);
        args.putStringArrayList(ARG_MARKED, markedDates);
        CalendarViewPagerFragment fragment = new CalendarViewPagerFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        final boolean single = requireArguments().getBoolean(ARG_SINGLE);
        final ArrayList<String> marked = requireArguments().getStringArrayList(ARG_MARKED);
        Calendar now = Calendar.getInstance();
        baseMonths = now.get(Calendar.YEAR) * 12 + now.get(Calendar.MONTH);

        final ViewPager pager = new ViewPager(requireContext());
        pager.setId(PAGER_ID);
        pager.setAdapter(new FragmentStatePagerAdapter(getChildFragmentManager(),
                FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @Override
            public int getCount() {
                return 2 * CENTRE + 1;
            }

            @NonNull
            @Override
            public Fragment getItem(int position) {
                int months = baseMonths + position - CENTRE;
                return CalendarViewFragment.newInstance(months / 12, months % 12 + 1, single, marked);
            }
        });
        pager.setCurrentItem(CENTRE, false);
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                notifyPage(position);
            }
        });
        return pager;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        notifyPage(((ViewPager) view).getCurrentItem());
    }

    private void notifyPage(int position) {
        int months = baseMonths + position - CENTRE;
        if (getActivity() instanceof OnPageChangeListener) {
            ((OnPageChangeListener) getActivity()).onPageChange(months / 12, months % 12 + 1);
        }
    }
}
