/*
 * Carries a song list, a singer list, two longs and a settings object as a JCE struct under tags 0
 * to 4. writeTo emits each field under its tag and skips null references. readFrom reads the same
 * tags back, using the static cache_ instances as type templates for the list elements and the
 * nested struct. Both methods must keep the same tag numbers and types for data to round-trip.
 */
package com.lordaren.rif.proto_sing_song;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class KtvSingBaseItem extends JceStruct {
	 /**
	  * Template list holding one SongInfo so the reader can tell the element type of tag 0; it is
	  * static and shared by every instance.
	  */
	 public static ArrayList<SongInfo> cache_vecSong;
	   public static ArrayList<SingerInfo> cache_vecSinger;
	   public static SingBaseSettings cache_settings;
	   public ArrayList<SongInfo> vecSong = null;
	   public ArrayList<SingerInfo> vecSinger = null;
	   public long lSeq = 0L;
	   public long lNow = 0L;
	   public SingBaseSettings settings = null;
	  
	  
	   
	   public KtvSingBaseItem() {
	      }

	      public KtvSingBaseItem(ArrayList<SongInfo> vecSong, ArrayList<SingerInfo> vecSinger, long lSeq, long lNow, SingBaseSettings settings) {
	         this.vecSong = vecSong;
	         this.vecSinger = vecSinger;
	         this.lSeq = lSeq;
	         this.lNow = lNow;
	         this.settings = settings;
	      }

	      @Override
	      public void readFrom(JceInputStream in)
	      {
	        this.vecSong = ((ArrayList)in.read(cache_vecSong, 0, false));

	        this.vecSinger = ((ArrayList)in.read(cache_vecSinger, 1, false));

	        // The current value is passed as the fallback, so a stream without tag 2 keeps the
	        // field as it was, 0 for a default-constructed object.
	        this.lSeq = in.read(this.lSeq, 2, false);

	        this.lNow = in.read(this.lNow, 3, false);

	        this.settings = (SingBaseSettings)in.read(cache_settings, 4, false);
	      }

	      @Override
	      public void writeTo(JceOutputStream out)
	      {
	        if (this.vecSong != null) {
	          out.write(this.vecSong, 0);
	        }

	        if (this.vecSinger != null) {
	          out.write(this.vecSinger, 1);
	        }

	        // The two longs are always written, even when zero, unlike the reference fields, which
	        // produce no tag when null.
	        out.write(this.lSeq, 2);

	        out.write(this.lNow, 3);

	        if (this.settings != null)
	          out.write(this.settings, 4);
	      }
	 
	

	

	static {
        // Built once when the class loads, these give readFrom a sample SongInfo, SingerInfo and
        // settings instance to take types from.
        cache_vecSong = new ArrayList();
        SongInfo songInfo = new SongInfo();
        cache_vecSong.add(songInfo);
  
        cache_vecSinger = new ArrayList();
        SingerInfo singerInfo = new SingerInfo();
        cache_vecSinger.add(singerInfo);
  
        cache_settings = new SingBaseSettings();
	}
}
