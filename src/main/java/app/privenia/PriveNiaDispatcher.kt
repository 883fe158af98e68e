/*
 * Runs a full-screen photo preview inside a MojitoView on behalf of a BaseFragment. onViewCreated
 * inflates the preview layout, wires the select toggle and the back button, then sizes and loads a
 * local image file. It opens the MojitoView once the title bar has been laid out. onBack and the
 * title bar's navigation both close the MojitoView, and its onDismiss callback posts a
 * PreviewSelectedEvent saying whether the selection changed. onDismiss then finishes the fragment
 * without a transition animation.
 */
package app.privenia

import android.graphics.BitmapFactory
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.tencent.component.utils.LogUtil
import com.tencent.widget.mojitoview.MojitoView
import com.tencent.widget.mojitoview.ViewParams
import com.lordaren.modular.common.base.util.DisplayUtil
import com.lordaren.modular.common.base.util.ImageRotateUtil
import com.lordaren.modular.component.framework.ui.BaseFragment
import com.lordaren.modular.component.upload.album.dnynamic.PriveNiaFragmentEnterParam
import app.context.AppContext
import app.event.EventCenter
import app.mojito.MojitoCallback
import app.mojito.MojitoEnterData
import app.toast.ToastUtils
import java.io.File
import kk.design.KKCheckBox
import kk.design.KKTextView
import kk.design.compose.KKTitleBar
import media.image.PreviewSelectedEvent
import upload.IdResources
import upload.LayoutResources

class PriveNiaDispatcher(
    private val ktvBaseFragment: BaseFragment,
    val mParam: PriveNiaFragmentEnterParam
) : MojitoCallback {

    val logTag = "PriveNiaBusinessDispatcher"
    /**
     * Set only when onViewCreated gets both a layout and view params; reading it before then
     * throws UninitializedPropertyAccessException.
     */
    lateinit var contentView: View
    private var previewImage: ImageView? = null
    private var mojitoView: MojitoView? = null
    /**
     * Copied from mParam in onViewCreated; other classes can read it but only this class sets it.
     */
    var viewParams: ViewParams? = null
        private set
    private var selectedArea: View? = null
    private var titleBar: KKTitleBar? = null
    private var selectedStateText: KKTextView? = null
    private var chooseCheckBox: KKCheckBox? = null
    /**
     * Holds 1 for selected and 0 otherwise, the same encoding as photoCurrentIsSelected, which
     * onDismiss compares it with.
     */
    private var selectedState = 0

    fun onPreviewResume() {}

    fun onPreviewPause() {}

    fun onPreviewStop() {}

    override fun onScaleLimit(isToMax: Boolean, isToMin: Boolean) {
        LogUtil.i(logTag, "onRelease isToMax: $isToMax, isToMin: $isToMin")
        // Shows the title bar again once the image reaches its maximum scale.
        if (isToMax) {
            titleBar?.visibility = View.VISIBLE
        }
    }

    override fun onMove(view: MojitoView, moveX: Float, moveY: Float) {}

    override fun onDismiss() {
        LogUtil.i(logTag, "onMojitoViewFinish")
        // This requires onViewCreated to have found the check box, or the !! throws. For example,
        // a photo that entered selected (1) and is unchecked on close gives 0, so the event
        // reports a change; an unchanged box reports false.
        selectedState = if (chooseCheckBox!!.isChecked) 1 else 0
        EventCenter.getInstance().post(
            PreviewSelectedEvent(
                mParam.lastPosition,
                selectedState != mParam.photoCurrentIsSelected,
                mParam.photoType
            )
        )
        ktvBaseFragment.finishFragment()
        // Passing 0, 0 turns off the activity's transition animation after the fragment finishes.
        ktvBaseFragment.activity?.overridePendingTransition(0, 0)
    }

    fun onViewCreated(view: View) {
        mojitoView = view.findViewById(IdResources.mojitoView)
        // Registers this as the callback, so the scale, move, dismiss and settle events come back
        // to this class.
        mojitoView?.setOnMojitoViewCallback(this)
        viewParams = mParam.viewParam
        LogUtil.i(logTag, "mViewParams : $viewParams")
        val contentView = LayoutInflater
            .from(ktvBaseFragment.context)
            .inflate(LayoutResources.record_photo_preview_continer, null)

        val params = viewParams
        // Both values are needed; otherwise the else branch finishes the fragment and shows an
        // error toast.
        if (contentView != null && params != null) {
            mojitoView?.addContentView(contentView, IdResources.grag_continer)
            LogUtil.i(logTag, "init mCoverURL: ${mParam.coverUrl}")
            selectedArea = contentView.findViewById(IdResources.top_selected_area)
            selectedStateText = contentView.findViewById(IdResources.my_selected_state)
            chooseCheckBox = contentView.findViewById(IdResources.choose_btn)
            // Tapping anywhere in the area flips the check box, and onDismiss reads the box's
            // checked state.
            selectedArea?.setOnClickListener {
                LogUtil.i(logTag, "topSelectedArea click")
                chooseCheckBox?.let { checkBox -> checkBox.isChecked = !checkBox.isChecked }
            }
            titleBar = contentView.findViewById(IdResources.back_icon)
            titleBar?.setNavigationOnClickListener { onFinishWithResult() }
            val mContentView = contentView.findViewById<View>(IdResources.grag_continer)
            // The field takes the drag container found inside the inflated layout, not the
            // inflated root, which the local val of the same name shadows.
            this.contentView = mContentView
            LogUtil.i(logTag, "init, pic")
            previewImage = contentView.findViewById<ImageView>(IdResources.pic_image).also {
                it?.visibility = View.VISIBLE
            }
            // Initial value only; onDismiss overwrites it from the check box.
            selectedState = mParam.photoCurrentIsSelected
            // The bar is shown only when showSelectedBar is exactly 1. The check box then starts
            // checked to match an already selected photo.
            if (mParam.showSelectedBar == 1) {
                selectedArea?.visibility = View.VISIBLE
                if (mParam.photoCurrentIsSelected == 1) {
                    selectedStateText?.text = "已选"
                    chooseCheckBox?.isChecked = true
                } else {
                    selectedStateText?.text = "选择"
                    chooseCheckBox?.isChecked = false
                }
            } else {
                selectedArea?.visibility = View.GONE
            }
            // Posted so the block runs after the title bar has been laid out.
            titleBar?.post {
                val titleHeight = titleBar!!.height
                val mojitoViewEnterParam = MojitoEnterData()
                mojitoViewEnterParam.originLeft = viewParams!!.getLeft()
                mojitoViewEnterParam.originTop = viewParams!!.getTop()
                mojitoViewEnterParam.originWidth = viewParams!!.getRight()
                mojitoViewEnterParam.originHeight = viewParams!!.getBottom()

                val pictureView = previewImage
                // The image is sized and loaded only for a non-empty path to an existing file, but
                // the MojitoView is shown either way.
                if (pictureView != null
                    && mParam.coverUrl.isNotEmpty()
                    && File(mParam.coverUrl).exists()
                ) {
                    val screenWidth = DisplayUtil.getScreenWidth()
                    val displayHeight = DisplayUtil.getDisplayHeight()
                    val screenHeightRatio = displayHeight * 1.0f / screenWidth
                    val options = BitmapFactory.Options()
                    // inJustDecodeBounds makes decodeFile fill in only the dimensions, without
                    // allocating a bitmap.
                    options.inJustDecodeBounds = true
                    BitmapFactory.decodeFile(mParam.coverUrl, options)
                    val rotation = ImageRotateUtil.getExifRotation(mParam.coverUrl)
                    val orgWidth: Int
                    val orgHeight: Int
                    // For an EXIF rotation of 90 or 270, the stored width and height are swapped
                    // to get the orientation the image is displayed in.
                    if (rotation == 90 || rotation == 270) {
                        orgWidth = options.outHeight
                        orgHeight = options.outWidth
                    } else {
                        orgWidth = options.outWidth
                        orgHeight = options.outHeight
                    }
                    // Fit the image inside the screen while keeping its aspect ratio
                    val imageRatio = orgHeight * 1.0f / orgWidth
                    val lp = pictureView.layoutParams
                    // For example, a 1080x2340 screen gives a ratio of about 2.17. A 3000x4000
                    // photo (ratio 1.33) takes the else branch and becomes 1080 wide by 1440 tall.
                    // A 1000x3000 photo (ratio 3) fills the 2340 height and becomes 780 wide.
                    if (imageRatio > screenHeightRatio) {
                        lp.height = displayHeight
                        lp.width = (orgWidth * (displayHeight * 1.0f / orgHeight)).toInt()
                    } else {
                        lp.height = (orgHeight * (screenWidth * 1.0f / orgWidth)).toInt()
                        lp.width = screenWidth
                    }
                    pictureView.layoutParams = lp
                    // override makes Glide decode at the computed size instead of the view's
                    // measured size.
                    Glide
                        .with(AppContext.getContext())
                        .load(mParam.coverUrl)
                        .override(lp.width, lp.height)
                        .into(pictureView)
                }

                mojitoView?.show(
                    0,
                    mojitoViewEnterParam,
                    DisplayUtil.getScreenWidth() * 2,
                    DisplayUtil.getDisplayHeight() * 2
                )
            }
        } else {
            // Without a layout or view params the preview cannot open, so the fragment finishes
            // right away.
            ktvBaseFragment.finishFragment()
            ToastUtils.showText("参数异常")
            LogUtil.i(logTag, "onViewCreated ktvBaseFragment.finish")
        }
    }

    /**
     * Always consumes the back press; the fragment itself is finished in onDismiss.
     */
    fun onBack(): Boolean {
        LogUtil.i(logTag, "onBack")
        onFinishWithResult()
        return true
    }

    fun onFinishWithResult() {
        LogUtil.i(logTag, "onFinishWithResult")
        mojitoView?.close()
    }

    fun onDestroy() {}

    override fun onViewSettled(mojitoView: MojitoView) {
        LogUtil.i(logTag, "showFinish ")
    }
}
