/*
 * Opens a full-screen media preview and a gallery picker through the PictureSelector library's
 * builders, both loading images with a Glide engine. The preview sends deletions back by index
 * through a lambda. The picker builds title-bar, bottom-bar and main-list styles and combines them
 * into one PictureSelectorStyle. When cropping is asked for, that same style also goes to the crop
 * engine. A non-null result list is handed to a PictureSelectorListener, and no state is kept
 * between calls.
 */
package com.cyreto.nanbeilianmeng.utils.picture

import android.content.Context
import android.graphics.Color
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import com.cyreto.nanbeilianmeng.R
import com.cyreto.nanbeilianmeng.utils.GlideEngine
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectModeConfig
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnExternalPreviewEventListener
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.luck.picture.lib.style.BottomNavBarStyle
import com.luck.picture.lib.style.PictureSelectorStyle
import com.luck.picture.lib.style.SelectMainStyle
import com.luck.picture.lib.style.TitleBarStyle

/**
 * The class has no fields, so any instance behaves the same and one can be created per call.
 */
class PictureSelector2 {

    /**
     * 查看图片
     */
    fun previewGallery(mContext: Context, images: List<LocalMedia?>, currentPosition: Int = 0, delResult: (Int) -> Unit) {
        // images is copied into an ArrayList, the type the preview takes, so any list will do.
        com.luck.picture.lib.basic.PictureSelector.create(mContext)
                .openPreview()
                .setImageEngine(GlideEngine.createGlideEngine())
                .isPreviewFullScreenMode(true)
                .isHidePreviewDownload(true)
                .setExternalPreviewEventListener(object : OnExternalPreviewEventListener {
                    // The position is an index into the list given to startActivityPreview, so the
                    // caller can remove the matching item from its own list.
                    override fun onPreviewDelete(position: Int) {
                        delResult(position)
                    }

                    override fun onLongPressDownload(context: Context?, media: LocalMedia?): Boolean {
                        return false
                    }
                })
                .startActivityPreview(currentPosition, false, ArrayList(images))
    }


    /**
     * @ maxSelectNum 1为单选
     *
     */
    fun openImageGallery(act: FragmentActivity, maxSelectNum: Int = 1, isCrop: Boolean = false, x: Int = 1, y: Int = 1,
                         selectedData: List<LocalMedia> = ArrayList(),
                         selectMimeType: Int = SelectMimeType.ofImage(), pictureResult: PictureSelectorListener) {

        // A finishing activity gets no picker, and pictureResult is then never called.
        if (act.isFinishing) return
        //标题栏
        val titleBarStyle = TitleBarStyle().apply {
            // The style objects hold colour ints resolved from the activity's resources at call
            // time.
            titleBackgroundColor = ContextCompat.getColor(act, R.color.ps_color_white)
            titleLeftBackResource = R.drawable.ps_ic_black_back
            titleTextColor = ContextCompat.getColor(act, R.color.ps_color_black)
            titleCancelTextColor = ContextCompat.getColor(act, R.color.ps_color_53575e)
            isDisplayTitleBarLine = true
        }

        //底部栏
        val bottomNavBarStyle = BottomNavBarStyle().apply {
            bottomNarBarBackgroundColor = Color.parseColor("#EEEEEE")
            bottomPreviewSelectTextColor = ContextCompat.getColor(act, R.color.ps_color_53575e) //预览
            bottomPreviewNormalTextColor = ContextCompat.getColor(act, R.color.ps_color_9b) //预览


            bottomPreviewSelectTextColor = ContextCompat.getColor(act, R.color.colorOrange)
            isCompleteCountTips = false
            bottomEditorTextColor = ContextCompat.getColor(act, R.color.ps_color_53575e)
            bottomOriginalTextColor = ContextCompat.getColor(act, R.color.ps_color_53575e)
        }

        val selectMainStyle = SelectMainStyle().apply {
            statusBarColor = ContextCompat.getColor(act, R.color.ps_color_white)
            isDarkStatusBarBlack = true
            selectNormalTextColor = ContextCompat.getColor(act, R.color.ps_color_9b)
            selectTextColor = ContextCompat.getColor(act, R.color.colorOrange)
            selectBackground = R.drawable.ps_checkbox_selector
            selectText = act.getString(R.string.ps_done_front_num)
            mainListBackgroundColor = ContextCompat.getColor(act, R.color.ps_color_white)
        }
        // This single style object is shared by the gallery screen and, when isCrop is true, the
        // crop screen, so both show the same colours.
        val selectorStyle = PictureSelectorStyle().apply {
            setTitleBarStyle(titleBarStyle)
            setBottomBarStyle(bottomNavBarStyle)
            setSelectMainStyle(selectMainStyle)
        }
        val selectionModel1 = com.luck.picture.lib.basic.PictureSelector.create(act)
                .openGallery(selectMimeType)
        // Selection mode comes only from maxSelectNum: 1 gives single mode, while any other value,
        // such as 9 or even 0, gives multiple mode with that number as the cap. Video picks are
        // capped at 1, and images and videos cannot be picked together.
        selectionModel1.setSelectorUIStyle(selectorStyle)
                .setImageEngine(GlideEngine.createGlideEngine())
                .setSelectionMode(if (maxSelectNum == 1) SelectModeConfig.SINGLE else SelectModeConfig.MULTIPLE)
                .setMaxSelectNum(maxSelectNum) //最大图片选择数量
                .isWithSelectVideoImage(false) // 视频和图片不可同选是否
                .setMaxVideoSelectNum(1) // 视频最大选择数量
                .isDirectReturnSingle(true)
                .setSelectedData(selectedData)
                .setPermissionDescriptionListener(PictureSelector.MeOnPermissionDescriptionListener())
                .setCompressEngine(ImageFileCompressEngine())
                .apply {
                    // Inside apply the chain continues unbroken. The crop engine is added only
                    // when isCrop is true and gets x and y unchanged, so with the defaults it
                    // receives 1 and 1.
                    if (isCrop) setCropEngine(ImageFileCropEngine(act,selectorStyle,x,y))
                }

                .forResult(object : OnResultCallbackListener<LocalMedia?> {
                    // A null result is dropped, and onCancel below is empty, so in both cases
                    // pictureResult gets no call.
                    override fun onResult(result: ArrayList<LocalMedia?>?) {
                        if (result != null) {
                            pictureResult.pictureSelector(result)
                        }
                    }

                    override fun onCancel() {

                    }
                })

    }
}
