/*
 * Turns numeric emoji codes into bundled drawables. A static block runs once and folds two
 * parallel arrays into a map from each code to a resource id and a label. provide then looks a
 * code up and loads its drawable from the context's resources. The resource id comes from a code's
 * position, so the order of codes, the order of meanings and the order of the emotion resources
 * must all agree.
 */
package app.emoji;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.TextView;

import androidx.annotation.NonNull;

import java.util.HashMap;

import app.res4.DrawableIds;

/** Maps emoji codes to the bundled emotion drawables
 */
public class DrawableEmojiProvider implements EmojiProvider<Drawable>{
    /**
     * Position matters here: the code at index i gets resource kk_plugin_emotion_f000 + i and
     * label meanings[i].
     */
    public static final String[] codes={"113","112","127","120","139","138","140","162"
        ,"163","105","109","133","116","118","149","174","170","155","121","102","106"
        ,"104","119","100","111","110","126","117","166","165","122","123","115","114"
        ,"132","108","152","128","190","136","101","151","130","103","146","178","144"
        ,"191","148","134","129","154","179","180","181","182","183","164","161","168"
        ,"156","157","173","184","189","187","160","175","171","193","186","185","167"
        ,"176","177","172","137","199","169","124","125","131","135","141","142","143"
        ,"145","147","150","153","158","159","188","192","194","195","196","197","198"
        ,"200","201","202","203","204","107","200005","200006","200007","200008","200009"
        ,"200010","200011","200012","200013","200014","200015","200016","200017"
        ,"200000","200001","200002","200003","200004","200018"};
    /**
     * Read by the same index as codes, so this array must be at least as long as codes, or the
     * static block fails with an index error.
     */
    public static final String[] meanings={"呲牙","调皮","流汗",
            "偷笑","再见","敲打","擦汗","猪头","玫瑰",
            "流泪","大哭","嘘","酷","抓狂","委屈","便便",
            "炸弹","菜刀","可爱","色","害羞","得意","吐",
            "微笑","发怒","尴尬","惊恐","冷汗","爱心","示爱",
            "白眼","傲慢","难过","惊讶","疑问","睡","亲亲",
            "憨笑","爱情","衰","撇嘴","阴险","奋斗","发呆",
            "右哼哼","拥抱","坏笑","飞吻","鄙视","晕","大兵",
            "可怜","强","弱","握手","胜利","抱拳","凋谢","饭",
            "蛋糕","西瓜","啤酒","瓢虫","勾引","OK","爱你",
            "咖啡","月亮","刀","发抖","差劲","拳头","心碎",
            "太阳","礼物","足球","骷髅","挥手","闪电","饥饿",
            "困","咒骂","折磨","抠鼻","鼓掌","糗大了","左哼哼",
            "哈欠","快哭了","吓","篮球","乒乓","NO","跳跳",
            "怄火","转圈","磕头","回头","跳绳","激动","街舞",
            "献吻","左太极","右太极","闭嘴","smile","mask","joy",
            "tongue","flushed","scream","pensive","unamused","ghost",
            "pray","muscle","tada","gift","cute","panic","cold","cry",
            "angry","right"};

    public static class EmojiEntry{
        public final int resId;
        public final String label;

        public EmojiEntry(int resId, String label) {
            this.resId = resId;
            this.label = label;
        }
    }


    public static final HashMap<String,EmojiEntry> lookup;

    static {
        // If a code appeared twice in codes, its later position would overwrite the earlier entry.
        lookup = new HashMap<>(codes.length);
        for (int i = 0; i < codes.length; i++) {
            String code = codes[i];
            // Example: codes[0] "113" maps to f000 + 0 and codes[2] "127" maps to f000 + 2, which
            // assumes the resource ids are consecutive in this order.
            int res = DrawableIds.kk_plugin_emotion_f000+i;
            String label = meanings[i];
            lookup.put(code,new EmojiEntry(res,label));
        }
    }

    @Override
    public Drawable provide(@NonNull Context context, TextView textView, String code) {
        // An unknown code returns null, which lets EmojiSpanProcessor fall through to its next
        // provider.
        EmojiEntry entry = lookup.get(code);
        if(entry!=null){
            return context.getResources().getDrawable(entry.resId);
        }
        return null;
    }
}
