/*
 * Shows a four-column grid of photos and keeps the chosen ones in a LinkedHashMap keyed by
 * displayUrl, whose insertion order gives each cell's badge number. A tap on a cell's badge area
 * goes through updateSelection, which applies the count limit and single-choice replacement and
 * then hands the listener a fresh list of the chosen photos. A tap on the image opens either the
 * clip page or a preview fragment, and only for items whose mFrom is 3. The parent pushes its own
 * selection back through setSelectedPhotos, which rebuilds the map and redraws every cell.
 */
package com.evmetix.upload.album.adapter

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.request.RequestOptions
import com.tencent.component.utils.LogUtil
import com.evmetix.upload.album.data.SamplePictureInfo
import com.evmetix.upload.album.dispatcher.TownAvatarPictureChooseFragmentDispatcher
import com.evmetix.upload.album.dnynamic.PriveNiaFragment
import com.evmetix.upload.album.dnynamic.PriveNiaFragmentEnterParam
import com.evmetix.upload.album.dnynamic.PriveNiaHorizonFragment
import app.ui.anim.param.ViewParamFactory
import app.base.common.core.AppContext
import app.base.common.core.util.ScreenUtil
import app.album.picker.R
import app.album.picker.choose.helper.PhotoChooseHelper
import app.album.picker.choose.dispatcher.PhotoChooseDispatcher
import lib.ui.toast.ToastUtil

/**
 * mMaxSelectedCount is a var only so that init can replace an invalid limit. mInitSelectedPhotos
 * is read once, in init, to seed the selection map.
 */
class PreviewChoosePhotoAdapter(
    val mContext: Context,
    // 选择照片的类型
    private val mPhotoType: Int,
    // 初始已选择的照片
    private val mInitSelectedPhotos: ArrayList<SamplePictureInfo>,
    // 最大可选照片个数
    private var mMaxSelectedCount : Int,
    // 剪裁框的宽高比
    private var mClipRatio : Float,
    // 将当前选中的照片同步给父组件
    val mOnSelectedChangedListener : SelectedChangedListener,
    // 所在页面关联的分发器
    val disPatcher: PhotoChooseDispatcher,
    val isHorizon: Boolean
) : RecyclerView.Adapter<PreviewChoosePhotoAdapter.PhotoHolder>() {

    // 用于存储照片列表的数据源
    private val photos = ArrayList<SamplePictureInfo>()
    // 用于存储已经选择照片的数据源
    private val selectedPhotosMap = LinkedHashMap<String, SamplePictureInfo>()

    init {
        for (one in mInitSelectedPhotos) {
            // Photos that share a displayUrl collapse into one entry, and the later one wins. The
            // order of this list becomes the initial badge numbering.
            selectedPhotosMap[one.displayUrl] = one
        }

        // 未设置有效的最大可选数量时 默认最多可以选择 9 张
        if(mMaxSelectedCount < 1){
            // For example, a limit of 0 or -1 becomes 9.
            mMaxSelectedCount = 9
        }

        LogUtil.i(TAG, "init mMaxSelectedCount: $mMaxSelectedCount")
    }

    private val inflater: LayoutInflater = LayoutInflater.from(mContext)

    // 获取当前列表照片的个数
    override fun getItemCount(): Int {
        return photos.size
    }

    /**
     * Returns the same value as getItemCount.
     */
    fun getPhotoCount(): Int {
        return photos.size
    }

    // 用于缓存目前的相册是否可以交互
    @Volatile var isEnabled = true
        /**
         * Both click handlers return at once while this is false. Binding still happens.
         */
        private set

    /**
     * Decodes every thumbnail as a center-cropped square of itemWidth pixels, the same size
     * PhotoHolder gives the image view.
     */
    private val requestOptions = RequestOptions()
        .transforms(CenterCrop())
        .placeholder(R.drawable.record_preview_photo_default)
        .override(itemWidth, itemWidth)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PhotoHolder {
        val view: View = inflater.inflate(R.layout.record_preview_choose_picture_item, parent, false)
        val photoHolder = PhotoHolder(view)
        photoHolder.textArea.setOnClickListener {
            if (!isEnabled) {
                return@setOnClickListener
            }

            LogUtil.i(TAG,"mTextView onClick, position: ${photoHolder.lastDataPosition} ")
            // lastDataPosition is -1 until the first bind. Like the image click, a stale or unset
            // position is ignored.
            if (photoHolder.lastDataPosition < 0 || photoHolder.lastDataPosition >= photos.size) {
                return@setOnClickListener
            }
            // Local items with mFrom 3 that fail isLocalImageValid are rejected with a toast, and
            // the selection is left unchanged.
            val one = photos[photoHolder.lastDataPosition]
            // 如果是本地选中的图片无法解析 则直接不可选择
            if(one.mFrom == 3 && !one.isLocalImageValid){
                ToastUtil.show("图片解析异常，请选择其他图片")
                return@setOnClickListener
            }
            val picId = one.displayUrl
            // 必须加上当前的校验
            if(!selectedPhotosMap.containsKey(picId)){
                // Both branches make the same call. updateSelection checks membership itself and
                // decides whether to add, remove or replace.
                updateSelection(photoHolder.lastDataPosition)
            } else {
                updateSelection(photoHolder.lastDataPosition)
            }
        }

        photoHolder.imageView.setOnClickListener {
            if (!isEnabled) {
                return@setOnClickListener
            }

            LogUtil.i(TAG, "mImageView onClick , position: ${photoHolder.lastDataPosition} ")

            // 校验位置是否在数据源范围内
            photoHolder.lastDataPosition.also {
                if (it < 0 || it >= photos.size) {
                    return@also
                }

                val one = photos[it] // 当前点击的照片

                val picId = one.displayUrl // 当前点击的照片ID
                // For example, with a limit of 9 and 9 already chosen, an unselected photo opens
                // without the bar. A photo that is already chosen still gets the bar, so it can be
                // deselected from the preview.
                val showSelectedBar =
                    selectedPhotosMap.size < mMaxSelectedCount // 未达到最大可选数量时显示选中框
                val currentIsSelected = selectedPhotosMap.containsKey(picId) // 再校验一遍照片是否选中

                // 当点击的图片状态是已选中 则显示选中框
                var finalShowSelectBar = showSelectedBar
                if (currentIsSelected) {
                   finalShowSelectBar = true
                }

                // Turned on before branching. Both the clip path and the preview path turn it off
                // again.
                disPatcher.setShouldNotifySelectedPhotos(true)

                // Image taps do nothing beyond setting the flag unless the item's mFrom is 3.
                if(one.mFrom == 3){
                    // 只允许单选的时候直接打开剪裁页面
                    if(mMaxSelectedCount == 1 && disPatcher is TownAvatarPictureChooseFragmentDispatcher){
                        // 跳转之前取消同步更新的标记
                        disPatcher.setShouldNotifySelectedPhotos(false)
                        // Selects the photo before the clip page opens. In single-choice mode this
                        // replaces any earlier choice, or adds the photo when nothing is chosen
                        // yet.
                        updateSelection(photoHolder.lastDataPosition)
                        (disPatcher as TownAvatarPictureChooseFragmentDispatcher).jumpToClipPage(
                            0,
                            PhotoChooseHelper.getClipRequestCode(),
                            one.mLocalPath?:"",
                            mClipRatio, false
                        )
                    } else {
                        // Passes the bound position and the tapped view, so the preview can start
                        // its transition from the cell's on-screen bounds.
                        jumpToPreviewPage(
                            one,
                            finalShowSelectBar,
                            currentIsSelected,  // 是否已经选中了该照片
                            it,  // 该照片的位置
                            photoHolder.imageView  // 该照片的 View
                        )
                    }
                }
            }
        }

        return photoHolder
    }

    override fun onBindViewHolder(holder: PhotoHolder, position: Int) {
        val one: SamplePictureInfo = photos[position]
        val id = one.displayUrl
        holder.imageView.contentDescription = "图片:${position + 1}"

        // In single-choice mode the badge area is hidden, so photos can only be chosen through
        // image taps.
        if (mMaxSelectedCount == 1) { //是否单选模式
            holder.textArea.visibility = View.GONE
        } else {
            holder.textArea.visibility = View.VISIBLE
        }

        Glide.with(mContext)
            .load(one.resolvePath(true))
            .apply(requestOptions)
            .into(holder.imageView)

        //更新item选中状态
        val index = ArrayList(selectedPhotosMap.keys).indexOf(id)
        updateItemSelectStatus(holder, index)

        //记录当前item在数据源的位置
        holder.lastDataPosition = position
    }

    // 设置照片选择页的数据源
    fun setData(photos: ArrayList<SamplePictureInfo>?) {
        LogUtil.i(TAG, "$mPhotoType, setData, photos size: ${photos?.size}")

        // Null or empty input is ignored and the current list is kept. This call cannot clear the
        // grid.
        if (photos == null || photos.isEmpty()) {
            return
        }

        // 重新设置数据源
        this.photos.clear()
        this.photos.addAll(photos)
        notifyDataSetChanged()
    }

    fun addData(photos: ArrayList<SamplePictureInfo>?) {
        LogUtil.i(TAG, "$mPhotoType, addData, photos size: ${photos?.size}.")

        if (photos == null || photos.isEmpty()) {
            return
        }

        // Appends to the current list and then redraws the whole list.
        this.photos.addAll(photos)
        this.notifyDataSetChanged()
    }

    // 用于提供给父Fragment更新已选择的照片列表
    fun setSelectedPhotos(photos: ArrayList<SamplePictureInfo>) {
        LogUtil.i(TAG, "$mPhotoType, notifySelectedPhotosChanged, photos size: ${photos.size},")

        // 重新设置数据源
        selectedPhotosMap.clear()
        for (one in photos) {
            selectedPhotosMap[one.displayUrl] = one
        }

        notifyDataSetChanged()
    }

    /**
     * 更新一个选中状态的逻辑
     */
    fun updateSelection(lastPosition: Int) {
        // This method never refreshes the grid itself. Badges change on a later bind, such as
        // after the parent calls setSelectedPhotos.
        LogUtil.i(TAG, "$mPhotoType, updateSelectedListAndSelectStatus, lastPosition: $lastPosition, ")

        if (lastPosition < 0 || lastPosition >= photos.size) {
            return
        }

        val one: SamplePictureInfo = photos[lastPosition]

        val picId = one.displayUrl
        val currentIsSelected = selectedPhotosMap.containsKey(picId)

        // 当限定了只能选择一张照片时 只需要替换当前选中的照片即可
        if (mMaxSelectedCount == 1 && selectedPhotosMap.size >= 1) {
            // 坑：单选的时候需要先清空
            selectedPhotosMap.clear()
            one.copy().also {
                it.iNo = one.iNo
                selectedPhotosMap[picId] = it
            }

            mOnSelectedChangedListener.onSelectedPhotosChanged(ArrayList(selectedPhotosMap.values))
            return
        }

        // The limit only blocks adds. With a limit of 3 and 3 chosen, an unselected photo gets the
        // toast, while a chosen one can still be removed below.
        if (selectedPhotosMap.size >= mMaxSelectedCount) {
            // 如果当前照片没有选中 则直接提示超过了最大照片数量
            if (!currentIsSelected) {
                val message = "最多可选择${mMaxSelectedCount}张照片"
                ToastUtil.show(message)
                return
            }
        }

        // 更新当前页的数据信息
        if (currentIsSelected) {
            selectedPhotosMap.remove(picId)
        } else {
            // The map stores a copy, with iNo assigned from the source separately.
            one.copy().also {
                it.iNo = one.iNo
                selectedPhotosMap[picId] = it
            }
        }

        // 给父组件一个消息告知当前选中的照片
        mOnSelectedChangedListener.onSelectedPhotosChanged(ArrayList(selectedPhotosMap.values))
    }

    /**
     * index is zero-based. Index 0 shows badge "1", and a negative index clears the badge and
     * hides the cover.
     */
    fun updateItemSelectStatus(holder: PhotoHolder, index: Int) {
        if (index>= 0) {
            holder.titleView.background = AppContext.getResources().getDrawable(R.drawable.gallery_icon_selected)
            holder.numberView.text = (index + 1).toString()
            holder.coverView.visibility = View.VISIBLE
        } else {
            holder.numberView.text = ""
            holder.titleView.background = AppContext.getResources().getDrawable(R.drawable.gallery_icon_unselect)
            holder.coverView.visibility = View.GONE
        }
    }

    /**
     * Returns without starting anything when the dispatcher's fragment is no longer alive. The
     * caller has already set the notify flag to true, and in that case it stays true.
     */
    fun jumpToPreviewPage(photo: SamplePictureInfo, showSelectedBar: Boolean,
                          currentIsSelected: Boolean, position: Int, view: View) {
        LogUtil.i(TAG, "jumpToPreviewPage showSelectedBar: $showSelectedBar, currentIsSelected: $currentIsSelected," +
            " position: $position, photo: $photo")

        if (!disPatcher.getFragment().isAlive()) {
            LogUtil.i(TAG, "jumpToPreviewPage fail")
            return
        }

        // The flag reset and the fragment start run directly in the calling click handler.
        run {
            // 关闭更新 SelectedPhotos 的动作
            disPatcher.setShouldNotifySelectedPhotos(false)

            val bundle = Bundle()

            val enterParam =  PriveNiaFragmentEnterParam().also {
                // Items with isFromType4 send their local path as mp4FilePath, and all other items
                // send it as coverUrl. A missing path becomes an empty string.
                if(photo.isFromType4){
                    it.mp4FilePath = photo.mLocalPath?:""
                } else {
                    it.coverUrl = photo.mLocalPath?:""
                }

                it.photoType = photo.mFrom
                // The preview parameter takes these flags as 1 or 0, not as booleans.
                it.showSelectedBar = if (showSelectedBar) 1 else 0
                it.photoCurrentIsSelected = if (currentIsSelected) 1 else 0
                it.lastPosition = position
                it.viewParam = ViewParamFactory.fromView(view)
            }

            LogUtil.i(TAG, "jumpToPreviewPage PriveNiaFragmentEnterParam : $enterParam")
            bundle.putParcelable("bundle_key_enter_dynamic_preview", enterParam)

            // isHorizon picks which preview fragment class opens. Both use the same bundle key and
            // the preview request code.
            if(isHorizon){
                disPatcher.getFragment().startFragmentClassForResult(
                    PriveNiaHorizonFragment::class.java,
                    bundle, PhotoChooseHelper.getPreviewRequestCode()
                )
            } else {
                disPatcher.getFragment().startFragmentClassForResult(
                    PriveNiaFragment::class.java,
                    bundle, PhotoChooseHelper.getPreviewRequestCode()
                )
            }
        }
    }

    /**
     * Forces the image and the cover overlay to squares of itemWidth pixels. lastDataPosition
     * stays -1 until the first bind, and the click handlers ignore that value.
     */
    class PhotoHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val imageView: ImageView = itemView.findViewById(R.id.gallery_content_recycler_item_image)
        val titleView : TextView = itemView.findViewById(R.id.item_txt)
        val numberView : TextView = itemView.findViewById(R.id.item_number)
        val coverView : View = itemView.findViewById(R.id.cover_bg)
        val textArea : View = itemView.findViewById(R.id.item_txt_area)

        var lastDataPosition = -1

        init {
            var layoutParams = imageView.layoutParams as ViewGroup.LayoutParams
            layoutParams.width = itemWidth
            layoutParams.height = itemWidth
            layoutParams = coverView.layoutParams as ViewGroup.LayoutParams
            layoutParams.width = itemWidth
            layoutParams.height = itemWidth
        }
    }

    interface SelectedChangedListener {
        fun onSelectedPhotosChanged(data: ArrayList<SamplePictureInfo>)
    }

    companion object{
        val TAG = "PreviewChoosePhotoAdapter"

        /**
         * Four columns share the screen width minus 9dp of gaps, using integer division. For
         * example, if the width is 1080 and dip2px returns 27 for 9dp, each cell is 1053 / 4 = 263
         * pixels. The value is computed once, when the companion is first used.
         */
        var itemWidth : Int = (ScreenUtil.getScreenWidth() - ScreenUtil.dip2px(AppContext.getContext(),9f)) / 4
            private set
    }
}
