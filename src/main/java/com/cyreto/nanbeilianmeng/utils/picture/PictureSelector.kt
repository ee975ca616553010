/*
 * Wraps the PictureSelector library in one-call helpers that pick images or all media, and that
 * preview a list with delete support. Both gallery openers build the same white title bar, grey
 * bottom bar and orange selection styling. They choose single or multiple mode from maxSelectNum,
 * attach compression and optional cropping, and pass the picked LocalMedia list to the caller's
 * lambda. While the library asks for a runtime permission, the nested listener adds an explanation
 * box to the picker fragment's root view. On dismiss it finds that box again through a shared tag
 * and removes it, so adding and removing stay paired.
 */
package com.cyreto.nanbeilianmeng.utils.picture

import android.Manifest
import android.content.Context
import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

import com.cyreto.nanbeilianmeng.R
import com.cyreto.nanbeilianmeng.utils.GlideEngine
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectModeConfig
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnExternalPreviewEventListener
import com.luck.picture.lib.interfaces.OnPermissionDescriptionListener
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.luck.picture.lib.permissions.PermissionConfig
import com.luck.picture.lib.style.BottomNavBarStyle
import com.luck.picture.lib.style.PictureSelectorStyle
import com.luck.picture.lib.style.SelectMainStyle
import com.luck.picture.lib.style.TitleBarStyle
import com.luck.picture.lib.utils.DensityUtil
import com.luck.picture.lib.widget.MediumBoldTextView

/**
 * Holds no state beyond one tag constant, and every call builds fresh style and selection objects,
 * so calls never share configuration.
 */
object PictureSelector {

    /**
     * Opens an image-only gallery; maxSelectNum both caps the selection and chooses the mode,
     * while x and y reach only the crop engine and matter only when isCrop is true.
     */
    fun openImageGallery(
        act: FragmentActivity, x: Int = 1, y: Int = 1,
        maxSelectNum: Int = 1, isCrop: Boolean = false,
        pictureResult: (List<LocalMedia>) -> Unit
    ) {
        // Nothing happens on a finishing activity: no picker is launched and pictureResult is
        // never called.
        if (!act.isFinishing) {
            // The three sub-styles are filled one by one and attached to selectorStyle, and the
            // same selectorStyle object also goes to the crop engine.
            val selectorStyle = PictureSelectorStyle()
            val titleBarStyle = TitleBarStyle()
            titleBarStyle.titleBackgroundColor =
                ContextCompat.getColor(act, R.color.ps_color_white)
            titleBarStyle.titleLeftBackResource = R.drawable.ps_ic_black_back
            titleBarStyle.titleTextColor =
                ContextCompat.getColor(act, R.color.ps_color_black)
            titleBarStyle.titleCancelTextColor =
                ContextCompat.getColor(act, R.color.ps_color_53575e)
            titleBarStyle.isDisplayTitleBarLine = true
            val bottomBarStyle = BottomNavBarStyle()
            bottomBarStyle.bottomNarBarBackgroundColor = Color.parseColor("#EEEEEE")
            bottomBarStyle.bottomPreviewSelectTextColor =
                ContextCompat.getColor(act, R.color.ps_color_53575e)
            bottomBarStyle.bottomPreviewNormalTextColor =
                ContextCompat.getColor(act, R.color.ps_color_9b)
            bottomBarStyle.bottomPreviewSelectTextColor =
                ContextCompat.getColor(act, R.color.colorOrange)
            bottomBarStyle.isCompleteCountTips = false
            bottomBarStyle.bottomEditorTextColor =
                ContextCompat.getColor(act, R.color.ps_color_53575e)
            bottomBarStyle.bottomOriginalTextColor =
                ContextCompat.getColor(act, R.color.ps_color_53575e)
            val selectMainStyle = SelectMainStyle()
            selectMainStyle.statusBarColor =
                ContextCompat.getColor(act, R.color.ps_color_white)
            selectMainStyle.isDarkStatusBarBlack = true
            selectMainStyle.selectNormalTextColor =
                ContextCompat.getColor(act, R.color.ps_color_9b)
            selectMainStyle.selectTextColor =
                ContextCompat.getColor(act, R.color.colorOrange)
            selectMainStyle.selectBackground = R.drawable.ps_checkbox_selector
            selectMainStyle.selectText = act.getString(R.string.ps_done_front_num)
            selectMainStyle.mainListBackgroundColor =
                ContextCompat.getColor(act, R.color.ps_color_white)
            selectorStyle.titleBarStyle = titleBarStyle
            selectorStyle.bottomBarStyle = bottomBarStyle
            selectorStyle.selectMainStyle = selectMainStyle

            // The fully qualified name is needed because this object is itself named
            // PictureSelector, which would otherwise hide the library's entry point.
            val selectionModel =
                com.luck.picture.lib.basic.PictureSelector
                    .create(act)
                    .openGallery(SelectMimeType.ofImage())
                    .setSelectorUIStyle(selectorStyle)
                    .setImageEngine(GlideEngine.createGlideEngine())

            // For example, maxSelectNum 1 gives SINGLE mode, to which isDirectReturnSingle(true)
            // below applies, while 3 gives MULTIPLE with a cap of 3; zero or a negative value also
            // lands in MULTIPLE.
            if (maxSelectNum == 1) {
                selectionModel.setSelectionMode(SelectModeConfig.SINGLE)
            } else {
                selectionModel.setSelectionMode(SelectModeConfig.MULTIPLE)
            }
            // Every selection goes through ImageFileCompressEngine and shows the permission
            // explanation box defined below while a permission is requested.
            selectionModel.setMaxSelectNum(maxSelectNum)
                .isWithSelectVideoImage(false)
                .setMaxVideoSelectNum(1)
                .isDirectReturnSingle(true)
                .setPermissionDescriptionListener(MeOnPermissionDescriptionListener())
                .setCompressEngine(ImageFileCompressEngine())

            // Cropping is added only on request, with x and y forwarded unchanged together with
            // the shared style.
            if (isCrop) {
                selectionModel.setCropEngine(
                    ImageFileCropEngine(act, selectorStyle, x, y)
                )
            }
            selectionModel.forResult(object : OnResultCallbackListener<LocalMedia> {

                // A null result is dropped without any callback; otherwise the library's ArrayList
                // is handed over as a List.
                override fun onResult(result: ArrayList<LocalMedia>?) {
                    result?.let {
                        pictureResult.invoke(it)
                    }
                }

                // Cancel does nothing, so the caller gets no signal when the user backs out.
                override fun onCancel() {

                }

            })

        }
    }

    /**
     * Follows the same flow as openImageGallery, except that the gallery offers all media types,
     * so the video settings below take effect here.
     */
    fun openAllGallery(
        act: FragmentActivity, x: Int = 1, y: Int = 1,
        maxSelectNum: Int = 1, isCrop: Boolean = false,
        pictureResult: (List<LocalMedia>) -> Unit
    ) {
        // As above, a finishing activity gets no picker and no callback.
        if (!act.isFinishing) {
            val selectorStyle = PictureSelectorStyle()
            val titleBarStyle = TitleBarStyle()
            titleBarStyle.titleBackgroundColor =
                ContextCompat.getColor(act, R.color.ps_color_white)
            titleBarStyle.titleLeftBackResource = R.drawable.ps_ic_black_back
            titleBarStyle.titleTextColor =
                ContextCompat.getColor(act, R.color.ps_color_black)
            titleBarStyle.titleCancelTextColor =
                ContextCompat.getColor(act, R.color.ps_color_53575e)
            titleBarStyle.isDisplayTitleBarLine = true
            val bottomBarStyle = BottomNavBarStyle()
            bottomBarStyle.bottomNarBarBackgroundColor = Color.parseColor("#EEEEEE")
            bottomBarStyle.bottomPreviewSelectTextColor =
                ContextCompat.getColor(act, R.color.ps_color_53575e)
            bottomBarStyle.bottomPreviewNormalTextColor =
                ContextCompat.getColor(act, R.color.ps_color_9b)
            bottomBarStyle.bottomPreviewSelectTextColor =
                ContextCompat.getColor(act, R.color.colorOrange)
            bottomBarStyle.isCompleteCountTips = false
            bottomBarStyle.bottomEditorTextColor =
                ContextCompat.getColor(act, R.color.ps_color_53575e)
            bottomBarStyle.bottomOriginalTextColor =
                ContextCompat.getColor(act, R.color.ps_color_53575e)
            val selectMainStyle = SelectMainStyle()
            selectMainStyle.statusBarColor =
                ContextCompat.getColor(act, R.color.ps_color_white)
            selectMainStyle.isDarkStatusBarBlack = true
            selectMainStyle.selectNormalTextColor =
                ContextCompat.getColor(act, R.color.ps_color_9b)
            selectMainStyle.selectTextColor =
                ContextCompat.getColor(act, R.color.colorOrange)
            selectMainStyle.selectBackground = R.drawable.ps_checkbox_selector
            selectMainStyle.selectText = act.getString(R.string.ps_done_front_num)
            selectMainStyle.mainListBackgroundColor =
                ContextCompat.getColor(act, R.color.ps_color_white)
            selectorStyle.titleBarStyle = titleBarStyle
            selectorStyle.bottomBarStyle = bottomBarStyle
            selectorStyle.selectMainStyle = selectMainStyle

            val selectionModel =
                com.luck.picture.lib.basic.PictureSelector
                    .create(act)
                    .openGallery(SelectMimeType.ofAll())
                    .setSelectorUIStyle(selectorStyle)
                    .setImageEngine(GlideEngine.createGlideEngine())

            if (maxSelectNum == 1) {
                selectionModel.setSelectionMode(SelectModeConfig.SINGLE)
            } else {
                selectionModel.setSelectionMode(SelectModeConfig.MULTIPLE)
            }
            selectionModel.setMaxSelectNum(maxSelectNum)
                .isWithSelectVideoImage(false)
                .setMaxVideoSelectNum(1)
                .isDirectReturnSingle(true)
                .setPermissionDescriptionListener(MeOnPermissionDescriptionListener())
                .setCompressEngine(ImageFileCompressEngine())

            // Cropping is attached only when isCrop is true, exactly as in openImageGallery.
            if (isCrop) {
                selectionModel.setCropEngine(
                    ImageFileCropEngine(act, selectorStyle, x, y)
                )
            }
            selectionModel.forResult(object : OnResultCallbackListener<LocalMedia> {

                // As in openImageGallery, a null result and a cancel both produce no callback.
                override fun onResult(result: ArrayList<LocalMedia>?) {
                    result?.let {
                        pictureResult.invoke(it)
                    }
                }

                override fun onCancel() {

                }

            })

        }
    }

    /**
     * Opens a full-screen preview starting at currentPosition, with download hidden. Each delete
     * in the preview reports its index through delResult. The preview gets a copy of images, so
     * the caller must update its own list from those indexes.
     */
    fun previewGallery(
        mContext: Context, images: List<LocalMedia>,
        currentPosition: Int = 0, delResult: (Int) -> Unit
    ) {
        com.luck.picture.lib.basic.PictureSelector.create(mContext)
            .openPreview()
            .setImageEngine(GlideEngine.createGlideEngine())
            .isPreviewFullScreenMode(true)
            .isHidePreviewDownload(true)
            .setExternalPreviewEventListener(object : OnExternalPreviewEventListener {
                // The position indexes the list copied at launch, which matches the caller's
                // images list as it was when the preview opened.
                override fun onPreviewDelete(position: Int) {
                    delResult(position)
                }

                // Returns false for every long press and does nothing with the media.
                override fun onLongPressDownload(context: Context?, media: LocalMedia?): Boolean {
                    return false
                }

            })
            .startActivityPreview(currentPosition, false, ArrayList(images))

    }


    /**
     * Shared by addPermissionDescription, which tags the box it creates, and
     * removePermissionDescription, which finds the box again by this tag.
     */
    private const val TAG_EXPLAIN_VIEW = "TAG_EXPLAIN_VIEW"

    /**
     * show dynamic permissions description to User
     */
    private fun addPermissionDescription(
        isHasSimpleXCamera: Boolean,
        viewGroup: ViewGroup,
        permissionArray: Array<String>
    ) {
        // Sizes are converted from dp so the box looks the same across screen densities: 10dp
        // horizontal padding and 15dp vertical padding.
        val padding: Int = DensityUtil.dip2px(viewGroup.context, 10f)
        val verticalPadding: Int = DensityUtil.dip2px(viewGroup.context, 15f)
        val explain = MediumBoldTextView(viewGroup.context)
        explain.tag = TAG_EXPLAIN_VIEW
        explain.textSize = 14f
        explain.setTextColor(Color.parseColor("#333333"))
        explain.setPadding(padding, verticalPadding, padding, verticalPadding)
        val title: String
        var explainText = ""
        // Only the first requested permission decides the text. A match with the first camera
        // permission gives the camera text, and RECORD_AUDIO gives one of two audio texts
        // depending on isHasSimpleXCamera. Anything else falls to the storage text, and an empty
        // array throws.
        if (TextUtils.equals(permissionArray[0], PermissionConfig.CAMERA[0])) {
            title = "相机权限使用说明"
            explainText = "$title\n用户app用于拍照/录视频"
        } else if (TextUtils.equals(permissionArray[0], Manifest.permission.RECORD_AUDIO)) {
            if (isHasSimpleXCamera) {
                title = "麦克风权限使用说明"
                explainText = "$title\n用户app用于录视频时采集声音"
            } else {
                title = "录音权限使用说明"
                explainText = "$title\n用户app用于采集声音"
            }
        } else {
            title = "存储权限使用说明"
            explainText = "$title\n用户app写入/下载/保存/读取/修改/删除图片、视频、文件等信息"
        }
        // The title is the first line of explainText, so spans from 0 to the title length style
        // only the title; an 8-character title gets spans over indices 0 to 8, which leaves the
        // newline and body at default size.
        val indexEnd = title.length + 0
        val builder = SpannableStringBuilder(explainText)
        builder.setSpan(
            AbsoluteSizeSpan(DensityUtil.dip2px(viewGroup.context, 16f)),
            0,
            indexEnd,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
        // A second span recolors the same title range; with INCLUSIVE_EXCLUSIVE, text inserted at
        // index 0 would take on both styles.
        builder.setSpan(
            ForegroundColorSpan(-0xcccccd),
            0,
            indexEnd,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
        explain.text = builder
        explain.background =
            ContextCompat.getDrawable(viewGroup.context, R.drawable.ps_demo_permission_desc_bg)
        // simple processing, can customize according to UI requirements
        if (isHasSimpleXCamera) {
            // -1 and -2 are MATCH_PARENT and WRAP_CONTENT; this branch places the box below the
            // status bar, with side margins, in a RelativeLayout root.
            val layoutParams = RelativeLayout.LayoutParams(-1, -2)
            layoutParams.topMargin = DensityUtil.getStatusBarHeight(viewGroup.context)
            layoutParams.leftMargin = padding
            layoutParams.rightMargin = padding
            viewGroup.addView(explain, layoutParams)
        } else {
            // In this branch the root is treated as a ConstraintLayout holding a view with id
            // title_bar, and the box is pinned under that view and to the parent's left edge.
            val layoutParams =
                ConstraintLayout.LayoutParams(-1, -2)
            layoutParams.topToBottom = R.id.title_bar
            layoutParams.leftToLeft = ConstraintSet.PARENT_ID
            layoutParams.leftMargin = padding
            layoutParams.rightMargin = padding
            viewGroup.addView(explain, layoutParams)
        }
    }

    /**
     * remove dynamic permissions description
     */
    private fun removePermissionDescription(viewGroup: ViewGroup) {
        // Only the first view found with the tag is removed, so boxes added by repeated calls
        // would need repeated removals.
        val explainView = viewGroup.findViewWithTag<View>(TAG_EXPLAIN_VIEW)
        viewGroup.removeView(explainView)
    }

    /**
     * Library callback pair: onPermissionDescription shows the box when a permission request
     * starts, and onDismiss takes it down afterwards.
     */
    class MeOnPermissionDescriptionListener : OnPermissionDescriptionListener {

        override fun onPermissionDescription(fragment: Fragment, permissionArray: Array<String>) {
            // requireView throws if the fragment has no view, and a root that is not a ViewGroup
            // gets no box.
            val targetView = fragment.requireView()
            if (targetView is ViewGroup) {
                // directly adds the custom permissions description prompt box
                var isHasSimpleXCamera = false
                // isHasSimpleXCamera stays false here, so the ConstraintLayout placement and the
                // non-camera audio text are the ones used.
                addPermissionDescription(
                    isHasSimpleXCamera,
                    targetView,
                    permissionArray
                )
            }
        }

        override fun onDismiss(fragment: Fragment) {
            // This path casts without a check, so a root that is not a ViewGroup throws
            // ClassCastException here.
            val targetView = fragment.requireView() as ViewGroup
            removePermissionDescription(targetView)
        }

    }
}
