/*
 * Lists picture folders as rows showing a cover image, name and photo count, marks the selected
 * folder with an arrow, and reports taps through OnFolderSelectedListener. setData replaces the
 * folder list and rebinds every row. Covers load through Glide with options built once in init:
 * center crop, a ColorDrawable placeholder and a size override of ITEM_WIDTH pixels. Each holder
 * remembers the position it was last bound to, and its click handler uses that position to find
 * the folder.
 */
package com.lordaren.modular.component.upload.album.adapter

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.context.AppContext
import app.context.AppContextHolder
import com.tencent.component.utils.LogUtil
import com.lordaren.modular.common.base.util.DisplayUtil
import com.lordaren.modular.component.upload.album.data.SamplePictureFolderInfo
import kk.design.KKIconView
import kk.design.KKImageView
import upload.IdResources
import upload.LayoutResources
import upload.StringResources

class PreviewAvatarLocalPhotoMenuAdapter(val context: Context, val listener: OnFolderSelectedListener) : RecyclerView.Adapter<PreviewAvatarLocalPhotoMenuAdapter.ChoosePhotoHolder?>() {
    var folders = ArrayList<SamplePictureFolderInfo>()
    val inflater: LayoutInflater
    private val options: com.bumptech.glide.request.RequestOptions

    private var selectedFolder: SamplePictureFolderInfo? = null
    fun setSelectedFolder(selectedFolder: SamplePictureFolderInfo?) {
        this.selectedFolder = selectedFolder
    }

    /**
     * The entries are copied into the adapter's own list, so later changes to the caller's list
     * show up only after another setData call.
     */
    fun setData(folders: java.util.ArrayList<SamplePictureFolderInfo>) {
        LogUtil.i(TAG, "setData folders size: " + folders.size + ".")
        this.folders.clear()
        this.folders.addAll(folders)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return folders.size
    }

    fun getFolderCount(): Int {
        return folders.size
    }

    override fun onBindViewHolder(holder: ChoosePhotoHolder, position: Int) {
        // The click handler created in onCreateViewHolder reads this value to work out which
        // folder the row shows now.
        holder.lastDataPosition = position
        val folder: SamplePictureFolderInfo = folders[position]
        val coverPath: String? = folder.firstValidPath
        com.bumptech.glide.Glide.with(context).load(coverPath).apply(options)
                .into(holder.image)

        // show name & photo number
        holder.name.text = folder.name
        holder.size.text = String.format(AppContext.getResources().getString(StringResources.avatar_photo_size), folder.pictures.size)

        // show cover marker
        if (selectedFolder?.id ?: -1 == folder.id) {
            // The arrow shows when the row's id equals the selected id. With nothing selected, the
            // id compared against is -1.
            holder.arrow.visibility = View.VISIBLE
        } else {
            holder.arrow.visibility = View.GONE
        }

        // specific situation for first image, because selectedFolder not init yet
        if (selectedFolder == null && position == 0) {
            // As a result, the first row looks selected until a folder is tapped.
            holder.arrow.visibility = View.VISIBLE
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChoosePhotoHolder {
        val view: View = inflater.inflate(LayoutResources.record_preview_choose_album_item, parent, false)
        val holder = ChoosePhotoHolder(view)
        // The listener is set once per holder and reads lastDataPosition at click time, so a
        // recycled holder reports the folder it was last bound to. A holder that was never bound
        // (-1) ignores clicks.
        view.setOnClickListener(View.OnClickListener {
            if (holder.lastDataPosition != -1) {
                // The selection is stored before the listener is told. No notify call is made
                // here, so the arrows move only when the rows are next rebound.
                setSelectedFolder(folders[holder.lastDataPosition])
                listener.onFolderSelected(
                        folders[holder.lastDataPosition])
            }
        })
        return holder
    }

    class ChoosePhotoHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val image: KKImageView
        val name: TextView
        val size: TextView
        val arrow: KKIconView
        var lastDataPosition = -1

        init {
            image = itemView.findViewById(IdResources.recycler_item_image)
            name = itemView.findViewById(IdResources.recycler_item_name)
            size = itemView.findViewById(IdResources.recycler_item_size)
            arrow = itemView.findViewById(IdResources.arrow_icon)
        }
    }

    interface OnFolderSelectedListener {
        fun onFolderSelected(folderInfo: SamplePictureFolderInfo)
    }

    companion object {
        private const val TAG = "PreviewLocalPhotoMenuAdapter"
        /**
         * Computed once from 70dp, when the companion is first used.
         */
        private var ITEM_WIDTH: Int = DisplayUtil.dpToPx(AppContextHolder.getContext(), 70f)
    }

    init {
        inflater = LayoutInflater.from(context)
        val placeholder: Drawable = android.graphics.drawable.ColorDrawable(-1250068)
        options = com.bumptech.glide.request.RequestOptions.centerCropTransform().placeholder(placeholder)
                .override(ITEM_WIDTH)
    }
}
