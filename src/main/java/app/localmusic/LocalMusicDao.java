/*
 * Room interface over table_local_music; both writes replace the row on a key conflict.
 */
package app.localmusic;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import app.localmusic2.LocalMusicEntity;

/**
 * Access to table_local_music; LocalMusicDaoImpl is its hand-kept implementation.
 */
@Dao
public interface LocalMusicDao {
  @Insert(onConflict = OnConflictStrategy.REPLACE)
  long insert(LocalMusicEntity entity);

  @Update(onConflict = OnConflictStrategy.REPLACE)
  int update(LocalMusicEntity entity);

  /**
   * Room returns null when no row has this song_mid; with several matches, LIMIT 1 keeps one of
   * them in no set order.
   */
  @Query("SELECT * FROM table_local_music WHERE song_mid = :songMid LIMIT 1")
  LocalMusicEntity findBySongMid(String songMid);
}
