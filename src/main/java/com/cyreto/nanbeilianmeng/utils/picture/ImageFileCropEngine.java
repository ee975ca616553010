package com.cyreto.nanbeilianmeng.utils.picture;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.luck.picture.lib.engine.CropFileEngine;
import com.luck.picture.lib.style.PictureSelectorStyle;

import java.util.ArrayList;

/**
 * No crop screen is at hand: the picked image comes back uncropped, as if the crop had been
 * confirmed without change.
 */
public class ImageFileCropEngine implements CropFileEngine {

    public ImageFileCropEngine(FragmentActivity activity, PictureSelectorStyle selectorStyle, int aspectRatioX, int aspectRatioY) {
    }

    @Override
    public void onStartCrop(Fragment fragment, Uri srcUri, Uri destinationUri, ArrayList<String> dataSource, int requestCode) {
        fragment.onActivityResult(requestCode, Activity.RESULT_OK, new Intent().putExtra(MediaStore.EXTRA_OUTPUT, srcUri));
    }
}
