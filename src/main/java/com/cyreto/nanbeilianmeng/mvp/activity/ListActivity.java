/*
 * Shows a titled list screen whose content depends on the "type" string extra. The same value
 * picks both the title and the integer passed to HomeViewPagerFragment.getInstance, and the chosen
 * fragment is added into the fl_context container.
 */
package com.cyreto.nanbeilianmeng.mvp.activity;

import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import com.cyreto.nanbeilianmeng.R;
import com.cyreto.nanbeilianmeng.base.BaseActivity;
import com.cyreto.nanbeilianmeng.fragment.HomeViewPagerFragment;

public class ListActivity extends BaseActivity {

    FrameLayout fl_context;
    String type = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list);
        fl_context = findViewById(R.id.fl_context);
        // The caller must supply the "type" extra; if it is absent, type becomes null and the
        // equals calls below throw.
        type = getIntent().getStringExtra("type");
        if (type.equals("1")) {
            setTitle("品质好货");
        } else if (type.equals("2")) {
            setTitle("南北联盟仓储");
        } else if (type.equals("4")) {
            setTitle("区域厂家");
        } else if (type.equals("5")) {
            setTitle("市场厂家");
        } else {
            setTitle("活动店铺");
        }

        // Type-to-argument mapping: "1" gives 6, "2" gives 1, "4" gives 13, "5" gives 14, and any
        // other value, including "3", gives 2, matching the last title branch above.
        Fragment fragment;
        if (type.equals("1")) {
            fragment = HomeViewPagerFragment.getInstance(6);
        } else if (type.equals("2")) {
            fragment = HomeViewPagerFragment.getInstance(1);
        } else if (type.equals("4")) {
            fragment = HomeViewPagerFragment.getInstance(13);
        } else if (type.equals("5")) {
            fragment = HomeViewPagerFragment.getInstance(14);
        } else {
            fragment = HomeViewPagerFragment.getInstance(2);
        }

        // The fragment is added into the fl_context frame; show makes sure it is visible once the
        // transaction commits.
        getSupportFragmentManager().beginTransaction()
                .add(R.id.fl_context, fragment)
                .show(fragment)
                .commit();
    }
}
