package im.zego.zegoexpress;

import android.os.Handler;

import im.zego.zegoexpress.callback.IZegoCopyrightedMusicDownloadCallback;
import im.zego.zegoexpress.callback.IZegoCopyrightedMusicEventHandler;
import im.zego.zegoexpress.callback.IZegoCopyrightedMusicGetKrcLyricByTokenCallback;
import im.zego.zegoexpress.callback.IZegoCopyrightedMusicGetLrcLyricCallback;
import im.zego.zegoexpress.callback.IZegoCopyrightedMusicGetMusicByTokenCallback;
import im.zego.zegoexpress.callback.IZegoCopyrightedMusicGetStandardPitchCallback;
import im.zego.zegoexpress.callback.IZegoCopyrightedMusicInitCallback;
import im.zego.zegoexpress.callback.IZegoCopyrightedMusicRequestAccompanimentCallback;
import im.zego.zegoexpress.callback.IZegoCopyrightedMusicRequestSongCallback;
import im.zego.zegoexpress.callback.IZegoCopyrightedMusicSendExtendedRequestCallback;
import im.zego.zegoexpress.entity.ZegoCopyrightedMusicConfig;
import im.zego.zegoexpress.entity.ZegoCopyrightedMusicRequestConfig;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Stand-in for the Zego Express SDK's copyrighted music module (a music catalogue server, which
 * can't be had here). The module starts; its catalogue holds the songs that its caller adds (none
 * at first): a song or accompaniment request answers the song's resource and lyric token, its
 * resource downloads, and its KRC lyric and standard pitch are answered; any other song, token,
 * lyric, pitch or download request answers SONG_NOT_FOUND, and a list or search request answers no
 * songs. Scores start at 0 and stay there, as no singing is heard. Answers come on the main thread.
 */
public class ZegoCopyrightedMusic {
    /** The error code of a song that the catalogue doesn't hold. */
    public static final int SONG_NOT_FOUND = 1017010;

    /** The catalogue's songs by song id: {resource id, KRC token, KRC lyric JSON, standard pitch JSON}. */
    private static final Map<String, String[]> SONGS = new HashMap<>();

    private final Handler main;
    private final Set<String> scored = new HashSet<>();

    /** Adds a song of one resource, with its word-timed lyric and standard pitch as the SDK answers them. */
    public static void addSong(String songID, String resourceID, String krcToken, String krcLyric, String standardPitch) {
        SONGS.put(songID, new String[]{resourceID, krcToken, krcLyric, standardPitch});
    }

    /** The song whose field at the index (0 resource id, 1 KRC token) is the value, or null. */
    private static String[] songWith(int index, String value) {
        for (String[] song : SONGS.values()) {
            if (song[index].equals(value)) {
                return song;
            }
        }
        return null;
    }

    private static String songData(String songID) {
        String[] song = SONGS.get(songID);
        return String.format("{\"data\":{\"song_id\":\"%s\",\"krc_token\":\"%s\",\"resources\":[{\"resource_id\":\"%s\"}]}}",
                songID, song[1], song[0]);
    }

    ZegoCopyrightedMusic(Handler main) {
        this.main = main;
    }

    public void initCopyrightedMusic(ZegoCopyrightedMusicConfig config, IZegoCopyrightedMusicInitCallback callback) {
        main.post(() -> callback.onInitCallback(0));
    }

    public void setEventHandler(IZegoCopyrightedMusicEventHandler handler) {
    }

    public void sendExtendedRequest(String command, String params, IZegoCopyrightedMusicSendExtendedRequestCallback callback) {
        main.post(() -> callback.onSendExtendedRequestCallback(0, command, "{\"data\":{\"songs\":[]}}"));
    }

    public void requestSong(ZegoCopyrightedMusicRequestConfig config, IZegoCopyrightedMusicRequestSongCallback callback) {
        boolean found = SONGS.containsKey(config.songID);
        main.post(() -> callback.onRequestSongCallback(found ? 0 : SONG_NOT_FOUND, found ? songData(config.songID) : ""));
    }

    public void requestAccompaniment(ZegoCopyrightedMusicRequestConfig config,
                                     IZegoCopyrightedMusicRequestAccompanimentCallback callback) {
        boolean found = SONGS.containsKey(config.songID);
        main.post(() -> callback.onRequestAccompanimentCallback(found ? 0 : SONG_NOT_FOUND, found ? songData(config.songID) : ""));
    }

    public void getMusicByToken(String shareToken, IZegoCopyrightedMusicGetMusicByTokenCallback callback) {
        main.post(() -> callback.onGetMusicByTokenCallback(SONG_NOT_FOUND, ""));
    }

    public void download(String resourceID, IZegoCopyrightedMusicDownloadCallback callback) {
        boolean found = songWith(0, resourceID) != null;
        main.post(() -> callback.onDownloadCallback(found ? 0 : SONG_NOT_FOUND));
    }

    public void getStandardPitch(String resourceID, IZegoCopyrightedMusicGetStandardPitchCallback callback) {
        String[] song = songWith(0, resourceID);
        main.post(() -> callback.onGetStandardPitchCallback(song != null ? 0 : SONG_NOT_FOUND, song != null ? song[3] : ""));
    }

    public void getLrcLyric(String songID, IZegoCopyrightedMusicGetLrcLyricCallback callback) {
        main.post(() -> callback.onGetLrcLyricCallback(SONG_NOT_FOUND, ""));
    }

    public void getKrcLyricByToken(String krcToken, IZegoCopyrightedMusicGetKrcLyricByTokenCallback callback) {
        String[] song = songWith(1, krcToken);
        main.post(() -> callback.onGetKrcLyricByTokenCallback(song != null ? 0 : SONG_NOT_FOUND, song != null ? song[2] : ""));
    }

    public int startScore(String resourceID, int pitchValueInterval) {
        scored.add(resourceID);
        return 0;
    }

    public int resetScore(String resourceID) {
        scored.add(resourceID);
        return 0;
    }

    /** The scores of a resource being scored, or -1 when none is. */
    public int getTotalScore(String resourceID) {
        return score(resourceID);
    }

    public int getAverageScore(String resourceID) {
        return score(resourceID);
    }

    public int getPreviousScore(String resourceID) {
        return score(resourceID);
    }

    private int score(String resourceID) {
        return scored.contains(resourceID) ? 0 : -1;
    }
}
