/*
 * Lists photo album folders in a RecyclerView, each row showing a Glide-loaded cover, the folder
 * name and its picture count, with an arrow on the selected folder. setFolders replaces the
 * backing list and redraws every row. A tap on a row records that folder as selectedFolder and
 * then passes it to the listener. Each holder keeps the position it was last bound to, so the
 * click handler, attached once when the holder is created, reads the folder currently shown in
 * that row.
 */
package com.evmetix.upload.album.adapter

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.tencent.component.utils.LogUtil
import com.evmetix.upload.album.data.SamplePictureFolderInfo
import e.k.n.b.AppContext
import e.k.n.b.AppContextHolder
import e.k.n.b.z.ScreenUtil
import e.l.a.R
import kk.design.KKIconView
import kk.design.KKImageView

// 相册文件夹列表，选中的文件夹显示箭头
class PreviewAvatarLocalPhotoMenuAdapter(mContext: Context, private val mOnItemClickListener: OnItemClickListener) : RecyclerView.Adapter<PreviewAvatarLocalPhotoMenuAdapter.ChoosePhotoHolder>() {
    private val folders = ArrayList<SamplePictureFolderInfo>()
    private val inflater: LayoutInflater
    /**
     * Null means nothing has been chosen yet, and onBindViewHolder then marks the first row
     * instead.
     */
    var selectedFolder: SamplePictureFolderInfo? = null
    private val context: Context
    private val requestOptions: RequestOptions

    val folderCount: Int
        get() = folders.size

    interface OnItemClickListener {
        fun onItemClick(folderInfo: SamplePictureFolderInfo?)
    }

    class ChoosePhotoHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val image: KKImageView
        val name: TextView
        val size: TextView
        val arrow: KKIconView
        /**
         * This is set on each bind and stays -1 until the holder is first bound, so taps on an
         * unbound row are ignored.
         */
        var lastDataPosition: Int = 0

        init {
            lastDataPosition = -1
            image = itemView.findViewById(R.id.recycler_item_image) as KKImageView
            name = itemView.findViewById(R.id.recycler_item_name) as TextView
            size = itemView.findViewById(R.id.recycler_item_size) as TextView
            arrow = itemView.findViewById(R.id.arrow_icon) as KKIconView
        }
    }

    init {
        this.context = mContext
        inflater = LayoutInflater.from(mContext)
        val options = RequestOptions.centerCropTransform().placeholder(ColorDrawable(0xFFECECEC.toInt()))
        // Covers are decoded at itemWidth on both sides and centre-cropped, with a light grey
        // placeholder shown while loading.
        requestOptions = options.override(itemWidth)
    }

    fun setFolders(folders: ArrayList<SamplePictureFolderInfo>) {
        LogUtil.i(TAG, "setData folders size: " + folders.size + ".")
        this.folders.clear()
        this.folders.addAll(folders)
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: ChoosePhotoHolder, position: Int) {
        holder.lastDataPosition = position
        val folderInfo = folders[position]

        Glide.with(context).load(folderInfo.firstNonEmptyPictureUrl).apply(requestOptions).into(holder.image)

        holder.name.text = folderInfo.folderName
        holder.size.text = String.format(AppContext.getResources().getString(R.string.avatar_photo_size), folderInfo.pictures.size)

        // With no selection the left side is -1, which matches no folder unless a folderId equals
        // -1. Otherwise the arrow shows only on the row whose folderId equals the selected one.
        if ((if (selectedFolder == null) -1 else selectedFolder?.folderId) == folderInfo.folderId) {
            holder.arrow.visibility = View.VISIBLE
        } else {
            holder.arrow.visibility = View.GONE
        }

        // For example, with selectedFolder null, row 0 still shows the arrow, so the first folder
        // is treated as the default.
        if (selectedFolder == null && position == 0) {
            holder.arrow.visibility = View.VISIBLE
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChoosePhotoHolder {
        val view = inflater.inflate(R.layout.record_preview_choose_album_item, parent, false)
        val holder = ChoosePhotoHolder(view)
        view.setOnClickListener {
            // selectedFolder is updated before the listener runs, so the listener already sees the
            // new selection. No notify call is made here.
            if (holder.lastDataPosition != -1) {
                selectedFolder = folders[holder.lastDataPosition]
                mOnItemClickListener.onItemClick(folders[holder.lastDataPosition])
            }
        }
        return holder
    }

    override fun getItemCount(): Int {
        return folders.size
    }

    companion object {
        private val TAG = "PreviewLocalPhotoMenuAdapter"
        private var itemWidth = 0

        init {
            itemWidth = ScreenUtil.dpToPx(AppContextHolder.getContext(), 70F)
        }
    }
}
