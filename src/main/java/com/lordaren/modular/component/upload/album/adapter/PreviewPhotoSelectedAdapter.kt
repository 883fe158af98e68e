/*
 * Shows the user's chosen photos in a RecyclerView and lets the host reorder, delete or open them.
 * Data comes in through setData, which keeps the caller's list itself, so getData, deletePhoto and
 * swapPhoto all work on that same list. Each holder loads a thumbnail with Glide and passes
 * delete-area clicks and item clicks to the shared OnPhotoSelectChangeListener, along with the
 * position it was last bound to. That listener is lateinit, so it must be set before any holder is
 * created or any swap is made.
 */
package com.lordaren.modular.component.upload.album.adapter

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
import com.lordaren.modular.common.base.util.DisplayUtil
import com.lordaren.modular.common.ui.binding.ViewBinding
import com.lordaren.modular.component.upload.album.data.SamplePictureInfo
import app.context.AppContext
import kk.design.KKIconView
import kk.design.KKImageView
import upload.R
import java.util.Collections

class PreviewPhotoSelectedAdapter(private val context: Context) : RecyclerView.Adapter<PreviewPhotoSelectedAdapter.PhotoSelectedHolder>() {

    companion object {
        private const val TAG = "PreviewPhotoSelectedAdapter"
    }

    /**
     * Set through setOnPhotoSelectChangeListener; reading it before then, in onCreateViewHolder or
     * swapPhoto, throws UninitializedPropertyAccessException.
     */
    private lateinit var mOnPhotoSelectChangeListener: OnPhotoSelectChangeListener
    private var photoList = ArrayList<SamplePictureInfo>()

    class PhotoSelectedHolder(itemView: View, listener: OnPhotoSelectChangeListener) : ViewBinding(itemView) {

        companion object {
            /**
             * This is the 70dp square size given to Glide's override, so thumbnails are decoded at
             * that size rather than at the 75x82dp cell size.
             */
            private val ITEM_WIDTH: Int = DisplayUtil.dpToPx(AppContext.getContext(), 70.0f)
        }

        private var currentData: SamplePictureInfo? = null
        // Updated on each bind; the click lambdas read it at click time, so they report the
        // position the holder was most recently bound to.
        private var currentPosition: Int = 0

        private val requestOptions: RequestOptions = RequestOptions.centerCropTransform().override(ITEM_WIDTH)
        private val itemHeight: Int = DisplayUtil.dpToPx(AppContext.getContext(), 82.0f)
        private val itemWidth: Int = DisplayUtil.dpToPx(AppContext.getContext(), 75.0f)
        private val imageSize: Int = ITEM_WIDTH
        private var onPhotoSelectChangeListener: OnPhotoSelectChangeListener? = listener

        var itemLayout: LinearLayout = itemView.findViewById(R.id.photo_item_layout)
            private set

        // Kotlin runs property initializers and init blocks in declaration order, so this block
        // must stay below itemLayout; moved above it, it would read itemLayout before the
        // assignment.
        init {
            itemLayout.setLayoutParams(AbsListView.LayoutParams(this.itemWidth, this.itemHeight))
            itemLayout.requestLayout()
        }

        private var photoView: KKImageView = itemView.findViewById(R.id.photo_item_photo)

        private var deleteIcon: KKIconView = itemView.findViewById(R.id.photo_item_delete)

        private var deleteArea: LinearLayout = itemView.findViewById(R.id.photo_item_delete_area)

        fun bind(context: Context, data: SamplePictureInfo, position: Int) {
            this.currentData = data
            this.currentPosition = position
            // The accessibility label carries a one-based index, so position 0 is labelled as
            // image 1.
            photoView.setContentDescription("已选中图片:" + (position + 1))
            Glide.with(context).load(data.getDisplayPath()).apply(requestOptions).into(photoView)
            deleteArea.setOnClickListener { onPhotoSelectChangeListener?.onPhotoDeleted(currentPosition) }
            itemView.setOnClickListener { onPhotoSelectChangeListener?.onPhotoClicked(currentPosition, itemView) }
        }
    }

    fun getData(): ArrayList<SamplePictureInfo> {
        return this.photoList
    }

    /**
     * Out-of-range positions are ignored. Only the list changes; nothing here notifies the
     * RecyclerView, so the caller must do that to refresh the rows.
     */
    fun deletePhoto(position: Int) {
        LogUtil.i(TAG, "delete position: $position.")
        if (position in 0 until this.photoList.size) {
            this.photoList.removeAt(position)
        }
    }

    /**
     * Exchanges two entries without shifting the ones between: on [a, b, c], swapPhoto(0, 2) gives
     * [c, b, a] and then calls onPhotoMoved(0, 2). Both positions must be in range, and the
     * adapter itself is not notified here.
     */
    fun swapPhoto(fromPos: Int, toPos: Int) {
        if (fromPos in 0 until this.photoList.size && toPos in 0 until this.photoList.size) {
            Collections.swap(this.photoList, fromPos, toPos)
            this.mOnPhotoSelectChangeListener.onPhotoMoved(fromPos, toPos)
        }
    }

    fun getItem(position: Int): SamplePictureInfo? {
        if (position in 0 until this.photoList.size) {
            return this.photoList[position]
        }
        return null
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PhotoSelectedHolder {
        val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.record_preview_choose_photo_selected_item, parent, false)
        return PhotoSelectedHolder(view, this.mOnPhotoSelectChangeListener)
    }

    override fun onBindViewHolder(holder: PhotoSelectedHolder, position: Int) {
        // A position outside the list yields null, and the holder is then left as it was.
        getItem(position)?.let {
            holder.bind(this.context, it, position)
        }
    }

    /**
     * A null list becomes a fresh empty list. Otherwise the caller's list is kept by reference, so
     * later changes made through either side are shared.
     */
    fun setData(list: ArrayList<SamplePictureInfo>?) {
        LogUtil.i(TAG, "setData list size: ${list?.size}.,")
        if (list == null) {
            this.photoList = ArrayList()
        } else {
            this.photoList = list
        }
        notifyDataSetChanged()
    }


    override fun getItemCount(): Int {
        return this.photoList.size
    }

    fun setOnPhotoSelectChangeListener(listener: OnPhotoSelectChangeListener) {
        this.mOnPhotoSelectChangeListener = listener
    }

    interface OnPhotoSelectChangeListener {
        fun onPhotoMoved(fromPos: Int, toPos: Int)
        fun onPhotoDeleted(position: Int)
        fun onPhotoClicked(position: Int, view: View)
    }
}
