/*
 * Shows a grid of photos in a RecyclerView, tracks which ones the user has picked, and opens a
 * full-size preview or a crop page when a thumbnail is tapped. The selection lives in a
 * LinkedHashMap keyed by thumbPath, so insertion order gives each picked photo its 1-based badge
 * number. Tapping the badge area goes through updateSelectedListAndSelectStatus, which edits that
 * map and hands a fresh copy of it to OnSelectedChangedListener. Rows are only redrawn when
 * setData, addData or notifySelectedPhotosChanged calls notifyDataSetChanged; the click path
 * itself never refreshes the adapter.
 */
package com.lordaren.modular.component.upload.album.adapter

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
import com.lordaren.modular.common.base.util.DisplayUtil
import com.lordaren.modular.common.base.util.MainThreadUtils
import com.lordaren.modular.component.upload.album.data.SamplePictureInfo
import com.lordaren.modular.component.upload.album.dispatcher.TownAvatarPictureChooseFragmentDispatcher
import com.lordaren.modular.component.upload.album.dnynamic.PriveNiaFragmentEnterParam
import appcontext.AppContext
import app.mojito.MojitoViewParamsFactory
import app.toast.ToastUtils
import router.FragmentRouter
import media.image.PictureUtils
import upload.R
import upload.photochoose.ChoosePhotoHost
import java.util.ArrayList
import java.util.LinkedHashMap

class PreviewChoosePhotoAdapter(
    mContext: Context,
    mPhotoType: Int,
    mInitSelectedPhotos: ArrayList<SamplePictureInfo>,
    mMaxSelectedCount: Int,
    mClipRatio: Float,
    mOnSelectedChangedListener: OnSelectedChangedListener,
    disPatcher: ChoosePhotoHost,
    isHorizon: Boolean
) : RecyclerView.Adapter<PreviewChoosePhotoAdapter.PhotoHolder>() {
    private val context: Context = mContext
    private val photoType: Int = mPhotoType
    private val selectedPhotos: ArrayList<SamplePictureInfo> = mInitSelectedPhotos
    /**
     * Values below 1 are replaced with MAX_SELECTED_COUNT in init, so afterwards this is at least
     * 1; exactly 1 switches the adapter into single-select behaviour.
     */
    private var maxSelectedCount: Int = mMaxSelectedCount
    private var clipRatio: Float = mClipRatio
    private val onSelectedChangedListener: OnSelectedChangedListener = mOnSelectedChangedListener
    val dispatcher = disPatcher
    val isHorizon = isHorizon
    private val photos = ArrayList<SamplePictureInfo>()
    /**
     * Key order is selection order: bindSelectState numbers a row by the index of its thumbPath
     * among these keys, so removing an entry renumbers every later one on the next redraw.
     */
    private val selectedPhotosMap = LinkedHashMap<String, SamplePictureInfo>()
    private val layoutInflater: LayoutInflater = LayoutInflater.from(mContext)
    /**
     * Both click listeners return at once while this is false.
     */
    @Volatile
    var enabled = true
        private set
    private val requestOptions: RequestOptions

    val photoCount: Int
        get() = photos.size

    init {
        val defaultRequestOptions = RequestOptions()
        defaultRequestOptions.transforms(CenterCrop())
            .placeholder(R.drawable.record_preview_photo_default)

        // Glide decodes every thumbnail at the square cell size, so all rows share this one
        // options object.
        requestOptions = defaultRequestOptions.override(itemWidth,  itemWidth)

        // Entries with the same thumbPath collapse into one, and the later info wins while the key
        // keeps its first position.
        for (info in mInitSelectedPhotos) {
            selectedPhotosMap[info.thumbPath] = info
        }

        if (maxSelectedCount < 1) {
            maxSelectedCount = MAX_SELECTED_COUNT
        }

        LogUtil.i(TAG, "init mMaxSelectedCount: " + maxSelectedCount)
    }

    override fun getItemCount(): Int {
        return photos.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PhotoHolder {
        val view: View = layoutInflater.inflate(R.layout.record_preview_choose_picture_item, parent, false)
        val holder = PhotoHolder(view)
        // A tap on the badge area toggles selection through updateSelectedListAndSelectStatus; it
        // never opens a preview.
        holder.textAreaView.setOnClickListener { view ->
            if (!enabled) {
                return@setOnClickListener
            }

            LogUtil.i(
                TAG,
                "mTextView onClick, position: " + holder.lastDataPosition + " "
            )
            // Like the image click, a stale or unset position is ignored.
            if (holder.lastDataPosition < 0 || holder.lastDataPosition >= photos.size) {
                return@setOnClickListener
            }
            val info = photos[holder.lastDataPosition]

            // A photo whose from value is 3 but whose local file cannot be read only gets a toast
            // and is never selected.
            if (info.from == 3 && !info.isLocalImageReadable) {
                ToastUtils.showText("图片解析异常，请选择其他图片")
                return@setOnClickListener
            }

            val thumbPath = info.thumbPath
            selectedPhotosMap.containsKey(thumbPath)

            updateSelectedListAndSelectStatus(holder.lastDataPosition)
        }

        // A tap on the image opens either the crop page or the preview page, after showing the
        // host's loading view.
        holder.imageView.setOnClickListener { view ->
            if (!enabled) {
                return@setOnClickListener
            }

            LogUtil.i(
                TAG,
                "mImageView onClick , position: " + holder.lastDataPosition + " "
            )
            if (holder.lastDataPosition < 0 || holder.lastDataPosition >= photos.size) {
                return@setOnClickListener
            }
            val info = photos[holder.lastDataPosition]
            val thumbPath = info.thumbPath

            //判断是否全部选满了
            var showSelectedBar = selectedPhotosMap.size >= maxSelectedCount
            // The preview shows its select bar unless the limit is already reached by other
            // photos; for example, with max 9 and 9 picked, an unpicked photo gets false, while
            // one of the 9 gets true.
            showSelectedBar = !showSelectedBar || selectedPhotosMap.containsKey(thumbPath)

            dispatcher.changeLoadingViewState(true)

            when (info.from) {
                // Only from value 3 leads anywhere; for every other value the loading view is
                // hidden again and nothing else happens.
                3 ->
                    if (maxSelectedCount == 1 && dispatcher is TownAvatarPictureChooseFragmentDispatcher) {
                        // 跳转到裁剪页
                        dispatcher .changeLoadingViewState(false)
                        // In this single-pick avatar case the photo is selected before the crop
                        // page opens, so the listener already holds it when cropping starts.
                        updateSelectedListAndSelectStatus(holder.lastDataPosition)
                        dispatcher.jumpToClipPage(
                            0,
                            PictureUtils.getRequestCodeEdit(),
                            info.localPath ?: "",
                            clipRatio,
                            false
                        )
                    } else {
                        // The selected flag is read now, at tap time, and is not updated if the
                        // selection changes later.
                        jumpToPreviewPage(info, showSelectedBar, selectedPhotosMap.containsKey(thumbPath), holder.lastDataPosition, holder.imageView)
                    }
                else -> {
                    dispatcher.changeLoadingViewState(false)
                }
            }
        }

        return holder
    }

    override fun onBindViewHolder(holder: PhotoHolder, position: Int) {
        val info = photos[position]
        val thumbPath = info.thumbPath
        holder.imageView.contentDescription = "图片:" + (position + 1)
        // Single-select mode hides the numbered badge, so in that mode selection changes only
        // through the crop branch of the image click.
        if (maxSelectedCount == 1) {
           holder.textAreaView.visibility = View.GONE
        } else {
            holder.textAreaView.visibility = View.VISIBLE
        }
        Glide.with(context).load(info.getDisplayPath(true)).apply(requestOptions).into(holder.imageView)
        // Gives -1 for photos that are not selected, which bindSelectState renders as the empty,
        // uncovered state.
        val indexOfInKeys = selectedPhotosMap.keys.indexOf(thumbPath)
        bindSelectState(holder, indexOfInKeys)
        // Set after binding so that click listeners, created once per holder, act on the row
        // currently shown.
        holder.lastDataPosition = position
    }

    fun setData(photos: ArrayList<SamplePictureInfo>?) {
        LogUtil.i(TAG, "$photoType, setData, photos size: ${photos?.size}")
        // Null or empty input is ignored and the current list stays as it is; it is never cleared
        // to empty here.
        if (photos == null || photos.isEmpty()) {
            return
        }
        this.photos.clear()
        this.photos.addAll(photos)
        notifyDataSetChanged()
    }

    fun notifySelectedPhotosChanged(photos: ArrayList<SamplePictureInfo>) {
        LogUtil.i(
            TAG,
            photoType.toString() + ", notifySelectedPhotosChanged, photos size: " + photos.size + ","
        )
        // Replaces the whole selection, so the badge numbers follow the order of the given list.
        selectedPhotosMap.clear()
        for (info in photos) {
            selectedPhotosMap[info.thumbPath] = info
        }
        notifyDataSetChanged()
    }

    /**
     * The position argument is an index in selection order, not an adapter position; 0 shows badge
     * "1" with the cover, and a negative value clears both.
     */
    fun bindSelectState(holder: PhotoHolder, position: Int) {
        if (position >= 0) {
            holder.textView.background = (AppContext.getContext().getDrawable(R.drawable.gallery_icon_selected))
            holder.numberView.text = (position + 1).toString()

            holder.coverView.visibility = View.VISIBLE
        } else {
            holder.numberView.text = ""
            holder.textView.background = (AppContext.getContext().getDrawable(R.drawable.gallery_icon_unselect))

            holder.coverView.visibility = View.GONE
        }
    }

    /**
     * Appends after the existing photos; null or empty input changes nothing.
     */
    fun addData(photos: ArrayList<SamplePictureInfo>?) {
        LogUtil.i(TAG, "$photoType, addData, photos size: ${photos?.size}.")
        if (photos == null || photos.isEmpty()) {
            return
        }
        this.photos.addAll(photos)
        this.notifyDataSetChanged()
    }

    class PhotoHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val imageView: ImageView
        val textView: TextView
        val numberView: TextView
        val coverView: View
        val textAreaView: View
        /**
         * Stays -1 until the first bind, and the click listeners reject it while it is out of
         * range.
         */
        var lastDataPosition: Int = 0

        init {
            imageView = itemView.findViewById(R.id.gallery_content_recycler_item_image)
            textView = itemView.findViewById(R.id.item_txt)
            numberView = itemView.findViewById(R.id.item_number) as TextView
            coverView = itemView.findViewById(R.id.cover_bg) as View
            textAreaView = itemView.findViewById(R.id.item_txt_area) as View
            lastDataPosition = -1


            // Image and cover are both forced to the square cell size so the cover overlays the
            // thumbnail exactly.
            val params = imageView.layoutParams
            params.height = itemWidth
            params.width = itemWidth



            val params2 = coverView.layoutParams
            params2.height = itemWidth
            params2.width = itemWidth
        }
    }

    companion object {
        val TAG = "PreviewChoosePhotoAdapter"
        private const val MAX_SELECTED_COUNT = 9

        /**
         * Four columns share the screen width minus 9dp; on a 1080-pixel screen where 9dp is 27px,
         * each cell is 1053/4 = 263 px after integer division.
         */
        val itemWidth = (DisplayUtil.getScreenWidth() - DisplayUtil.dpToPx(AppContext.getApplicationContext(), 9.0f))/4
    }

    /**
     * Works on a copy of the photo info keyed by thumbPath and reports the new selection as a
     * fresh list; it does not notify the adapter.
     */
    fun updateSelectedListAndSelectStatus(lastPosition: Int) {
        LogUtil.i(
            TAG,
            photoType.toString() + ", updateSelectedListAndSelectStatus, lastPosition: " + lastPosition + ", "
        )
        if (lastPosition < 0 || lastPosition >= photos.size) {
            return
        }

        val info = photos[lastPosition]
        val thumbPath = info.thumbPath
        val isSelected = selectedPhotosMap.containsKey(thumbPath)

        // 是否是单选模式
        if (maxSelectedCount == 1 && selectedPhotosMap.size >= 1) {
            // Single-select with something already picked replaces that pick, so tapping the same
            // photo again keeps it selected instead of clearing it; with nothing picked, the
            // general branch below adds it.
            selectedPhotosMap.clear()
            val copyInfo = info.copy()
            copyInfo.no = info.no
            selectedPhotosMap[thumbPath] = copyInfo
            onSelectedChangedListener.onSelectedPhotosChanged(ArrayList(selectedPhotosMap.values))
        } else {
            //若目前已经选满，且现在的操作是点击选择，则直接返回
            if (selectedPhotosMap.size >= maxSelectedCount && !isSelected) {
                // Only new picks are blocked at the limit; a photo that is already selected can
                // still be removed.
                ToastUtils.showText("最多可选择${maxSelectedCount}张照片")
                return
            }

            if (isSelected) {
                selectedPhotosMap.remove(thumbPath)
            } else {
                // The copy keeps the original's no value, so later changes to the stored selection
                // do not touch the row data.
                val copyInfo = info.copy()
                copyInfo.no = info.no
                selectedPhotosMap[thumbPath] = copyInfo
            }
            onSelectedChangedListener.onSelectedPhotosChanged(ArrayList(selectedPhotosMap.values))
        }
    }

    /**
     * Returns without navigating if the host fragment is no longer alive; otherwise builds the
     * preview parameters on the main thread and routes to the horizontal or the normal preview
     * screen.
     */
    fun jumpToPreviewPage(
        photo: SamplePictureInfo, showSelectedBar: Boolean,
        currentIsSelected: Boolean, position: Int, view: View
    ) {
        LogUtil.i(
            TAG,
            "jumpToPreviewPage showSelectedBar: " + showSelectedBar + ", currentIsSelected: " + currentIsSelected +
                ", position: " + position + ", photo: " + photo
        )

        if (!dispatcher.fragment.isAlive2) {
            LogUtil.i(TAG, "jumpToPreviewPage fail")
            return
        }

        // Navigation and the loading-view change both touch the UI, so they run on the main
        // thread.
        MainThreadUtils.runOnMainThread {
            dispatcher.changeLoadingViewState(false)
            val bundle = Bundle()

            //进入大图预览
            val param = PriveNiaFragmentEnterParam().apply {
                // The local path goes into mp4FilePath for small-source items and into coverUrl
                // for all others; a missing path becomes an empty string.
                if (photo.isFromSmallSource) {
                    mp4FilePath = photo.localPath ?: ""
                } else {
                    coverUrl = photo.localPath ?: ""
                }
                photoType = photo.from
                // The preview parameters carry these flags as 1 or 0 rather than booleans.
                this.showSelectedBar = if (showSelectedBar) 1 else 0
                photoCurrentIsSelected = if (currentIsSelected) 1 else 0
                lastPosition = position
            }
            // Built from the tapped thumbnail view, so the preview screen can start from where
            // that view is on screen.
            param.viewParam = MojitoViewParamsFactory.createParams(view)
            LogUtil.i(TAG, "jumpToPreviewPage PriveNiaFragmentEnterParam : $param")
            bundle.putParcelable("bundle_key_enter_dynamic_preview", param)
            if (isHorizon) {
                FragmentRouter.getInstance()
                    .build("/upload/activity/dynamicpreviewhorizon")
                    .with(bundle)
                    .withString(
                        "target_fragment",
                        "/upload/fragment/dynamicpreviewhorizon"
                    )
                    .navigation(dispatcher.fragment.activity)
            } else {
                FragmentRouter.getInstance()
                    .build("/upload/activity/privenia")
                    .with(bundle)
                    .withString(
                        "target_fragment",
                        "/upload/fragment/privenia"
                    )
                    .navigation(dispatcher.fragment.activity)
            }
        }
    }

    /**
     * Receives a new list on each change, in selection order, so the receiver may keep it without
     * it changing behind its back.
     */
    interface OnSelectedChangedListener {
        fun onSelectedPhotosChanged(photoUrls: ArrayList<SamplePictureInfo>)
    }

}
