package com.cyreto.nanbeilianmeng.utils.picture

import com.luck.picture.lib.entity.LocalMedia

/**
 * Receives the media picked in the gallery.
 */
interface PictureSelectorListener {
    fun pictureSelector(result: ArrayList<LocalMedia?>)
}
