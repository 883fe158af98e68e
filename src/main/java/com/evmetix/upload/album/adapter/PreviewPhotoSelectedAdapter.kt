/*
 * Shows a fixed-size strip of the chosen photos and reports deletes, taps and moves to an
 * OnPhotoSelectChangeListener. setData keeps the caller's list object itself, so the adapter and
 * the caller share one list. deletePhoto and movePhoto change that list without notifying the
 * adapter, so redrawing is left to the caller. Holders report the current adapter position at
 * click time, not the index they were bound with.
 */
package com.evmetix.upload.album.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AbsListView
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.ui.binding.ViewBinding
import com.evmetix.upload.album.data.SamplePictureInfo
import app.base.common.core.AppContext
import app.base.common.core.util.ScreenUtil
import app.album.picker.R
import kk.design.KKIconView
import kk.design.KKImageView
import java.util.Collections

class PreviewPhotoSelectedAdapter(val context: Context) : RecyclerView.Adapter<PreviewPhotoSelectedAdapter.PhotoSelectedHolder>() {

    var photos = ArrayList<SamplePictureInfo>()
        private set

    override fun getItemCount(): Int {
        return photos.size
    }

    /**
     * This must be set before the first onCreateViewHolder or movePhoto call. Both read it, and
     * lateinit throws when it is unset.
     */
    private lateinit var mOnPhotoSelectChangeListener : OnPhotoSelectChangeListener

    fun setOnPhotoSelectListener(listener: OnPhotoSelectChangeListener) {
        this.mOnPhotoSelectChangeListener = listener
    }

    fun deletePhoto(position: Int) {
        LogUtil.i(TAG, "delete position: $position.")
        if (position < 0 || position >= photos.size) {
            return
        }

        // Does not notify the adapter or the listener.
        photos.removeAt(position)
    }

    fun getPhoto(position: Int): SamplePictureInfo? {
        if (position < 0 || position >= photos.size) {
            return null
        }

        return photos[position]
    }

    override fun onBindViewHolder(holder: PhotoSelectedHolder, position: Int) {
        // Out-of-range positions leave the holder showing whatever it had before.
        val one = getPhoto(position) ?: return

        holder.bind(context, one, position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PhotoSelectedHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.record_preview_choose_photo_selected_item, parent, false)
        return PhotoSelectedHolder(view, mOnPhotoSelectChangeListener)
    }

    fun setData(list: ArrayList<SamplePictureInfo>?) {
        LogUtil.i(TAG, "setData list size: ${list?.size}.,")
        if (list == null) {
            this.photos = ArrayList()
        } else {
            // Keeps this exact list rather than a copy. Later changes by the caller show up here.
            photos = list
        }

        this.notifyDataSetChanged()
    }

    fun movePhoto(fromPos: Int, toPos: Int) {
        if (fromPos < 0 || toPos < 0) {
            return
        }

        if (fromPos >= photos.size || toPos >= photos.size) {
            return
        }

        // This is a swap, not a move. With [A, B, C], moving 0 to 2 gives [C, B, A], not [B, C,
        // A]. The listener is told afterwards, and the adapter does not notify itself.
        Collections.swap(this.photos, fromPos, toPos)
        mOnPhotoSelectChangeListener.onPhotoMoved(fromPos, toPos)
    }

    class PhotoSelectedHolder(itemView: View, listener: OnPhotoSelectChangeListener) : ViewBinding(itemView) {
        val layoutItem = itemView.findViewById<LinearLayout>(R.id.photo_item_layout)
        private val photoView = itemView.findViewById<KKImageView>(R.id.photo_item_photo)
        private val deleteIcon = itemView.findViewById<KKIconView>(R.id.photo_item_delete)
        private val deleteArea = itemView.findViewById<LinearLayout>(R.id.photo_item_delete_area)

        /**
         * Every item is laid out at 75dp by 82dp through AbsListView.LayoutParams, set once in
         * init.
         */
        private val layoutHeight = ScreenUtil.dip2px(AppContext.getContext(), 82f)
        private val layoutWidth = ScreenUtil.dip2px(AppContext.getContext(), 75f)

        /**
         * Thumbnails are decoded at 70dp square, a size computed once for all holders.
         */
        private val overrideSize = thumbnailSize

        private var position = 0
        private var photo : com.evmetix.upload.album.data.SamplePictureInfo? = null

        /**
         * Holds the constructor listener, assigned in init.
         */
        private var listener : OnPhotoSelectChangeListener? = null

        init {
            val params = AbsListView.LayoutParams(layoutWidth, layoutHeight)
            layoutItem.layoutParams = params
            layoutItem.requestLayout()
            this.listener = listener
        }

        // 设置当前缩略图展示的大小
        private val requestOptions =
            RequestOptions.centerCropTransform().override(overrideSize)

        fun bind(context: Context, data : com.evmetix.upload.album.data.SamplePictureInfo, position: Int){
            photo = data
            // The position is saved in the holder as the last bound index. The click handlers
            // read the current adapter position, since this index can be stale after a move.
            this.position = position

            photoView.contentDescription = "已选中图片:${position + 1}"

            // 缩略图的路径
            val thumb = data.resolvePath()

            // 使用 Glide 来加载缩略图
            Glide.with(context)
                .load(thumb)
                .apply(requestOptions)
                .into(photoView)

            // Each bind replaces both click listeners, so a recycled holder does not keep handlers
            // from earlier data. Clicks while the holder has no position are dropped.
            deleteArea.setOnClickListener {
                val current = adapterPosition
                if (current != RecyclerView.NO_POSITION) {
                    listener?.onPhotoDeleted(current)
                }
            }

            itemView.setOnClickListener {
                val current = adapterPosition
                if (current != RecyclerView.NO_POSITION) {
                    listener?.onPhotoClicked(current, itemView)
                }
            }
        }

        companion object {
            private val thumbnailSize = ScreenUtil.dip2px(AppContext.getContext(), 70f)
        }
    }

    interface OnPhotoSelectChangeListener {
        fun onPhotoMoved(fromPos: Int, toPos: Int)
        fun onPhotoDeleted(position: Int)
        fun onPhotoClicked(position: Int, view: View?)
    }

    companion object {
        private const val TAG = "PreviewPhotoSelectedAdapter"
    }
}
