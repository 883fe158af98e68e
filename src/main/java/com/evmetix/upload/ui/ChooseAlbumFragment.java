/*
 * Shows the device's photo folders and returns the path of one chosen picture to whoever started
 * the host activity. Folders are queried from PhotoStore on a background executor, then a
 * synthetic "all photos" entry is put first and a system-album entry last, and the adapter is
 * refreshed on the UI thread. Tapping a real folder opens ChoosePhotoFragment with that folder's
 * name and id. Tapping the last entry launches the system picker, whose result comes back through
 * onActivityResult as "photo_path" and "ugc_id" extras. A media-scanner receiver, registered in
 * onStart and unregistered in onDestroy, triggers a reload whenever scanning finishes or a file is
 * scanned.
 */
package com.evmetix.upload.ui;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.tencent.component.utils.LogUtil;
import com.tencent.karaoke.ui.asyncimageview.CornerAsyncImageView;
import com.tencent.karaoke.ui.emotext.EmoTextview;
import com.tencent.karaoke.ui.listview.RefreshableListView;
import com.lordaren.town.base.ui.KtvBaseFragment;

import common.base.system.permission.PermissionHelper;
import common.base.thread.ThreadPools;
import common.core.env.app.AppContext;
import common.core.env.app.util.UriUtils;
import common.module.upload.DrawableIds;
import common.module.upload.IntentLauncher;
import common.module.upload.LayoutIds;
import common.module.upload.ResourceIds;
import common.module.upload.StringIds;
import common.module.upload.album.PhotoStore;
import common.module.upload.callback.SystemAlbumCallback;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.Unit;

public class ChooseAlbumFragment extends KtvBaseFragment {
    public static String TAG = "ChooseAlbumFragment";

    static {
        KtvBaseFragment.registerContainer(
                ChooseAlbumFragment.class,
                PickPhotoActivity.class);
    }

    /**
     * Caches the three row views of an album item; it is kept in the row's tag so recycled rows
     * skip findViewById.
     */
    public class AlbumViewHolder {
        public CornerAsyncImageView cover;
        public EmoTextview name;
        public TextView count;
    }

    public ArrayList<PhotoFolderInfo> folderList;
    public AlbumFolderAdapter albumAdapter;
    public RefreshableListView listView;

    public ViewGroup stateViewLayout;
    public String ugcId;
    /**
     * Set by loadAlbums on the main thread and cleared by loadFolders on the background thread, so
     * a second load request is dropped while one is running; volatile so the clear is seen across
     * threads.
     */
    public volatile boolean loading2 = false;
    /**
     * Guards registration so repeated onStart calls register the receiver once, and onDestroy
     * unregisters only what was registered.
     */
    public boolean receiverRegistered2 = false;

    public BroadcastReceiver mediaScanReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if ("android.intent.action.MEDIA_SCANNER_FINISHED".equals(action)) {
                LogUtil.i(ChooseAlbumFragment.TAG, "toast ================= ACTION_MEDIA_SCANNER_FINISHED ");
                ChooseAlbumFragment.this.loadAlbums();
            } else if ("android.intent.action.MEDIA_SCANNER_SCAN_FILE".equals(action)) {  //扫描文件
                LogUtil.i(ChooseAlbumFragment.TAG, "toast ================= ACTION_MEDIA_SCANNER_SCAN_FILE ");
                ChooseAlbumFragment.this.loadAlbums();
            }
        }
    };

    /**
     * Runs on the background executor started by loadAlbums. With three folders from the store the
     * list becomes [all, f1, f2, f3, system]; with none it is just [system].
     */
    private void loadFolders() {
        this.folderList = PhotoStore.queryFolders(AppContext.getContext());
        if (this.folderList.size() > 0) {
            PhotoFolderInfo photoFolderInfo = new PhotoFolderInfo();
            photoFolderInfo.folderId = 0;
            photoFolderInfo.folderName = AppContext.getResources().getString(StringIds.all_photo);
            photoFolderInfo.coverPhoto = null;
            photoFolderInfo.photoList = new ArrayList<>();
            // The aggregate entry keeps the default type 1, so the adapter renders it like a
            // normal folder with a cover and a count.
            this.folderList.add(0, photoFolderInfo);
            // The loop also visits the aggregate itself first; its list is still empty and its
            // cover null at that point, so it adds nothing, and the cover ends up as the first
            // later folder's non-null cover.
            Iterator<PhotoFolderInfo> iterator = this.folderList.iterator();
            while (iterator.hasNext()) {
                PhotoFolderInfo photoFolderInfo1 = iterator.next();
                if (photoFolderInfo.coverPhoto == null)
                    photoFolderInfo.coverPhoto = photoFolderInfo1.coverPhoto;
                photoFolderInfo.photoList.addAll(photoFolderInfo1.photoList);
            }
        }
        PhotoFolderInfo photoFolderInfo = new PhotoFolderInfo();
        // Type 2 makes the adapter draw the system-album icon and hide the photo count;
        // onFolderItemClick identifies this entry by its last position.
        photoFolderInfo.type = 2;
        photoFolderInfo.folderId = 0;
        photoFolderInfo.folderName = AppContext.getResources().getString(StringIds.choose_system_photo);
        photoFolderInfo.coverPhoto = null;
        photoFolderInfo.photoList = new ArrayList<>();
        this.folderList.add(photoFolderInfo);
        // Cleared before posting the UI refresh, so a scanner broadcast arriving during the
        // refresh can start a new load.
        this.loading2 = false;
        runOnUiThreadSafely(() -> ChooseAlbumFragment.this.refreshFolderAdapter());
    }

    // 申请权限
    private Unit requestStoragePermission() {
        // Checks the current grant state of external storage write access and hands it to
        // PermissionHelper with request code 17, the same code onRequestPermissionsResult accepts.
        String[] storagePermissions = new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"};
        String[] permissions = storagePermissions;
        PermissionHelper.handlePermissionResult(ChooseAlbumFragment.this, 17, permissions, PermissionHelper.checkGrantResults(permissions), false);
        return null;
    }

    private void refreshFolderAdapter() {
        this.albumAdapter.setFolders(this.folderList);
        // Ends the loading state shown by onCreateView.
        postHideLoading(this.stateViewLayout);
    }

    /**
     * paramLong is the adapter's item id, which getItemId makes equal to the position, so it is
     * used directly as an index into folderList.
     */
    private void onFolderItemClick(AdapterView paramAdapterView, View paramView, int paramInt, long paramLong) {
        LogUtil.i(TAG, "onItemClick i = " + paramInt + ", l = " + paramLong);
        // Taps are ignored unless the fragment is resumed.
        if (!isResumed())
            return;
        // Example: with five entries, id 4 opens the system picker and ids 0 to 3 open that
        // folder's photos; an id of 5 or more is only logged.
        if (folderList.size() > paramLong) {
            // the last entry opens the system album
            if (folderList.size() - 1 == paramLong) {
                LogUtil.i(TAG, "\u4ece\u7cfb\u7edf\u76f8\u518c\u9009\u53d6");
                // Request code 100 is the one onActivityResult checks for the system picker's
                // answer.
                IntentLauncher.pickFromSystemAlbum(100, this, new SystemAlbumCallback(this));
            } else {
                LogUtil.i(TAG, "选择图片");
                Bundle bundle = new Bundle();
                PhotoFolderInfo photoFolderInfo = this.folderList.get((int) paramLong);
                bundle.putString("folder_name_data", photoFolderInfo.folderName);
                bundle.putInt("folder_id_data", photoFolderInfo.folderId);
                bundle.putString("ugc_id", this.ugcId);
                // The album list is hidden rather than removed when the photo grid opens;
                // onHiddenChanged restores this fragment's title when it is shown again.
                setHideInsteadOfRemove(true);
                startFragment(ChoosePhotoFragment.class, bundle, false);
            }
        } else {
            LogUtil.e(TAG, "error j");
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        LogUtil.i(TAG, "onActivityResult requestCode = " + requestCode + ", resultCode = " + resultCode);
        // -1 is Activity.RESULT_OK; any other result, such as a cancelled picker, is only logged.
        switch (resultCode) {
            default:
                LogUtil.i(TAG, "resultCode = " + resultCode);
                return;
            case -1:
                if (requestCode != 100) {
                    return;
                }
                LogUtil.i(TAG, "从系统相册选取返回");
                if (data == null) {
                    LogUtil.i(TAG, "data = null");
                    return;
                }
                Uri uri = data.getData();
                // The content Uri from the picker is turned into a file path so the caller
                // receives the same "photo_path" extra that ChoosePhotoFragment sends.
                String path = UriUtils.getPathFromUri(uri);
                LogUtil.i(TAG, path);
                Intent intent = new Intent();
                intent.putExtra("photo_path", path);
                intent.putExtra("ugc_id", this.ugcId);
                // The result is set on the host activity, which is then finished so the caller
                // gets it right away.
                setResult(-1, intent);
                Activity activity = getActivity();
                if (activity != null)
                    activity.finish();
                return;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setShowBackButton(true);
        setTitleRes(StringIds.choose_album);
        Bundle bundle = getArguments();
        if (bundle != null)
            this.ugcId = bundle.getString("ugc_id");
        // The adapter copies this empty list, so later data must go in through setFolders rather
        // than by changing folderList.
        this.folderList = new ArrayList<>();
        this.albumAdapter = new AlbumFolderAdapter(this.folderList);
    }

    @Override
    public View onCreateView(LayoutInflater paramLayoutInflater, ViewGroup paramViewGroup, Bundle paramBundle) {
        View view = paramLayoutInflater.inflate(LayoutIds.choose_album_fragment, null);
        this.listView = view.findViewById(ResourceIds.choose_album_listview);
        // Both pull-to-refresh and load-more are locked, since the album list is loaded in one
        // pass.
        this.listView.setLoadingLock(true);
        this.listView.setRefreshLock(true);
        this.listView.setAdapter(this.albumAdapter);
        this.listView.setOnItemClickListener((paramAdapterView,paramView,paramInt,paramLong) -> ChooseAlbumFragment.this.onFolderItemClick(paramAdapterView,paramView,paramInt,paramLong));
        this.stateViewLayout = view.findViewById(ResourceIds.state_view_layout);
        // The loading state stays visible until refreshFolderAdapter hides it after the background
        // query.
        postShowLoading(this.stateViewLayout);
        loadAlbums();
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Activity activity = getActivity();
        if (this.receiverRegistered2 && activity != null) {
            activity.unregisterReceiver(this.mediaScanReceiver);
            this.receiverRegistered2 = false;
        }
    }

    @Override
    public void onHiddenChanged(boolean paramBoolean) {
        super.onHiddenChanged(paramBoolean);
        if (!paramBoolean)
            setTitleRes(StringIds.choose_album);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        LogUtil.i(TAG, "onRequestPermissionsResult -> requestCode " + requestCode);
        // Only code 17, sent by requestStoragePermission, is handled; when PermissionHelper
        // reports success the system picker opens, here without a callback.
        if (requestCode == 17 && PermissionHelper.handlePermissionResult(this, requestCode, permissions, grantResults, false))
            IntentLauncher.pickFromSystemAlbum(100, this, null);
    }

    @Override
    public void onStart() {
        super.onStart();
        IntentFilter filter = new IntentFilter();
        filter.addAction("android.intent.action.MEDIA_SCANNER_FINISHED");
        filter.addAction("android.intent.action.MEDIA_SCANNER_SCAN_FILE");
        // Scanner broadcasts carry file Uris, and an IntentFilter without a data scheme matches no
        // intent that has data, so without this line the receiver would never fire.
        filter.addDataScheme("file");
        Activity activity = getActivity();
        // The receiver stays registered while the fragment is stopped; it is removed only in
        // onDestroy.
        if (!this.receiverRegistered2 && activity != null) {
            activity.registerReceiver(this.mediaScanReceiver, filter);
            this.receiverRegistered2 = true;
        }
    }

    public void loadAlbums() {
        // Drops the request if a load is already running; loading2 is cleared in loadFolders.
        if (!this.loading2) {
            this.loading2 = true;
            ThreadPools.backgroundExecutor.execute(() -> ChooseAlbumFragment.this.loadFolders());
        }
    }

    public Unit requestPermission() {
        requestStoragePermission();
        return null;
    }

    /**
     * Keeps its own copy of the folder list, so rows change only when setFolders replaces the copy
     * and calls notifyDataSetChanged.
     */
    public class AlbumFolderAdapter extends BaseAdapter {
        public ArrayList<PhotoFolderInfo> folders;
        public LayoutInflater inflater;

        public AlbumFolderAdapter(ArrayList<PhotoFolderInfo> arrayList) {
            this.inflater = LayoutInflater.from(AppContext.getContext());
            this.folders = new ArrayList<>();
            this.folders.addAll(arrayList);
        }

        @Override
        public int getCount() {
            return this.folders.size();
        }

        @Override
        public PhotoFolderInfo getItem(int param1Int) {
            return this.folders.get(param1Int);
        }

        @Override
        public long getItemId(int param1Int) {
            return param1Int;
        }

        public void setFolders(ArrayList<PhotoFolderInfo> param1ArrayList) {
            // A null list leaves the current rows unchanged.
            if (param1ArrayList == null)
                return;
            LogUtil.i(TAG, "size = " + param1ArrayList.size());
            this.folders.clear();
            this.folders.addAll(param1ArrayList);
            notifyDataSetChanged();
        }

        @Override
        public View getView(int param1Int, View param1View, ViewGroup param1ViewGroup) {
            ChooseAlbumFragment.AlbumViewHolder albumViewHolder;
            if (param1View == null) {
                albumViewHolder = new ChooseAlbumFragment.AlbumViewHolder();
                param1View = inflater.inflate(LayoutIds.user_photo_floder_item, param1ViewGroup, false);
                albumViewHolder.cover = param1View.findViewById(ResourceIds.user_photo_folder_cover_view);
                albumViewHolder.name = param1View.findViewById(ResourceIds.user_photo_folder_name);
                albumViewHolder.count = param1View.findViewById(ResourceIds.user_photo_number);
                param1View.setTag(albumViewHolder);
            } else {
                albumViewHolder = (ChooseAlbumFragment.AlbumViewHolder) param1View.getTag();
            }
            PhotoFolderInfo photoFolderInfo = getItem(param1Int);
            // Rows are recycled between types, so type 1 makes the count visible again after a
            // type 2 row has hidden it.
            switch (photoFolderInfo.type) {
                case 1:
                    // This reads coverPhoto.path, so a type 1 entry must have a cover set.
                    albumViewHolder.cover.setAsyncImage(photoFolderInfo.coverPhoto.path);
                    albumViewHolder.name.setText(photoFolderInfo.folderName);
                    if (albumViewHolder.count.getVisibility() != View.VISIBLE)
                        albumViewHolder.count.setVisibility(View.VISIBLE);
                    albumViewHolder.count.setText("(" + photoFolderInfo.photoList.size() + ")");
                    break;
                case 2:
                    albumViewHolder.cover.setImageResource(DrawableIds.system_photo);
                    albumViewHolder.count.setVisibility(View.GONE);
                    albumViewHolder.name.setText(photoFolderInfo.folderName);
                    break;
            }
            return param1View;
        }
    }
}
