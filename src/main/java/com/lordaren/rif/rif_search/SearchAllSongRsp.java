/*
 * Holds a song search response at tags 0 to 19: a result code, a total count, a page and a current
 * count, grouped song lists, singer and theme records, three DirectList values, theme, module and
 * recommended-song lists, a string map, report data and two more ints. The static cache_ fields
 * are shared templates handed to each read so it knows the shape of nested values. The static
 * block gives every template list and the map one placeholder entry. readFrom and writeTo walk the
 * tags in the same order and must keep each field on the same tag.
 */
package com.lordaren.rif.rif_search;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class SearchAllSongRsp extends JceStruct {
    public static int cache_result = 0;
    /**
     * stSinger (tag 5) and stSettledSinger (tag 13) each get their own SingerInfo template. list,
     * directList and hcDirectList (tags 9, 14 and 18) each get their own DirectList template, even
     * though they share a type.
     */
    public static SingerInfo cache_stSettledSinger = new SingerInfo();
    public static SingerInfo cache_stSinger = new SingerInfo();
    public static ThemeInfo cache_stTheme = new ThemeInfo();
    public static ArrayList<GroupSongList> cache_v_GroupSong = new ArrayList<>();
    public static ArrayList<ThemeInfo> cache_extThemeList = new ArrayList<>();
    public static ArrayList<ModuleInfo> cache_vctList = new ArrayList<>();
    public static DirectList cache_directList = new DirectList();
    public static DirectList cache_hcDirectList = new DirectList();
    public static DirectList cache_list = new DirectList();
    /**
     * The map template holds one empty key and value, so the tag 15 read has sample key and value
     * types.
     */
    public static Map<String, String> cache_expr_tag_map = new HashMap<>();
    public static ReportExtra cache_report_extra = new ReportExtra();
    public static ArrayList<SongInfo> cache_vecRecommendSongs = new ArrayList<>();
    public DirectList directList = null;
    public String realKey = "";
    public SingerInfo stSettledSinger = null;
    public ThemeInfo stTheme = null;
    /**
     * curnum, curpage and totalnum are long, while the request's curpage is an int. The long read
     * and write overloads are used for them here.
     */
    public long curnum = 0;
    public long curpage = 0;
    public int result = 0;
    public SingerInfo stSinger = null;
    public long totalnum = 0;
    public ArrayList<GroupSongList> v_GroupSong = null;
    public DirectList hcDirectList = null;
    public DirectList list = null;
    public ArrayList<ThemeInfo> extThemeList = null;
    public Map<String, String> expr_tag_map = null;
    public ReportExtra report_extra = null;
    public int safty_retcode = 0;
    public String searchid = "";
    public int wider_button = 0;
    public ArrayList<ModuleInfo> vctList = null;
    public ArrayList<SongInfo> vecRecommendSongs = null;

    static {
        // One fresh default element per template list gives the reads at tags 4, 10, 11 and 12
        // their element types.
        cache_v_GroupSong.add(new GroupSongList());
        cache_extThemeList.add(new ThemeInfo());
        cache_vctList.add(new ModuleInfo());
        cache_vecRecommendSongs.add(new SongInfo());
        cache_expr_tag_map.put("", "");
    }

    public SearchAllSongRsp() {
    }

    /**
     * Constructor arguments follow tag order 0 to 19, not the order the fields are declared in.
     * Every reference is stored as given.
     */
    public SearchAllSongRsp(int result, long totalnum, long curpage, long curnum, ArrayList<GroupSongList> v_GroupSong, SingerInfo stSinger, String searchid, String realKey, ThemeInfo stTheme, DirectList list, ArrayList<ThemeInfo> extThemeList, ArrayList<ModuleInfo> vctList, ArrayList<SongInfo> vecRecommendSongs, SingerInfo stSettledSinger, DirectList directList, Map<String, String> expr_tag_map, ReportExtra report_extra, int safty_retcode, DirectList hcDirectList, int wider_button) {
        this.result = result;
        this.totalnum = totalnum;
        this.curpage = curpage;
        this.curnum = curnum;
        this.v_GroupSong = v_GroupSong;
        this.stSinger = stSinger;
        this.searchid = searchid;
        this.realKey = realKey;
        this.stTheme = stTheme;
        this.list = list;
        this.extThemeList = extThemeList;
        this.vctList = vctList;
        this.vecRecommendSongs = vecRecommendSongs;
        this.stSettledSinger = stSettledSinger;
        this.directList = directList;
        this.expr_tag_map = expr_tag_map;
        this.report_extra = report_extra;
        this.safty_retcode = safty_retcode;
        this.hcDirectList = hcDirectList;
        this.wider_button = wider_button;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(JceInputStream jceInputStream) {
        // Tags 0 to 3 are required (true), so an input must carry result, totalnum, curpage and
        // curnum. Every later tag is optional.
        this.result = jceInputStream.read(this.result, 0, true);
        this.totalnum = jceInputStream.read(this.totalnum, 1, true);
        this.curpage = jceInputStream.read(this.curpage, 2, true);
        this.curnum = jceInputStream.read(this.curnum, 3, true);
        // Each nested value is read against its static template and cast back to the field's type.
        // The same templates serve every instance, so code that changes them alters what every
        // later readFrom receives.
        this.v_GroupSong = (ArrayList) jceInputStream.read(cache_v_GroupSong, 4, false);
        this.stSinger = (SingerInfo) jceInputStream.read(cache_stSinger, 5, false);
        this.searchid = jceInputStream.readString(6, false);
        this.realKey = jceInputStream.readString(7, false);
        this.stTheme = (ThemeInfo) jceInputStream.read(cache_stTheme, 8, false);
        this.list = (DirectList) jceInputStream.read(cache_list, 9, false);
        this.extThemeList = (ArrayList) jceInputStream.read(cache_extThemeList, 10, false);
        this.vctList = (ArrayList) jceInputStream.read(cache_vctList, 11, false);
        this.vecRecommendSongs = (ArrayList) jceInputStream.read(cache_vecRecommendSongs, 12, false);
        this.stSettledSinger = (SingerInfo) jceInputStream.read(cache_stSettledSinger, 13, false);
        this.directList = (DirectList) jceInputStream.read(cache_directList, 14, false);
        this.expr_tag_map = (Map) jceInputStream.read(cache_expr_tag_map, 15, false);
        this.report_extra = (ReportExtra) jceInputStream.read(cache_report_extra, 16, false);
        // safty_retcode and wider_button are the only ints after tag 3, and both are optional.
        // Like the other ints, they pass their current value as the fallback.
        this.safty_retcode = jceInputStream.read(this.safty_retcode, 17, false);
        this.hcDirectList = (DirectList) jceInputStream.read(cache_hcDirectList, 18, false);
        this.wider_button = jceInputStream.read(this.wider_button, 19, false);
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(JceOutputStream jceOutputStream) {
        // The four required fields are written first and without checks, mirroring the required
        // reads.
        jceOutputStream.write(this.result, 0);
        jceOutputStream.write(this.totalnum, 1);
        jceOutputStream.write(this.curpage, 2);
        jceOutputStream.write(this.curnum, 3);
        // From tag 4 on, each reference field is written only when non-null, so an unset list,
        // record or map leaves its tag out of the output.
        if (this.v_GroupSong != null) {
            jceOutputStream.write(this.v_GroupSong, 4);
        }
        if (this.stSinger != null) {
            jceOutputStream.write(this.stSinger, 5);
        }
        if (this.searchid != null) {
            jceOutputStream.write(this.searchid, 6);
        }
        if (this.realKey != null) {
            jceOutputStream.write(this.realKey, 7);
        }
        if (this.stTheme != null) {
            jceOutputStream.write(this.stTheme, 8);
        }
        if (this.list != null) {
            jceOutputStream.write(this.list, 9);
        }
        if (this.extThemeList != null) {
            jceOutputStream.write(this.extThemeList, 10);
        }
        if (this.vctList != null) {
            jceOutputStream.write(this.vctList, 11);
        }
        if (this.vecRecommendSongs != null) {
            jceOutputStream.write(this.vecRecommendSongs, 12);
        }
        if (this.stSettledSinger != null) {
            jceOutputStream.write(this.stSettledSinger, 13);
        }
        if (this.directList != null) {
            jceOutputStream.write(this.directList, 14);
        }
        if (this.expr_tag_map != null) {
            jceOutputStream.write(this.expr_tag_map, 15);
        }
        if (this.report_extra != null) {
            jceOutputStream.write(this.report_extra, 16);
        }
        // safty_retcode at tag 17 and wider_button at tag 19 are ints and therefore always
        // written, even when the optional references around them are skipped.
        jceOutputStream.write(this.safty_retcode, 17);
        if (this.hcDirectList != null) {
            jceOutputStream.write(this.hcDirectList, 18);
        }
        jceOutputStream.write(this.wider_button, 19);
    }
}
