/*
 * Stores and looks up cached local music info through a repository built on the app database's
 * local music DAO. The instance is obtained through the FACTORY SingletonHolder, whose create
 * calls the constructor.
 */
package app.music.cache;

import com.lordaren.modular.component.ixvito.data.obbligato.LocalMusicInfoCacheData;
import com.lordaren.town.db.TownDataBase;

import app.context.AppContext;
import app.context.SingletonHolder;

import app.localmusic.LocalMusicDao;

import localmusic.LocalMusicInfoRepository;

public class LocalMusicCache {
    public LocalMusicInfoRepository store;

    public static SingletonHolder<LocalMusicCache, Void> FACTORY = new SingletonHolder<LocalMusicCache, Void>() {
        @Override
        public LocalMusicCache create(Void vo) {
            return new LocalMusicCache();
        }
    };

    public static LocalMusicCache getInstance() {
        return FACTORY.get(null);
    }

    public LocalMusicCache() {
        // The constructor opens the database with the app context, so it must run after AppContext
        // is available.
        final TownDataBase dataBase = TownDataBase.Companion.getDatabase(AppContext.get());
        final LocalMusicDao dao = dataBase.getLocalMusicDao();
        store = new LocalMusicInfoRepository(dao);
    }

    public void put(LocalMusicInfoCacheData data) {
        store.insert(data);
    }

    public LocalMusicInfoCacheData get(String songMid) {
        // Returns whatever the repository finds for that song mid.
        return store.getBySongMid(songMid);
    }

    public int delete(LocalMusicInfoCacheData data) {
        return store.save(data);
    }
}
