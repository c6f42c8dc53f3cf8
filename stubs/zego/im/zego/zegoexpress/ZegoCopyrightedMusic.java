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

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Stand-in for the Zego Express SDK's copyrighted music module (a music catalogue server, which
 * can't be had here). The module starts; its catalogue holds the songs that its caller adds (none
 * at first): a tag's list answers them all on its first page, a search those whose name or singer
 * holds the keyword; a song or accompaniment request answers the song's resource and lyric token,
 * its resource downloads, and its KRC lyric and standard pitch are answered; any other song, token,
 * lyric, pitch or download request answers SONG_NOT_FOUND. Scores start at 0 and stay there, as no
 * singing is heard. Answers come on the main thread.
 */
public class ZegoCopyrightedMusic {
    /** The error code of a song that the catalogue doesn't hold. */
    public static final int SONG_NOT_FOUND = 1017010;

    /**
     * A song of the catalogue: its entry as a list shows it (song_id, song_name, singer_name, ...),
     * its one resource, its KRC lyric's token and JSON, its standard pitch JSON.
     */
    private record Song(JSONObject listing, String resourceID, String krcToken, String krcLyric, String standardPitch) {
    }

    /** The catalogue's songs by song id, in the order they were added. */
    private static final Map<String, Song> SONGS = new LinkedHashMap<>();

    private final Handler main;
    private final Set<String> scored = new HashSet<>();

    /** Adds a song of one resource, with its word-timed lyric and standard pitch as the SDK answers them. */
    public static void addSong(JSONObject listing, String resourceID, String krcToken, String krcLyric, String standardPitch) {
        SONGS.put(listing.optString("song_id"), new Song(listing, resourceID, krcToken, krcLyric, standardPitch));
    }

    /** The song of the resource or of the KRC token, or null. */
    private static Song songWith(String resourceID, String krcToken) {
        for (Song song : SONGS.values()) {
            if (song.resourceID().equals(resourceID) || song.krcToken().equals(krcToken)) {
                return song;
            }
        }
        return null;
    }

    private static String songData(String songID) {
        Song song = SONGS.get(songID);
        return String.format("{\"data\":{\"song_id\":\"%s\",\"krc_token\":\"%s\",\"resources\":[{\"resource_id\":\"%s\"}]}}",
                songID, song.krcToken(), song.resourceID());
    }

    ZegoCopyrightedMusic(Handler main) {
        this.main = main;
    }

    public void initCopyrightedMusic(ZegoCopyrightedMusicConfig config, IZegoCopyrightedMusicInitCallback callback) {
        main.post(() -> callback.onInitCallback(0));
    }

    public void setEventHandler(IZegoCopyrightedMusicEventHandler handler) {
    }

    /** "/tag/song" lists the catalogue on page 1; "/search/song" its songs whose name or singer holds the keyword. */
    public void sendExtendedRequest(String command, String params, IZegoCopyrightedMusicSendExtendedRequestCallback callback) {
        JSONArray songs = new JSONArray();
        try {
            JSONObject request = new JSONObject(params);
            String keyword = request.optString("keyword");
            for (Song song : request.optInt("page") == 1 ? SONGS.values() : List.<Song>of()) {
                String name = song.listing().optString("song_name") + " " + song.listing().optString("singer_name");
                if (!"/search/song".equals(command) || name.contains(keyword)) {
                    songs.put(song.listing());
                }
            }
            String result = new JSONObject().put("data", new JSONObject().put("songs", songs)).toString();
            main.post(() -> callback.onSendExtendedRequestCallback(0, command, result));
        } catch (JSONException e) {
            throw new IllegalArgumentException(params, e);
        }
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
        boolean found = songWith(resourceID, null) != null;
        main.post(() -> callback.onDownloadCallback(found ? 0 : SONG_NOT_FOUND));
    }

    public void getStandardPitch(String resourceID, IZegoCopyrightedMusicGetStandardPitchCallback callback) {
        Song song = songWith(resourceID, null);
        main.post(() -> callback.onGetStandardPitchCallback(song != null ? 0 : SONG_NOT_FOUND, song != null ? song.standardPitch() : ""));
    }

    public void getLrcLyric(String songID, IZegoCopyrightedMusicGetLrcLyricCallback callback) {
        main.post(() -> callback.onGetLrcLyricCallback(SONG_NOT_FOUND, ""));
    }

    public void getKrcLyricByToken(String krcToken, IZegoCopyrightedMusicGetKrcLyricByTokenCallback callback) {
        Song song = songWith(null, krcToken);
        main.post(() -> callback.onGetKrcLyricByTokenCallback(song != null ? 0 : SONG_NOT_FOUND, song != null ? song.krcLyric() : ""));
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
