/*
 * Describes the people, instruments, studios and related metadata behind a track, and encodes it
 * as a JCE struct with 57 fields on tags 0 to 56. Most fields are strings; ori_song is the lone
 * int, and ori_melody, cover_song and mul_lang are lists of Integer. The constructor, readFrom and
 * writeTo all list the fields in the same tag order. readFrom reads each list through its own
 * static cache list declared at the bottom of the class. A new field needs an unused tag, and it
 * must be the same tag in both methods.
 */
package com.lordaren.rif.MusicDataService;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import codec.JceInputStream;
import codec.JceOutputStream;

/**
 * 参与者信息
 */
public final class STrackParticipator extends JceStruct {

	/**
	 * 歌手
	 */
	public String lead_singer = "";

	/**
	 * 歌手(乐队)
	 */
	public String band = "";

	/**
	 * 吉他
	 */
	public String guitar = "";

	/**
	 * 键盘
	 */
	public String keyboard = "";

	/**
	 * 大提琴
	 */
	public String cello = "";

	/**
	 * 小提琴
	 */
	public String violin = "";

	/**
	 * 钢琴
	 */
	public String piano = "";

	/**
	 * 管风琴
	 */
	public String organ = "";

	/**
	 * 竖琴
	 */
	public String harp = "";

	/**
	 * 木琴
	 */
	public String xylophone = "";

	/**
	 * 鼓
	 */
	public String drum = "";

	/**
	 * 萨克斯
	 */
	public String saxphone = "";

	/**
	 * 小号
	 */
	public String trumpet = "";

	/**
	 * 大号
	 */
	public String large = "";

	/**
	 * 长号
	 */
	public String trombone = "";

	/**
	 * 圆号
	 */
	public String horn = "";

	/**
	 * 双簧管
	 */
	public String oboe = "";

	/**
	 * 长笛
	 */
	public String flute = "";

	/**
	 * 低音提琴
	 */
	public String bass = "";

	/**
	 * 原声带
	 */
	public String soundtrack = "";

	/**
	 * 唱片公司
	 */
	public String discs = "";

	/**
	 * 导演
	 */
	public String director = "";

	/**
	 * 女声
	 */
	public String female_voice = "";

	/**
	 * 男声
	 */
	public String male_voice = "";

	/**
	 * 和声
	 */
	public String harmony = "";

	/**
	 * 合成和声
	 */
	public String harmony_prepared = "";

	/**
	 * 合成师
	 */
	public String chorus_producer = "";

	/**
	 * 混音师
	 */
	public String mixing_engineer = "";

	/**
	 * 母带处理
	 */
	public String master_engineer = "";

	/**
	 * 录音
	 */
	public String recorder = "";

	/**
	 * 乐曲录音
	 */
	public String music_recorder = "";

	/**
	 * 录音室
	 */
	public String studio = "";

	/**
	 * 人唱录音室
	 */
	public String vocal_recording_studio = "";

	/**
	 * 乐器录音室
	 */
	public String instrument_recording_studio = "";

	/**
	 * 风格
	 */
	public String genre = "";

	/**
	 * 年代
	 */
	public String period = "";

	/**
	 * 指挥
	 */
	public String command = "";

	/**
	 * 旁白
	 */
	public String narrator = "";

	/**
	 * 混音
	 */
	public String mixing = "";

	/**
	 * 竖琴吉他
	 */
	public String harp_guitar = "";

	/**
	 * 统筹
	 */
	public String executive_producer = "";

	/**
	 * 编曲助理
	 */
	public String arranger_assistant = "";

	/**
	 * 合唱
	 */
	public String chorus = "";

	/**
	 * 合成合唱
	 */
	public String chorus_prepared = "";

	/**
	 * 是否原唱
	 */
	public int ori_song = 0;

	/**
	 * 原曲
	 */
	public ArrayList<Integer> ori_melody = null;

	/**
	 * 翻唱歌曲
	 */
	public ArrayList<Integer> cover_song = null;

	/**
	 * 古筝
	 */
	public String guzheng = "";

	/**
	 * 二胡
	 */
	public String erhu = "";

	/**
	 * 弦乐
	 */
	public String xianyue = "";

	/**
	 * 伴奏
	 */
	public String accompaniment = "";

	/**
	 * 混音室
	 */
	public String mixing_studio = "";

	/**
	 * 制作室
	 */
	public String master_studio = "";

	/**
	 * 策划
	 */
	public String overall_planning = "";

	/**
	 * 音频总监
	 */
	public String audio_director = "";

	/**
	 * 制作人
	 */
	public String produced = "";

	/**
	 * 多语言列表
	 */
	public ArrayList<Integer> mul_lang = null;

	/**
	 * Leaves every field at its initializer: strings empty, ori_song 0 and the three lists null.
	 * As a result, writeTo on a fresh instance emits tags 0 to 44 and 47 to 55 but omits 45, 46
	 * and 56.
	 */
	public STrackParticipator() {
	}
	
	/**
	 * Parameters follow tag order from 0 through 56, so callers must pass them in exactly that
	 * sequence. With 57 positional arguments, swapping two String arguments still compiles and
	 * puts each value in the wrong field.
	 */
	public STrackParticipator(String lead_singer, String band, String guitar, String keyboard, String cello, String violin, String piano, String organ, String harp, String xylophone, String drum, String saxphone, String trumpet, String large, String trombone, String horn, String oboe, String flute, String bass, String soundtrack, String discs, String director, String female_voice, String male_voice, String harmony, String harmony_prepared, String chorus_producer, String mixing_engineer, String master_engineer, String recorder, String music_recorder, String studio, String vocal_recording_studio, String instrument_recording_studio, String genre, String period, String command, String narrator, String mixing, String harp_guitar, String executive_producer, String arranger_assistant, String chorus, String chorus_prepared, int ori_song, ArrayList<Integer> ori_melody, ArrayList<Integer> cover_song, String guzheng, String erhu, String xianyue, String accompaniment, String mixing_studio, String master_studio, String overall_planning, String audio_director, String produced, ArrayList<Integer> mul_lang) {
		// Each argument is stored directly; a null String is allowed here and just makes writeTo
		// skip that tag.
		this.lead_singer = lead_singer;
		this.band = band;
		this.guitar = guitar;
		this.keyboard = keyboard;
		this.cello = cello;
		this.violin = violin;
		this.piano = piano;
		this.organ = organ;
		this.harp = harp;
		this.xylophone = xylophone;
		this.drum = drum;
		this.saxphone = saxphone;
		this.trumpet = trumpet;
		this.large = large;
		this.trombone = trombone;
		this.horn = horn;
		this.oboe = oboe;
		this.flute = flute;
		this.bass = bass;
		this.soundtrack = soundtrack;
		this.discs = discs;
		this.director = director;
		this.female_voice = female_voice;
		this.male_voice = male_voice;
		this.harmony = harmony;
		this.harmony_prepared = harmony_prepared;
		this.chorus_producer = chorus_producer;
		this.mixing_engineer = mixing_engineer;
		this.master_engineer = master_engineer;
		this.recorder = recorder;
		this.music_recorder = music_recorder;
		this.studio = studio;
		this.vocal_recording_studio = vocal_recording_studio;
		this.instrument_recording_studio = instrument_recording_studio;
		this.genre = genre;
		this.period = period;
		this.command = command;
		this.narrator = narrator;
		this.mixing = mixing;
		this.harp_guitar = harp_guitar;
		this.executive_producer = executive_producer;
		this.arranger_assistant = arranger_assistant;
		this.chorus = chorus;
		this.chorus_prepared = chorus_prepared;
		// ori_song, tag 44, is the only int among the parameters.
		this.ori_song = ori_song;
		// The lists are kept by reference, so any later change the caller makes to them is what
		// writeTo encodes.
		this.ori_melody = ori_melody;
		this.cover_song = cover_song;
		this.guzheng = guzheng;
		this.erhu = erhu;
		this.xianyue = xianyue;
		this.accompaniment = accompaniment;
		this.mixing_studio = mixing_studio;
		this.master_studio = master_studio;
		this.overall_planning = overall_planning;
		this.audio_director = audio_director;
		this.produced = produced;
		this.mul_lang = mul_lang;
	}

	/**
	 * Reads tags 0 to 56 in ascending order, each with isRequire false, so none of them is
	 * demanded; what a string field receives for an absent tag is decided by readString.
	 */
	@Override
	public void readFrom(JceInputStream _is) {
		// The 44 string fields on tags 0 to 43 are read one after another before the int and list
		// fields.
		this.lead_singer = _is.readString(0, false);
		this.band = _is.readString(1, false);
		this.guitar = _is.readString(2, false);
		this.keyboard = _is.readString(3, false);
		this.cello = _is.readString(4, false);
		this.violin = _is.readString(5, false);
		this.piano = _is.readString(6, false);
		this.organ = _is.readString(7, false);
		this.harp = _is.readString(8, false);
		this.xylophone = _is.readString(9, false);
		this.drum = _is.readString(10, false);
		this.saxphone = _is.readString(11, false);
		this.trumpet = _is.readString(12, false);
		this.large = _is.readString(13, false);
		this.trombone = _is.readString(14, false);
		this.horn = _is.readString(15, false);
		this.oboe = _is.readString(16, false);
		this.flute = _is.readString(17, false);
		this.bass = _is.readString(18, false);
		this.soundtrack = _is.readString(19, false);
		this.discs = _is.readString(20, false);
		this.director = _is.readString(21, false);
		this.female_voice = _is.readString(22, false);
		this.male_voice = _is.readString(23, false);
		this.harmony = _is.readString(24, false);
		this.harmony_prepared = _is.readString(25, false);
		this.chorus_producer = _is.readString(26, false);
		this.mixing_engineer = _is.readString(27, false);
		this.master_engineer = _is.readString(28, false);
		this.recorder = _is.readString(29, false);
		this.music_recorder = _is.readString(30, false);
		this.studio = _is.readString(31, false);
		this.vocal_recording_studio = _is.readString(32, false);
		this.instrument_recording_studio = _is.readString(33, false);
		this.genre = _is.readString(34, false);
		this.period = _is.readString(35, false);
		this.command = _is.readString(36, false);
		this.narrator = _is.readString(37, false);
		this.mixing = _is.readString(38, false);
		this.harp_guitar = _is.readString(39, false);
		this.executive_producer = _is.readString(40, false);
		this.arranger_assistant = _is.readString(41, false);
		this.chorus = _is.readString(42, false);
		this.chorus_prepared = _is.readString(43, false);
		// The current ori_song is passed to readInt as its first argument, and on a fresh instance
		// that value is 0.
		this.ori_song = _is.readInt(this.ori_song, 44, false);
		// Each list is read with its own static cache as the type sample, and the result is cast
		// unchecked to ArrayList<Integer>.
		this.ori_melody = (ArrayList<Integer>) _is.readList(cache_ori_melody, 45, false);
		// cover_song on tag 46 uses cache_cover_song rather than the ori_melody cache, even though
		// both hold the same content.
		this.cover_song = (ArrayList<Integer>) _is.readList(cache_cover_song, 46, false);
		// After the two lists, nine more strings follow on tags 47 to 55.
		this.guzheng = _is.readString(47, false);
		this.erhu = _is.readString(48, false);
		this.xianyue = _is.readString(49, false);
		this.accompaniment = _is.readString(50, false);
		this.mixing_studio = _is.readString(51, false);
		this.master_studio = _is.readString(52, false);
		this.overall_planning = _is.readString(53, false);
		this.audio_director = _is.readString(54, false);
		this.produced = _is.readString(55, false);
		// mul_lang on tag 56 is the last field read.
		this.mul_lang = (ArrayList<Integer>) _is.readList(cache_mul_lang, 56, false);
	}

	/**
	 * Writes the same tags in the same ascending order as readFrom, skipping any reference field
	 * that is null.
	 */
	@Override
	public void writeTo(JceOutputStream _os) {
		// A null string omits its tag, while an empty string is non-null and still gets written,
		// so the two states produce different output.
		if (null != this.lead_singer) {
			_os.writeString(this.lead_singer, 0);
		}
		if (null != this.band) {
			_os.writeString(this.band, 1);
		}
		if (null != this.guitar) {
			_os.writeString(this.guitar, 2);
		}
		if (null != this.keyboard) {
			_os.writeString(this.keyboard, 3);
		}
		if (null != this.cello) {
			_os.writeString(this.cello, 4);
		}
		if (null != this.violin) {
			_os.writeString(this.violin, 5);
		}
		if (null != this.piano) {
			_os.writeString(this.piano, 6);
		}
		if (null != this.organ) {
			_os.writeString(this.organ, 7);
		}
		if (null != this.harp) {
			_os.writeString(this.harp, 8);
		}
		if (null != this.xylophone) {
			_os.writeString(this.xylophone, 9);
		}
		if (null != this.drum) {
			_os.writeString(this.drum, 10);
		}
		if (null != this.saxphone) {
			_os.writeString(this.saxphone, 11);
		}
		if (null != this.trumpet) {
			_os.writeString(this.trumpet, 12);
		}
		if (null != this.large) {
			_os.writeString(this.large, 13);
		}
		if (null != this.trombone) {
			_os.writeString(this.trombone, 14);
		}
		if (null != this.horn) {
			_os.writeString(this.horn, 15);
		}
		if (null != this.oboe) {
			_os.writeString(this.oboe, 16);
		}
		if (null != this.flute) {
			_os.writeString(this.flute, 17);
		}
		if (null != this.bass) {
			_os.writeString(this.bass, 18);
		}
		if (null != this.soundtrack) {
			_os.writeString(this.soundtrack, 19);
		}
		if (null != this.discs) {
			_os.writeString(this.discs, 20);
		}
		if (null != this.director) {
			_os.writeString(this.director, 21);
		}
		if (null != this.female_voice) {
			_os.writeString(this.female_voice, 22);
		}
		if (null != this.male_voice) {
			_os.writeString(this.male_voice, 23);
		}
		if (null != this.harmony) {
			_os.writeString(this.harmony, 24);
		}
		if (null != this.harmony_prepared) {
			_os.writeString(this.harmony_prepared, 25);
		}
		if (null != this.chorus_producer) {
			_os.writeString(this.chorus_producer, 26);
		}
		if (null != this.mixing_engineer) {
			_os.writeString(this.mixing_engineer, 27);
		}
		if (null != this.master_engineer) {
			_os.writeString(this.master_engineer, 28);
		}
		if (null != this.recorder) {
			_os.writeString(this.recorder, 29);
		}
		if (null != this.music_recorder) {
			_os.writeString(this.music_recorder, 30);
		}
		if (null != this.studio) {
			_os.writeString(this.studio, 31);
		}
		if (null != this.vocal_recording_studio) {
			_os.writeString(this.vocal_recording_studio, 32);
		}
		if (null != this.instrument_recording_studio) {
			_os.writeString(this.instrument_recording_studio, 33);
		}
		if (null != this.genre) {
			_os.writeString(this.genre, 34);
		}
		if (null != this.period) {
			_os.writeString(this.period, 35);
		}
		if (null != this.command) {
			_os.writeString(this.command, 36);
		}
		if (null != this.narrator) {
			_os.writeString(this.narrator, 37);
		}
		if (null != this.mixing) {
			_os.writeString(this.mixing, 38);
		}
		if (null != this.harp_guitar) {
			_os.writeString(this.harp_guitar, 39);
		}
		if (null != this.executive_producer) {
			_os.writeString(this.executive_producer, 40);
		}
		if (null != this.arranger_assistant) {
			_os.writeString(this.arranger_assistant, 41);
		}
		if (null != this.chorus) {
			_os.writeString(this.chorus, 42);
		}
		if (null != this.chorus_prepared) {
			_os.writeString(this.chorus_prepared, 43);
		}
		// ori_song has no null check and is written on every call, even when it is 0.
		_os.writeInt(this.ori_song, 44);
		// A list is written only when non-null; an empty but non-null list is still written.
		if (null != this.ori_melody) {
			_os.writeList(this.ori_melody, 45);
		}
		if (null != this.cover_song) {
			_os.writeList(this.cover_song, 46);
		}
		// Strings resume at tag 47 once the lists on tags 45 and 46 are done.
		if (null != this.guzheng) {
			_os.writeString(this.guzheng, 47);
		}
		if (null != this.erhu) {
			_os.writeString(this.erhu, 48);
		}
		if (null != this.xianyue) {
			_os.writeString(this.xianyue, 49);
		}
		if (null != this.accompaniment) {
			_os.writeString(this.accompaniment, 50);
		}
		if (null != this.mixing_studio) {
			_os.writeString(this.mixing_studio, 51);
		}
		if (null != this.master_studio) {
			_os.writeString(this.master_studio, 52);
		}
		if (null != this.overall_planning) {
			_os.writeString(this.overall_planning, 53);
		}
		if (null != this.audio_director) {
			_os.writeString(this.audio_director, 54);
		}
		if (null != this.produced) {
			_os.writeString(this.produced, 55);
		}
		// mul_lang closes the struct at tag 56, mirroring the last read in readFrom.
		if (null != this.mul_lang) {
			_os.writeList(this.mul_lang, 56);
		}
	}

	// Sample elements tell the decoder each list's element type
	public static ArrayList<Integer> cache_ori_melody = new ArrayList<Integer>();
	static {
		// The cache lists are filled in static blocks. These run once when the class is
		// initialized, so the lists are ready before any readFrom call can pass them to readList.
		cache_ori_melody.add(0);
	}

	/**
	 * Declared without an initializer and filled in the static block below, which has the same
	 * effect as the inline form used for cache_ori_melody.
	 */
	public static ArrayList<Integer> cache_cover_song;
	static {
		cache_cover_song = new ArrayList<Integer>();
		// The element added is the Integer 0, matching the declared element type of cover_song.
		cache_cover_song.add(0);
	}

	/**
	 * The three caches hold the same content but are separate list objects, one for each list
	 * field.
	 */
	public static ArrayList<Integer> cache_mul_lang;
	static {
		cache_mul_lang = new ArrayList<Integer>();
		cache_mul_lang.add(0);
	}

}
