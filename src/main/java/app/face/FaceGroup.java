/*
 * Holds one sticker group's emoji list, title icon, group id, page size and page index in public
 * fields, which the getters return unchanged. Nothing here sets them, so unset fields read as null
 * or 0.
 */
package app.face;

import android.graphics.Bitmap;

import com.lordaren.town.chat.module.chat.component.face.Emoji;

import java.util.ArrayList;

/**
 * 贴图表情数据
 */
public class FaceGroup {   
    public ArrayList<Emoji> emojis;
    public Bitmap icon;//标题icon
    public int groupId;//贴图的id
    public int pageSize;
    public int pageIndex;// 页面下标
    
    
    /*
     * 获取表情列表
     */
    public ArrayList<Emoji> getEmojis(){
        return emojis;
    }
    
    /*
     * 返回贴图的icon
     */
    public Bitmap getIcon(){
        return icon;
    }
    /*
     * 返回贴图的id
     */
    public int getGroupId(){
        return groupId;
    }
    
    public int getPageSize(){
        return pageSize;
    }
    
    public int getPageIndex(){
        return pageIndex;
    }
}
