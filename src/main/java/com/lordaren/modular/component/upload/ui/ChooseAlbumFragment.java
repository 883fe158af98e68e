/*
 * Lists the device's photo albums and lets the user either open one in ChoosePhotoFragment or jump
 * to the system picker. reloadAlbums runs loadAlbums on a worker thread, which builds folderList
 * and posts refreshAdapter to the main thread to fill AlbumAdapter and hide the loading view. A
 * media scanner receiver, registered in onStart and unregistered in onDestroy, triggers the same
 * reload. A pick from the system picker returns through onActivityResult and ends the host
 * activity with photo_path and ugc_id as its result.
 */
package com.lordaren.modular.component.upload.ui;

import android.Manifest;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.tencent.component.utils.LogUtil;
import com.tencent.threadpool.ThreadPoolManager;
import com.lordaren.modular.common.base.util.FileUtils2;
import com.lordaren.modular.common.ui.asyncimageview.CornerAsyncImageView;
import com.lordaren.modular.common.ui.emotext.EmoTextview;
import com.lordaren.modular.common.ui.listview.RefreshableListView;
import com.lordaren.modular.component.framework.ui.BaseFragment;

import java.util.ArrayList;

import kotlin.Unit;

import upload.DrawableResources;
import upload.IdResources;
import upload.LayoutResources;
import upload.StringResources;
import upload.ImagePickHelper;

import photo.PhotoTools;

import context.AppContext;

import app.permission.PermissionUtil;

@Route(path = "/upload/fragment/choosealbum")
public class ChooseAlbumFragment extends BaseFragment {
    public static String TAG = "ChooseAlbumFragment";

    public ArrayList<PhotoFolderInfo> folderList;
    public RefreshableListView albumListView;
    public AlbumAdapter albumAdapter;
    public String ugcId;
    public ViewGroup stateViewLayout;
    /**
     * Guards against overlapping loads and is volatile because reloadAlbums sets it on the calling
     * thread while loadAlbums clears it on the worker thread. While it is true, further reload
     * requests are dropped rather than queued.
     */
    volatile public boolean loading2 = false;
    /**
     * Lets onStart, which can run more than once, register the receiver only once, and lets
     * onDestroy unregister only what was registered.
     */
    public boolean receiverRegistered = false;

    /**
     * Reloads the album list when the media scanner finishes a scan or scans a single file, so
     * newly saved pictures appear while the fragment is open.
     */
    public BroadcastReceiver mediaScanReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            {
                if(Intent.ACTION_MEDIA_SCANNER_FINISHED.equals(action)) {
                    LogUtil.i(TAG, "toast ================= ACTION_MEDIA_SCANNER_FINISHED ");
                    reloadAlbums();
                } else if(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE.equals(action)) {
                    LogUtil.i(TAG, "toast ================= ACTION_MEDIA_SCANNER_SCAN_FILE ");
                    reloadAlbums();
                }
            }
        }
    };

    /**
     * Runs on the main thread via postToMain, and hideLoading undoes the showLoading call from
     * onCreateView.
     */
    private void refreshAdapter() {
        albumAdapter.setFolders(folderList);
        hideLoading(stateViewLayout);
    }

    /**
     * Runs on a worker thread. The resulting folderList has an aggregate entry at index 0 only
     * when at least one folder exists, then the queried folders, then a type 2 system album entry
     * that is always last. With two folders A and B the list becomes [all, A, B, system], size 4.
     */
    private void loadAlbums() {
        folderList = PhotoTools.queryAllFolders(AppContext.getContext());
        if(folderList.size()>0) {
            PhotoFolderInfo folder = new PhotoFolderInfo();
            folder.folderId = 0;
            folder.folderName = AppContext.getResources().getString(StringResources.all_photo);
            folder.coverPhoto = null;
            folder.photoList = new ArrayList<>();
            folderList.add(0, folder);

            // The loop first visits the aggregate entry itself, whose cover is still null and list
            // still empty, so that step changes nothing. The cover then becomes the first non-null
            // cover among the real folders, and the photo list joins every folder's list in query
            // order.
            for(PhotoFolderInfo f : folderList) {
                if(folder.coverPhoto==null) {
                    folder.coverPhoto = f.coverPhoto;
                }
                folder.photoList.addAll(f.photoList);
            }
        }
        // 从系统相册选择
        PhotoFolderInfo folder = new PhotoFolderInfo();
        // Type 2 makes AlbumAdapter draw a fixed icon without a count, and onAlbumItemClick treats
        // the last position as this entry.
        folder.type = 2;
        folder.folderId = 0;
        folder.folderName = AppContext.getResources().getString(StringResources.choose_system_photo);
        folder.coverPhoto = null;
        folder.photoList = new ArrayList<>();
        folderList.add(folder);
        // Cleared before the post, so a reload requested while refreshAdapter is still pending
        // starts a fresh load.
        loading2 = false;
        ThreadPoolManager.executor.postToMain(()->{
            refreshAdapter();
        });
    }

    /**
     * Passed to ImagePickHelper.startSystemAlbum as a Kotlin function. It feeds request code 17
     * into PermissionUtil, the same code onRequestPermissionsResult checks before opening the
     * picker, and the null return satisfies the Unit type.
     */
    private Unit requestStoragePermission() {
        String[] permissions = {Manifest.permission.WRITE_EXTERNAL_STORAGE};
        PermissionUtil.processPermissionsResult(ChooseAlbumFragment.this, 17, permissions, PermissionUtil.createGrantResults(permissions), false);
        return null;
    }

    /**
     * l is the item id, which AlbumAdapter makes equal to the position, so it indexes folderList
     * directly. With [all, A, B, system], l = 3 opens the system picker with request code 100, and
     * l = 1 opens ChoosePhotoFragment with A's name, id and ugcId. Clicks are ignored while the
     * fragment is not resumed.
     */
    private void onAlbumItemClick(AdapterView adapterView, View view, int i, long l) {
        LogUtil.i(TAG, "onItemClick i = " + i + ", l = " + l);

        if (!isResumed()) {
            return;
        }
        if(folderList.size()>l) {
            if(folderList.size()-1==l) {
                LogUtil.i(TAG, "从系统相册选取");
                ImagePickHelper.startSystemAlbum(100, this, this::requestStoragePermission);
            } else {
                LogUtil.i(TAG, "选择图片");
                Bundle data = new Bundle();
                PhotoFolderInfo folder = folderList.get((int) l);
                data.putString("folder_name_data", folder.folderName);
                data.putInt("folder_id_data", folder.folderId);
                data.putString("ugc_id", ugcId);
                setHideOnTransition(true);
                startFragment("/upload/fragment/choosephoto", data, false);
            }
        } else {
            LogUtil.e(TAG, "error j");
        }
}

    public class AlbumViewHolder {
        public CornerAsyncImageView cover;
        public EmoTextview name;
        public TextView count;
    }

    /**
     * Keeps its own copy of the folder list, so changes to folderList appear only after
     * setFolders. A null list leaves the current contents unchanged.
     */
    public class AlbumAdapter extends BaseAdapter {

        public ArrayList<PhotoFolderInfo> folders;
        public LayoutInflater inflater = LayoutInflater.from(AppContext.getContext());

        public AlbumAdapter(ArrayList<PhotoFolderInfo> folders) {
            this.folders = new ArrayList<>();
            this.folders.addAll(folders);
        }

        public void setFolders(ArrayList<PhotoFolderInfo> a) {
            if(a==null) {
                return;
            }
            LogUtil.i(TAG, "size = " + a.size());
            folders.clear();
            folders.addAll(a);
            notifyDataSetChanged();
        }

        @Override
        public int getCount() {
            return folders.size();
        }

        @Override
        public PhotoFolderInfo getItem(int i) {
            return folders.get(i);
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            AlbumViewHolder holder = null;

            // Uses the usual holder reuse: the three child views are looked up once per inflated
            // row and stored in the view's tag.
            if(view == null) {
                holder = new AlbumViewHolder();
                view = inflater.inflate(LayoutResources.user_photo_floder_item, viewGroup, false);
                holder.cover = view.findViewById(IdResources.user_photo_folder_cover_view);
                holder.name = view.findViewById(IdResources.user_photo_folder_name);
                holder.count = view.findViewById(IdResources.user_photo_number);
                view.setTag(holder);
            } else {
                holder = (AlbumViewHolder)view.getTag();
            }
            PhotoFolderInfo folder = getItem(i);
            switch (folder.type) {
                case 1:
                    holder.cover.setAsyncImage(folder.coverPhoto.filePath);
                    holder.name.setText(folder.folderName);
                    // Rows are recycled and a type 2 row hides the count, so a type 1 row must
                    // make the count visible again.
                    if(holder.count.getVisibility()!=View.VISIBLE) {
                        holder.count.setVisibility(View.VISIBLE);
                    }
                    holder.count.setText("(" + folder.photoList.size() + ")");
                    break;
                case 2:
                    holder.cover.setImageResource(DrawableResources.system_photo);
                    holder.count.setVisibility(View.GONE);
                    holder.name.setText(folder.folderName);
                    break;
            }

            return view;
        }
    }

    public ChooseAlbumFragment() {

    }

    public void reloadAlbums() {
        if(loading2) {
            return;
        }
        loading2 = true;
        ThreadPoolManager.executor.execute(() -> {
            loadAlbums();
        });
    }

    @Override
    public void onActivityResult(int a, int b, Intent data) {
        super.onActivityResult(a, b, data);
        LogUtil.i(TAG, "onActivityResult requestCode = " + a + ", resultCode = " + b);
        // -1 is Activity.RESULT_OK, so a cancelled picker returns here. Request code 100 is the
        // code both calls to startSystemAlbum use.
        if(b!=-1) {
            LogUtil.i(TAG, "resultCode = " + b);
            return;
        }
        if(a==100) {
            LogUtil.i(TAG, "从系统相册选取返回");
            if(data==null) {
                LogUtil.i(TAG, "data = null");
                return;
            }
            // Converts the picker's URI to a file path and returns it under the same photo_path
            // and ugc_id keys that ChoosePhotoFragment uses, then closes the host activity.
            String path = FileUtils2.getPathFromUri(data.getData());
            LogUtil.i(TAG, path);
            Intent result = new Intent();
            result.putExtra("photo_path", path);
            result.putExtra("ugc_id", ugcId);
            setResultInternal(-1, result);
            Activity activity = getActivity();
            if (activity != null) {
                activity.finish();
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBackEnabled(true);
        setTitleRes(StringResources.choose_album);
        Bundle data = getArguments();
        if(data!=null) {
            ugcId = data.getString("ugc_id");
        }
        folderList = new ArrayList<>();
        albumAdapter = new AlbumAdapter(folderList);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(LayoutResources.choose_album_fragment, null);
        albumListView = view.findViewById(IdResources.choose_album_listview);
        albumListView.setLoadingLock(true);
        albumListView.setRefreshLock(true);

        albumListView.setAdapter(albumAdapter);
        albumListView.setOnItemClickListener((adapterView, view1, i, l) -> onAlbumItemClick(adapterView, view1, i, l));
        stateViewLayout = view.findViewById(IdResources.state_view_layout);
        showLoading(stateViewLayout);
        reloadAlbums();
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Activity activity = getActivity();
        if (receiverRegistered && activity != null) {
            activity.unregisterReceiver(mediaScanReceiver);
            receiverRegistered = false;
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if(!hidden) {
            setTitleRes(StringResources.choose_album);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        LogUtil.i(TAG, "onRequestPermissionsResult -> requestCode " + requestCode);
        // Only request code 17 from requestStoragePermission is handled. When PermissionUtil
        // reports the permission as granted, the system picker opens with request code 100.
        if(requestCode == 17) {
            if(PermissionUtil.processPermissionsResult(this, requestCode, permissions, grantResults, false)) {
                ImagePickHelper.startSystemAlbum(100, this,null);
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(Intent.ACTION_MEDIA_SCANNER_FINISHED);
        intentFilter.addAction(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        // Media scanner broadcasts carry a file URI, and a filter without a data scheme does not
        // match intents that carry data, so without this line neither action would be delivered.
        intentFilter.addDataScheme("file");

        Activity activity = getActivity();
        if (!receiverRegistered && activity != null) {
            activity.registerReceiver(mediaScanReceiver, intentFilter);
            receiverRegistered = true;
        }
    }
}
