/*
 * Describes a user avatar on JCE tags 0 to 5: a skeleton, maps of skins and basic actions keyed by
 * integer, an avatar URL, a nickname and a male flag. readFrom decodes the struct and map tags
 * against static templates and reads the rest directly. writeTo writes the same tags in the same
 * order, skipping any object field that is null. The constructors add fields in tag order, one
 * more per overload.
 */
package valdano;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import codec.JceInputStream;
import codec.JceOutputStream;

import teltevo.Action;
import teltevo.Skeleton;
import teltevo.Skin;

public final class UserAvatarItem
  extends JceStruct
{
  /**
   * Shared templates for the decoder. The skeleton template gives the type for tag 0, and each map
   * template holds one sample entry so the decoder knows the key and value types for tags 1 and 2.
   */
  public static Skeleton cache_stSkeleton;
  public static Map<Integer, Action> cache_mapBasicActions;
  public static Map<Integer, Skin> cache_mapSkinInfo;
  private static final long serialVersionUID = 0L;
  @Nullable
  public Map<Integer, Action> mapBasicActions = null;
  @Nullable
  public Map<Integer, Skin> mapSkinInfo = null;
  /**
   * Has no initializer, so like the maps it starts null until it is set or decoded.
   */
  @Nullable
  public Skeleton stSkeleton;
  @Nullable
  public String strNick = "";
  @Nullable
  public String strUserAvatarUrl = "";
  /**
   * Starts true and is always written. The read passes it as the fallback, so a missing tag 5
   * leaves it true.
   */
  public boolean bMale = true;
  
  static
  {
    cache_stSkeleton = new Skeleton();
    cache_mapSkinInfo = new HashMap();
    // The key 0 and the new Skin are only a type sample. The map is static and shared, so its
    // contents must stay as built.
    cache_mapSkinInfo.put(Integer.valueOf(0), new Skin());
    cache_mapBasicActions = new HashMap();
    cache_mapBasicActions.put(Integer.valueOf(0), new Action());
  }
  
  public UserAvatarItem() {}
  
  public UserAvatarItem(Skeleton stSkeleton)
  {
    this.stSkeleton = stSkeleton;
  }
  
  public UserAvatarItem(Skeleton stSkeleton, Map<Integer, Skin> mapSkinInfo)
  {
    this.stSkeleton = stSkeleton;
    this.mapSkinInfo = mapSkinInfo;
  }
  
  public UserAvatarItem(Skeleton stSkeleton, Map<Integer, Skin> mapSkinInfo, Map<Integer, Action> mapBasicActions)
  {
    this.stSkeleton = stSkeleton;
    this.mapSkinInfo = mapSkinInfo;
    this.mapBasicActions = mapBasicActions;
  }
  
  public UserAvatarItem(Skeleton stSkeleton, Map<Integer, Skin> mapSkinInfo, Map<Integer, Action> mapBasicActions, String strUserAvatarUrl)
  {
    this.stSkeleton = stSkeleton;
    this.mapSkinInfo = mapSkinInfo;
    this.mapBasicActions = mapBasicActions;
    this.strUserAvatarUrl = strUserAvatarUrl;
  }
  
  public UserAvatarItem(Skeleton stSkeleton, Map<Integer, Skin> mapSkinInfo, Map<Integer, Action> mapBasicActions, String strUserAvatarUrl, String strNick)
  {
    this.stSkeleton = stSkeleton;
    this.mapSkinInfo = mapSkinInfo;
    this.mapBasicActions = mapBasicActions;
    this.strUserAvatarUrl = strUserAvatarUrl;
    this.strNick = strNick;
  }
  
  public UserAvatarItem(Skeleton stSkeleton, Map<Integer, Skin> mapSkinInfo, Map<Integer, Action> mapBasicActions, String strUserAvatarUrl, String strNick, boolean bMale)
  {
    this.stSkeleton = stSkeleton;
    this.mapSkinInfo = mapSkinInfo;
    this.mapBasicActions = mapBasicActions;
    this.strUserAvatarUrl = strUserAvatarUrl;
    this.strNick = strNick;
    this.bMale = bMale;
  }
  
  @Override
  public void readFrom(JceInputStream inputStream)
  {
    this.stSkeleton = ((Skeleton)inputStream.read(cache_stSkeleton, 0, false));
    this.mapSkinInfo = ((Map)inputStream.read(cache_mapSkinInfo, 1, false));
    this.mapBasicActions = ((Map)inputStream.read(cache_mapBasicActions, 2, false));
    this.strUserAvatarUrl = inputStream.readString(3, false);
    this.strNick = inputStream.readString(4, false);
    this.bMale = inputStream.read(this.bMale, 5, false);
  }
  
  @Override
  public void writeTo(JceOutputStream outputStream)
  {
    Skeleton skeleton = this.stSkeleton;
    if (skeleton != null) {
      outputStream.write(skeleton, 0);
    }
    Map map = this.mapSkinInfo;
    if (map != null) {
      outputStream.write(map, 1);
    }
    map = this.mapBasicActions;
    if (map != null) {
      outputStream.write(map, 2);
    }
    String str = this.strUserAvatarUrl;
    if (str != null) {
      outputStream.write(str, 3);
    }
    str = this.strNick;
    if (str != null) {
      outputStream.write(str, 4);
    }
    outputStream.write(this.bMale, 5);
  }
}
