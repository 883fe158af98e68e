/*
 * Shows the pictures of one album as a four-column thumbnail grid and returns the tapped picture's
 * path to the host activity. onCreate reads the album id and ugc_id from the arguments that
 * ChooseAlbumFragment passes, and onCreateView calls startLoading, which shows the loading view
 * and runs loadPhotos. loadPhotos queries the album on a worker thread, drops unusable entries and
 * posts to the main thread. There it fills photoList and the adapter, or shows a no-photo toast.
 */
package com.lordaren.modular.component.upload.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.tencent.component.utils.LogUtil;
import com.tencent.threadpool.ThreadPoolManager;
import com.lordaren.modular.common.base.util.DisplayUtil;
import com.lordaren.modular.component.framework.ui.BaseFragment;
import com.lordaren.modular.component.upload.photo.PictureInfoCacheData;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import kk.design.KKImageView;

import upload.DrawableResources;
import upload.IdResources;
import upload.LayoutResources;
import upload.StringResources;

import app.toast.ToastUtils;

import context.AppContext;

import photo.PhotoTools;

@Route(path = "/upload/fragment/choosephoto")
public class ChoosePhotoFragment extends BaseFragment {
    public static String TAG = "ChoosePhotoFragment";
    public ArrayList<PictureInfoCacheData> photoList;
    public GridView photoGridView;
    public PhotoAdapter photoAdapter;
    public String ugcId;
    public ViewGroup stateViewLayout;
    /**
     * Drops a load request while one is running. It is cleared on the worker thread just before
     * the main-thread update is posted.
     */
    public boolean loading3 = false;
    public int folderId = 0;

    /**
     * Keeps its own copy of the list, so changes to photoList reach the grid only through
     * setPhotos.
     */
    public class PhotoAdapter extends BaseAdapter {

        public ArrayList<PictureInfoCacheData> photos;

        public PhotoAdapter(ArrayList<PictureInfoCacheData> photos) {
            this.photos = new ArrayList<PictureInfoCacheData>();
            this.photos.addAll(photos);
        }

        public void setPhotos(ArrayList<PictureInfoCacheData> a) {
            photos.clear();
            photos.addAll(a);
            notifyDataSetChanged();
        }

        @Override
        public int getCount() {
            return photos.size();
        }

        @Override
        public PictureInfoCacheData getItem(int i) {
            return photos.get(i);
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            // Cells are square ImageViews sized to thumbnailSize and created in code rather than
            // inflated. A reused cell gets a new placeholder and source on each bind.
            if(view == null) {
                KKImageView photoView = new KKImageView(AppContext.getContext());
                view = photoView;
                photoView.setLayoutParams(new AbsListView.LayoutParams(thumbnailSize, thumbnailSize));
                photoView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            }
            KKImageView image = ((KKImageView)view);
            image.setPlaceholder(DrawableResources.default_cover);
            PictureInfoCacheData pi = getItem(i);
            image.setImageSource(pi.filePath);
            return view;
        }
    }

    public final void startLoading() {
        showLoading(stateViewLayout);
        loadPhotos();
    }

    public void loadPhotos() {
        if (loading3) {
            return;
        }
        loading3 = true;
        ThreadPoolManager.executor.execute(new Runnable() {
            @Override
            public void run() {
                // folderId comes from the arguments, and ChooseAlbumFragment's aggregate entry
                // passes 0.
                List<PictureInfoCacheData> photolist = PhotoTools.queryImages(AppContext.getContext(), folderId);
                final ArrayList<PictureInfoCacheData> loaded = new ArrayList<PictureInfoCacheData>();
                if (photolist != null) {
                    for (int i = 0; i < photolist.size(); i++) {
                        // An entry is kept only if its path is non-empty and its file has a
                        // positive length. File.length returns 0 for a missing file, so deleted
                        // and empty files are both dropped.
                        PictureInfoCacheData photo = photolist.get(i);
                        // 图片不能为空.
                        if (!TextUtils.isEmpty(photo.filePath) && new File(photo.filePath).length() > 0) {
                            // Collected locally; the shared list is replaced on the main thread.
                            loaded.add(photo);
                        }
                    }
                }

                loading3 = false;
                ThreadPoolManager.executor.postToMain(new Runnable() {
                    public void run() {
                        photoList.clear();
                        photoList.addAll(loaded);
                        // An empty result leaves the adapter unchanged and shows a toast instead.
                        // The loading view is hidden in both branches.
                        if (photoList.size() == 0) {
                            ToastUtils.showResId(StringResources.no_photo);
                            hideLoading(stateViewLayout);
                        } else {
                            photoAdapter.setPhotos(photoList);
                            hideLoading(stateViewLayout);
                        }
                    }
                });
            }
        });
    }

    public ChoosePhotoFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBackEnabled(true);
        Bundle data = getArguments();
        // Arguments must be present because getArguments is used without a check, as
        // ChooseAlbumFragment provides when it starts this fragment.
        String folderName = data.getString("folder_name_data");
        ugcId = data.getString("ugc_id");
        folderId = data.getInt("folder_id_data");
        setTitle2(folderName != null ? folderName:"");
        photoList = new ArrayList<>();
        photoAdapter = new PhotoAdapter(photoList);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(LayoutResources.choose_photo_fragment, null);

        photoGridView = view.findViewById(IdResources.choose_photo_listview);
        photoGridView.setAdapter(photoAdapter);

        photoGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // l equals the position because getItemId returns it, so it indexes photoList. The
                // result is -1 (Activity.RESULT_OK) with photo_path and ugc_id, matching the
                // system-picker path in ChooseAlbumFragment, and the host activity then finishes.
                LogUtil.i(TAG, "onItemClick i = " + i + ", l = " + l + "  " + photoList.get((int)l).filePath);
                Intent data = new Intent();
                data.putExtra("photo_path", photoList.get((int)l).filePath);
                data.putExtra("ugc_id", ugcId);
                setResultInternal(-1, data);
                getActivity().finish();
            }
        });

        stateViewLayout = view.findViewById(IdResources.state_view_layout);
        startLoading();
        return view;
    }

    /**
     * Computed once when the class loads: the screen width minus 6 dp, split over four columns
     * with integer division. On a 1080 px wide screen at 3 px per dp, (1080 - 18) / 4 gives 265 px
     * per cell.
     */
    public static final int thumbnailSize = (DisplayUtil.getScreenWidth() - DisplayUtil.dpToPx(AppContext.getContext(), 6.0F)) / 4;
}
