/*
 * Keeps one static progress dialog shared by all callers. loading creates it on first use with the
 * given context and cancelable flag, cancels it if it is already showing, then shows it;
 * closeLoading dismisses and drops it.
 */
package com.cyreto.nanbeilianmeng.utils;

import android.content.Context;

public class ToolAlert {
	private static MyProgressDialog mProgressDialog;

	public static void loading(Context context, String messag) {
		loading(context, messag, false);
	}

	public static void loading(Context context) {
		loading(context,false);
	}

	/**
	 * cancelable applies only when the dialog is created, so while one exists later values are
	 * ignored until closeLoading clears it.
	 */
	public static void loading(Context context,boolean cancelable) {
		if (mProgressDialog == null) {
			mProgressDialog = MyProgressDialog.createDialog(context);
			mProgressDialog.setCancelable(cancelable);
		}

		if (mProgressDialog.isShowing()) {
			mProgressDialog.cancel();
			mProgressDialog.dismiss();
		}
		mProgressDialog.show();

	}

	public static void loading(Context context, String messag,boolean cancelable) {
		if (mProgressDialog == null) {
			mProgressDialog = MyProgressDialog.createDialog(context);
			mProgressDialog.setCancelable(cancelable);
		}

		if (mProgressDialog.isShowing()) {
			mProgressDialog.cancel();
			mProgressDialog.dismiss();
		}
		mProgressDialog.show();
		mProgressDialog.setMessage(messag);

	}

	public static boolean isLoading() {
		if (mProgressDialog != null) {
			return mProgressDialog.isShowing();
		} else {
			return false;
		}
	}

	/**
	 * Clearing the field makes the next loading call build a fresh dialog bound to that call's
	 * context.
	 */
	public static void closeLoading() {
		if (mProgressDialog != null) {
			mProgressDialog.dismiss();
			mProgressDialog = null;
		}
	}

	/**
	 * Does nothing unless a dialog exists and is showing.
	 */
	public static void updateProgressText(String text) {
		if (mProgressDialog == null){
			return;
		}
		if (mProgressDialog.isShowing()) {
			mProgressDialog.setMessage(text);
		}
	}
}
