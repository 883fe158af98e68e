/*
 * Lists photo folders as a menu, where each row shows a cover image, the folder name, its photo
 * count and an arrow marking the chosen folder. setFolders copies the given folders into the
 * adapter's own list and redraws every row. A row's click listener is attached once, when the row
 * is created. It uses the position recorded at the row's last bind to mark that folder as selected
 * and pass it to OnFolderClickListener. Marking a folder does not redraw any rows, so the arrow
 * moves only when rows are bound again.
 */
package com.lordaren.modular.component.upload.album.adapter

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
import com.lordaren.modular.common.base.util.DisplayUtil
import com.lordaren.modular.component.upload.album.data.SamplePictureFolderInfo
import app.context.AppContext
import app.context.AppContextHolder
import kk.design.KKIconView
import kk.design.KKImageView
import upload.R

class PreviewTmeLandLocalPhotoMenuAdapter(private val mContext: Context, private val mOnItemClickListener: OnFolderClickListener) : RecyclerView.Adapter<PreviewTmeLandLocalPhotoMenuAdapter.ChoosePhotoHolder>() {

    private var mFolders = ArrayList<SamplePictureFolderInfo>()
    private val inflater: LayoutInflater = LayoutInflater.from(mContext)
    /**
     * Covers are center-cropped and decoded at ITEM_WIDTH, with a solid color shown until the
     * image loads.
     */
    private val requestOptions: RequestOptions = RequestOptions.centerCropTransform()
            .placeholder(ColorDrawable(-1250068))
            .override(ITEM_WIDTH)

    interface OnFolderClickListener {
        fun onFolderSelected(folderInfo: SamplePictureFolderInfo)
    }

    class ChoosePhotoHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        /**
         * Stays -1 until the first bind; clicks on a row in that state are ignored.
         */
        var mLastDataPosition = -1

        val coverView: KKImageView = itemView.findViewById(R.id.recycler_item_image)
        val nameView: TextView = itemView.findViewById(R.id.recycler_item_name)
        val sizeView: TextView = itemView.findViewById(R.id.recycler_item_size)
        val arrowIcon: KKIconView = itemView.findViewById(R.id.arrow_icon)
    }

    /**
     * Only stores the folder; rows reflect it the next time they are bound.
     */
    fun setSelectedFolder(folderInfo: SamplePictureFolderInfo?) {
        this.selectedFolder = folderInfo
    }


    override fun onBindViewHolder(holder: ChoosePhotoHolder, position: Int) {

        holder.mLastDataPosition = position

        val folderInfo = mFolders[position]
        val filePath = folderInfo.firstValidPath

        Glide.with(mContext)
                .load(filePath)
                .apply(requestOptions)
                .into(holder.coverView)

        holder.nameView.text = folderInfo.name
        // Fills the resource's format string with the number of pictures in the folder.
        holder.sizeView.text = AppContext.getResources().getString(R.string.tmeland_photo_size)
            .format(folderInfo.pictures.size)

        val folderId = folderInfo.id
        // A row gets the arrow when its id equals the selected folder's id. With no selection, the
        // id is compared against -1 instead.
        if ((selectedFolder?.id ?: -1) == folderId) {
            holder.arrowIcon.visibility = View.VISIBLE
        } else {
            holder.arrowIcon.visibility = View.GONE
        }
        // When nothing is selected yet, the first row is marked as the default.
        if(selectedFolder==null&&position==0){
            holder.arrowIcon.visibility = View.VISIBLE
        }



    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChoosePhotoHolder {
        val view = inflater.inflate(R.layout.preview_tme_land_choose_album_item, parent, false)
        val holder = ChoosePhotoHolder(view)
        // Set once per created row. It reads mLastDataPosition at click time, so a recycled row
        // selects whichever folder it currently shows.
        view.setOnClickListener {
            if (holder.mLastDataPosition != -1) {
                setSelectedFolder(mFolders[holder.mLastDataPosition])
                mOnItemClickListener.onFolderSelected(mFolders[holder.mLastDataPosition])
            }
        }
        return holder
    }

    private var selectedFolder: SamplePictureFolderInfo? = null

    fun setFolders(folders: ArrayList<SamplePictureFolderInfo>) {
        LogUtil.i(TAG, "setData folders size: " + folders.size + ".")

        // Copies the caller's list instead of keeping it, so later changes to that list do not
        // reach the adapter.
        this.mFolders.clear()
        this.mFolders.addAll(folders)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return mFolders.size
    }

    /**
     * Returns the same value as getItemCount.
     */
    fun getFolderCount(): Int {
        return mFolders.size
    }


    companion object {
        val TAG = "PreviewLocalPhotoMenuAdapter"
        /**
         * 70dp converted to pixels once, when the companion is first used; it is also the Glide
         * override size used for covers.
         */
        private var ITEM_WIDTH: Int = DisplayUtil.dpToPx(
            AppContextHolder.getContext(), 70f
        )

    }

}
