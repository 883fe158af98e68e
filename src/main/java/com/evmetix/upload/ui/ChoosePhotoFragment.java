/*
 * Shows the photos of one folder in a four-column grid and returns the tapped photo's path to the
 * host activity's caller. Folder id, title and "ugc_id" come from the arguments
 * ChooseAlbumFragment supplies. Photos are queried from PhotoStore on a background executor and
 * filtered to files that exist and are not empty. The result is then copied into the fragment's
 * list and the adapter on the UI thread. A tap sets the result with "photo_path" and "ugc_id" and
 * finishes the activity.
 */
package com.evmetix.upload.ui;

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

import com.tencent.component.utils.LogUtil;
import com.lordaren.town.base.ui.KtvBaseFragment;
import com.evmetix.upload.photo.PictureInfoCacheData;

import common.base.thread.ThreadPools;
import common.core.env.app.AppContext;
import common.core.env.app.util.DisplayUtils;
import common.module.upload.DrawableIds;
import common.module.upload.LayoutIds;
import common.module.upload.ResourceIds;
import common.module.upload.StringIds;
import common.module.upload.album.PhotoStore;

import ui.widget.toast.ToastUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import kk.design.KKImageView;

public class ChoosePhotoFragment extends KtvBaseFragment {
    public static String TAG = "ChoosePhotoFragment";
    // four columns across the screen width
    public static final int ITEM_SIZE = (DisplayUtils.getScreenWidth() - DisplayUtils.dpToPx(AppContext.getContext(), 6.0F)) / 4;

    static {
        KtvBaseFragment.registerContainer(
                ChoosePhotoFragment.class,
                PickPhotoActivity.class);
    }

    public ArrayList<PictureInfoCacheData> photos;

    public PhotoGridAdapter photoAdapter;
    public GridView gridView;

    public ViewGroup stateViewLayout;
    public String ugcId;
    /**
     * Keeps a second loadPhotos call from starting another query while one is running; it is
     * cleared on the background thread just before the UI update is posted.
     */
    public boolean loading3 = false;
    public int folderId = 0;

    /**
     * Shows the loading state first; both outcomes of loadPhotos hide it again.
     */
    public final void refreshContent() {
        postShowLoading(this.stateViewLayout);
        loadPhotos();
    }

    public void loadPhotos() {
        if (!this.loading3) {
            this.loading3 = true;
            ThreadPools.backgroundExecutor.execute(new Runnable() {
                @Override
                public void run() {
                    List<PictureInfoCacheData> list = PhotoStore.queryPhotos(AppContext.getContext(), ChoosePhotoFragment.this.folderId);
                    final ArrayList<PictureInfoCacheData> result = new ArrayList<>();
                    if (list != null)
                        for (int i = 0; i < list.size(); i++) {
                            PictureInfoCacheData pictureInfoCacheData = list.get(i);
                            // File.length() returns 0 for a missing file as well as an empty one,
                            // so this drops entries whose file is gone or has no data.
                            if (!TextUtils.isEmpty(pictureInfoCacheData.path) && (new File(pictureInfoCacheData.path)).length() > 0L)
                                result.add(pictureInfoCacheData);
                        }
                    ChoosePhotoFragment.this.loading3 = false;
                    ChoosePhotoFragment.this.runOnUiThreadSafely(new Runnable() {
                        @Override
                        public void run() {
                            // When nothing is left after filtering, a toast is shown and the grid
                            // keeps whatever it held before.
                            if (result.size() == 0) {
                                ToastUtils.show(StringIds.no_photo);
                                ChoosePhotoFragment.this.postHideLoading(ChoosePhotoFragment.this.stateViewLayout);
                            } else {
                                // The fragment's list is refreshed as well as the adapter's copy,
                                // because the click handler reads photos by position from the
                                // fragment's list.
                                photos.clear();
                                photos.addAll(result);
                                photoAdapter.setPhotos(photos);
                                ChoosePhotoFragment.this.postHideLoading(stateViewLayout);
                            }
                        }
                    });
                }
            });
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setShowBackButton(true);
        // Arguments must be present; the folder name becomes the title, and a null name becomes an
        // empty title.
        Bundle bundle = getArguments();
        String str = bundle.getString("folder_name_data");
        this.ugcId = bundle.getString("ugc_id");
        this.folderId = bundle.getInt("folder_id_data");
        if (str == null)
            str = "";
        setTitle2(str);
        this.photos = new ArrayList<>();
        this.photoAdapter = new PhotoGridAdapter(this.photos);
    }

    @Override
    public View onCreateView(LayoutInflater paramLayoutInflater, ViewGroup paramViewGroup, Bundle paramBundle) {
        View view = paramLayoutInflater.inflate(LayoutIds.choose_photo_fragment, null);
        this.gridView = view.findViewById(ResourceIds.choose_photo_listview);
        this.gridView.setAdapter(this.photoAdapter);
        this.gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> param1AdapterView, View param1View, int param1Int, long param1Long) {
                // param1Long equals the position, because getItemId returns it, so it indexes the
                // fragment's list, which mirrors the adapter after every successful load.
                LogUtil.i(TAG, "onItemClick i = " + param1Int + ", l = " + param1Long + "  " + ChoosePhotoFragment.this.photos.get((int) param1Long).path);
                Intent intent = new Intent();
                intent.putExtra("photo_path", ChoosePhotoFragment.this.photos.get((int) param1Long).path);
                intent.putExtra("ugc_id", ChoosePhotoFragment.this.ugcId);
                ChoosePhotoFragment.this.setResult(-1, intent);
                // The result is set on the host activity, which is finished so both fragments
                // close together.
                ChoosePhotoFragment.this.getActivity().finish();
            }
        });
        this.stateViewLayout = view.findViewById(ResourceIds.state_view_layout);
        refreshContent();
        return view;
    }

    /**
     * Holds its own copy of the photo list; setPhotos replaces that copy and notifies the grid.
     */
    public class PhotoGridAdapter extends BaseAdapter {
        public ArrayList<PictureInfoCacheData> photos;

        public PhotoGridAdapter(ArrayList<PictureInfoCacheData> arrayList) {
            this.photos = new ArrayList<>();
            this.photos.addAll(arrayList);
        }

        @Override
        public int getCount() {
            return this.photos.size();
        }

        @Override
        public PictureInfoCacheData getItem(int param1Int) {
            return this.photos.get(param1Int);
        }

        @Override
        public long getItemId(int param1Int) {
            return param1Int;
        }

        public void setPhotos(ArrayList<PictureInfoCacheData> param1ArrayList) {
            this.photos.clear();
            this.photos.addAll(param1ArrayList);
            notifyDataSetChanged();
        }

        @Override
        public View getView(int param1Int, View param1View, ViewGroup param1ViewGroup) {
            KKImageView kkImageView;
            View view;
            // A new cell is a square KKImageView of ITEM_SIZE with center crop; a recycled view is
            // reused as that same image view.
            if (param1View == null) {
                kkImageView = new KKImageView(AppContext.getContext());
                kkImageView.setLayoutParams(new AbsListView.LayoutParams(ChoosePhotoFragment.ITEM_SIZE, ChoosePhotoFragment.ITEM_SIZE));
                kkImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                view = kkImageView;
            } else {
                kkImageView = (KKImageView) param1View;
                view = param1View;
            }
            // The placeholder is set again on every bind so a recycled cell does not keep showing
            // the previous photo while the new one loads.
            kkImageView.setPlaceholder(DrawableIds.default_cover);
            kkImageView.setImageSource(getItem(param1Int).path);
            return view;
        }
    }
}
