/*
 * Shows a list of picture folders, one row per folder, with a thumbnail, the folder name, the
 * picture count, and an arrow on the selected row. setData replaces the backing list and redraws
 * every row. onBindViewHolder fills a row and stores its position in the holder. The click
 * listener from onCreateViewHolder reads that stored position, updates selectedFolder and passes
 * the folder to OnItemClickListener. Selection is matched by folder id, and when nothing is
 * selected the first row is marked.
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
import common.base.core.app.AppContext
import common.base.core.app.AppContextHolder
import common.base.core.app.util.ScreenUtil
import common.media.module.R
import kk.design.KKIconView
import kk.design.KKImageView

class PreviewTmeLandLocalPhotoMenuAdapter(
    private val context: Context,
    private val onItemClickListener: OnItemClickListener
) : RecyclerView.Adapter<PreviewTmeLandLocalPhotoMenuAdapter.ChoosePhotoHolder>() {
    /**
     * Owned by the adapter. setData copies the elements in, so later changes to the caller's list
     * do not show here.
     */
    private var folders: ArrayList<SamplePictureFolderInfo> = ArrayList()
    private val inflater: LayoutInflater = LayoutInflater.from(context)
    /**
     * Set by row clicks or from outside. A row shows the change only when it is bound again.
     */
    var selectedFolder:SamplePictureFolderInfo? = null
    /**
     * Built once per adapter from the companion's itemWidth. Every thumbnail is center-cropped at
     * that size and shows a solid color placeholder while it loads.
     */
    private val requestOptions: RequestOptions = RequestOptions.centerCropTransform()
        .placeholder(ColorDrawable(0xFFECECEC.toInt()))
        .override(itemWidth)

    override fun getItemCount(): Int {
        return folders.size
    }

    override fun onBindViewHolder(holder: ChoosePhotoHolder, position: Int) {
        // The click listener reads this value, so it must be refreshed on every bind because
        // holders are reused for other rows.
        holder.lastDataPosition = position
        val folderInfo: SamplePictureFolderInfo = folders[position]
        Glide.with(context)
            .load(folderInfo.firstNonEmptyPictureUrl)
            .apply(requestOptions)
            .into(holder.image)
        holder.name.text = folderInfo.name
        // The picture count fills the resource's format argument, so a folder with 12 pictures
        // shows that text with 12.
        holder.size.text = String.format(
            AppContext.getResources().getString(R.string.tmeland_photo_size), folderInfo.pictures.size
        )

        // With nothing selected the left side is -1, so only a folder whose id is -1 matches here.
        if ((selectedFolder?.id ?: -1) == folderInfo.id) {
            holder.arrowIcon.visibility = View.VISIBLE
        } else {
            holder.arrowIcon.visibility = View.GONE
        }

        // With no folder chosen yet, the first folder is marked
        if (selectedFolder == null && position == 0) {
            holder.arrowIcon.visibility = View.VISIBLE
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChoosePhotoHolder {
        val view = inflater.inflate(R.layout.preview_tme_land_choose_album_item, parent, false)
        val viewHolder = ChoosePhotoHolder(view)
        // Uses the position stored at bind time. NO_POSITION means the holder has not been bound
        // yet, so the click is ignored.
        view.setOnClickListener { v ->
            if (viewHolder.lastDataPosition != RecyclerView.NO_POSITION) {
                selectedFolder = folders[viewHolder.lastDataPosition]
                onItemClickListener.onItemClick(folders[viewHolder.lastDataPosition])
            }
        }
        return viewHolder
    }

    fun setData(folders: ArrayList<SamplePictureFolderInfo>) {
        LogUtil.i(TAG, "setData folders size: ${folders.size}.")
        this.folders.clear()
        this.folders.addAll(folders)
        // Rebinds all rows, which also redraws the arrow for the current selectedFolder.
        notifyDataSetChanged()
    }

    val folderCount: Int
        get() = folders.size

    fun interface OnItemClickListener {
        fun onItemClick(folderInfo: SamplePictureFolderInfo)
    }

    class ChoosePhotoHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var lastDataPosition: Int = RecyclerView.NO_POSITION
        val image: KKImageView = itemView.findViewById(R.id.recycler_item_image)
        val name: TextView = itemView.findViewById(R.id.recycler_item_name)
        val size: TextView = itemView.findViewById(R.id.recycler_item_size)
        val arrowIcon : KKIconView = itemView.findViewById(R.id.arrow_icon)
    }

    companion object {
        private const val TAG = "PreviewLocalPhotoMenuAdapter"
        /**
         * The pixel width of 70dp, read when the companion is first loaded. requestOptions sizes
         * thumbnails with it.
         */
        var itemWidth: Int = ScreenUtil.dpToPx(AppContextHolder.getContext(), 70f)
    }
}
