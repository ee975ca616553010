package com.cyreto.nanbeilianmeng.base;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.cyreto.nanbeilianmeng.utils.MyProgressDialog;
import com.hjq.toast.ToastUtils;

/**
 * Base of the fragments: the fields the subclasses share and the loading and toast calls of the
 * view interface.
 */
public class BaseFragment extends Fragment {

    protected Context mContext;
    protected View mView;
    // Paged lists start at page 1.
    protected int page = 1;
    private MyProgressDialog progressDialog;

    public void loading(boolean b) {
        if (b) {
            if (getActivity() == null || getActivity().isFinishing()) {
                return;
            }
            if (progressDialog == null) {
                progressDialog = MyProgressDialog.createDialog(getActivity());
            }
            if (!progressDialog.isShowing()) {
                progressDialog.show();
            }
        } else if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    public void ToastShowShort(String msg) {
        ToastUtils.show(msg);
    }

    @Override
    public void onDestroyView() {
        loading(false);
        super.onDestroyView();
    }
}
